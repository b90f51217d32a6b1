package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Georgian language.
 * @see SupportedLocales
 */
public final class GeorgianGeorgia extends AbstractLambda implements Callback {

    public static final GeorgianGeorgia INSTANCE
            = new GeorgianGeorgia();

    public GeorgianGeorgia() {
        super(0);
    }

    @Override
    public final Object get() {
        // Georgian uses "ka" with region "GE". A new Locale instance is returned on every call to
        // get().
        return new Locale("ka", "GE");
    }

}
