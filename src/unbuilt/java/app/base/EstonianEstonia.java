package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Estonian language.
 * @see SupportedLocales
 */
public final class EstonianEstonia extends AbstractLambda implements Callback {

    public static final EstonianEstonia INSTANCE
            = new EstonianEstonia();

    public EstonianEstonia() {
        super(0);
    }

    @Override
    public final Object get() {
        // Estonian uses "et" with region "EE". A new Locale instance is returned on every call to
        // get().
        return new Locale("et", "EE");
    }

}
