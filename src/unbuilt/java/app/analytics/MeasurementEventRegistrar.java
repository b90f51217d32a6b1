/*
 * Wraps a MeasurementSdk to log events and register event listeners. logEvent queues an EventTask
 * on the SDK. registerEventListener keeps one proxy per listener in the SDK's shared list, locking
 * that list while it checks and adds. It then registers the proxy with the service directly if one
 * is set, or else through a queued ListenerTask.
 */
package app.analytics;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import events.EventListenerBase;

import measurement.EventTask;
import measurement.ListenerProxy;
import measurement.ListenerTask;
import measurement.MeasurementSdk;

public final class MeasurementEventRegistrar {
    public final MeasurementSdk sdk;

    public MeasurementEventRegistrar(MeasurementSdk sdk){
        this.sdk = sdk;
    }

    public final void logEvent(String origin, String name, Bundle params) {
      MeasurementSdk sdk = this.sdk;
      sdk.enqueue(new EventTask(sdk, origin, name, params, true));
    }

    public final void registerEventListener(OnEventListener listener){
        MeasurementSdk sdk = this.sdk;
        ListenerProxy proxy;
        synchronized (sdk.listeners) {
            // A listener that equals one already in the list is only logged as a duplicate and is
            // not added again.
            for (int i = 0; i < sdk.listeners.size(); i++) {
                if (listener.equals(((Pair) sdk.listeners.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            proxy = new ListenerProxy(listener);
            sdk.listeners.add(new Pair(listener, proxy));
        }
        // The service call runs outside the lock; if it throws one of the listed exceptions,
        // control falls through to the queued task instead of returning.
        if (sdk.service != null) {
            try {
                sdk.service.registerOnMeasurementEventListener(proxy);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Fall back to registering on the SDK's own worker thread
        sdk.enqueue(new ListenerTask(sdk, proxy, 1));
    }

    public interface OnEventListener extends EventListenerBase {}
}
