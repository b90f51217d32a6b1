/*
 * Wraps NearbyFragment.prepareApiClientHelper as a no-argument Callback. call passes the stored
 * receiver, cast to NearbyFragment, to that static helper and returns UnitValue.INSTANCE. The
 * constructor gives the base arity 0, the receiver, the owner class, and the helper's name and
 * signature.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import core.UnitValue;

import functions.Callback;

import references.FunctionReferenceBase;

public final class PrepareApiClientReference extends FunctionReferenceBase implements Callback {
    @Override
    public final Object call() {
        NearbyFragment.prepareApiClientHelper((NearbyFragment) this.receiver);
        return UnitValue.INSTANCE;
    }

    public PrepareApiClientReference(Object nearbyFragment) {
        super(0, nearbyFragment, NearbyFragment.class, "prepareApiClientHelper", "prepareApiClientHelper()V");
    }
}
