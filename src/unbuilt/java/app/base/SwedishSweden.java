package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Swedish language.
 * @see SupportedLocales
 */
public final class SwedishSweden extends AbstractLambda implements Callback {

    public static final SwedishSweden INSTANCE
            = new SwedishSweden();

    public SwedishSweden() {
        super(0);
    }

    @Override
    public final Object get() {
        // Swedish uses "sv" with region "SE". A new Locale instance is returned on every call to
        // get().
        return new Locale("sv", "SE");
    }

}
