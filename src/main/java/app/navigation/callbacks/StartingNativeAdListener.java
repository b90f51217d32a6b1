/*
 * Receives the outcome of a native ad load for the starting screen and records it on the activity.
 * A loaded ad is stored in nativeAd and clears nativeAdFailed; a total failure logs its message
 * and sets nativeAdFailed.
 */
package app.navigation.callbacks;

import android.util.Log;

import adloader.AdCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import app.address.MapDataRepository;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class StartingNativeAdListener implements AdCallback {
    public final StartingActivity activity;

    public StartingNativeAdListener(StartingActivity startingActivity) {
        this.activity = startingActivity;
    }

    @Override
    public final void onAllAdsFailed(String str) {
        // The failure message must be non-null, or this check throws before the flag is set.
        Intrinsics.checkNotNullParameter(str, "msg");
        Log.e("LANG_NATIVE", "onAllAdsFailed: " + str);
        this.activity.nativeAdFailed = true;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd adData) {
        this.activity.nativeAd = adData;
        Log.d("LANG_NATIVE", "Native bottom");
        // The repository and the stored ad must both be non-null; otherwise the checks below
        // throw, leaving nativeAdFailed at its old value while nativeAd already holds the new ad.
        MapDataRepository mapDataRepository = (MapDataRepository) this.activity.mapDataRepository.getValue();
        NativeAd adData2 = this.activity.nativeAd;
        Intrinsics.checkNotNull(adData2);
        Objects.requireNonNull(mapDataRepository);
        this.activity.nativeAdFailed = false;
    }
}
