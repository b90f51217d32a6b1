package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Turkish language.
 * @see SupportedLocales
 */
public final class TurkishTurkey extends AbstractLambda implements Callback {

    public static final TurkishTurkey INSTANCE
            = new TurkishTurkey();

    public TurkishTurkey() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "tr" and region "TR" each time get() is called.
        return new Locale("tr", "TR");
    }

}
