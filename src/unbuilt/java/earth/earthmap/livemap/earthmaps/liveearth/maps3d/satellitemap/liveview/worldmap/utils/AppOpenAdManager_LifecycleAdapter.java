/*
 * Forwards lifecycle events to an AppOpenAdManager: ON_START calls onStart, ON_STOP calls
 * onAppBackgrounded, and every other event is ignored. When a logger is passed, each call happens
 * only if logger.a returns true for that method's name.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenAdManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenAdManager manager;

  public AppOpenAdManager_LifecycleAdapter(AppOpenAdManager manager) {
    this.manager = manager;
  }

  @Override
  public final void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls with onAny set return at once, so the handlers run only on the pass for the specific
    // event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With no logger the call always happens; with one, it runs only when logger.a approves
      // "onStart".
      if (!hasLogger || logger.a("onStart")) {
        manager.onStart();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.a("onAppBackgrounded")) {
        manager.onAppBackgrounded();
      }
      return;
    }
  }
}
