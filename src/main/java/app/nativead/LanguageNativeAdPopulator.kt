/*
 * Builds the on-screen view for a native ad. It inflates a separate layout, registers that
 * layout's headline, media, call-to-action, icon and body views on the given NativeAdView, and
 * fills the text and icon from the NativeAd. All of that happens on the calling thread. Only the
 * last steps run in a coroutine on the main dispatcher: making the ad view visible, adding the
 * layout to it and assigning the ad.
 */
package app.nativead

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun populateLanguageNativeAd(
    scope: CoroutineScope,
    adView: NativeAdView,
    nativeAd: NativeAd
) {
    // Inflated with attachToRoot false, so the layout is not yet a child of adView; it is added
    // later inside the main-thread coroutine.
    val adViewNew = LayoutInflater.from(adView.context).inflate(R.layout.native_lang_ad, adView, false)
    adView.headlineView = adViewNew.findViewById(R.id.ad_headline)
    adView.mediaView = adViewNew.findViewById(R.id.ad_media)
    adView.callToActionView = adViewNew.findViewById(R.id.ad_call_to_action)
    adView.iconView = adViewNew.findViewById(R.id.ad_app_icon)
    adView.bodyView = adViewNew.findViewById(R.id.ad_body)

    (adView.headlineView as TextView).text = nativeAd.headline
    (adView.bodyView as TextView).text = nativeAd.body

    // A missing call-to-action or icon is made INVISIBLE rather than GONE, so its space in the
    // layout is kept.
    if (nativeAd.callToAction == null) {
        adView.callToActionView?.visibility = View.INVISIBLE
    } else {
        adView.callToActionView?.visibility = View.VISIBLE
        (adView.callToActionView as Button).text = nativeAd.callToAction
    }

    if (nativeAd.icon == null) {
        adView.iconView?.visibility = View.INVISIBLE
    } else {
        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
        adView.iconView?.visibility = View.VISIBLE
    }

    // Attach the populated layout on the main thread
    scope.launch(Dispatchers.Main) {
        Log.e("TESTING_APP5557", "adNativeBottom: $nativeAd")
        adView.visibility = View.VISIBLE
        adView.addView(adViewNew)
        adView.nativeAd = nativeAd
    }
}
