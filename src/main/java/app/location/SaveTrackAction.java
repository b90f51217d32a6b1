/*
 * Runs once a track has been saved. It confirms with a toast, clears the pending-save state and
 * resets tracking, stores the incremented track counter under the activity's startLabel key,
 * clears the route model's track data, closes the dialog, then opens MyTracksActivity and finishes
 * the tracker activity.
 */
package app.location;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import storage.PreferenceStore;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SaveTrackAction extends Lambda<Unit>
        implements Function0<Unit> {

    public final LocationTrackerActivity activity;

    /**
     * Shared mutable box holding the track count read before saving; its element must be non-null
     * whenever helper is present.
     */
    public final Ref.ObjectRef<Integer> counterRef;

    public final Dialog dialog;

    @Override
    public final Unit invoke() {
        Toast.makeText(this.activity, "Track saved", 0).show();
        LocationTrackerActivity activity = this.activity;
        activity.savePending = false;
        activity.resetTracking();
        LocationTrackerActivity activity2 = this.activity;
        PreferenceStore helper = activity2.helper;
        if (helper != null) {
            String startLabel = activity2.startLabel;
            Object count = this.counterRef.element;
            Intrinsics.checkNotNull(count);
            // The stored value is one more than the counter: a counter of 4 saves 5 under
            // startLabel.
            int intValue = ((Number) count).intValue() + 1;
            Intrinsics.checkNotNullParameter(startLabel, "key");
            ((SharedPreferences) helper.sharedPreferences).edit().putInt(startLabel, intValue).apply();
        }
        // Clearing trackData before finish means observers of the route model see no track once
        // the tracker closes.
        this.activity.routeViewModel().trackData.setValue(null);
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, MyTracksActivity.class);
        // CLEAR_TOP removes activities above an existing MyTracksActivity in the task instead of
        // stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public SaveTrackAction(LocationTrackerActivity activity, Ref.ObjectRef<Integer> counterRef, Dialog dialog) {
        super(0);
        this.activity = activity;
        this.counterRef = counterRef;
        this.dialog = dialog;
    }
}
