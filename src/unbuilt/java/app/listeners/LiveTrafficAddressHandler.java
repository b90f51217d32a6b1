/*
 * One-argument function that receives a geocoded address, points the traffic WebView at that spot
 * and schedules a follow-up task on the fragment.
 */
package app.listeners;

import android.location.Address;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import databinding.FragmentTrafficBinding;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.LiveTrafficFragment;
import kotlin.jvm.functions.Function1;
import runtime.AbstractLambda;
import strings.StringBuilderFactory;
import tasks.DelayedMapTask;

public final class LiveTrafficAddressHandler extends AbstractLambda implements Function1 {
    public final LiveTrafficFragment fragment;

    public LiveTrafficAddressHandler(LiveTrafficFragment liveTrafficFragment) {
        super(1);
        this.fragment = liveTrafficFragment;
    }

    /**
     * A null address does nothing, and every call returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        Address address = (Address) obj;
        // Latitude and longitude are joined by a comma and followed by a fixed suffix. Example:
        // latitude 51.5 and longitude -0.12 put @51.5,-0.12 into the path.
        if (address != null) {
            // Map centred on the address with the traffic layer switched on
            String url = StringBuilderFactory.create("https://www.google.com/maps/@").append(address.getLatitude()).append(',')
                    .append(address.getLongitude()).append(",17z/data=!5m1!1e1").toString();
            FragmentTrafficBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            binding.webView.loadUrl(url);
            // new Handler() binds to the calling thread's Looper, so invoke must run on a thread
            // that has one. The task runs 3000 ms after the URL starts loading.
            Handler handler = new Handler();
            LiveTrafficFragment fragment = this.fragment;
            handler.postDelayed(new DelayedMapTask(fragment, 3), 3000L);
        }
        return Unit.INSTANCE;
    }
}
