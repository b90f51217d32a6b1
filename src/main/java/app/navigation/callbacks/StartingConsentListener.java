/*
 * Consent-form dismissal listener for the starting screen that ignores the FormError and decides
 * from the current consent state. If ads may be requested, it stores the consentuser flag and
 * loads ads; otherwise it does nothing.
 */
package app.navigation.callbacks;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;
import com.google.android.ump.ConsentInformation;
import kotlin.jvm.internal.Intrinsics;
import storage.PreferenceStore;

public final class StartingConsentListener implements ConsentForm.OnConsentFormDismissedListener {
    public final StartingActivity activity;

    public StartingConsentListener(StartingActivity startingActivity) {
        this.activity = startingActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError consentFormInfo) {
        StartingActivity startingActivity = this.activity;
        Intrinsics.checkNotNullParameter(startingActivity, "this$0");
        ConsentInformation consentInformation = startingActivity.consentInformation;
        Boolean canRequestAds;
        if (consentInformation != null) {
            canRequestAds = consentInformation.canRequestAds();
        } else {
            canRequestAds = null;
        }
        // Throws when the activity has no consent information yet, so the form should be dismissed
        // only after that field has been assigned.
        Intrinsics.checkNotNull(canRequestAds);
        if (canRequestAds) {
            Log.e("TAG", "else  canRequestAds 1");
            PreferenceStore preferenceStore = startingActivity.preferenceStore;
            if (preferenceStore != null) {
                preferenceStore.putBoolean("consentuser", true);
            }
            // A missing preference store skips only the flag, and loadAds still runs on every
            // dismissal that allows ads.
            startingActivity.loadAds();
        }
    }
}
