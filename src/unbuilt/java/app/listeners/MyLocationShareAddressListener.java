/*
 * Click listener that builds the same location text as the address copy listener but hands it to
 * MessageDisplay.share instead of the clipboard. The address parts are captured at construction,
 * and the coordinates are read from the fragment when clicked.
 */
package app.listeners;

import android.content.Context;
import android.location.Location;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.MyLocationFragment;
import app.runner.StringBuilderHelpers;
import runtime.AddressHolder;
import sharing.MessageDisplay;
import strings.StringBuilderFactory;

import java.util.List;

public final class MyLocationShareAddressListener implements View.OnClickListener {
    public final MyLocationFragment fragment;
    public final AddressHolder address;
    public final String area;
    public final String city;
    public final String country;

    public MyLocationShareAddressListener(MyLocationFragment fragment, AddressHolder address, String area, String city, String country) {
        this.fragment = fragment;
        this.address = address;
        this.area = area;
        this.city = city;
        this.country = country;
    }

    /**
     * The fragment and address must be non-null. The first element of address.value opens the area
     * line, so that list needs at least one element.
     */
    @Override
    public final void onClick(View view) {
        MyLocationFragment fragment = this.fragment;
        AddressHolder address = this.address;
        String area = this.area;
        String city = this.city;
        String country = this.country;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(address, "$address");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        StringBuilder sb = StringBuilderFactory.create("Hey this is my Location: \nArea: ");
        sb.append((String) ((List) address.value).get(0));
        sb.append(' ');
        sb.append(area);
        sb.append("\nCity: ");
        StringBuilderHelpers.appendAll(sb, city, "\nCountry: ", country, "\nhttp://maps.google.com/maps?q=loc:");
        Location currentLocation = fragment.currentLocation;
        // The two coordinates come from two reads of currentLocation. Example: latitude 1.5 and
        // longitude 2.5 end the text with loc:1.5,2.5 and a newline before it is shared.
        StringBuilder withLatitude = sb.append(currentLocation != null ? Double.valueOf(currentLocation.getLatitude()) : null)
                .append(',');
        Location currentLocation2 = fragment.currentLocation;
        MessageDisplay.share(requireContext,
                withLatitude.append(currentLocation2 != null ? Double.valueOf(currentLocation2.getLongitude()) : null)
                .append('\n').toString());
    }
}
