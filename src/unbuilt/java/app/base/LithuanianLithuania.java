package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Lithuanian language.
 * @see SupportedLocales
 */
public final class LithuanianLithuania extends AbstractLambda implements Callback {

    public static final LithuanianLithuania INSTANCE
            = new LithuanianLithuania();

    public LithuanianLithuania() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "lt" and region "LT" each time get() is called.
        return new Locale("lt", "LT");
    }

}
