package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): nothing ever fills. */
public class AdRequest {
    public static final class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
