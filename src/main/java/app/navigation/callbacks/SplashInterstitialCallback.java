/*
 * Handles the startup live-camera interstitial. On success it hands the activity's loading
 * controller, not the ad argument, to the shared map data repository and clears the static failure
 * flag. On failure it sets that flag, and open and close events do nothing.
 */
package app.navigation.callbacks;

import android.util.Log;

import ads.LoadingController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;
import app.address.MapDataRepository;

import java.util.Objects;

public final class SplashInterstitialCallback implements LoadingController.AdCallback {
    public final StartingActivity activity;

    public SplashInterstitialCallback(StartingActivity startingActivity) {
        activity = startingActivity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Log.d("splashtest", "Cam Inter Loaded");
        MapDataRepository mapDataRepository = (MapDataRepository) activity.mapDataRepository.getValue();
        StartingActivity startingActivity = activity;
        LoadingController loadingController = startingActivity.liveCamLoadingController;
        // Both values are checked before anything is written, so a missing controller or
        // repository throws NullPointerException and leaves the failure flag unchanged.
        Objects.requireNonNull(loadingController);
        Objects.requireNonNull(mapDataRepository);
        mapDataRepository.liveCamInterstitial = loadingController;
        StartingActivity.isCamInterstitialFailed = false;
    }

    @Override
    public final void onAdFailed(String message) {
        Log.d("splashtest", "Cam Inter Failed");
        StartingActivity.isCamInterstitialFailed = true;
    }

    @Override
    public final void onAdOpened() {

    }

    @Override
    public final void onAdClosed() {

    }
}
