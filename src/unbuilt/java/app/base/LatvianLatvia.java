package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Latvian language.
 * @see SupportedLocales
 */
public final class LatvianLatvia extends AbstractLambda implements Callback {

    public static final LatvianLatvia INSTANCE
            = new LatvianLatvia();

    public LatvianLatvia() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "lv" and region "LV" each time get() is called.
        return new Locale("lv", "LV");
    }

}
