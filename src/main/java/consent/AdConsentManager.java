package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** Holds the UMP consent information for an activity that asks for ad consent. */
public class AdConsentManager {
    public final Activity activity;
    public final ConsentInformation consentInformation;

    public AdConsentManager(Activity activity) {
        this.activity = activity;
        // This is fetched once per manager. Listeners read the consent status through this field.
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }

    /** Told when the user still has to answer the consent form. */
    public interface AdConsentListener {
        /**
         * Called from the consent callbacks, possibly from both the success and failure paths.
         */
        void onConsentRequired();
    }
}
