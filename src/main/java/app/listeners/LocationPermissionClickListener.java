/*
 * Click handler with the same mode and slot layout as the deny listener. Modes 0 and 1 search a
 * NearbyFragment for "beauty" or "coffee", and any other mode handles the agree button of a
 * location dialog.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment;
import app.location.PermissionHelper;

public final class LocationPermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((NearbyFragment) this.first).findLocation("beauty");
                return;
            case 1:
                ((NearbyFragment) this.first).findLocation("coffee");
                return;
            default:
                Activity activity = (Activity) this.first;
                // Here the second slot is the Dialog and the third the agree callback, the reverse
                // of the deny listener's order, so callers must pass arguments in this class's
                // order.
                Dialog dialog = (Dialog) this.second;
                Function0 callback = (Function0) this.third;
                // All three are checked first, so a null slot throws before any window, flag or
                // dialog state changes.
                Intrinsics.checkNotNullParameter(activity, "$this_locationDialog");
                Intrinsics.checkNotNullParameter(dialog, "$dialogLocation");
                Intrinsics.checkNotNullParameter(callback, "$onAgreeFunc");
                activity.getWindow().clearFlags(1024);
                StartingActivity.locationDialogShowing = false;
                // The agree callback is handed to PermissionHelper rather than invoked here, and
                // the dialog is dismissed only after that call returns.
                PermissionHelper.requestLocationPermissions(activity, callback);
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
