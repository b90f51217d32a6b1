package app.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FavouriteClickHandler extends Lambda implements Function1 {
	public final FavouritesAdapter adapter;
	public final FavouritesAdapter.FavouritesViewHolder holder;

	public FavouriteClickHandler(FavouritesAdapter preloadRequestAdapter1, FavouritesAdapter.FavouritesViewHolder preloadRequestAdapterViewHolder2) {
		super(1);
		adapter = preloadRequestAdapter1;
		holder = preloadRequestAdapterViewHolder2;
	}


	/**
	 * The argument is checked but unused; the position is read at call time and a holder no longer
	 * in the list gives -1, which makes get throw.
	 */
	public final Object invoke(Object it) {
		Intrinsics.checkNotNullParameter((String) it, "it");
		((FavouritesAdapter) adapter).viewModel.refreshPage(((FavouritesAdapter) adapter).items.get(((FavouritesAdapter.FavouritesViewHolder) holder).getAdapterPosition()).getCameraId());
		return Unit.INSTANCE;
	}
}
