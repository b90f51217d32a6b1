package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the French language.
 * @see SupportedLocales
 */
public final class FrenchFrance extends AbstractLambda implements Callback {

    public static final FrenchFrance INSTANCE
            = new FrenchFrance();

    public FrenchFrance() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "fr" and region "FR" each time get() is called.
        return new Locale("fr", "FR");
    }

}
