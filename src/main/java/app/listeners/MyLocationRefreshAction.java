/*
 * Zero-argument function object that asks the my-location fragment to fetch the location again.
 */
package app.listeners;

import kotlin.Unit;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.MyLocationFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyLocationRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyLocationFragment fragment;

    /**
     * super(0) records an arity of zero, matching Function0.
     */
    public MyLocationRefreshAction(MyLocationFragment myLocationFragment) {
        super(0);
        this.fragment = myLocationFragment;
    }

    /**
     * Always returns Unit.INSTANCE once fetchLocation has run.
     */
    @Override
    public final Unit invoke() {
        MyLocationFragment fragment = this.fragment;
        fragment.fetchLocation();
        return Unit.INSTANCE;
    }
}
