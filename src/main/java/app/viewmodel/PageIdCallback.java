/*
 * Adapts a typed String callback to the untyped Function1 form that PageViewModel.isFavourite
 * passes to IsFavoriteTask. It rejects a null argument before forwarding it.
 */
package app.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class PageIdCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    @Override
    public final Object invoke(Object obj) {
          String pageId = (String)obj;
          // Throws for null, so the wrapped callback only ever receives a non-null string.
          Intrinsics.checkNotNullParameter(pageId, "it");
          this.callback.invoke(pageId);
          return Unit.INSTANCE;
    }

    public PageIdCallback(Function1<? super String, Unit> callback) {
          super(1);
          this.callback = (Function1<String, Unit>)callback;
    }
}
