package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import android.content.ComponentCallbacks;

import app.address.MapDataRepository;

import xc.j_2;
import xc.t_2;

public final class SharedViewModelProvider extends j_2 implements wc.a_2 {
    public final ComponentCallbacks callbacks;

    public SharedViewModelProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object a() {
        // Resolves MapDataRepository from the dependency container of the given component, with no
        // qualifier and no parameters.
        return ((qe.a_2) b9.b_2.k(this.callbacks).u).c().a(t_2.a(MapDataRepository.class), null, null);
    }
}
