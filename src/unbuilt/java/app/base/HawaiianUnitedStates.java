package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Hawaiian language of the United States.
 * @see SupportedLocales
 */
public final class HawaiianUnitedStates extends AbstractLambda implements Callback {

    public static final HawaiianUnitedStates INSTANCE
            = new HawaiianUnitedStates();

    public HawaiianUnitedStates() {
        super(0);
    }

    @Override
    public final Object get() {
        // "haw" is a three-letter code paired with region "US". Locale keeps it as given, and a
        // new object is built per call.
        return new Locale("haw", "US");
    }

}
