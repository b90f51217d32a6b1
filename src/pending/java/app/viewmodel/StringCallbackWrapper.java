package app.viewmodel;

import base.Unit;

import functions.Function1;

import intrinsics.Intrinsics;

import runtime.AbstractLambda;

/**
 * Adapts a typed String callback to Function1; a null argument fails the non-null check before the
 * callback runs.
 */
public final class StringCallbackWrapper extends AbstractLambda implements Function1 {
    public final Function1<String, Unit> callback;

    @Override
    public final Object invoke(Object obj) {
          String toast = (String)obj;
          Intrinsics.k(toast, "it");
          this.callback.invoke(toast);
          return Unit.INSTANCE;
    }

    public StringCallbackWrapper(Function1<? super String, Unit> callback) {
          super(1);
          this.callback = (Function1<String, Unit>)callback;
    }
}
