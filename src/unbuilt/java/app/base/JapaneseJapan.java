package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Japanese language.
 * @see SupportedLocales
 */
public final class JapaneseJapan extends AbstractLambda implements Callback {

    public static final JapaneseJapan INSTANCE
            = new JapaneseJapan();

    public JapaneseJapan() {
        super(0);
    }

    @Override
    public final Object get() {
        // Japanese uses "ja", not "jp", with region "JP". A new Locale instance is returned per
        // call.
        return new Locale("ja", "JP");
    }

}
