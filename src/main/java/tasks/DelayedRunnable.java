package tasks;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;

import app.navigation.callbacks.StartingConsentListener;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;

/**
 * Retries the launcher's consent: shows the consent form, if one is required, over host, and lets
 * StartingConsentListener continue the start once ads may be requested.
 */
public final class DelayedRunnable implements Runnable {
    public final Activity host;
    public final StartingActivity activity;
    /**
     * run never reads kind.
     */
    public final int kind;

    public DelayedRunnable(Activity host, StartingActivity activity, int kind) {
        this.host = host;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // If host is finishing, no form is shown and StartingConsentListener is never called.
        if (!host.isFinishing()) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(host, new StartingConsentListener(activity));
        }
    }
}
