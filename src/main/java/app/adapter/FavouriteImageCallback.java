/*
 * Callback that FavouritesAdapter passes to PageViewModel.isFavourite. It takes the string result
 * and sets the heart icon of one FavouritesViewHolder.
 */
package app.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FavouriteImageCallback extends Lambda implements Function1 {
	public final RecyclerView.ViewHolder holder;

	public FavouriteImageCallback(RecyclerView.ViewHolder holder) {
		super(1);
		this.holder = holder;
	}


	// A result of "1" marks the camera as a favourite.
	public final Object invoke(Object it) {
		String it2 = (String) it;
		Intrinsics.checkNotNullParameter(it2, "it");

		AppCompatImageView viewById;
		int resId;
		// The string must be a whole number: parseInt throws NumberFormatException on input such
		// as "" or "true". For example "1" shows the selected heart, while "0" or "2" show the
		// unselected one. The holder must be a FavouritesViewHolder, or the cast fails.
		if (Integer.parseInt(it2) != 1) {
			viewById = ((FavouritesAdapter.FavouritesViewHolder)(holder)).favView;
			resId = R.drawable.heart_unselected;
		} else {
			viewById = ((FavouritesAdapter.FavouritesViewHolder)(holder)).favView;
			resId = R.drawable.heart_selected;
		}
		viewById.setImageResource(resId);

		return Unit.INSTANCE;
	}
}
