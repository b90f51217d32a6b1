/*
 * Observes a Boolean LiveData and reacts only when the value is TRUE; null and false do nothing.
 * Id 0 treats the target as LocationTrackerActivity: it shows a short "Permission Required" toast,
 * hides the loading layout and posts false to the route model's isReady. Any other id treats the
 * target as MyLocationFragment and posts false to its repository's isReady, at most once per
 * fragment.
 */
package app.location;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.address.MapDataRepository;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.MyLocationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataDispatcher implements Observer {

    /**
     * 0 selects the LocationTrackerActivity branch, and any other value selects the
     * MyLocationFragment branch.
     */
    public final int classId;

    /**
     * Must match the class that the branch for classId casts to.
     */
    public final Object target;

    public LiveDataDispatcher(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean denied;
        switch (this.classId) {
            case 0:
                LocationTrackerActivity activity = (LocationTrackerActivity) this.target;
                denied = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                if (Intrinsics.areEqual(denied, Boolean.TRUE)) {
                    Toast.makeText(activity, "Permission Required", 0).show();
                    activity.binding().loadingLayout.setVisibility(View.GONE);
                    activity.routeViewModel().isReady.postValue(false);
                }
                break;
            default:
                MyLocationFragment fragment = (MyLocationFragment) this.target;
                denied = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                if (Intrinsics.areEqual(denied, Boolean.TRUE)) {
                    // isLocationRequested guards against repeats: once set, later TRUE values post
                    // nothing.
                    boolean requested = fragment.isLocationRequested;
                    if (!requested) {
                        fragment.isLocationRequested = true;
                        fragment.getMapDataRepository().isReady.postValue(false);
                    }
                }
        }

    }
}
