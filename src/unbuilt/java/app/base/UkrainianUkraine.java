package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Ukrainian language.
 * @see SupportedLocales
 */
public final class UkrainianUkraine extends AbstractLambda implements Callback {

    public static final UkrainianUkraine INSTANCE
            = new UkrainianUkraine();

    public UkrainianUkraine() {
        super(0);
    }

    @Override
    public final Object get() {
        // Ukrainian uses "uk" with region "UA", not "UK". A new Locale instance is returned per
        // call.
        return new Locale("uk", "UA");
    }

}
