/*
 * Zero-argument function object that asks the MyTracksActivity adapter to redraw the one row at
 * the stored position, returning Unit so it fits where a Kotlin () -> Unit is expected.
 */
package app.navigation.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyTracksItemChangedAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyTracksActivity activity;
    public final int position;

    public MyTracksItemChangedAction(MyTracksActivity activity, int position) {
        super(0);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Unit invoke() {
        // The adapter is read when the action is invoked, so the current adapter is used; if none
        // is set nothing happens, and the position is not range-checked.
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }

        return Unit.INSTANCE;
    }
}
