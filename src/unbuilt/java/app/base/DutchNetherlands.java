package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Dutch language.
 * @see SupportedLocales
 */
public final class DutchNetherlands extends AbstractLambda implements Callback {

    public static final DutchNetherlands INSTANCE
            = new DutchNetherlands();

    public DutchNetherlands() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "nl" and region "NL" each time get() is called.
        return new Locale("nl", "NL");
    }

}
