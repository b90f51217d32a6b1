package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Portuguese language.
 * @see SupportedLocales
 */
public final class PortuguesePortugal extends AbstractLambda implements Callback {

    public static final PortuguesePortugal INSTANCE
            = new PortuguesePortugal();

    public PortuguesePortugal() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "pt" and region "PT" each time get() is called, with
        // no caching here.
        return new Locale("pt", "PT");
    }

}
