package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Italian language.
 * @see SupportedLocales
 */
public final class ItalianItaly extends AbstractLambda implements Callback {

    public static final ItalianItaly INSTANCE
            = new ItalianItaly();

    public ItalianItaly() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "it" and region "IT" each time get() is called.
        return new Locale("it", "IT");
    }

}
