/*
 * WebView client for the voice navigation screen that keeps http and https pages inside the
 * WebView. Any other link is sent to the Maps app as a view intent. The destination is read from
 * the fragment's lastPrompt. When no app can handle the intent, it opens the store listing
 * instead, and failures are reported with short toasts.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.VoiceNavigationFragment;

public final class VoiceNavigationWebViewClient extends WebViewClient {
    public final VoiceNavigationFragment fragment;

    public VoiceNavigationWebViewClient(VoiceNavigationFragment voiceNavigationFragment) {
        super();
        this.fragment = voiceNavigationFragment;
    }

    /**
     * Returning true tells the WebView the URL was handled here. Returning false, for null or
     * http/https URLs, lets the WebView load it normally. Example: an intent: link returns true
     * and an https page returns false.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        boolean handled = true;
        // Links that are not http(s) open the route in the Google Maps app instead of the WebView
        if (str != null && !str.startsWith("http://") && !str.startsWith("https://")) {
            try {
                // The intent's data comes from lastPrompt, not from the URL passed in str. A
                // parsing failure or any other exception below ends in the generic toast of the
                // outer catch.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.lastPrompt));
                intent.addFlags(0);
                // Pinning the package limits resolution to the Maps app, so component is null when
                // that app is not installed.
                intent.setPackage("com.google.android.apps.maps");
                ComponentName component = intent.resolveActivity(this.fragment.requireActivity().getPackageManager());
                Fragment fragment = this.fragment;
                // With no handler, a toast is shown and a view intent for the store listing is
                // started from the activity.
                if (component == null) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    Toast.makeText(requireActivity, "Install google maps to open view", 0).show();
                    Activity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps");
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } else {
                    try {
                        // Even after resolveActivity has succeeded, the start can still throw
                        // ActivityNotFoundException, which is reported as not supported.
                        fragment.startActivityForResult(intent, 1);
                    } catch (ActivityNotFoundException e) {
                        FragmentActivity requireActivity2 = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                        Toast.makeText(requireActivity2, "Not supported", 0).show();
                    }
                }
            } catch (Exception e) {
                FragmentActivity requireActivity3 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                Toast.makeText(requireActivity3, " shouldOverrideUrlLoading Exception:", 0).show();
            }
        } else {
            handled = false;
        }
        return handled;
    }
}
