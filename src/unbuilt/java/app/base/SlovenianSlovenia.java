package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Slovenian language.
 * @see SupportedLocales
 */
public final class SlovenianSlovenia extends AbstractLambda implements Callback {

    public static final SlovenianSlovenia INSTANCE
            = new SlovenianSlovenia();

    public SlovenianSlovenia() {
        super(0);
    }

    @Override
    public final Object get() {
        // Slovenian uses "sl" with region "SI", not "SL". A new Locale instance is returned per
        // call.
        return new Locale("sl", "SI");
    }

}
