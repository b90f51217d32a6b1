package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Arabic language.
 * @see SupportedLocales
 */
public final class ArabicSaudiArabia extends AbstractLambda implements Callback {

    public static final ArabicSaudiArabia INSTANCE
            = new ArabicSaudiArabia();

    public ArabicSaudiArabia() {
        super(0);
    }

    @Override
    public final Object get() {
        // "ar" is in RTL_LANGUAGE_CODES, so this locale is treated as right-to-left. A new object
        // is built per call.
        return new Locale("ar", "SA");
    }

}
