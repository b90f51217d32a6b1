package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Russian language.
 * @see SupportedLocales
 */
public final class RussianRussia extends AbstractLambda implements Callback {

    public static final RussianRussia INSTANCE
            = new RussianRussia();

    public RussianRussia() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "ru" and region "RU" each time get() is called.
        return new Locale("ru", "RU");
    }

}
