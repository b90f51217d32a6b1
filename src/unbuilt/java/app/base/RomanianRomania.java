package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Romanian language.
 * @see SupportedLocales
 */
public final class RomanianRomania extends AbstractLambda implements Callback {

    public static final RomanianRomania INSTANCE
            = new RomanianRomania();

    public RomanianRomania() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "ro" and region "RO" each time get() is called.
        return new Locale("ro", "RO");
    }

}
