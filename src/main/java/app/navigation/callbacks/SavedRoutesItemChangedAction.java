/*
 * Function object that tells the SavedRoutesActivity adapter that the row at the stored position
 * changed, so only that row is rebound; it returns Unit so it can serve as a Kotlin () -> Unit.
 */
package app.navigation.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SavedRoutesItemChangedAction extends Lambda<Unit> implements Function0<Unit> {
    public final SavedRoutesActivity activity;
    public final int position;

    public SavedRoutesItemChangedAction(SavedRoutesActivity activity, int position) {
        super(0);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Unit invoke() {
        // The adapter is looked up when the action is invoked; with no adapter set nothing
        // happens, and the position is passed on without a bounds check.
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }

        return Unit.INSTANCE;
    }
}
