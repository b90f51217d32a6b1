package app.location;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.address.MapDataRepository;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.LiveTrafficFragment;

/**
 * Observer of a Boolean repository flag; mode picks the host.
 * mode 0: LocationTrackerActivity on the repository's isError (the tracking service stopped):
 * the screen goes back to its not-tracking state.
 * mode 1: LiveTrafficFragment on the repository's isReady (set when the location permission is
 * denied): tells the user and clears the flag, like LiveDataDispatcher does for My Location.
 */
public final class ObserverCallback implements Observer<Boolean> {
    public final Object owner;
    public final int mode;

    public ObserverCallback(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onChanged(Boolean value) {
        // Null and false are ignored, so clearing the flag back to false does not run the action
        // again.
        if (!Boolean.TRUE.equals(value)) {
            return;
        }
        // mode must match the owner's type; any other pairing throws ClassCastException.
        if (mode == 0) {
            ((LocationTrackerActivity) owner).resetTracking();
        } else {
            LiveTrafficFragment fragment = (LiveTrafficFragment) owner;
            // A detached fragment skips the toast but still clears the flag.
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), "Permission Required", Toast.LENGTH_SHORT).show();
            }
            ((MapDataRepository) fragment.sharedViewModel$delegate.getValue()).isReady.postValue(false);
        }
    }
}
