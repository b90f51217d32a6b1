/*
 * Click handler that passes the fragment, both coordinate holders and the category "car rental" to
 * k_2.f, each argument followed by its label string.
 */
package app.listeners;

import android.view.View;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment;
import runtime.CoordinateValue;

public final class CarRentalClickListener implements View.OnClickListener {
    public final NearbyFragment fragment;
    public final CoordinateValue lat;
    public final CoordinateValue lng;

    @Override
    public final void onClick(View view) {
        androidx.activity.k_2.f(fragment, "this$0", lat, "$lat", lng, "$lng", "car rental");
    }

    /**
     * The references are stored as given and read on every click.
     */
    public CarRentalClickListener(NearbyFragment fragment, CoordinateValue lat, CoordinateValue lng) {
        this.fragment = fragment;
        this.lat = lat;
        this.lng = lng;
    }
}
