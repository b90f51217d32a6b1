/*
 * Holds a saved trip record, with a required current location and optional destination, time, date
 * and name.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model

import androidx.annotation.Keep

/**
 * id defaults to 0 when none is given.
 */
@Keep
data class SavedPlacesData(
    var id: Int = 0, var currentLoc: String, var destination: String?, var time: String?, var date: String?, var name: String?
)
