package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Macedonian language.
 * @see SupportedLocales
 */
public final class MacedonianMacedonia extends AbstractLambda implements Callback {

    public static final MacedonianMacedonia INSTANCE
            = new MacedonianMacedonia();

    public MacedonianMacedonia() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "mk" and region "MK" each time get() is called, with
        // no caching here.
        return new Locale("mk", "MK");
    }

}
