package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the English language of the United States.
 * @see SupportedLocales
 */
public final class EnglishUnitedStates extends AbstractLambda implements Callback {

    public static final EnglishUnitedStates INSTANCE
            = new EnglishUnitedStates();

    public EnglishUnitedStates() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "en" and region "US" each time get() is called, with
        // no caching here.
        return new Locale("en", "US");
    }

}
