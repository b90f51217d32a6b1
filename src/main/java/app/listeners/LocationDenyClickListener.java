/*
 * Click handler shared by three uses, picked by mode. Modes 0 and 1 start a nearby search on a
 * NearbyFragment for "electronics" or "delivery". Any other mode handles the deny button of a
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

public final class LocationDenyClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * For modes 0 and 1 only the first slot is read, as a NearbyFragment; otherwise the slots hold
     * the Activity, the deny callback and the Dialog, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 or 1, such as 2 or -1, falls to the dialog branch, and a slot of
        // the wrong type there throws ClassCastException.
        switch (this.mode) {
            case 0:
                ((NearbyFragment) this.first).findLocation("electronics");
                return;
            case 1:
                ((NearbyFragment) this.first).findLocation("delivery");
                return;
            default:
                Activity activity = (Activity) this.first;
                Function0 callback = (Function0) this.second;
                Dialog dialog = (Dialog) this.third;
                Intrinsics.checkNotNullParameter(activity, "$this_locationDialog");
                Intrinsics.checkNotNullParameter(callback, "$onDenyFunc");
                Intrinsics.checkNotNullParameter(dialog, "$dialogLocation");
                activity.getWindow().clearFlags(1024);
                // The static flag is cleared before the deny callback runs, so the callback
                // already sees no dialog showing.
                StartingActivity.locationDialogShowing = false;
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
