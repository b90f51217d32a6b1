package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Albanian language.
 * @see SupportedLocales
 */
public final class AlbanianAlbania extends AbstractLambda implements Callback {

    public static final AlbanianAlbania INSTANCE
            = new AlbanianAlbania();

    public AlbanianAlbania() {
        super(0);
    }

    @Override
    public final Object get() {
        // Albanian uses the code "sq", not "al". Each call returns a new Locale for "sq" and "AL".
        return new Locale("sq", "AL");
    }

}
