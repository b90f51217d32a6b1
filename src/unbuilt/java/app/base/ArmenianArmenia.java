package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Armenian language.
 * @see SupportedLocales
 */
public final class ArmenianArmenia extends AbstractLambda implements Callback {

    public static final ArmenianArmenia INSTANCE
            = new ArmenianArmenia();

    public ArmenianArmenia() {
        super(0);
    }

    @Override
    public final Object get() {
        // Armenian uses "hy" with region "AM". A new Locale instance is returned on every call to
        // get().
        return new Locale("hy", "AM");
    }

}
