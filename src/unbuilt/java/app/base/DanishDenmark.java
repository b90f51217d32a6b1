package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Danish language.
 * @see SupportedLocales
 */
public final class DanishDenmark extends AbstractLambda implements Callback {

    public static final DanishDenmark INSTANCE
            = new DanishDenmark();

    public DanishDenmark() {
        super(0);
    }

    @Override
    public final Object get() {
        // Danish uses "da" with region "DK". A new Locale instance is returned on every call to
        // get().
        return new Locale("da", "DK");
    }

}
