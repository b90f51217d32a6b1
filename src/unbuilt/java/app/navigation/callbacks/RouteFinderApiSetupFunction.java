/*
 * Function reference to RouteFinderActivity.prepareApiClientHelper: invoke casts the bound
 * receiver to that activity, calls the method and returns Unit.
 */
package app.navigation.callbacks;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity;

import kotlin.Unit;
import runtime.FunctionReferenceBase;
import functions.Callback;

public final class RouteFinderApiSetupFunction extends FunctionReferenceBase implements Callback {
    @Override
    public final Object invoke() {
        RouteFinderActivity activity = (RouteFinderActivity) this.receiver;
        activity.prepareApiClientHelper();
        return Unit.INSTANCE;
    }

    public RouteFinderApiSetupFunction(Object obj) {
        // The arguments give arity 0, the bound receiver, the owner class, the method name and its
        // JVM signature.
        super(0, obj, RouteFinderActivity.class, "prepareApiClientHelper", "prepareApiClientHelper()V");
    }
}
