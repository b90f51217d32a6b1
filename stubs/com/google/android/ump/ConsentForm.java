package com.google.android.ump;

import android.app.Activity;

/** Stand-in for Google's User Messaging Platform (not served here): consent is not required, no form is shown. */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
