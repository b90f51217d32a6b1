/*
 * Holds the analytics event logger, handler and listener list. It starts with default
 * implementations and registers an AnalyticsProviderHandler to run once the deferred
 * AnalyticsBridge becomes available.
 */
package app.analytics.bridge;

import components.OptionalProvider;

import connector.AnalyticsBridge;

import deferred.DeferredValue;

import events.AnalyticsHandler;

import java.util.ArrayList;

import logging.DefaultEventLogger;
import logging.EventLogger;

public final class AnalyticsDeferredProxy {
  /**
   * volatile, so a replacement written on one thread is seen at once by readers on other threads.
   */
  public volatile EventLogger eventLogger;
  
  public final ArrayList listeners = new ArrayList();
  
  public volatile AnalyticsHandler analyticsHandler;
  
  public AnalyticsDeferredProxy(DeferredValue<AnalyticsBridge> provider) {
    this.eventLogger = new DefaultEventLogger();
    this.analyticsHandler = new c0.a_2();
    
    AnalyticsProviderHandler handler = new AnalyticsProviderHandler(this, 0);
    ((OptionalProvider)provider).whenAvailable(handler);
  }
}
