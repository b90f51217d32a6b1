/*
 * Koin definition for AppStateProvider: when Koin invokes it with the definition scope as
 * receiver, it resolves MapDataRepository from that scope and wraps it in a new provider.
 */
package app.di;

import app.address.MapDataRepository;
import app.state.AppStateProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Builds the AppStateProvider singleton over the repository. */
public final class AppStateProviderFactory extends Lambda implements Function2 {
    public static final AppStateProviderFactory INSTANCE = new AppStateProviderFactory();

    public AppStateProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The definition parameters are not read; scope.get throws if no MapDataRepository is
        // registered.
        return new AppStateProvider((MapDataRepository) scope.get(Reflection.getOrCreateKotlinClass(MapDataRepository.class), null, null));
    }
}
