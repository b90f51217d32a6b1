/*
 * Click listener that copies a location text to the clipboard, built from captured area, city and
 * country strings and coordinate holders. Every value is fixed at construction, so the text does
 * not depend on the fragment's current location.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import builders.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import compat.AppContextHolder;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.MyLocationFragment;
import runtime.CoordinateValue;

public final class MyLocationCopyCoordsListener implements View.OnClickListener {
    public final MyLocationFragment fragment;
    public final String area;
    public final String city;
    public final String country;
    public final CoordinateValue lat;
    public final CoordinateValue lng;

    public MyLocationCopyCoordsListener(MyLocationFragment fragment, String area, String city, String country, CoordinateValue lat, CoordinateValue lng) {
        this.fragment = fragment;
        this.area = area;
        this.city = city;
        this.country = country;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * lat and lng must be non-null, and their value fields are appended directly after the link
     * prefix. Example: lat.value 40.4 and lng.value -3.7 end the text with loc:40.4,-3.7 and a
     * newline.
     */
    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        String area = this.area;
        String city = this.city;
        String country = this.country;
        CoordinateValue lat = this.lat;
        CoordinateValue lng = this.lng;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(lat, "$lat");
        Intrinsics.checkNotNullParameter(lng, "$lng");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String text = StringBuilders.of("Hey this is my Location: \nArea: ", area, "\nCity: ", city, "\nCountry: ").append(country)
                .append("\nhttp://maps.google.com/maps?q=loc:").append(lat.value).append(',').append(lng.value).append('\n')
                .toString();
        Intrinsics.checkNotNullParameter(text, "text");
        // The clip is set only when the clipboard service is found; the toast is shown in both
        // cases.
        ClipboardManager clipboardManager = AppContextHolder.SystemServices.getSystemService(requireContext, ClipboardManager.class);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Street View Map", text));
        }
        Toast.makeText(requireContext, "Text Copied", 0).show();
    }
}
