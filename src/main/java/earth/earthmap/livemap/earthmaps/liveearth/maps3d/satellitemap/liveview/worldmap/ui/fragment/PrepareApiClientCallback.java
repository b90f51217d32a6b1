/*
 * Kotlin function reference bound to a LiveTrafficFragment: invoke runs
 * LiveTrafficFragment.prepareApiClientHelper on that receiver and returns Unit. onResume hands one
 * to PermissionHelper.requestLocationPermissions to start location tracking.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PrepareApiClientCallback extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public PrepareApiClientCallback(Object obj) {
        super(0, obj, LiveTrafficFragment.class, "prepareApiClientHelper", "prepareApiClientHelper()V", 0);
    }

    @Override
    public final Object invoke() {
        LiveTrafficFragment.prepareApiClientHelper((LiveTrafficFragment) this.receiver);
        return Unit.INSTANCE;
    }
}
