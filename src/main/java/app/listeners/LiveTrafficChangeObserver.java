/*
 * Observes a Boolean from the live traffic screen's view model and, on true, requests location
 * permissions with a callback that prepares the fragment's API client.
 */
package app.listeners;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.LiveTrafficFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.PrepareApiClientCallback;
import app.location.PermissionHelper;
import app.viewmodel.PageViewModel;

public final class LiveTrafficChangeObserver implements Observer {
    public final LiveTrafficFragment fragment;

    public LiveTrafficChangeObserver(LiveTrafficFragment liveTrafficFragment) {
        this.fragment = liveTrafficFragment;
    }

    /**
     * Any value other than Boolean.TRUE, including null or false, is ignored. When the fragment
     * has no activity, getActivity returns null and the permission request is skipped. The view
     * model's permission-request flag is still reset to false, so the true value is consumed
     * either way.
     */
    @Override
    public final void onChanged(Object obj) {
        LiveTrafficFragment fragment = this.fragment;
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (Intrinsics.areEqual(it, Boolean.TRUE)) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                PermissionHelper.requestLocationPermissions(activity, new PrepareApiClientCallback(fragment));
            }
            ((PageViewModel) fragment.favouritesViewModel$delegate.getValue()).setPermissionRequest(false);
        }
    }
}
