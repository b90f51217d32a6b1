package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): nothing ever fills. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {}
    public void onAdDismissedFullScreenContent() {}
    public void onAdFailedToShowFullScreenContent(AdError adError) {}
    public void onAdImpression() {}
    public void onAdShowedFullScreenContent() {}
}
