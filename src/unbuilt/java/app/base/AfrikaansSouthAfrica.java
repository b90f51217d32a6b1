package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Afrikaans language of South Africa.
 * @see SupportedLocales
 */
public final class AfrikaansSouthAfrica extends AbstractLambda implements Callback {

    public static final AfrikaansSouthAfrica INSTANCE
            = new AfrikaansSouthAfrica();

    public AfrikaansSouthAfrica() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "af" and region "ZA" each time get() is called.
        return new Locale("af", "ZA");
    }

}
