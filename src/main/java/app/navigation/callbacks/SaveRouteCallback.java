/*
 * Runs once a route has been saved. It empties the start and destination fields of
 * RouteFinderActivity, closes the save dialog, shows a short toast, opens SavedRoutesActivity and
 * finishes the route finder. SaveRouteClickListener builds it and hands it to SavePlaceTask.
 */
package app.navigation.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SaveRouteCallback extends Lambda implements Function0 {
    public final Dialog dialog;
    public final RouteFinderActivity activity;

    public SaveRouteCallback(RouteFinderActivity activity, Dialog dialog) {
        super(0);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        RouteFinderActivity activity = this.activity;
        activity.getB().tvCurr.setText("");
        this.activity.getB().tvDestination.setText("");
        this.dialog.dismiss();
        Toast.makeText(this.activity, "Route saved", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this.activity, SavedRoutesActivity.class);
        // With NEW_TASK and CLEAR_TOP, an existing SavedRoutesActivity in the task has the
        // activities above it cleared instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
