/*
 * Holds a Gson-mapped settings type, kept by @Keep, whose livecamdebug list defaults to empty;
 * AppOpenAdManager imports a different RemoteAdSettings.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.utils

import androidx.annotation.Keep

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.response.CamDetails

class RemoteConfig {
    @Keep
    data class RemoteAdSettings(
     val livecamdebug : ArrayList<CamDetails> = ArrayList()
    )
}
