/*
 * Function reference that, when invoked, runs prepareApiClientHelper on the my-location fragment
 * it was created with.
 */
package app.listeners;

import kotlin.Unit;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.MyLocationFragment;
import functions.Callback;
import runtime.FunctionReferenceBase;

public final class MyLocationSetupAction extends FunctionReferenceBase implements Callback {
    /**
     * obj becomes the receiver and must be a MyLocationFragment, because invoke casts it. The
     * reference takes no arguments.
     */
    public MyLocationSetupAction(Object obj) {
        super(0, obj, MyLocationFragment.class, "prepareApiClientHelper", "prepareApiClientHelper()V");
    }

    @Override
    public final Object invoke() {
        MyLocationFragment.prepareApiClientHelper((MyLocationFragment) this.receiver);
        return Unit.INSTANCE;
    }
}
