package nativead

import android.app.Activity
import app.ads.AdCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The dashboard's bottom native-ad slot: loads one native ad for the ad unit [label] and reports it
 * to [callback]; the loaded ad stays in [nativeAdManager] until the activity destroys it.
 */
class AdHolder {
    var label: String? = null
    var callback: AdCallback? = null
    var nativeAdManager: NativeAdManager? = null

    /** The loaded ad, kept so its owner can destroy it. */
    class NativeAdManager(val nativeAd: NativeAd?)

    /** Requests the ad; [index] names the slot in the log only. */
    fun load(activity: Activity, index: Int) {
        /**
         * No label set: nothing is requested, and the callback hears nothing from this call.
         */
        val unit = label ?: return
        AdLoader.Builder(activity, unit)
            .forNativeAd { ad ->
                nativeAdManager = NativeAdManager(ad)
                // The manager is set before the callback runs, so the callback can already reach
                // the ad through it.
                callback?.onAdLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Only the error's message reaches the callback, prefixed with the slot, e.g.
                    // "slot 2: " and then the message.
                    callback?.onAdFailed("slot $index: ${error.message}")
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
