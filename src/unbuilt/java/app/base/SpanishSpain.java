package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Spanish language.
 * @see SupportedLocales
 */
public final class SpanishSpain extends AbstractLambda implements Callback {

    public static final SpanishSpain INSTANCE
            = new SpanishSpain();

    public SpanishSpain() {
        super(0);
    }

    @Override
    public final Object get() {
        // Spanish uses "es" with region "ES". A new Locale instance is returned on every call to
        // get().
        return new Locale("es", "ES");
    }

}
