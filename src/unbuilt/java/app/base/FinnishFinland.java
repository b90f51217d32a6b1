package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Finnish language.
 * @see SupportedLocales
 */
public final class FinnishFinland extends AbstractLambda implements Callback {

    public static final FinnishFinland INSTANCE
            = new FinnishFinland();

    public FinnishFinland() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "fi" and region "FI" each time get() is called.
        return new Locale("fi", "FI");
    }

}
