/*
 * Click handler that passes the fragment, the latitude and longitude holders and the category
 * "hospitals" to k_2.f, each argument followed by its label.
 */
package app.listeners;

import android.view.View;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment;
import runtime.CoordinateValue;

public final class HospitalsClickListener implements View.OnClickListener {
    public final NearbyFragment fragment;
    public final CoordinateValue lat;
    public final CoordinateValue lng;

    @Override
    public final void onClick(View view) {
        androidx.activity.k_2.f(fragment, "this$0", lat, "$lat", lng, "$lng", "hospitals");
    }

    /**
     * Nothing is checked here; the references are stored as given and used on every click.
     */
    public HospitalsClickListener(NearbyFragment fragment, CoordinateValue lat, CoordinateValue lng) {
        this.fragment = fragment;
        this.lat = lat;
        this.lng = lng;
    }
}
