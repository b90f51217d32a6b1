/*
 * Adapts a typed String callback to Kotlin's untyped Function1 form, forwarding the string after a
 * null check.
 */
package app.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class StringCallbackWrapper extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    @Override
    public final Object invoke(Object obj) {
          String toast = (String)obj;
          // A null argument throws here, so the wrapped callback never receives null.
          Intrinsics.checkNotNullParameter(toast, "it");
          this.callback.invoke(toast);
          return Unit.INSTANCE;
    }

    public StringCallbackWrapper(Function1<? super String, Unit> callback) {
          super(1);
          this.callback = (Function1<String, Unit>)callback;
    }
}
