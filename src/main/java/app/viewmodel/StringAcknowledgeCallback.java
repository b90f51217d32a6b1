/*
 * Turns a no-argument action into a Function1 that takes one String, letting
 * PageViewModel.updateTrackName hand onChanged to the repository's track-rename call. The string
 * is checked but otherwise ignored.
 */
package app.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Checks the string is non-null, runs the stored Function0 and returns Unit.
 */
public final class StringAcknowledgeCallback extends Lambda implements Function1 {
    public final Function0<Unit> callback;

    @Override
    public final Object invoke(Object obj) {
          String message = (String)obj;
          Intrinsics.checkNotNullParameter(message, "it");
          // Runs only after the null check, so a null argument throws and onChanged is skipped.
          callback.invoke();
          return Unit.INSTANCE;
    }

    public StringAcknowledgeCallback(Function0<Unit> callback) {
          super(1);
          this.callback = callback;
    }
}
