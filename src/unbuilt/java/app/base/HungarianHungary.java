package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Hungarian language.
 * @see SupportedLocales
 */
public final class HungarianHungary extends AbstractLambda implements Callback {

    public static final HungarianHungary INSTANCE
            = new HungarianHungary();

    public HungarianHungary() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "hu" and region "HU" each time get() is called.
        return new Locale("hu", "HU");
    }

}
