/*
 * Click listener for the nearby fragment that calls the static androidx.activity.k_2.f with four
 * things: the fragment, the captured latitude and longitude holders, each paired with a label, and
 * one of two keyword strings.
 */
package app.listeners;

import android.view.View;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment;
import runtime.CoordinateValue;

public final class NearbyPharmacyNightListener implements View.OnClickListener {
    // 0 searches for pharmacies, any other value for night places
    public final int variant;
    public final NearbyFragment fragment;
    public final CoordinateValue lat;
    public final CoordinateValue lng;

    public NearbyPharmacyNightListener(NearbyFragment fragment, CoordinateValue lat, CoordinateValue lng, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Only variant 0 selects pharmacy. Every other value, negative ones included, falls to the
     * default branch and passes night; for example, variant 1 gives night.
     */
    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                androidx.activity.k_2.f(fragment, "this$0", lat, "$lat", lng, "$lng", "pharmacy");
                return;
            default:
                androidx.activity.k_2.f(fragment, "this$0", lat, "$lat", lng, "$lng", "night");
                return;
        }
    }
}
