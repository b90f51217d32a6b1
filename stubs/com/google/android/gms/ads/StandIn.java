package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): nothing ever fills. */
public final class StandIn {
    private StandIn() {
    }

    /** Every load ends in no fill, reported on the main thread. */
    public static void noFill(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onAdFailedToLoad(LoadAdError.noFill());
        });
    }
}
