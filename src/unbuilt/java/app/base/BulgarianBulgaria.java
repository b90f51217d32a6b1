package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Bulgarian language.
 * @see SupportedLocales
 */
public final class BulgarianBulgaria extends AbstractLambda implements Callback {

    public static final BulgarianBulgaria INSTANCE
            = new BulgarianBulgaria();

    public BulgarianBulgaria() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "bg" and region "BG" each time get() is called.
        return new Locale("bg", "BG");
    }

}
