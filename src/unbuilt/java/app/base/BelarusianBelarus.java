package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Belarusian language.
 * @see SupportedLocales
 */
public final class BelarusianBelarus extends AbstractLambda implements Callback {

    public static final BelarusianBelarus INSTANCE
            = new BelarusianBelarus();

    public BelarusianBelarus() {
        super(0);
    }

    @Override
    public final Object get() {
        // Belarusian uses "be" with region "BY". A new Locale instance is returned on every call
        // to get().
        return new Locale("be", "BY");
    }

}
