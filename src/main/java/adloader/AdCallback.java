package adloader;

import com.google.android.gms.ads.nativead.NativeAd;

/** What the language screen hears from the native-ad loader (dialog.LanguageDialog). */
public interface AdCallback {
    void onNativeAdLoaded(NativeAd nativeAd);

    /**
     * Gets the failure text once the loader ends without any native ad.
     */
    void onAllAdsFailed(String message);
}
