/*
 * Handles a tap on a famous-place list entry by switching the fragment from its list to a Street
 * View panorama in its WebView. It reads and changes the fragment's state directly: the binding,
 * handler, streetViewShown, isFourFamous, filteredFamous and allFamousData. It also sets the
 * static NavigationActivity.isNavigating flag. The tapped position indexes whichever list is on
 * screen. The panorama URL is loaded last, after the page is blanked and the loading overlay is
 * shown.
 */
package app.listeners;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import app.adapter.FamousDataAdapter;
import kotlin.jvm.internal.Intrinsics;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FamousPlacesBinding;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FamousData;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.FamousPlacesFragment;
import app.runner.ViewUpdateRunnable;

import java.util.ArrayList;

public final class FamousPlacesItemClickListener implements FamousDataAdapter.OnFamousDataClickListener {
    public final FamousPlacesFragment fragment;

    public FamousPlacesItemClickListener(FamousPlacesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The position must be a valid index into the list chosen further down. The view must be
     * non-null but is not used otherwise.
     */
    @Override
    public final void onItemClick(int position, View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The binding is read from the fragment again before each use. When it is null, the Kotlin
        // helper throws an UninitializedPropertyAccessException, so the following throw null is
        // never reached.
        FamousPlacesBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        WebView webView = binding.webviewFamous;
        Intrinsics.checkNotNullExpressionValue(webView, "b.webviewFamous");
        // Blanking the page first keeps the previous panorama from showing while the new one
        // loads.
        webView.loadUrl("about:blank");
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Toast length 0 is LENGTH_SHORT. In the visibility calls below, 8 is GONE and 0 is
        // VISIBLE.
        Toast.makeText(context, "Loading", 0).show();
        FamousPlacesBinding binding1 = this.fragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        binding1.listLayout.setVisibility(8);
        FamousPlacesBinding binding2 = this.fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        binding2.headerLayout.setVisibility(8);
        FamousPlacesBinding binding3 = this.fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        // The list and header are hidden and the overlay is shown before any loading starts.
        binding3.loadingOverlay.setVisibility(0);
        FamousPlacesFragment fragment = this.fragment;
        Handler handler = fragment.handler;
        if (handler != null) {
            // The runnable is scheduled 2000 ms later only when the fragment has a handler; with a
            // null handler nothing is posted.
            handler.postDelayed(new ViewUpdateRunnable(fragment, 3), 2000L);
        }
        // Both flags are set whether or not a handler existed. isNavigating is static, so its
        // value is shared beyond this fragment.
        fragment.streetViewShown = true;
        NavigationActivity.isNavigating = true;

        // The Street View position comes from the four featured places when they are shown and not empty
        boolean fromFourFamous = false;
        if (fragment.isFourFamous) {
            ArrayList<FamousData> list = fragment.filteredFamous;
            if (list != null) {
                Intrinsics.checkNotNull(list);
                fromFourFamous = list.size() > 0;
            }
        }
        StringBuilder url = new StringBuilder("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=+");
        // Latitude and longitude are taken from the same list at the same position. Example: the
        // featured view holds two entries and position is 1, so the second entry's latitude 48.85
        // and longitude 2.29 give viewpoint=+48.85%2C2.29, where %2C is the URL-encoded comma.
        ArrayList<FamousData> latList = fromFourFamous ? this.fragment.filteredFamous : this.fragment.allFamousData;
        FamousData latData = latList != null ? latList.get(position) : null;
        url.append(latData != null ? latData.getLat() : null);
        url.append("%2C");
        ArrayList<FamousData> lngList = fromFourFamous ? this.fragment.filteredFamous : this.fragment.allFamousData;
        FamousData lngData = lngList != null ? lngList.get(position) : null;
        Double lng = lngData != null ? lngData.getLng() : null;
        // The camera heading, pitch and field of view are the same for every place.
        String url2 = url.append(lng).append("&heading=-45&pitch=38&fov=80").toString();
        FamousPlacesFragment current = this.fragment;
        // In the featured view a back control replaces the title bar.
        if (current.isFourFamous) {
            FamousPlacesBinding binding4 = current.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            binding4.backLayout.setVisibility(0);
            FamousPlacesBinding binding5 = this.fragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            binding5.titleLayout.setVisibility(8);
        }
        FamousPlacesBinding binding6 = this.fragment.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        // The panorama is loaded last, so the visibility changes above are already in place when
        // the page starts.
        binding6.webviewFamous.loadUrl(url2);
    }
}
