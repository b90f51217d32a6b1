package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Icelandic language.
 * @see SupportedLocales
 */
public final class IcelandicIceland extends AbstractLambda implements Callback {

    public static final IcelandicIceland INSTANCE
            = new IcelandicIceland();

    public IcelandicIceland() {
        super(0);
    }

    @Override
    public final Object get() {
        // Builds a new Locale with language "is" and region "IS" each time get() is called.
        return new Locale("is", "IS");
    }

}
