package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Korean language of South Korea.
 * @see SupportedLocales
 */
public final class KoreanSouthKorea extends AbstractLambda implements Callback {

    public static final KoreanSouthKorea INSTANCE
            = new KoreanSouthKorea();

    public KoreanSouthKorea() {
        super(0);
    }

    @Override
    public final Object get() {
        // Korean uses "ko", not "kr", with region "KR". A new Locale instance is returned per
        // call.
        return new Locale("ko", "KR");
    }

}
