package app.viewmodel;

import app.address.MapDataRepository;

import functions.Function0;

import injection.InjectionComponent;

import runtime.AbstractLambda;
import runtime.Reflection;

import scopes.ScopeRegistry;

/**
 * Resolves the shared MapDataRepository from the root scope of the component's container, with no
 * qualifier and no parameters.
 */
public final class AdsRepositoryFactory extends AbstractLambda implements Function0 {
    public final InjectionComponent viewModel;

    @Override
    public final Object invoke() {
          return ((ScopeRegistry)this.viewModel.getContainer().registry).getRootScope().get(Reflection.a(MapDataRepository.class), null, null);
    }

    public AdsRepositoryFactory(InjectionComponent viewModel) {
          super(0);
          this.viewModel = viewModel;
    }
}
