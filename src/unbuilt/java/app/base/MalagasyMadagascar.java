package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Malagasy language.
 * @see SupportedLocales
 */
public final class MalagasyMadagascar extends AbstractLambda implements Callback {

    public static final MalagasyMadagascar INSTANCE
            = new MalagasyMadagascar();

    public MalagasyMadagascar() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "mg" and region "MG" each time get() is called, with
        // no caching here.
        return new Locale("mg", "MG");
    }

}
