/*
 * Observes a Boolean and acts only when it is true. It asks the hosting NavigationActivity to
 * check permissions, passing refresh and back-press actions bound to the fragment, then clears the
 * view model's permission-request flag.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment;

public final class NearbyVisibilityObserver implements Observer<Boolean> {
    public final NearbyFragment fragment;

    @Override
    public final void onChanged(Boolean bool) {
        NearbyFragment nearbyFragment = this.fragment;
        Boolean bool2 = bool;
        Intrinsics.checkNotNullParameter(nearbyFragment, "this$0");
        // areEqual accepts null, so a null or false value does nothing.
        if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
            NavigationActivity navigationActivity = (NavigationActivity) nearbyFragment.getActivity();
            if (navigationActivity != null) {
                navigationActivity.checkPermissions(new NearbyRefreshAction(nearbyFragment), new NearbyBackPressAction(nearbyFragment));
            }
            // This runs even when the host activity is null, so the flag is cleared either way.
            nearbyFragment.getViewModel().setPermissionRequest(false);
        }
    }

    public NearbyVisibilityObserver(NearbyFragment fragment) {
        this.fragment = fragment;
    }
}
