/*
 * Supplies Koin with a fresh AdsViewModel for the AdsViewModel factory definition. invoke checks
 * that the scope and parameters are non-null, then builds the view model with no arguments, so it
 * reads nothing from the scope and depends on no other definition.
 */
package app.di;

import app.viewmodel.AdsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DefaultViewModelFactory extends Lambda implements Function2 {
    public static final DefaultViewModelFactory INSTANCE = new DefaultViewModelFactory();

    public DefaultViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AdsViewModel();
    }
}
