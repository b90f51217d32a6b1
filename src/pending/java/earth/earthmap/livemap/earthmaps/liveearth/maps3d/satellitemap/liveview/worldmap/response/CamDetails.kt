package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.response

import androidx.annotation.Keep
import json.JsonField

/**
 * Kept so the JSON field mapping by name survives code shrinking.
 */
@Keep
data class CamDetails(
    @JsonField("camera_id")
    val cameraId: String,
    @JsonField("title")
    val title: String? = null,
)
