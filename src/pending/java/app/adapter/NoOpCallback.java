package app.adapter;

import wc.Callback;

import xc.AbstractLambda;

import lc.k_2;

/**
 * This is a single shared callback that does nothing and returns the shared unit value. It is used
 * where a completion callback is required but no result is needed.
 */
public final class NoOpCallback extends AbstractLambda implements Callback {
    public static final NoOpCallback INSTANCE;

    @Override
    public final Object call() {
        return k_2.a;
    }

    static {
        NoOpCallback instance = new NoOpCallback();
        INSTANCE = instance;
    }

    public NoOpCallback() {
        super(0);
    }
}
