package app.navigation.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity;
import functions.Callback;
import lang.AbstractLambda;

/**
 * Deferred callback that refreshes one row of the My Tracks list.
 */
public final class MyTracksItemChangedAction extends AbstractLambda implements Callback {
    public final MyTracksActivity activity;
    public final int position;

    public MyTracksItemChangedAction(MyTracksActivity activity, int position) {
        super(0);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // The adapter may not exist yet; then the call does nothing rather than throwing.
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }

        return Unit.INSTANCE;
    }
}
