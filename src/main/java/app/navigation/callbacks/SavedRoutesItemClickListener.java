/*
 * Handles a tap on a saved route by hiding the list, showing the route layout and loading into the
 * web view a directions URL built from the chosen entry's origin and destination. The URL is also
 * kept on the activity as routeUrl, and a RouteScreenRunnable is posted to the activity's handler
 * to run three seconds later. Positions are looked up in the list object captured when the
 * listener was created.
 */
package app.navigation.callbacks;

import android.net.Uri;
import android.os.Handler;
import android.view.View;

import app.runner.RouteScreenRunnable;

import app.adapter.SavedPlacesAdapter;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class SavedRoutesItemClickListener implements SavedPlacesAdapter.OnOptionClickListener {
    public final SavedRoutesActivity activity;
    public final List<SavedPlacesData> savedPlaces;

    public SavedRoutesItemClickListener(SavedRoutesActivity savedRoutesActivity, List<SavedPlacesData> list) {
        this.activity = savedRoutesActivity;
        this.savedPlaces = list;
    }

    @Override
    public final void onItemClick(int i, View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        SavedRoutesActivity savedRoutesActivity = this.activity;
        // Hide the list and show the selected route in the web view
        savedRoutesActivity.getBinding().recyclerView.setVisibility(8);
        this.activity.getBinding().routeLayout.setVisibility(0);
        // Origin and destination are URL-encoded; the index must be valid for savedPlaces
        // or get throws.
        String url = "https://www.google.com/maps/dir/?api=1&origin=" + Uri.encode(this.savedPlaces.get(i).getCurrentLoc()) + "&destination=" + Uri.encode(this.savedPlaces.get(i).getDestination());
        // For example, an origin of A St and a destination of B Rd give
        // origin=A%20St&destination=B%20Rd in the loaded URL.
        this.activity.getBinding().webView.loadUrl(url);
        SavedRoutesActivity savedRoutesActivity2 = this.activity;
        Objects.requireNonNull(savedRoutesActivity2);
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        savedRoutesActivity2.routeUrl = url;
        SavedRoutesActivity savedRoutesActivity3 = this.activity;
        Handler handler = savedRoutesActivity3.handler;
        if (handler != null) {
            // Runs after 3000 ms on the handler's thread, and the 6 is passed to
            // RouteScreenRunnable unchanged; if the activity has no handler, the URL still loads
            // but this delayed step is skipped.
            handler.postDelayed(new RouteScreenRunnable(savedRoutesActivity3, 6), 3000);
        }
    }
}
