package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Irish language.
 * @see SupportedLocales
 */
public final class IrishIreland extends AbstractLambda implements Callback {

    public static final IrishIreland INSTANCE
            = new IrishIreland();

    public IrishIreland() {
        super(0);
    }

    @Override
    public final Object get() {
        // Irish uses "ga" with region "IE". A new Locale instance is returned on every call to
        // get().
        return new Locale("ga", "IE");
    }

}
