package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import actions.LocationAgreeAction;
import callbacks.Callback;
import checks.NullChecks;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment;
import app.location.PermissionHelper;
import runtime.CoordinateValue;

/**
 * One listener class serves three buttons, picked by mode: 0 searches "beauty", 1 searches
 * "coffee", anything else handles the location dialog's agree button, where first, second and
 * third are the activity, dialog and agree callback.
 */
public final class LocationPermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                androidx.activity.k_2.f((NearbyFragment) this.first, "this$0", (CoordinateValue) this.second, "$lat",
                        (CoordinateValue) this.third, "$lng", "beauty");
                return;
            case 1:
                androidx.activity.k_2.f((NearbyFragment) this.first, "this$0", (CoordinateValue) this.second, "$lat",
                        (CoordinateValue) this.third, "$lng", "coffee");
                return;
            default:
                Activity activity = (Activity) this.first;
                Dialog dialog = (Dialog) this.second;
                Callback callback = (Callback) this.third;
                NullChecks.checkParameterNotNull(activity, "$this_locationDialog");
                NullChecks.checkParameterNotNull(dialog, "$dialogLocation");
                NullChecks.checkParameterNotNull(callback, "$onAgreeFunc");
                // Clears the fullscreen window flag (1024) that was set while the dialog was
                // showing.
                activity.getWindow().clearFlags(1024);
                // Cleared before the request so a new location dialog may be shown again.
                StartingActivity.locationDialogShowing = false;
                PermissionHelper.request(activity, new LocationAgreeAction(callback));
                // Dismissed last, after the permission request has been started.
                dialog.dismiss();
                return;
        }
    }

    public LocationPermissionClickListener(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
