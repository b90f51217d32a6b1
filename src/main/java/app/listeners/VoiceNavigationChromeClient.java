/*
 * Chrome client for the voice navigation WebView that answers a page's location request from the
 * app's own location permission state.
 */
package app.listeners;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.VoiceNavigationFragment;
import app.location.PermissionHelper;

public final class VoiceNavigationChromeClient extends WebChromeClient {
    public final VoiceNavigationFragment fragment;

    public VoiceNavigationChromeClient(VoiceNavigationFragment voiceNavigationFragment) {
        super();
        this.fragment = voiceNavigationFragment;
    }

    /**
     * If permission is already held, the origin str is granted and not retained (third argument
     * false), so the page may ask again later. If it is not held, the user is asked through
     * PermissionHelper with a do-nothing follow-up action, and the callback is not invoked during
     * this call. A null callback is skipped.
     */
    @Override
    public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        if (PermissionHelper.hasLocationPermissions(requireActivity)) {
            if (callback != null) {
                callback.invoke(str, true, false);
            }
        } else {
            FragmentActivity requireActivity2 = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
            PermissionHelper.requestLocationPermissions(requireActivity2, VoiceNavigationNoOpAction.INSTANCE);
        }
    }
}
