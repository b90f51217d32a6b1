package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): nothing ever fills. */
public final class MobileAds {
    /** Done at once: there is no SDK to start. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Synchronous here, unlike the SDK.
        if (listener != null) listener.onInitializationComplete(new InitializationStatus());
    }

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(InitializationStatus status);
    }

    public static final class InitializationStatus {
    }
}
