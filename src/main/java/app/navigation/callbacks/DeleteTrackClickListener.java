/*
 * Confirms deletion of a recorded track. The click dismisses the dialog and reads the track id
 * from the list entry at the captured position. It launches DeleteTrackTask for that id in the
 * repository's coroutine scope, then has MyTracksActivity's adapter redraw the row at that
 * position.
 */
package app.navigation.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity;

import java.util.ArrayList;

import app.viewmodel.PageViewModel;
import app.address.MapDataRepository;
import app.address.DeleteTrackTask;

public final class DeleteTrackClickListener implements View.OnClickListener {
    public final MyTracksActivity activity;
    public final Dialog dialog;
    /**
     * Read at click time, not at construction; position must still be a valid index into this list
     * when the button is pressed.
     */
    public final ArrayList list;
    public final int position;

    public DeleteTrackClickListener(Dialog dialog, MyTracksActivity myTracksActivity, ArrayList arrayList, int i) {
        this.dialog = dialog;
        this.activity = myTracksActivity;
        this.list = arrayList;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        MyTracksActivity activity = this.activity;
        ArrayList list = this.list;
        int position = this.position;

        dialog.dismiss();
        PageViewModel activityViewModel = activity.getViewModel();
        // The delete is keyed by getTrackId, so position is used only to find the entry and the
        // row to redraw.
        int trackId = ((TracksData) list.get(position)).getTrackId();
        MapDataRepository repository = activityViewModel.repository;
        // The coroutine is started, not awaited, so notifyItemChanged below can run while the
        // track is still being deleted.
        kotlinx.coroutines.BuildersKt.launch(repository, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteTrackTask(repository, trackId, null));
        RecyclerView.Adapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }
}
