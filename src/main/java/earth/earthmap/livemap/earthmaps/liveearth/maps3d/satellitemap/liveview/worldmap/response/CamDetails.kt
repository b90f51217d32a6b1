/*
 * Holds one camera entry parsed by Gson from the JSON keys camera_id and title.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only cameraId is required; title defaults to null when absent.
 */
@Keep
data class CamDetails(
    @SerializedName("camera_id")
    val cameraId: String,
    @SerializedName("title")
    val title: String? = null,
)
