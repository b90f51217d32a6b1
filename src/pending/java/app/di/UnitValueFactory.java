package app.di;

import functions.Function2;
import intrinsics.Intrinsics;
import jvminternal.Lambda;
import parameter.DefinitionParameters;
import scope.Scope;
import stdlib.Unit;

/**
 * Registers Unit as a singleton so that anything asking for Unit can be resolved; it creates
 * nothing else.
 */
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
