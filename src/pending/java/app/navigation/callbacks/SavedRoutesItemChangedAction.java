package app.navigation.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity;
import functions.Callback;
import lang.AbstractLambda;

/**
 * Deferred callback that refreshes one row of the saved-routes list.
 */
public final class SavedRoutesItemChangedAction extends AbstractLambda implements Callback {
    public final SavedRoutesActivity activity;
    public final int position;

    public SavedRoutesItemChangedAction(SavedRoutesActivity activity, int position) {
        super(0);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // Nothing happens while the adapter is unset.
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }

        return Unit.INSTANCE;
    }
}
