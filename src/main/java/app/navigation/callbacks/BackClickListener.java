/*
 * Performs one of three click actions, chosen by the type passed at construction. Type 0 sends a
 * back press to MyTracksActivity. Type 1 has RouteFinderActivity set up its API client once
 * location permission is held. Any other value tells FamousPlacesFragment to navigate back. The
 * target must be of the type its case casts to, or onClick throws ClassCastException.
 */
package app.navigation.callbacks;

import android.view.View;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.FamousPlacesFragment;

import app.location.PermissionHelper;

public final class BackClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs
    public final int type;
    /**
     * The screen the click acts on, held as Object so one class can serve all three cases.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MyTracksActivity myTracks = (MyTracksActivity) this.target;
                myTracks.onBackPressed();
                return;
            case 1:
                RouteFinderActivity routeFinder = (RouteFinderActivity) this.target;
                // The permission request starts only when permission is not yet granted; when it
                // is, the location is asked for at once.
                if (!PermissionHelper.hasLocationPermissions(routeFinder)) {
                    // Passes an ApiClientSetupFunctionThree that calls prepareApiClientHelper on
                    // this same activity; when it runs is up to PermissionHelper.
                    PermissionHelper.requestLocationPermissions(routeFinder, new ApiClientSetupFunctionThree(routeFinder));
                } else {
                    routeFinder.prepareApiClientHelper();
                }
                return;
            default:
                FamousPlacesFragment famousPlaces = (FamousPlacesFragment) this.target;
                famousPlaces.navigateBack();
                return;
        }
    }

    public BackClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
