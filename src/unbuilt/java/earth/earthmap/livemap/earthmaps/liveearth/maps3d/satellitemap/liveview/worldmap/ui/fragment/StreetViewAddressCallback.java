/*
 * Handles the result of an address lookup for a StreetViewFragment. A null address shows a
 * "notfound" toast. Otherwise the address's coordinates become a Maps panorama URL loaded into the
 * fragment's WebView, and a StreetViewRunnable is posted to run 3000 ms later.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.widget.Toast;

import tasks.StreetViewRunnable;

import java.util.Objects;

import core.UnitValue;

import nearby.groups.StreetViewBinding;

import functions.SingleArgCallback;

import references.AbstractLambda;

public final class StreetViewAddressCallback extends AbstractLambda implements SingleArgCallback {
    public final StreetViewFragment streetView;

    public StreetViewAddressCallback(StreetViewFragment fragment) {
        super(1);
        this.streetView = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Address or null; anything else throws ClassCastException.
        Address address = (Address) obj;
        if (address == null) {
            Context context = this.streetView.requireContext();
            checks.NullChecks.checkNotNullExpressionValue(context, "requireContext()");
            Toast.makeText(context, "notfound", Toast.LENGTH_SHORT).show();
            return UnitValue.INSTANCE;
        }
        Objects.requireNonNull(this.streetView);
        // pendingLoad is set before the URL starts loading.
        this.streetView.pendingLoad = true;
        String url = "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=" + address.getLatitude() +
                "," + address.getLongitude();
        StreetViewBinding binding = this.streetView.binding;
        // A null binding fails through throwUninitializedPropertyAccessException with the name
        // "b"; the throw null that follows raises NullPointerException if that call returns.
        if (binding == null) {
            checks.NullChecks.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        binding.webView.loadUrl(url);
        // new Handler() binds to the calling thread's looper, so invoke must run on a thread that
        // has one, or the constructor throws.
        new Handler().postDelayed(new StreetViewRunnable(this.streetView, 2), 3000L);
        return UnitValue.INSTANCE;
    }
}
