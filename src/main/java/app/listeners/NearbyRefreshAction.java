/*
 * Zero-argument function object that refreshes the nearby fragment through its static refresh
 * method.
 */
package app.listeners;

import kotlin.Unit;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NearbyRefreshAction extends Lambda implements Function0 {
    public final NearbyFragment fragment;

    public NearbyRefreshAction(NearbyFragment nearbyFragment) {
        super(0);
        this.fragment = nearbyFragment;
    }

    /**
     * The fragment is passed as the argument to the static call, and the result is always
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        NearbyFragment.refresh(this.fragment);
        return Unit.INSTANCE;
    }
}
