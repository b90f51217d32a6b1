package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the German language.
 * @see SupportedLocales
 */
public final class GermanGermany extends AbstractLambda implements Callback {

    public static final GermanGermany INSTANCE
            = new GermanGermany();

    public GermanGermany() {
        super(0);
    }

    @Override
    public final Object get() {
        // German uses "de" with region "DE". A new Locale instance is returned on every call to
        // get().
        return new Locale("de", "DE");
    }

}
