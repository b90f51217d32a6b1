/*
 * Looks up the interstitial when it runs rather than when it is built, so an ad set on the
 * activity after posting is still used. If none is set yet, nothing happens.
 */
package app.runner;

import ads.LoadingController;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SplashActivity;

/** Shows SplashActivity's splash interstitial once the loading overlay has been up a moment. */
public final class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashDelayRunnable(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        LoadingController interstitial = activity.getSplashInterstitial();
        if (interstitial != null) {
            // Both arguments go to LoadingController unchanged.
            interstitial.showAd(false, kind);
        }
    }
}
