/*
 * Handles the cancel choice on the location-services dialog of LocationTrackerActivity by hiding
 * its loading bar, clearing the gpsDialogShown flag and cancelling the dialog.
 */
package app.location;

import android.content.DialogInterface;
import android.view.View;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final LocationTrackerActivity activity;

    public CancelClickListener(LocationTrackerActivity locationTrackerActivity) {
        activity = locationTrackerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        LocationTrackerActivity activity = this.activity;
        activity.binding().pbLoading.setVisibility(View.GONE);
        // The flag is cleared before the dialog is cancelled, so the activity no longer counts
        // this dialog as showing.
        this.activity.gpsDialogShown = false;
        dialogInterface.cancel();
    }
}
