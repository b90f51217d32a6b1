package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): nothing ever fills. */
public class LoadAdError extends AdError {
    /** The stand-in's one error: no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
