/*
 * Reacts to each new tracks list. A null or empty list hides the recycler view and shows the empty
 * view. A non-empty one builds a fresh TracksAdapter, attaches it, and gives it a
 * TrackItemMenuListener for the same list.
 */
package app.navigation.callbacks;

import androidx.lifecycle.Observer;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.TracksAdapter;

public final class TracksObserver implements Observer {
    public final MyTracksActivity activity;

    public TracksObserver(MyTracksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MyTracksActivity activity = this.activity;
        List list = (List) obj;

        if (list == null || list.isEmpty()) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            activity.getBinding().recyclerView.setVisibility(8);
            activity.getBinding().emptyView.setVisibility(0);
        } else {
            activity.getBinding().recyclerView.setVisibility(0);
            activity.getBinding().emptyView.setVisibility(8);
            // The cast needs the list to be an ArrayList at runtime; any other List type throws
            // ClassCastException.
            activity.adapter = new TracksAdapter(activity, (ArrayList) list, activity.getViewModel());
            activity.getBinding().recyclerView.setAdapter(activity.adapter);
            TracksAdapter adapter = activity.adapter;
            if (adapter != null) {
                adapter.listener = new TrackItemMenuListener(activity, list);
            }
        }
    }
}
