package app.base;

import app.location.PermissionHelper;

import java.util.HashSet;

import xc.AbstractLambda;

import wc.Callback;

/**
 * Lambda expression
 * that when invoked provides
 * a set of language codes that indicate a language that displays from right to left.
 * @see SupportedLocales
 */
public final class RtlLanguageCodes extends AbstractLambda implements Callback {

    public static final RtlLanguageCodes INSTANCE
            = new RtlLanguageCodes();

    public RtlLanguageCodes() {
        super(0);
    }

    @Override
    public final Object get() {
        // The list pairs "he"/"iw" and "yi"/"ji" because older runtimes report the legacy codes.
        // Each call builds a fresh set.
        String[] languages = {"ar", "dv", "fa", "ha", "he", "iw", "ji", "ps", "sd", "ug", "ur", "yi"};
        // The capacity comes from the element count, here 12, via the helper, so filling the set
        // should not force a resize.
        HashSet rtlLanguageCodes = new HashSet(PermissionHelper.hashSetCapacity(languages.length));
        for (int i = 0; i < languages.length; i++) {
            rtlLanguageCodes.add(languages[i]);
        }
        return rtlLanguageCodes;
    }

}
