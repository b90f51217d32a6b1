package com.google.android.gms.ads;

import android.app.Activity;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): nothing ever fills. */
public final class AdActivity extends Activity {
}
