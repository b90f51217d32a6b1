package com.google.android.ump;

/** Stand-in for Google's User Messaging Platform (not served here): consent is not required, no form is shown. */
public class ConsentRequestParameters {
    public static class Builder {
        public Builder setAdMobAppId(String adMobAppId) { return this; }

        public Builder setTagForUnderAgeOfConsent(boolean underAge) { return this; }

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) { return this; }

        /**
         * Settings dropped, unlike the SDK.
         */
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
