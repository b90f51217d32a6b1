/*
 * Stores a receiver and, on invoke, casts it to RouteFinderActivity, calls prepareApiClientHelper
 * and returns Unit.INSTANCE.
 */
package app.navigation.callbacks;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ApiClientSetupFunctionTwo extends Lambda<Unit> implements Function0<Unit> {
    // The RouteFinderActivity that invoke calls.
    public final Object receiver;

    @Override
    public final Unit invoke() {
        RouteFinderActivity activity = (RouteFinderActivity) this.receiver;
        activity.prepareApiClientHelper();
        return Unit.INSTANCE;
    }

    public ApiClientSetupFunctionTwo(Object obj) {
        // Passing 0 to Lambda records that invoke takes no arguments; a wrong receiver type throws
        // ClassCastException only at invoke time.
        super(0);
        this.receiver = obj;
    }
}
