/*
 * Resolves MapDataRepository from the root scope of the Koin instance reached through the given
 * component. Each invoke does a fresh lookup with no qualifier or parameters.
 */
package app.location;

import android.content.ComponentCallbacks;

import app.address.MapDataRepository;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ViewModelLazy extends Lambda
        implements Function0 {

    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // Goes to the root scope directly, so the result never depends on a narrower Koin scope.
        return ComponentCallbackExtKt.getKoin(this.callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MapDataRepository.class), null, null);
    }

    public ViewModelLazy(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
