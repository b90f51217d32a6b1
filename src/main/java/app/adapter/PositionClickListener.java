/*
 * Forwards a click on a saved-place row's selection icon to the adapter's OnItemClickListener,
 * passing the row index fixed when the row was bound and the clicked view.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {
    public final SavedPlacesAdapter adapter;
    public final int position;

    public PositionClickListener(SavedPlacesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SavedPlacesAdapter adapter2 = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter2, "this$0");
        // Read at click time, so a listener set after binding still receives clicks; with none set
        // the click does nothing.
        SavedPlacesAdapter.OnItemClickListener listener = adapter2.listener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            listener.onItemClick(i, view);
        }
    }
}
