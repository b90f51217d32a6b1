/*
 * Click handler that closes a dialog, clears the route model's track data and then resets tracking
 * on LocationTrackerActivity, in that order.
 */
package app.location;

import android.app.Dialog;
import android.view.View;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAndResetListener implements View.OnClickListener {

    public final Dialog dialog;

    public final LocationTrackerActivity activity;

    public DismissAndResetListener(Dialog dialog, LocationTrackerActivity locationTrackerActivity) {
        this.dialog = dialog;
        this.activity = locationTrackerActivity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        LocationTrackerActivity locationTrackerActivity = this.activity;
        int stable = LocationTrackerActivity.STABLE;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(locationTrackerActivity, "this$0");

        dialog.dismiss();
        // trackData is cleared before resetTracking, so observers of it see no track by the time
        // tracking state is reset.
        locationTrackerActivity.routeViewModel().trackData.setValue(null);
        locationTrackerActivity.resetTracking();
    }
}
