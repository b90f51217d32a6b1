/*
 * Supplies Koin with a new LocationSearchViewModel for its factory definition. invoke checks the
 * scope and parameters for null and then calls the no-argument constructor, so the view model
 * takes nothing from the container.
 */
package app.di;

import app.viewmodel.LocationSearchViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SecondaryViewModelFactory extends Lambda implements Function2 {
    public static final SecondaryViewModelFactory INSTANCE = new SecondaryViewModelFactory();

    public SecondaryViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LocationSearchViewModel();
    }
}
