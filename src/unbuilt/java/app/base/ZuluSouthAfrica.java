package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Zulu language of South Africa.
 * @see SupportedLocales
 */
public final class ZuluSouthAfrica extends AbstractLambda implements Callback {

    public static final ZuluSouthAfrica INSTANCE
            = new ZuluSouthAfrica();

    public ZuluSouthAfrica() {
        super(0);
    }

    @Override
    public final Object get() {
        // Zulu uses "zu" and shares region "ZA" with the Afrikaans entry. A new Locale is built
        // per call.
        return new Locale("zu", "ZA");
    }

}
