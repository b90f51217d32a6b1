package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Persian language of Iran.
 * @see SupportedLocales
 */
public final class PersianIran extends AbstractLambda implements Callback {

    public static final PersianIran INSTANCE
            = new PersianIran();

    public PersianIran() {
        super(0);
    }

    @Override
    public final Object get() {
        // "fa" is in RTL_LANGUAGE_CODES, so this locale is treated as right-to-left. A new object
        // is built per call.
        return new Locale("fa", "IR");
    }

}
