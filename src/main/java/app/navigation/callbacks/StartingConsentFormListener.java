/*
 * Consent-form dismissal listener for the starting screen that stores the consentuser flag and
 * loads ads only when the dismissal carries a FormError; a dismissal with a null error does
 * nothing.
 */
package app.navigation.callbacks;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;
import kotlin.jvm.internal.Intrinsics;
import storage.PreferenceStore;

public final class StartingConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final StartingActivity activity;

    public StartingConsentFormListener(StartingActivity startingActivity) {
        this.activity = startingActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError consentFormInfo) {
        StartingActivity startingActivity = this.activity;
        Intrinsics.checkNotNullParameter(startingActivity, "this$0");
        if (consentFormInfo != null) {
            PreferenceStore preferenceStore = startingActivity.preferenceStore;
            if (preferenceStore != null) {
                preferenceStore.putBoolean("consentuser", true);
            }
            // Called after the preference write; if the preference store is null the flag is
            // skipped but ads still load.
            startingActivity.loadAds();
        }
    }
}
