/*
 * Click handler for a NearbyFragment. Mode 0 shows a short toast and calls searchNearby with
 * "restaurants". Any other mode passes the fragment, coordinates and "car wash" to k_2.f.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import checks.NullChecks;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment;
import runtime.CoordinateValue;

public final class RestaurantClickListener implements View.OnClickListener {
    public final int mode;
    public final NearbyFragment fragment;
    public final CoordinateValue lat;
    public final CoordinateValue lng;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NearbyFragment nearbyFragment = this.fragment;
                CoordinateValue coordinateValue = this.lat;
                CoordinateValue coordinateValue2 = this.lng;
                // The coordinates are checked here even though this branch does not pass them on;
                // searchNearby takes only the category.
                NullChecks.checkParameterNotNull(nearbyFragment, "this$0");
                NullChecks.checkParameterNotNull(coordinateValue, "$lat");
                NullChecks.checkParameterNotNull(coordinateValue2, "$lng");
                // requireContext throws IllegalStateException when the fragment is detached, so
                // neither the toast nor the search happens then.
                Context requireContext = nearbyFragment.requireContext();
                NullChecks.checkExpressionNotNull(requireContext, "requireContext()");
                Toast.makeText(requireContext, "schs", 0).show();
                nearbyFragment.searchNearby("restaurants");
                return;
            // Any mode but 0, such as 1 or 7, takes this branch.
            default:
                androidx.activity.k_2.f(this.fragment, "this$0", this.lat, "$lat", this.lng, "$lng", "car wash");
                return;
        }
    }

    public RestaurantClickListener(NearbyFragment fragment, CoordinateValue lat, CoordinateValue lng, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.lat = lat;
        this.lng = lng;
    }
}
