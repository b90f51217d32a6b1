package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): nothing ever fills. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
