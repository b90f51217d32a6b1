/*
 * Click listener that passes MessageDisplay.share a location text built only from values captured
 * at construction.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import builders.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.MyLocationFragment;
import runtime.CoordinateValue;
import sharing.MessageDisplay;

public final class MyLocationShareCoordsListener implements View.OnClickListener {
    public final MyLocationFragment fragment;
    public final String area;
    public final String city;
    public final String country;
    public final CoordinateValue lat;
    public final CoordinateValue lng;

    public MyLocationShareCoordsListener(MyLocationFragment fragment, String area, String city, String country, CoordinateValue lat, CoordinateValue lng) {
        this.fragment = fragment;
        this.area = area;
        this.city = city;
        this.country = country;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * lat and lng must be non-null; area, city and country follow fixed labels. Example: area
     * Centro, city Madrid, country Spain and values 40.4 and -3.7 give a text whose last line is
     * the link ending loc:40.4,-3.7.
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
        MessageDisplay.share(requireContext,
                StringBuilders.of("Hey this is my Location: \nArea: ", area, "\nCity: ", city, "\nCountry: ").append(country)
                .append("\nhttp://maps.google.com/maps?q=loc:").append(lat.value).append(',').append(lng.value).append('\n')
                .toString());
    }
}
