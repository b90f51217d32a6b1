package app.runner;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity;

/**
 * The route screens' delayed tasks, posted once a page has loaded: kind 3 shows the route finder's
 * content, kind 5 its result, and any other kind the saved-routes list. (These were branches of the
 * merged androidx/activity/j_2 and l_2 classes, whose other branches copy library internals and
 * are out of the build.)
 */
public final class RouteScreenRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public RouteScreenRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                RouteFinderActivity activity = (RouteFinderActivity) target;
                // Shows the content before hiding the loader, so the screen never has neither one
                // visible.
                activity.getBinding().contentLayout.setVisibility(0);
                activity.getBinding().loadingLayout.setVisibility(8);
                return;
            }
            case 5: {
                RouteFinderActivity activity = (RouteFinderActivity) target;
                // 8 is GONE and 0 is VISIBLE: hides the loader and shows the result and details
                // panes together.
                activity.getBinding().loadingLayout.setVisibility(8);
                activity.getBinding().resultLayout.setVisibility(0);
                activity.getBinding().detailsLayout.setVisibility(0);
                return;
            }
            default: {
                SavedRoutesActivity activity = (SavedRoutesActivity) target;
                activity.getBinding().loadingLayout.setVisibility(8);
                activity.getBinding().routesLayout.setVisibility(0);
                // Marked loaded only after the routes list is visible.
                activity.isLoaded = true;
                return;
            }
        }
    }
}
