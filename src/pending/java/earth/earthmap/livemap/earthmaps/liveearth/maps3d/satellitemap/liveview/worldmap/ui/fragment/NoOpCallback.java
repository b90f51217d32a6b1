package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import lc.k_2;

import xc.j_2;

public final class NoOpCallback extends j_2 implements wc.a_2 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object a() {
        return k_2.a;
    }
}
