/*
 * Supplies the PageViewModel for the owner it was built with, as a no-argument Kotlin function.
 * LiveTrafficFragment wraps it in a lazy delegate, so the lookup runs on first use rather than
 * when the fragment is constructed.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.PageViewModel;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FavouritesViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ViewModelStoreOwner owner;

    public FavouritesViewModelProvider(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.owner = viewModelStoreOwner;
    }

    @Override
    public final Object invoke() {
        // Koin resolves the model from the owner's ViewModelStore, so repeated calls for one owner
        // return the instance stored there.
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, null, Reflection.getOrCreateKotlinClass(PageViewModel.class), null);
    }
}
