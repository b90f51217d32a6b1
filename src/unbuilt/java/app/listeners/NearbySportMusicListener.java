/*
 * Click listener for the nearby fragment that calls the static androidx.activity.k_2.f with four
 * things: the fragment, the captured latitude and longitude holders, each paired with a label, and
 * one of two keyword strings.
 */
package app.listeners;

import android.view.View;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment;
import runtime.CoordinateValue;

public final class NearbySportMusicListener implements View.OnClickListener {
    // 0 searches for sport, any other value for music
    public final int variant;
    public final NearbyFragment fragment;
    public final CoordinateValue lat;
    public final CoordinateValue lng;

    public NearbySportMusicListener(NearbyFragment fragment, CoordinateValue lat, CoordinateValue lng, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Only variant 0 selects sport. Every other value, negative ones included, falls to the
     * default branch and passes music; for example, variant 1 gives music.
     */
    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                androidx.activity.k_2.f(fragment, "this$0", lat, "$lat", lng, "$lng", "sport");
                return;
            default:
                androidx.activity.k_2.f(fragment, "this$0", lat, "$lat", lng, "$lng", "music");
                return;
        }
    }
}
