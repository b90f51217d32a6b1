/*
 * Lazy initializer for LocationSearchViewModel's repository. When first invoked, it asks Koin's
 * root scope for the MapDataRepository binding, with no qualifier and no parameters.
 */
package app.viewmodel;

import app.address.MapDataRepository;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.registry.ScopeRegistry;

public final class LocationRepositoryFactory extends Lambda implements Function0 {
    public final KoinComponent viewModel;

    @Override
    public final Object invoke() {
          // Runs once per Lazy. If no MapDataRepository definition exists in the root scope, Koin
          // throws here, on first use.
          return ((ScopeRegistry)this.viewModel.getKoin().getScopeRegistry()).getRootScope().get(Reflection.getOrCreateKotlinClass(MapDataRepository.class), null, null);
    }

    public LocationRepositoryFactory(KoinComponent viewModel) {
          super(0);
          this.viewModel = viewModel;
    }
}
