/*
 * Records whether SplashActivity's camera interstitial loaded, using a static flag on
 * StartingActivity, so later screens can read the result without holding this listener. A load
 * sets the flag false and a failure sets it true. Display and dismissal leave it untouched, so the
 * flag keeps the last load outcome.
 */
package app.navigation.callbacks;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.LoadingController;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SplashActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;

/** SplashActivity's live-cam interstitial: records the result where NavigationActivity reads it. */
public final class LiveCamAdListener implements LoadingController.Callback {
    public final SplashActivity activity;

    public LiveCamAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        Log.d("splashtest", "Cam Inter Loaded");
        StartingActivity.isCamInterstitialFailed = false;
    }

    @Override
    public void onAdFailed(String message) {
        Log.d("splashtest", "Cam Inter Failed");
        // The flag is static, so a later successful load from any instance resets it.
        StartingActivity.isCamInterstitialFailed = true;
    }

    @Override
    public void onAdDisplayed() {
    }

    @Override
    public void onAdDismissed() {
    }
}
