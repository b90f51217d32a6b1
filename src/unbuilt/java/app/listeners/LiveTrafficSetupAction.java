/*
 * Function reference that, when invoked, runs prepareApiClientHelper on the live traffic fragment
 * it was created with.
 */
package app.listeners;

import kotlin.Unit;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.LiveTrafficFragment;
import functions.Callback;
import runtime.FunctionReferenceBase;

public final class LiveTrafficSetupAction extends FunctionReferenceBase implements Callback {
    /**
     * obj becomes the receiver and must be a LiveTrafficFragment, because invoke casts it. The
     * reference takes no arguments.
     */
    public LiveTrafficSetupAction(Object obj) {
        super(0, obj, LiveTrafficFragment.class, "prepareApiClientHelper", "prepareApiClientHelper()V");
    }

    @Override
    public final Object invoke() {
        LiveTrafficFragment.prepareApiClientHelper((LiveTrafficFragment) this.receiver);
        return Unit.INSTANCE;
    }
}
