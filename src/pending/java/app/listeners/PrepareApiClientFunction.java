package app.listeners;

import callbacks.Callback;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.MyLocationFragment;
import results.UnitResult;
import runtime.FunctionReferenceBase;

/**
 * Callable that runs prepareApiClientHelper on the fragment held as receiver; the arity 0 and the
 * "()V" signature passed to super must match that no-argument void method.
 */
public final class PrepareApiClientFunction extends FunctionReferenceBase implements Callback {
    public PrepareApiClientFunction(Object obj) {
        super(0, obj, MyLocationFragment.class, "prepareApiClientHelper", "prepareApiClientHelper()V");
    }

    @Override
    public final Object invoke() {
        MyLocationFragment.access$prepareApiClientHelper((MyLocationFragment) this.receiver);
        // Returns the shared unit value because the callback contract expects an Object even
        // though nothing is produced.
        return UnitResult.INSTANCE;
    }
}
