package app.listeners;

import kotlin.Unit;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment;
import functions.Callback;
import runtime.AbstractLambda;

/**
 * Callback with no arguments that refreshes the given nearby fragment when invoked and returns
 * Unit.
 */
public final class NearbyRefreshAction extends AbstractLambda implements Callback {
    public final NearbyFragment fragment;

    public NearbyRefreshAction(NearbyFragment nearbyFragment) {
        super(0);
        this.fragment = nearbyFragment;
    }

    @Override
    public final Object invoke() {
        NearbyFragment.refresh(this.fragment);
        return Unit.INSTANCE;
    }
}
