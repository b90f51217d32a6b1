/*
 * Serves as the Koin single factory for the Unit definition. invoke checks its scope and
 * parameters for null, then returns Unit.INSTANCE, so resolving Unit yields that shared object.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.Unit;

public final class UnitValueFactory extends Lambda implements Function2 {
    public static final UnitValueFactory INSTANCE = new UnitValueFactory();

    public UnitValueFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
