package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Nepali language.
 * @see SupportedLocales
 */
public final class NepaliNepal extends AbstractLambda implements Callback {

    public static final NepaliNepal INSTANCE
            = new NepaliNepal();

    public NepaliNepal() {
        super(0);
    }

    @Override
    public final Object get() {
        // Nepali uses "ne" with region "NP". A new Locale instance is returned on every call to
        // get().
        return new Locale("ne", "NP");
    }

}
