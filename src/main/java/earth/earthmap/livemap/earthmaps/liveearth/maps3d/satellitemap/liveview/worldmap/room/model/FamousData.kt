/*
 * Holds a place's url, optional name, coordinates and timestamp as one record.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model

import androidx.annotation.Keep

/**
 * Only url is non-null; lat and lng may each be missing.
 */
@Keep
data class FamousData(
    var url: String,
    var name: String?,
    var lat: Double?,
    var lng: Double?,
    var timeStamp: String?,
)
