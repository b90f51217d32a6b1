package dialog;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import adloader.AdCallback;

/**
 * Loads the native ad shown in the language dialog: message is the ad unit, listener hears the ad
 * or, once every attempt has failed, the failure.
 */
public class LanguageDialog {
    public String message;
    public AdCallback listener;

    /** Requests the ad, trying up to attempts times before reporting failure. */
    public void show(Activity activity, int attempts) {
        // The ad unit must be set before show() is called. Each retry builds a fresh loader.
        AdLoader loader = new AdLoader.Builder(activity, message)
                .forNativeAd(nativeAd -> {
                    // With no listener set, a loaded ad is dropped.
                    if (listener != null) listener.onNativeAdLoaded(nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        Log.d("LanguageDialog", "native ad failed: " + error.getMessage());
                        // For example, with attempts = 3 there are up to three loads. Attempts of
                        // 1 or less means a single try, and retrying stops once the activity is
                        // finishing.
                        if (attempts > 1 && !activity.isFinishing()) {
                            show(activity, attempts - 1);
                        } else if (listener != null) {
                            // Only the last attempt's error message is reported.
                            listener.onAllAdsFailed(error.getMessage());
                        }
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }
}
