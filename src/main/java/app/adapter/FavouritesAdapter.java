/*
 * Lists favourite cameras either as live camera tiles or as linear rows, chosen by layoutMode.
 * Binding a row loads a video thumbnail made from the camera id and sets the title. It then asks
 * PageViewModel whether the camera is a favourite, and FavouriteImageCallback sets the heart from
 * the answer. A tap on the picture goes to NetworkAdapterClickListener and a tap on the heart goes
 * to DialogActionClickListener with action 0. The list given to the constructor is kept by
 * reference, not copied.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FavouritesData;
import kotlin.jvm.functions.Function1;
import app.review.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.PageViewModel;

import java.util.ArrayList;

public final class FavouritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final FavouritesCallback callback;
	/**
	 * getItemViewType reads this value every time, so a new mode only affects rows created or
	 * rebound after it changes. setGroupValue2 does not notify the adapter, so the caller has to.
	 */
	public int layoutMode;
	public PageViewModel viewModel;
	public Context context;
	public OnFavouriteClickListener listener;
	public ArrayList<FavouritesData> items;
	/**
	 * These two values only need to differ. onCreateViewHolder compares against them to pick a
	 * layout.
	 */
	public final int liveViewType = 1;
	public final int linearViewType = 2;

	public interface FavouritesCallback
	{
	}

	public interface OnFavouriteClickListener
	{
		public void onItemClick(int position, View v);
	}

	public final class FavouritesViewHolder extends RecyclerView.ViewHolder {
		public View itemView;
		public AppCompatTextView titleView;

		public AppCompatImageView imageView;
		public AppCompatImageView favView;

		public FavouritesViewHolder(View v) {
			super(v);
			itemView =v;
			imageView =  itemView.findViewById(R.id.iv_cam);
			titleView = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
			favView = (AppCompatImageView)  itemView.findViewById(R.id.iv_fav);

			imageView.setOnClickListener(new NetworkAdapterClickListener(FavouritesAdapter.this, this));

			favView.setOnClickListener(new DialogActionClickListener(FavouritesAdapter.this, this, 0));

		}
	}

	public FavouritesAdapter(Context context, ArrayList<FavouritesData> listItems, FavouritesCallback callback, PageViewModel favouritesViewModel, int layoutMode) {
		Intrinsics.checkNotNullParameter(listItems, "listItems");
		Intrinsics.checkNotNullParameter(favouritesViewModel, "favouritesViewModel");
		this.context = context;
		this.callback = callback;
		this.viewModel = favouritesViewModel;
		this.layoutMode = layoutMode;
		this.items = listItems;
	}

	// The layout value, as CamAdapter's group value: 1 grid item, any other value the linear item.
	public final int getGroupValue2() {
		return layoutMode;
	}

	public final void setGroupValue2(int layoutMode) {
		this.layoutMode = layoutMode;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	// Layout mode 1 uses the live camera item layout, any other mode the linear one.
	@Override
	public int getItemViewType(int position) {
		if (layoutMode == 1) return this.liveViewType;
		return linearViewType;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// v stays null only when viewType matches neither constant, and then checkNotNull throws
		// before a holder could be built around null.
		View v = null;
		if(viewType == liveViewType) {
			v = LayoutInflater.from(context).inflate(R.layout.live_cam_item, parent, false);

		} else if(viewType == linearViewType) {
			v = LayoutInflater.from(context).inflate(R.layout.cam_item_linear, parent, false);
		}
		Intrinsics.checkNotNull(v);
		return new FavouritesViewHolder(v);
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		String item = items.get(position).getCameraId();
		FavouritesData data = this.items.get(position);
		Intrinsics.checkNotNullExpressionValue(data, "values[position]");
		// The camera id goes between the thumbnail path and "/mqdefault.jpg", so each camera's
		// preview image comes from its own id.
		AppHelpers.loadImage(((FavouritesViewHolder) holder).imageView, "https://img.youtube.com/vi/"+item+"/mqdefault.jpg", 20);
		((FavouritesViewHolder) (holder)).titleView.setText(data.getTitle());
		// The heart is not set here but by the callback. Until the callback runs, a recycled row
		// keeps the heart icon of the item it showed before.
		this.viewModel.isFavourite(this.items.get(position).getCameraId(), (Function1) (new FavouriteImageCallback(holder)));
	}
}
