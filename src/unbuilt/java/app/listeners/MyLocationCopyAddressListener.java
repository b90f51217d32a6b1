/*
 * Click listener that builds a location text from the my-location screen's address details and
 * current coordinates, then copies it to the clipboard. The address, area, city and country are
 * captured when the listener is created. The coordinates are read from the fragment at click time,
 * so they reflect its latest location.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import compat.AppContextHolder;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.MyLocationFragment;
import app.runner.StringBuilderHelpers;
import runtime.AddressHolder;
import strings.StringBuilderFactory;

import java.util.List;

public final class MyLocationCopyAddressListener implements View.OnClickListener {
    public final MyLocationFragment fragment;
    public final AddressHolder address;
    public final String area;
    public final String city;
    public final String country;

    public MyLocationCopyAddressListener(MyLocationFragment fragment, AddressHolder address, String area, String city, String country) {
        this.fragment = fragment;
        this.address = address;
        this.area = area;
        this.city = city;
        this.country = country;
    }

    /**
     * The fragment and address must be non-null. All parts are joined into one StringBuilder in a
     * fixed label order.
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
        // The first element of the list held in address.value opens the area line, followed by a
        // space and area, so that list needs at least one element.
        sb.append((String) ((List) address.value).get(0));
        sb.append(' ');
        sb.append(area);
        sb.append("\nCity: ");
        StringBuilderHelpers.appendAll(sb, city, "\nCountry: ", country, "\nhttp://maps.google.com/maps?q=loc:");
        Location currentLocation = fragment.currentLocation;
        // Latitude and longitude come from two separate reads of currentLocation, joined by a
        // comma and ended with a newline. Example: 1.5 and 2.5 end the text with loc:1.5,2.5.
        StringBuilder withLatitude = sb.append(currentLocation != null ? Double.valueOf(currentLocation.getLatitude()) : null)
                .append(',');
        Location currentLocation2 = fragment.currentLocation;
        String text = withLatitude.append(currentLocation2 != null ? Double.valueOf(currentLocation2.getLongitude()) : null)
                .append('\n').toString();
        Intrinsics.checkNotNullParameter(text, "text");
        ClipboardManager clipboardManager = AppContextHolder.SystemServices.getSystemService(requireContext, ClipboardManager.class);
        // The clip, labelled Street View Map, is set only when the clipboard service is found, but
        // the toast is shown in either case.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Street View Map", text));
        }
        Toast.makeText(requireContext, "Text Copied", 0).show();
    }
}
