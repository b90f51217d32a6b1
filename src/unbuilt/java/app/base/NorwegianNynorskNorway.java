package app.base;

import java.util.Locale;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides the Norwegian Nynorsk language.
 * @see SupportedLocales
 */
public final class NorwegianNynorskNorway extends AbstractLambda implements Callback {

    public static final NorwegianNynorskNorway INSTANCE
            = new NorwegianNynorskNorway();

    public NorwegianNynorskNorway() {
        super(0);
    }

    @Override
    public final Object get() {
        // Nynorsk is "nn", which is distinct from "nb" above. Both use region "NO", and a new
        // Locale is built per call.
        return new Locale("nn", "NO");
    }

}
