/*
 * One-argument Kotlin callback that takes a camera's current favourite state and flips it. It
 * changes the heart icon first, then either stores a new favourite through the repository or
 * deletes it through the view model. The camera is found by the position captured when the row was
 * bound.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FavouritesData;

import app.viewmodel.PageViewModel;

import app.address.AddFavouriteTask;
import app.address.MapDataRepository;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FavouriteToggleCallback extends Lambda implements Function1 {
    public final RecyclerView.ViewHolder holder;
    public final CamAdapter adapter;
    public final int position;

    // Not yet a favourite ("1" means stored): store it, otherwise remove it
    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        if (Integer.parseInt(it) != 1) {
            ((CamAdapter.CamViewHolder) this.holder).favouriteIcon.setImageResource(R.drawable.heart_selected);
            CamAdapter adapter = this.adapter;
            PageViewModel viewModel = adapter.favouritesViewModel;
            // The new record holds the camera id, its title and the current time as a decimal
            // string of epoch milliseconds.
            FavouritesData data = new FavouritesData(adapter.cams.get(this.position).getCameraId(), this.adapter.cams.get(this.position).getTitle(), String.valueOf(System.currentTimeMillis()));
            NoOpCallback callback = NoOpCallback.INSTANCE;
            MapDataRepository repository = viewModel.repository;
            // The repository serves as the coroutine scope; the add task runs with an empty
            // context and default start, and its completion callback does nothing.
            BuildersKt.launch(repository, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddFavouriteTask(repository, data, callback, null));
        } else {
            ((CamAdapter.CamViewHolder) this.holder).favouriteIcon.setImageResource(R.drawable.heart_unselected);
            CamAdapter adapter = this.adapter;
            // Removal goes by camera id only; the icon has already switched to unselected before
            // this call.
            adapter.favouritesViewModel.deleteFavourite(adapter.cams.get(this.position).getCameraId());
        }

        return Unit.INSTANCE;
    }

    public FavouriteToggleCallback(RecyclerView.ViewHolder holder, CamAdapter adapter, int position) {
        // Arity 1 matches the single state string passed to invoke.
        super(1);
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }
}
