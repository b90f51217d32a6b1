package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import lc.k_2;

import xc.i_2;

public final class PrepareApiClientCallback extends i_2 implements wc.a_2 {
    public PrepareApiClientCallback(Object obj) {
        // Bound to the fragment passed in; calling it runs
        // LiveTrafficFragment.prepareApiClientHelper on that fragment.
        super(0, obj, LiveTrafficFragment.class, "prepareApiClientHelper", "prepareApiClientHelper()V");
    }

    @Override
    public final Object a() {
        LiveTrafficFragment.prepareApiClientHelper((LiveTrafficFragment) this.v);
        return k_2.a;
    }
}
