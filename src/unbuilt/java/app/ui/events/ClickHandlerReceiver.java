/*
 * Declares one method through which an implementer is given an AnalyticsEventListener.
 */
package app.ui.events;

public interface ClickHandlerReceiver {
    public void attachClickHandler(AnalyticsEventListener listener);
}
