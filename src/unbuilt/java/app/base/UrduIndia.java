package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Urdu language.
 * @see SupportedLocales
 */
public final class UrduIndia extends AbstractLambda implements Callback {

    public static final UrduIndia INSTANCE
            = new UrduIndia();

    public UrduIndia() {
        super(0);
    }

    @Override
    public final Object get() {
        // "ur" is in the right-to-left set, and region "IN" does not affect that. A new Locale is
        // built per call.
        return new Locale("ur", "IN");
    }

}
