/*
 * Runs a small view task chosen by an integer mode on an untyped target that run() casts per mode.
 * Mode 2 makes a View clickable again, mode 1 does nothing, and any mode above 2 swaps a
 * LiveTrafficFragment's loading indicator for its traffic web view.
 */
package app.runner;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;


import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.LiveTrafficFragment;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FragmentTrafficBinding;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClickRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public ClickRunnable(Object o, int n) {
        super();
        this.mode = n;
        this.target = o;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 1:
                return;
            case 2:
                // In mode 2 the target must be a View; the task only restores its clickable state.
                View view = (View) target;
                Intrinsics.checkNotNullParameter(view, "$v");
                view.setClickable(true);
                return;
            default:
                LiveTrafficFragment liveTrafficFragment = (LiveTrafficFragment)target;
                Intrinsics.checkNotNullParameter(liveTrafficFragment, "this$0");
                // The binding is read again before each use. When it is null, Intrinsics throws an
                // UninitializedPropertyAccessException rather than a NullPointerException, so this
                // task must run only while the fragment's binding is set.
                FragmentTrafficBinding mitrafficBind = liveTrafficFragment.binding;
                if (mitrafficBind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                // The loading indicator is hidden first; if the binding became null between the
                // two reads, the web view would stay hidden.
                mitrafficBind.trafficLoading.setVisibility(View.GONE);
                FragmentTrafficBinding mitrafficBind5 = liveTrafficFragment.binding;
                if (mitrafficBind5 != null) {
                    mitrafficBind5.webTraffic.setVisibility(View.VISIBLE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
        }
    }
}
