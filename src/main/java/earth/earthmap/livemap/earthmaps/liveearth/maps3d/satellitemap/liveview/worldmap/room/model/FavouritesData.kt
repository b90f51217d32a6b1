/*
 * Holds a favourite camera by its required id, with optional title and timestamp.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model

import androidx.annotation.Keep

@Keep
data class FavouritesData(
    var cameraId: String,
    var title: String?,
    var timeStamp: String?,
)
