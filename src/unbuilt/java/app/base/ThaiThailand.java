package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Thai language.
 * @see SupportedLocales
 */
public final class ThaiThailand extends AbstractLambda implements Callback {

    public static final ThaiThailand INSTANCE
            = new ThaiThailand();

    public ThaiThailand() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "th" and region "TH" each time get() is called.
        return new Locale("th", "TH");
    }

}
