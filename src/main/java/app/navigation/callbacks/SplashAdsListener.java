/*
 * Hands the native ad loaded for the language dialog to SplashActivity, which keeps it for the
 * dialog. When every attempt has failed, the message is only logged, so the activity keeps
 * whatever ad it already had, possibly none.
 */
package app.navigation.callbacks;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import adloader.AdCallback;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SplashActivity;

/** Keeps the language dialog's native ad on SplashActivity. */
public final class SplashAdsListener implements AdCallback {
    public final SplashActivity activity;

    public SplashAdsListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        activity.setLangNativeAd(nativeAd);
    }

    @Override
    public void onAllAdsFailed(String message) {
        Log.e("LANG_NATIVE", "onAllAdsFailed: " + message);
    }
}
