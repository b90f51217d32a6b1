/*
 * Kotlin Function1 that deletes the camera at the holder's current position from the view model's
 * favourites and returns Unit. Its string argument is only checked for null.
 */
package app.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FavouriteClickHandler extends Lambda implements Function1 {
	public final FavouritesAdapter adapter;
	public final FavouritesAdapter.FavouritesViewHolder holder;

	public FavouriteClickHandler(FavouritesAdapter adapter, FavouritesAdapter.FavouritesViewHolder holder) {
		super(1);
		this.adapter = adapter;
		this.holder = holder;
	}


	public final Object invoke(Object it) {
		Intrinsics.checkNotNullParameter((String) it, "it");
		// The position is looked up when the function runs, not when it was made. If the row has
		// left the adapter, the position is -1 and get throws IndexOutOfBoundsException.
		adapter.viewModel.deleteFavourite(adapter.items.get(holder.getAdapterPosition()).getCameraId());
		return Unit.INSTANCE;
	}
}
