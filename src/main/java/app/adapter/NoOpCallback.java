/*
 * Shared zero-argument Kotlin callback that does nothing and returns Unit; it is passed as the
 * completion callback when a favourite is stored.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpCallback extends Lambda implements Function0 {
    /**
     * Single shared instance, created once in the static initializer.
     */
    public static final NoOpCallback INSTANCE;

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    static {
        NoOpCallback instance = new NoOpCallback();
        INSTANCE = instance;
    }

    public NoOpCallback() {
        super(0);
    }
}
