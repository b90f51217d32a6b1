package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Filipino language of Philippines.
 * @see SupportedLocales
 */
public final class FilipinoPhilippines extends AbstractLambda implements Callback {

    public static final FilipinoPhilippines INSTANCE
            = new FilipinoPhilippines();

    public FilipinoPhilippines() {
        super(0);
    }

    @Override
    public final Object get() {
        // "fil" is a three-letter code, and Locale keeps it as given. A new Locale for region "PH"
        // is built per call.
        return new Locale("fil", "PH");
    }

}
