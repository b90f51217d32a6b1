/*
 * Runs one of several small UI tasks, chosen by an integer mode, on a receiver held as an untyped
 * Object that run() casts to the type each mode expects. Mode 2 advances a TimedActivity by one
 * tick, and mode 4 switches a LocationTrackerActivity from its loading layout to its content. Any
 * mode outside 0–4 asks a StartingActivity's loading controller to show an ad. The caller must
 * pair each mode with a target of the matching class, or the cast throws ClassCastException.
 */
package app.runner;

import android.util.Log;
import android.view.View;


import ads.LoadingController;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;


import kotlin.jvm.internal.Intrinsics;

import timer.TimedActivity;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ActivityTaskRunnable implements Runnable {
    /**
     * Chooses the branch in run(); every value other than 0–4 takes the default branch.
     */
    public final int mode;
    /**
     * Cast to a different class in each mode, so its runtime type must match the mode.
     */
    public final Object target;

    public ActivityTaskRunnable(Object activityBase, int mode) {
        super();
        this.mode = mode;
        this.target = activityBase;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Modes 0, 1 and 3 do nothing; nothing posts them.
                return;
            case 1:
                return;

            case 2:
                TimedActivity activity = (TimedActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A finishing activity is skipped. Otherwise onTick runs only when both flags are
                // false; for example, finished=false and active=true logs the flags and skips the
                // tick.
                if (!activity.isFinishing()) {
                    Log.e("TAG", activity.finished + ", " + activity.active);
                    if (!activity.finished && !activity.active) {
                        activity.onTick();
                        Log.e("TAG", "runAgain");
                    }
                }
                return;

            case 3:
                return;

            case 4:
                LocationTrackerActivity locationActivity = (LocationTrackerActivity) this.target;
                Intrinsics.checkNotNullParameter(locationActivity, "this$0");
                // Content is shown and loading hidden before webLoaded is set, so the flag turns
                // true only after the switch.
                locationActivity.binding().contentLayout.setVisibility(View.VISIBLE);
                locationActivity.binding().loadingLayout.setVisibility(View.GONE);
                locationActivity.webLoaded = true;
                return;

            default:
                StartingActivity startingActivity = (StartingActivity) this.target;
                Intrinsics.checkNotNullParameter(startingActivity, "this$0");

                // A null controller skips the call, and any Exception from showAd is swallowed so
                // it never escapes run().
                try {
                    LoadingController controller = startingActivity.loadingController;
                    if (controller != null) {
                        controller.showAd(false, 1);
                    }
                } catch (Exception ignored) {
                }
                return;
        }
    }
}
