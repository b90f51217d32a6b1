/*
 * When the consent manager reports that consent is required, checks whether ads may already be
 * requested. If they may not, it asks the UMP library to load and show its consent form on the
 * navigation activity, and the form's dismissal result is ignored.
 */
package app.navigation.callbacks;

import consent.AdConsentManager;
import com.google.android.ump.UserMessagingPlatform;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationAdCallback implements AdConsentManager.AdConsentListener {
    public final NavigationActivity activity;

    public NavigationAdCallback(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentRequired() {
        AdConsentManager adConsentManager = this.activity.adInitializer;
        // The activity must already hold its consent manager; a null field throws here rather than
        // being skipped.
        Intrinsics.checkNotNull(adConsentManager);
        if (!adConsentManager.consentInformation.canRequestAds()) {
            NavigationActivity navigationActivity = this.activity;
            if (navigationActivity.adInitializer != null) {
                // The library shows the form only if it decides one is needed.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(navigationActivity, NoOpConsentListener.INSTANCE);
            }
        }

    }
}
