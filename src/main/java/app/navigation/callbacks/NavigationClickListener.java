/*
 * Handles a click by the type given at construction. Type 0 hands the RouteFinderActivity to its
 * static handleActionClick. Type 1 logs the tap, clears the dashboard's inBackground preference,
 * navigates to the nearby destination and records in the shared view model that navigation
 * happened. Any other type falls out of the switch with no effect.
 */
package app.navigation.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.HomeFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.MyLocationFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.StreetViewFragment;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FragmentStreetViewBinding;
import storage.PreferenceStore;
import timber.log.Timber;

public final class NavigationClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs
    public final int type;
    /**
     * Cast at click time to RouteFinderActivity or DashboardFragment according to type; a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // handleActionClick is static and takes the activity as its argument, so no
                // instance method is called here.
                RouteFinderActivity.handleActionClick((RouteFinderActivity) this.target);
                return;
            case 1:
                DashboardFragment dashboard = (DashboardFragment) this.target;
                Timber.tag("Nearby_places").d("Clicked");
                PreferenceStore preferenceStore = dashboard.preferences;
                // The preference is written before navigate; a null preferences object skips the
                // write but does not stop the navigation.
                if (preferenceStore != null) {
                    preferenceStore.putBoolean("inBackground", false);
                }
                dashboard.navigate(view, R.id.from_dashboard_to_nearby);
                dashboard.getSharedViewModel().setNavigated(true);
                return;
            // Other kinds do nothing: the Home search, My Location GPS dialog and Street View hint
            // screens set their own listeners.
        }
    }

    public NavigationClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
