package app.navigation.callbacks;

import consent.ConsentForm;
import consent.ConsentFormInfo;

/**
 * Shared consent callback that ignores the result.
 */
public final class NoOpConsentListener implements ConsentForm.ConsentCallback {
    public static final NoOpConsentListener INSTANCE = new NoOpConsentListener();

    @Override
    public final void onConsentResult(ConsentFormInfo consentFormInfo) {
    }
}
