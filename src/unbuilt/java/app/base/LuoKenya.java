package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the ethnic Luo language of Kenya.
 * @see SupportedLocales
 */
public final class LuoKenya extends AbstractLambda implements Callback {

    public static final LuoKenya INSTANCE
            = new LuoKenya();

    public LuoKenya() {
        super(0);
    }

    @Override
    public final Object get() {
        // "luo" is a three-letter code, and Locale keeps it as given. A new Locale for region "KE"
        // is built per call.
        return new Locale("luo", "KE");
    }

}
