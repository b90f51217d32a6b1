/*
 * Click handler that hands the fragment, coordinates and a category to k_2.f. Mode 0 sends
 * "Takeaway", capitalised as written, and any other mode sends "art".
 */
package app.listeners;

import android.view.View;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment;
import runtime.CoordinateValue;

public final class TakeawayArtClickListener implements View.OnClickListener {
    public final int mode;
    public final NearbyFragment fragment;
    public final CoordinateValue lat;
    public final CoordinateValue lng;

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so any other mode value, including negatives, sends "art".
        switch (this.mode) {
            case 0:
                androidx.activity.k_2.f(fragment, "this$0", lat, "$lat", lng, "$lng", "Takeaway");
                return;
            default:
                androidx.activity.k_2.f(fragment, "this$0", lat, "$lat", lng, "$lng", "art");
                return;
        }
    }

    /**
     * All four values are fixed at construction and read on each click.
     */
    public TakeawayArtClickListener(NearbyFragment fragment, CoordinateValue lat, CoordinateValue lng, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.lat = lat;
        this.lng = lng;
    }
}
