/*
 * A stateless no-argument Kotlin function that does nothing and returns Unit; the single INSTANCE
 * serves wherever a callback is required but no action is wanted.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
