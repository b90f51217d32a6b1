/*
 * Resolves AppStateProvider from the root scope of the Koin instance reached through the given
 * component, doing a fresh lookup with no qualifier or parameters on each invoke.
 */
package timer;

import android.content.ComponentCallbacks;

import app.state.AppStateProvider;

import di.KoinContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import scope.KoinScope;

public final class DependencyLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ((KoinScope) KoinContext.getKoin(callbacks).scopeRegistry).getRootScope().get(Reflection.getOrCreateKotlinClass(AppStateProvider.class), null, null);
    }

    public DependencyLazy(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
