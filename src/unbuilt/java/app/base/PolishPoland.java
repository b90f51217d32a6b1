package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Polish language.
 * @see SupportedLocales
 */
public final class PolishPoland extends AbstractLambda implements Callback {

    public static final PolishPoland INSTANCE
            = new PolishPoland();

    public PolishPoland() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "pl" and region "PL" each time get() is called.
        return new Locale("pl", "PL");
    }

}
