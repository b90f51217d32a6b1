/*
 * Observes TimerModel values and writes them into the tracker's duration text; null values are
 * ignored.
 */
package app.location;

import androidx.lifecycle.Observer;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TimerObserver implements Observer {

    public final LocationTrackerActivity activity;

    public TimerObserver(LocationTrackerActivity locationTrackerActivity) {
        activity = locationTrackerActivity;
    }

    @Override
    public final void onChanged(Object timerModel) {
        LocationTrackerActivity activity = this.activity;
        TimerModel timerModel2 = (TimerModel) timerModel;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (timerModel2 != null) {
            // Zero padded: 3 minutes 5 seconds shows as "03:05".
            activity.binding().tvDuration.setText(String.format(java.util.Locale.US, "%02d:%02d", timerModel2.minutes, timerModel2.seconds));
        }
    }
}
