package app.viewmodel;

import base.Unit;

import functions.Function1;

import intrinsics.Intrinsics;

import runtime.AbstractLambda;

/**
 * Forwards a non-null page id to the wrapped callback and returns Unit.
 */
public final class PageIdCallback extends AbstractLambda implements Function1 {
    public final Function1<String, Unit> callback;

    @Override
    public final Object invoke(Object obj) {
          String pageId = (String)obj;
          Intrinsics.k(pageId, "it");
          this.callback.invoke(pageId);
          return Unit.INSTANCE;
    }

    public PageIdCallback(Function1<? super String, Unit> callback) {
          super(1);
          this.callback = (Function1<String, Unit>)callback;
    }
}
