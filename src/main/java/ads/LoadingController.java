package ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The app's interstitial wrapper: one controller per screen slot. loadAd requests an interstitial for
 * an ad unit and reports the result to its callback; showAd shows the loaded ad, once, over the
 * activity that owns the controller.
 */
public class LoadingController {
    private static final String TAG = "LoadingController";

    public final Activity activity;
    /**
     * Null until a load succeeds; set back to null by a failed load and by showAd, so isLoaded
     * means an unshown ad is waiting.
     */
    private InterstitialAd interstitialAd;
    private Callback callback;

    public LoadingController(Activity activity) {
        this.activity = activity;
    }

    /** The ad events a screen hears about. */
    public interface Callback {
        void onAdLoaded(InterstitialAd ad);

        void onAdFailed(String message);

        void onAdDisplayed();

        void onAdDismissed();
    }

    /** The same events under the names the splash callbacks use. */
    public interface AdCallback extends Callback {
        void onAdOpened();

        void onAdClosed();

        @Override
        default void onAdDisplayed() {
            onAdOpened();
        }

        @Override
        default void onAdDismissed() {
            onAdClosed();
        }
    }

    /** The same events under the names the player screen and the other splash use. */
    public interface AdListener extends Callback {
        void onDisplayed();

        @Override
        default void onAdDisplayed() {
            onDisplayed();
        }
    }

    public boolean isLoaded() {
        return interstitialAd != null;
    }

    /**
     * Requests an interstitial for adUnitId. slot names the caller's ad (1 splash, 2 cards, 3 player,
     * 4 and 5 live cams) for the log.
     */
    public void loadAd(String adUnitId, Callback callback, int slot) {
        // Show events read this field, so they reach the callback of the latest loadAd; load
        // results reach the callback passed with this call.
        this.callback = callback;
        Log.d(TAG, "load slot " + slot);
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                if (callback != null) callback.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                // A failed reload also discards an ad loaded earlier but not yet shown.
                interstitialAd = null;
                if (callback != null) callback.onAdFailed(error.getMessage());
            }
        });
    }

    /** The same request under the name the other version's splash uses. */
    public void load(String adUnitId, Callback callback, int slot) {
        loadAd(adUnitId, callback, slot);
    }

    /**
     * Shows the loaded ad, if there is one; a shown ad is used up. Without one nothing happens.
     * reload and slot are the caller's flags, kept for the log.
     */
    public void showAd(boolean reload, int slot) {
        InterstitialAd ad = interstitialAd;
        Log.d(TAG, "show slot " + slot + ", loaded " + (ad != null) + ", reload " + reload);
        if (ad == null) {
            return;
        }
        // Cleared before show, so a second showAd, even while the ad is up, finds nothing and
        // returns.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (callback != null) callback.onAdDisplayed();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (callback != null) callback.onAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // A failed show reaches the caller as a dismissal, so its screen moves on as if
                // the ad had closed.
                if (callback != null) callback.onAdDismissed();
            }
        });
        ad.show(activity);
    }
}
