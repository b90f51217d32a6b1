package consentcallbacks;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import consent.AdConsentManager;

/**
 * NavigationActivity's consent update failed: the error is logged and the listener
 * (NavigationAdCallback) still gets its turn, so the ad flow goes on; it shows the form only when
 * ads cannot be requested.
 */
public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdConsentManager.AdConsentListener listener;

    public ConsentInfoFailureListener(AdConsentManager.AdConsentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // A null error is logged as "null" rather than throwing.
        Log.w("Consent", "NavigationActivity: " + (formError == null ? null : formError.getMessage()));
        // This is called on failure as well, so the listener runs even when the consent status
        // could not be updated.
        listener.onConsentRequired();
    }
}
