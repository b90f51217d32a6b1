/*
 * Handles the confirm button of a delete dialog on the saved routes screen. It closes the dialog
 * and looks up the id of the saved place at the captured position. It then starts a coroutine on
 * the view model's repository that runs DeletePlaceTask for that id, and asks the activity's
 * adapter to rebind that row.
 */
package app.navigation.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity;

import java.util.ArrayList;

import app.viewmodel.PageViewModel;
import app.address.MapDataRepository;
import app.address.DeletePlaceTask;

public final class DeleteSavedPlaceClickListener implements View.OnClickListener {
    public final SavedRoutesActivity activity;
    public final Dialog dialog;
    /**
     * The list and position are read only when the click happens, so position must still index the
     * intended entry then, or get throws.
     */
    public final ArrayList list;
    public final int position;

    public DeleteSavedPlaceClickListener(Dialog dialog, SavedRoutesActivity savedRoutesActivity, ArrayList arrayList, int i) {
        this.dialog = dialog;
        this.activity = savedRoutesActivity;
        this.list = arrayList;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        SavedRoutesActivity activity = this.activity;
        ArrayList list = this.list;
        int position = this.position;

        dialog.dismiss();
        PageViewModel activityViewModel = activity.getViewModel();
        int id = ((SavedPlacesData) list.get(position)).getId();
        MapDataRepository repository = activityViewModel.repository;
        // launch returns without waiting for DeletePlaceTask, so the row refresh below runs before
        // the delete has finished.
        kotlinx.coroutines.BuildersKt.launch(repository, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeletePlaceTask(repository, id, null));
        RecyclerView.Adapter adapter = activity.adapter;
        // When the activity has no adapter yet, the delete is still launched and only the refresh
        // is skipped.
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }
}
