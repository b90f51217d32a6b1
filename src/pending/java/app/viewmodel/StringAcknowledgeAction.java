package app.viewmodel;

import base.Unit;

import functions.Function0;
import functions.Function1;

import intrinsics.Intrinsics;

import runtime.AbstractLambda;

/**
 * Checks the query is non-null and returns Unit; the stored Function0 is never invoked.
 */
public final class StringAcknowledgeAction extends AbstractLambda implements Function1 {
    public final Function0<Unit> callback;

    @Override
    public final Object invoke(Object obj) {
          String query = (String)obj;
          Intrinsics.k(query, "it");
          return Unit.INSTANCE;
    }

    public StringAcknowledgeAction(Function0<Unit> callback) {
          super(1);
          this.callback = callback;
    }
}
