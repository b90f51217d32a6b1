package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Norwegian Bokmål language.
 * @see SupportedLocales
 */
public final class NorwegianBokmalNorway extends AbstractLambda implements Callback {

    public static final NorwegianBokmalNorway INSTANCE
            = new NorwegianBokmalNorway();

    public NorwegianBokmalNorway() {
        super(0);
    }

    @Override
    public final Object get() {
        // Bokmål is "nb", which is distinct from "nn" below. Both use region "NO", and a new
        // Locale is built per call.
        return new Locale("nb", "NO");
    }

}
