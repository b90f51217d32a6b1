package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Hindi language.
 * @see SupportedLocales
 */
public final class HindiIndia extends AbstractLambda implements Callback {

    public static final HindiIndia INSTANCE
            = new HindiIndia();

    public HindiIndia() {
        super(0);
    }

    @Override
    public final Object get() {
        // Hindi uses "hi" with region "IN". A new Locale instance is returned on every call.
        return new Locale("hi", "IN");
    }

}
