/*
 * When invoked, fetches a MapDataRepository from the Koin container reached through the given
 * ComponentCallbacks, which is the fragment itself in LiveTrafficFragment. No ViewModelStore is
 * involved, so the instance's lifetime follows its Koin definition.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import android.content.ComponentCallbacks;

import app.address.MapDataRepository;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SharedViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;

    public SharedViewModelProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(MapDataRepository.class), null, null);
    }
}
