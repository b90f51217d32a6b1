/*
 * Shared stateless consent-form dismissal listener that ignores the result, including any
 * FormError; reuse INSTANCE instead of creating new instances.
 */
package app.navigation.callbacks;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class NoOpConsentListener implements ConsentForm.OnConsentFormDismissedListener {
    public static final NoOpConsentListener INSTANCE = new NoOpConsentListener();

    @Override
    public final void onConsentFormDismissed(FormError consentFormInfo) {
    }
}
