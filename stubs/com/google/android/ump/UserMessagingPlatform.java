package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Stand-in for Google's User Messaging Platform (not served here): consent is not required, no form is shown. */
public final class UserMessagingPlatform {
    private static final ConsentInformation NOT_REQUIRED = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // The update succeeds at once: this user needs no consent.
            if (onSuccess != null) onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public boolean canRequestAds() { return true; }

        @Override
        public int getConsentStatus() { return ConsentStatus.NOT_REQUIRED; }

        @Override
        public boolean isConsentFormAvailable() { return false; }
    };

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        // One fixed not-required answer; the SDK reports the user's real state.
        return NOT_REQUIRED;
    }

    /** No form is required, so the listener is told at once, with no error, as the SDK does. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (listener != null) listener.onConsentFormDismissed(null);
    }
}
