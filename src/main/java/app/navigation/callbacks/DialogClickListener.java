/*
 * Routes a click to one of five actions, picked by the type given at construction, with the target
 * cast to the type that case expects. Types 0 and 1 dismiss a Dialog or an AlertDialog. Type 2 has
 * RouteFinderActivity start a request with code 100. Type 3 moves the dashboard to another
 * destination. Any other value switches the voice navigation fragment to a web search for its last
 * prompt.
 */
package app.navigation.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.VoiceNavigationFragment;

import timber.log.Timber;
import storage.PreferenceStore;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs
    public final int type;
    /**
     * An Object whose runtime type must match the case chosen by type, or the cast in onClick
     * throws ClassCastException.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            case 1:
                AlertDialog alertDialog = (AlertDialog) this.target;
                alertDialog.dismiss();
                return;
            case 2:
                RouteFinderActivity routeFinder = (RouteFinderActivity) this.target;
                routeFinder.startForResult(100);
                return;
            case 3:
                DashboardFragment dashboard = (DashboardFragment) this.target;
                Timber.tag("Seven_wonders").d("Clicked");
                PreferenceStore preferenceStore = dashboard.preferences;
                // When preferences is null the inBackground flag is not written, but navigation
                // still goes ahead.
                if (preferenceStore != null) {
                    preferenceStore.putBoolean("inBackground", false);
                }
                dashboard.navigate(view, R.id.from_dashboard_to_seven);
                // Set only after navigate has been called, in the view model the dashboard shares.
                dashboard.getSharedViewModel().setNavigated(true);
                return;
            default:
                VoiceNavigationFragment voiceNavigation = (VoiceNavigationFragment) this.target;
                // The input and suggestion panels are swapped for the
                // web view.
                voiceNavigation.binding.mainLayout.setVisibility(View.GONE);
                voiceNavigation.binding.actionsLayout.setVisibility(View.GONE);
                voiceNavigation.binding.panelLayout.setVisibility(View.VISIBLE);
                voiceNavigation.binding.voiceLoading.setVisibility(View.VISIBLE);
                // The query is percent-encoded, so an "&" or "#" in it stays in the one parameter.
                String url = "https://www.google.com/maps/search/?api=1&query=" + Uri.encode(voiceNavigation.lastPrompt);
                // Stored on the fragment before loading, so the log line below and any other
                // reader of searchUrl see the same address.
                voiceNavigation.searchUrl = url;
                voiceNavigation.binding.webView.loadUrl(url);
                Log.d("pl123", "NAME:: " + voiceNavigation.searchUrl);
                // isPanelVisible is a static field, so the flag holds for the whole process, not
                // only for this fragment.
                NavigationActivity.isPanelVisible = true;
                Handler handler = voiceNavigation.handler;
                // With no handler, this path never calls showMap; with one, showMap runs on the
                // handler's thread 3000 ms (three seconds) after the click.
                if (handler != null) {
                    handler.postDelayed(voiceNavigation::showMap, 3000L);
                    return;
                }
                return;
        }
    }

    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
