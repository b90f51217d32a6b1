package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Indonesian language.
 * @see SupportedLocales
 */
public final class IndonesianIndonesia extends AbstractLambda implements Callback {

    public static final IndonesianIndonesia INSTANCE
            = new IndonesianIndonesia();

    public IndonesianIndonesia() {
        super(0);
    }

    @Override
    public final Object get() {
        // Older runtimes report this language as the legacy code "in" rather than "id". A new
        // Locale is built per call.
        return new Locale("id", "ID");
    }

}
