/*
 * Receives messages from the analytics bridge. Each one is logged at verbose level under the
 * FirebaseCrashlytics tag, and named events are routed to one of two EventReceivers by the "_o"
 * origin key in their params bundle. Messages without a "name" are dropped after logging, and a
 * missing params bundle is replaced by an empty one. Either receiver may be null, and events meant
 * for a null receiver are discarded.
 */
package app.analytics.bridge;

import android.os.Bundle;
import android.util.Log;

import connector.AnalyticsBridge;

import events.EventReceiver;

import java.util.Locale;

public final class AnalyticsMessageListener implements AnalyticsBridge.MessageListener {
    public EventReceiver clxListener;
    
    public EventReceiver appListener;
    
    public final void onMessageReceived(int id, Bundle params) {
        // The message is formatted even when verbose logging is off, because the format call comes
        // before the level check.
        String formattedMessage = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[] { Integer.valueOf(id), params });
        // Level 2 is Log.VERBOSE, so the line appears only when verbose logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", formattedMessage, (Throwable)null);
          }
        // params must be non-null, since a null bundle throws NullPointerException here.
        String eventName = params.getString("name");

        if (eventName == null) {
            return;
          }
        Bundle eventParams = params.getBundle("params");
        if (eventParams == null) {
            // An empty bundle has no "_o" key, so such events go to the app listener.
            eventParams = new Bundle();
          }

        // events whose origin "_o" is "clx" go to the clx listener, all others to the app listener
        if ("clx".equals(eventParams.getString("_o"))) {
            handleCrashlyticsOriginMessage(eventName, eventParams);
            return;
          } 
        handleAppOriginMessage(eventName, eventParams);
    
    }
    
    private void handleAppOriginMessage(String eventName, Bundle eventParams) {
        // The field is read into a local once, so the null check and the call see the same
        // receiver even if it is reassigned meanwhile.
        EventReceiver appListener = this.appListener;
        if (appListener != null)
          appListener.onEvent(eventName, eventParams); 
      }
    
    private void handleCrashlyticsOriginMessage(String eventName, Bundle eventParams) {
        // The field is read once into a local, so the check and the call use the same receiver.
        EventReceiver clxListener = this.clxListener;
        if (clxListener != null)
          clxListener.onEvent(eventName, eventParams);
      }
}
