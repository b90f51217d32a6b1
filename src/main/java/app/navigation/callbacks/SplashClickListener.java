/*
 * Runs on the Get Started tap. It stores the choice in prefs and on the activity, hides the button
 * and the terms link, shows the loading animation, and then continues the splash flow.
 */
package app.navigation.callbacks;

import android.view.View;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SplashActivity;

/** SplashActivity's Get Started button: records it, hides the terms and goes on. */
public final class SplashClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final int kind;

    public SplashClickListener(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // getPrefs() may be null. In that case only the in-memory flag below is set, and nothing
        // is persisted.
        if (activity.getPrefs() != null) {
            activity.getPrefs().putBoolean("isGetStartedShown", true);
        }
        activity.setGetStartedShown(true);
        view.setVisibility(View.GONE);
        activity.findViewById(earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R.id.tvTermsAndCondition).setVisibility(View.GONE);
        activity.findViewById(earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R.id.animation).setVisibility(View.VISIBLE);
        // Called last, after the views are switched, so the animation is already visible when the
        // flow moves on.
        activity.proceedAfterSplash();
    }
}
