/*
 * Supplies the LocationSearchViewModel for the owner it was built with, as a no-argument Kotlin
 * function. LiveTrafficFragment wraps it in its lazy secondaryViewModel delegate, so the lookup
 * happens on first read.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.LocationSearchViewModel;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SavedSecondaryViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ViewModelStoreOwner owner;

    public SavedSecondaryViewModelProvider(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.owner = viewModelStoreOwner;
    }

    @Override
    public final Object invoke() {
        // Koin resolves the model from the owner's ViewModelStore, returning the instance already
        // stored there if one exists.
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, null, Reflection.getOrCreateKotlinClass(LocationSearchViewModel.class), null);
    }
}
