package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Slovak language.
 * @see SupportedLocales
 */
public final class SlovakSlovakia extends AbstractLambda implements Callback {

    public static final SlovakSlovakia INSTANCE
            = new SlovakSlovakia();

    public SlovakSlovakia() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "sk" and region "SK" each time get() is called.
        return new Locale("sk", "SK");
    }

}
