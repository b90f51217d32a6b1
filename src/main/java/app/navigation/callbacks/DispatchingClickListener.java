/*
 * Routes a click to one of two targets based on an integer chosen at construction. Type 0 treats
 * the target as a route-finder activity and resets it to point selection. Any other type treats
 * the target as the dashboard fragment and navigates along its dashboard-to-famous action. The
 * target is cast only at click time, so a type that does not match the target's class fails then
 * with a ClassCastException.
 */
package app.navigation.callbacks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import timber.log.Timber;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment;
import app.location.PermissionHelper;
import storage.PreferenceStore;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is tested, and every other value falls to the
     * dashboard branch.
     */
    public final int type;
    public final Object target;

    public DispatchingClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                RouteFinderActivity routeFinderActivity = (RouteFinderActivity)this.target;
                routeFinderActivity.setRouteShown(false);
                // Assigned through the class, so this changes state shared by the activity class
                // rather than just this target instance.
                RouteFinderActivity.selectionMode = 1;
                // Visibility values are the View constants: 4 hides but keeps layout space, 0
                // shows, and 8 removes from layout. Here the route card is hidden and both pins
                // are shown.
                routeFinderActivity.getBinding().cl.setVisibility(4);
                routeFinderActivity.getBinding().pin1.setVisibility(0);
                routeFinderActivity.getBinding().pin2.setVisibility(0);
                routeFinderActivity.getBinding().run1.setVisibility(8);
                routeFinderActivity.getBinding().run.setVisibility(8);
                routeFinderActivity.getBinding().pinOval.setVisibility(8);
                ConstraintLayout constraintLayout = routeFinderActivity.getBinding().cl11;
                RouteFinderActivity.adjustLayout(routeFinderActivity, constraintLayout, 30);
                routeFinderActivity.getBinding().xIcon1.setVisibility(8);
                routeFinderActivity.getBinding().xIcon3.setVisibility(8);

                // Without location permission, the request is made and the method returns, leaving
                // the rest to the callback. With permission already granted, nothing further
                // happens after the view changes above.
                if (!PermissionHelper.hasLocationPermissions(routeFinderActivity)) {
                    PermissionHelper.requestLocationPermissions(routeFinderActivity, new ApiClientSetupFunctionTwo(routeFinderActivity));
                    return;
                }

            } break;
            default: {
                DashboardFragment dashboardFragment = (DashboardFragment)this.target;
                Timber.tag("Famous_places").d("Clicked");
                PreferenceStore preferenceStore = dashboardFragment.preferences;
                // Clears the background flag only when the fragment's store is set; navigation
                // proceeds either way.
                if (preferenceStore != null)
                    preferenceStore.putBoolean("inBackground", false);
                dashboardFragment.navigateTo(view, R.id.from_dashboard_to_famous);
                dashboardFragment.getSharedViewModel().setNavigated(true);
            }
        }
    }
}
