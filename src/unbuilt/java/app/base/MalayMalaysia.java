package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Malay language.
 * @see SupportedLocales
 */
public final class MalayMalaysia extends AbstractLambda implements Callback {

    public static final MalayMalaysia INSTANCE
            = new MalayMalaysia();

    public MalayMalaysia() {
        super(0);
    }

    @Override
    public final Object get() {
        // Malay uses "ms" with region "MY". A new Locale instance is returned on every call to
        // get().
        return new Locale("ms", "MY");
    }

}
