/*
 * Keeps the owner it is built with; its a method passes that owner and t_2.a applied to
 * LocationSearchViewModel.class to g_2.e and returns whatever comes back.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import androidx.lifecycle.k0_2;

import app.viewmodel.LocationSearchViewModel;

import ba.g_2;

import xc.j_2;
import xc.t_2;

public final class SecondaryViewModelProvider extends j_2 implements wc.a_2 {
    public final k0_2 owner;

    public SecondaryViewModelProvider(k0_2 viewModelStoreOwner) {
        super(0);
        this.owner = viewModelStoreOwner;
    }

    @Override
    public final Object a() {
        return g_2.e(this.owner, t_2.a(LocationSearchViewModel.class));
    }
}
