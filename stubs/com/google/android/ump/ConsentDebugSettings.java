package com.google.android.ump;

import android.content.Context;

/** Stand-in for Google's User Messaging Platform (not served here): consent is not required, no form is shown. */
public class ConsentDebugSettings {
    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Ignored, unlike the SDK.
         */
        public Builder setDebugGeography(int debugGeography) { return this; }

        public ConsentDebugSettings build() { return new ConsentDebugSettings(); }
    }
}
