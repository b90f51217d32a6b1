package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Vietnamese language.
 * @see SupportedLocales
 */
public final class VietnameseVietnam extends AbstractLambda implements Callback {

    public static final VietnameseVietnam INSTANCE
            = new VietnameseVietnam();

    public VietnameseVietnam() {
        super(0);
    }

    @Override
    public final Object get() {
        // Vietnamese uses "vi" with region "VN". A new Locale instance is returned on every call
        // to get().
        return new Locale("vi", "VN");
    }

}
