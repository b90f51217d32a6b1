package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): nothing ever fills. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}
    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
