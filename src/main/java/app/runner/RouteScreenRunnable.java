package app.runner;

import android.view.View;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity;

/**
 * The route screens' delayed tasks, posted once a page has loaded: kind 3 shows the route finder's
 * content, kind 5 its result, and any other kind the saved-routes list.
 */
public final class RouteScreenRunnable implements Runnable {
    public final Object target;
    public final int kind;

    /**
     * The target must be the class its kind expects, or run() throws ClassCastException.
     */
    public RouteScreenRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The kind alone picks how the target is cast. Kinds 3 and 5 need a RouteFinderActivity.
        switch (kind) {
            case 3: {
                RouteFinderActivity activity = (RouteFinderActivity) target;
                // Shows the content before hiding the loader, so the screen never has neither one
                // visible.
                activity.getBinding().contentLayout.setVisibility(View.VISIBLE);
                activity.getBinding().loadingLayout.setVisibility(View.GONE);
                return;
            }
            case 5: {
                RouteFinderActivity activity = (RouteFinderActivity) target;
                // Hides the loader and shows the result and details panes together.
                activity.getBinding().loadingLayout.setVisibility(View.GONE);
                activity.getBinding().resultLayout.setVisibility(View.VISIBLE);
                activity.getBinding().detailsLayout.setVisibility(View.VISIBLE);
                return;
            }
            // Every kind other than 3 and 5 lands here, so the target must be a
            // SavedRoutesActivity.
            default: {
                SavedRoutesActivity activity = (SavedRoutesActivity) target;
                // The loader is hidden and the list shown in one step, so one of them is always
                // visible.
                activity.getBinding().loadingLayout.setVisibility(View.GONE);
                activity.getBinding().routesLayout.setVisibility(View.VISIBLE);
                // Marked loaded only after the routes list is visible.
                activity.isLoaded = true;
                return;
            }
        }
    }
}
