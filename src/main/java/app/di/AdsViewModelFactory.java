/*
 * Supplies Koin with a new AdSettingsViewModel each time the AdSettingsViewModel factory
 * definition in AppModule is resolved. invoke receives the resolving Scope and the call parameters
 * and throws if either is null. It then looks up the MapDataRepository singleton in that scope and
 * passes it to the view model.
 */
package app.di;

import app.address.MapDataRepository;
import app.viewmodel.AdSettingsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AdsViewModelFactory extends Lambda implements Function2 {
    public static final AdsViewModelFactory INSTANCE = new AdsViewModelFactory();

    public AdsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A lookup with null qualifier and null parameters matches the unnamed MapDataRepository
        // definition, so every view model built here shares the same repository instance.
        return new AdSettingsViewModel((MapDataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(MapDataRepository.class), null, null));
    }
}
