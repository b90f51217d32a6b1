package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Hebrew language of Israel.
 * @see SupportedLocales
 */
public final class HebrewIsrael extends AbstractLambda implements Callback {

    public static final HebrewIsrael INSTANCE
            = new HebrewIsrael();

    public HebrewIsrael() {
        super(0);
    }

    @Override
    public final Object get() {
        // Older runtimes report this language as "iw", which the right-to-left set also covers. A
        // new Locale is built per call.
        return new Locale("he", "IL");
    }

}
