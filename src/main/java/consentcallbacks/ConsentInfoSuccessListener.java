package consentcallbacks;

import com.google.android.ump.ConsentInformation;

import consent.AdConsentManager;

/**
 * NavigationActivity's consent update succeeded: when the user still has to answer the consent
 * form, the listener (NavigationAdCallback) is told so it can show it.
 */
public final class ConsentInfoSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final AdConsentManager consentManager;
    public final AdConsentManager.AdConsentListener listener;

    public ConsentInfoSuccessListener(AdConsentManager consentManager, AdConsentManager.AdConsentListener listener) {
        this.consentManager = consentManager;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Only REQUIRED notifies the listener. OBTAINED, NOT_REQUIRED and UNKNOWN do nothing.
        if (consentManager.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            listener.onConsentRequired();
        }
    }
}
