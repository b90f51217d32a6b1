/*
 * Runs after the UMP consent information for the starting screen has been updated. If ads may be
 * requested, it stores the consentuser flag and loads ads; if not, it posts a DelayedRunnable to
 * the main thread to run three seconds later. It holds two StartingActivity references: one whose
 * consent state and preferences are read, and one that is handed to the delayed task along with
 * the first.
 */
package app.navigation.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;
import com.google.android.ump.ConsentInformation;
import kotlin.jvm.internal.Intrinsics;
import storage.PreferenceStore;
import tasks.DelayedRunnable;

public final class StartingConsentCallback implements OnConsentInfoUpdateSuccessListener {
    public final StartingActivity activity;
    /**
     * Passed to DelayedRunnable as its first argument, ahead of activity; nothing here stops both
     * references from being the same object.
     */
    public final StartingActivity act;

    public StartingConsentCallback(StartingActivity startingActivity, StartingActivity startingActivity2) {
        this.activity = startingActivity;
        this.act = startingActivity2;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        StartingActivity startingActivity = this.activity;
        StartingActivity startingActivity2 = this.act;
        Intrinsics.checkNotNullParameter(startingActivity, "this$0");
        Intrinsics.checkNotNullParameter(startingActivity2, "$act");
        ConsentInformation consentInformation = startingActivity.consentInformation;
        Boolean canRequestAds;
        if (consentInformation != null) {
            canRequestAds = consentInformation.canRequestAds();
        } else {
            canRequestAds = null;
        }
        // A null consentInformation gives null here and this check throws, so the consent
        // information must be set before this callback runs.
        Intrinsics.checkNotNull(canRequestAds);
        // Posting through the main looper keeps the delayed step on the UI thread, whichever
        // thread delivered this callback.
        if (!canRequestAds) {
            // Try again after a delay
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(startingActivity2, startingActivity, 1), 3000);
            return;
        }
        PreferenceStore preferenceStore = startingActivity.preferenceStore;
        if (preferenceStore != null) {
            preferenceStore.putBoolean("consentuser", true);
        }
        // The flag is written before loadAds is called, so it is stored even if loading later
        // fails.
        startingActivity.loadAds();
        Log.e("TAG", "canRequestAds 0 ");
    }
}
