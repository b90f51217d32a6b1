/*
 * Adapts NavigationActivity's AlwaysFalseProvider callback to both
 * ObserverRegistry.ObserverCallback and ObservableAction. evaluate invokes the wrapped callback
 * and unboxes its result as a boolean. Equality and hashing both delegate to the wrapped callback,
 * so two wrappers around the same provider compare equal and hash alike in any set or map that
 * holds them.
 */
package app.navigation.callbacks;

import core.ValueWrapper;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import functions.Callback;
import lang.ObservableAction;
import observers.ObserverRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationObserverWrapper implements ObserverRegistry.ObserverCallback, ObservableAction {
    public final Callback action;

    public NavigationObserverWrapper() {
        NavigationActivity.AlwaysFalseProvider provider = NavigationActivity.AlwaysFalseProvider.INSTANCE;
        this.action = provider;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObserverRegistry.ObserverCallback && other instanceof ObservableAction) {
            // Any object that implements both interfaces can be equal to this one, whatever its
            // class, as long as its getAction result matches.
            return Intrinsics.areEqual(this.action, ((ObservableAction) other).getAction());
        } else {
            return false;
        }
    }

    @Override
    public final boolean evaluate() {
        Object result = this.action.invoke();
        // The cast throws if the callback returns something other than a Boolean, and unboxing
        // throws if it returns null.
        return (Boolean) result;
    }

    @Override
    public final ValueWrapper<?> getAction() {
        return this.action;
    }
}
