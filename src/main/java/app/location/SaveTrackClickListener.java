/*
 * Forwards each click on the view it is attached to to the static
 * LocationTrackerActivity.saveTrack, passing the edit text, activity, four Ref holders and dialog
 * captured at construction.
 */
package app.location;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity;

import kotlin.jvm.internal.Ref;

/**
 * Carries the dialog state captured when the save dialog was built and hands it to
 * LocationTrackerActivity.saveTrack.
 */
public final class SaveTrackClickListener implements View.OnClickListener {

    public final AppCompatEditText editText;

    public final LocationTrackerActivity activity;

    /**
     * The holders are shared Ref boxes, so saveTrack sees their current contents at click time,
     * not the values they held when the listener was built.
     */
    public final Ref.ObjectRef holder;

    public final Ref.ObjectRef holder2;

    public final Ref.ObjectRef holder3;

    public final Ref.ObjectRef holder4;

    public final Dialog dialog;

    public SaveTrackClickListener(AppCompatEditText appCompatEditText, LocationTrackerActivity locationTrackerActivity, Ref.ObjectRef holder, Ref.ObjectRef holder2, Ref.ObjectRef holder3, Ref.ObjectRef holder4, Dialog dialog) {
        this.editText = appCompatEditText;
        this.activity = locationTrackerActivity;
        this.holder = holder;
        this.holder2 = holder2;
        this.holder3 = holder3;
        this.holder4 = holder4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in constructor order, so swapping two holders at the call site would swap
        // what saveTrack receives.
        LocationTrackerActivity.saveTrack(editText, activity, holder, holder2, holder3, holder4, dialog);
    }
}
