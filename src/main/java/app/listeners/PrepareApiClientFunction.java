package app.listeners;

import kotlin.jvm.functions.Function0;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.MyLocationFragment;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Callable that runs startLocationUpdates on the fragment held as receiver; the arity 0 and the
 * "()V" signature passed to super must match that no-argument void method.
 */
public final class PrepareApiClientFunction extends FunctionReferenceImpl implements Function0 {
    public PrepareApiClientFunction(Object obj) {
        super(0, obj, MyLocationFragment.class, "startLocationUpdates", "startLocationUpdates()V", 0);
    }

    @Override
    public final Object invoke() {
        ((MyLocationFragment) this.receiver).startLocationUpdates();
        // Returns the shared unit value because the callback contract expects an Object even
        // though nothing is produced.
        return Unit.INSTANCE;
    }
}
