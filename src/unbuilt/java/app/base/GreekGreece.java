package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Greek language.
 * @see SupportedLocales
 */
public final class GreekGreece extends AbstractLambda implements Callback {

    public static final GreekGreece INSTANCE
            = new GreekGreece();

    public GreekGreece() {
        super(0);
    }

    @Override
    public final Object get() {
        // Greek uses "el", not "gr", with region "GR". A new Locale instance is returned per call.
        return new Locale("el", "GR");
    }

}
