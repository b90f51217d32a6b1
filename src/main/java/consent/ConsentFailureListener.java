package consent;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** A failed consent update is logged; the screen goes on without consent, so no ads are requested. */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Activity activity;

    public ConsentFailureListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // A null error is logged as "null" rather than throwing.
        Log.w("Consent", activity.getClass().getSimpleName() + ": " + (formError == null ? null : formError.getMessage()));
    }
}
