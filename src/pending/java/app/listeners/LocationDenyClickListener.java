package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import callbacks.Callback;
import checks.NullChecks;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment;
import runtime.CoordinateValue;

/**
 * Mode 0 searches "electronics", 1 searches "delivery"; any other mode handles the location
 * dialog's deny button. Note the slot order differs from the agree listener: second is the
 * callback and third the dialog.
 */
public final class LocationDenyClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                androidx.activity.k_2.f((NearbyFragment) this.first, "this$0", (CoordinateValue) this.second, "$lat",
                        (CoordinateValue) this.third, "$lng", "electronics");
                return;
            case 1:
                androidx.activity.k_2.f((NearbyFragment) this.first, "this$0", (CoordinateValue) this.second, "$lat",
                        (CoordinateValue) this.third, "$lng", "delivery");
                return;
            default:
                Activity activity = (Activity) this.first;
                Callback callback = (Callback) this.second;
                Dialog dialog = (Dialog) this.third;
                NullChecks.checkParameterNotNull(activity, "$this_locationDialog");
                NullChecks.checkParameterNotNull(callback, "$onDenyFunc");
                NullChecks.checkParameterNotNull(dialog, "$dialogLocation");
                // Undoes the fullscreen flag (1024) applied for the dialog.
                activity.getWindow().clearFlags(1024);
                StartingActivity.locationDialogShowing = false;
                // The deny callback runs before the dialog is dismissed, so it still sees the
                // dialog on screen.
                callback.invoke();
                dialog.dismiss();
                return;
        }
    }

    public LocationDenyClickListener(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
