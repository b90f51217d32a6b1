package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** What the dashboard's bottom native-ad slot hears when its ad loads or fails. */
public interface AdCallback {
    void onAdLoaded(NativeAd adData);

    /**
     * Gets the load failure text instead of an ad.
     */
    void onAdFailed(String error);
}
