/*
 * Handles a tap on a row's heart by asking the favourites view model, at tap time, whether that
 * camera is stored, and hands the answer to FavouriteToggleCallback, which flips the state.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CamFavouriteClickListener implements View.OnClickListener {
    public final CamAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public CamFavouriteClickListener(CamAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CamAdapter adapter = this.adapter;
        int position = this.position;
        RecyclerView.ViewHolder holder = this.holder;
        adapter.favouritesViewModel.isFavourite(adapter.cams.get(position).getCameraId(), new FavouriteToggleCallback(holder, adapter, position));
    }
}
