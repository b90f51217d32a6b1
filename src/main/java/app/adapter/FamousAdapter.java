/*
 * Shows a list of Place items, each in a famous_item row with a name, a picture and a heart icon.
 * The adapter keeps its own list: setItems copies the given places into it, and getValues hands
 * out that same list. Each time a row is bound, bind attaches new click listeners for that place,
 * then loads the picture with Picasso, and onBindViewHolder sets the heart from the place's
 * favouriteState.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.PlaceActionClickListener;
import places.Place;
import transform.ImageTransformation;

import java.util.ArrayList;

public final class FamousAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public OnFamousClickListener listener;
	/**
	 * The adapter owns this list. setItems refills it in place instead of swapping it, so a
	 * caller's list is never shared, but anything that changes the list returned by getValues
	 * changes the rows shown.
	 */
	public ArrayList<Place> items=new ArrayList<>();

	public interface OnFamousClickListener
	{
		public void onItemClick(int position, View v);
	}

	public final class FamousViewHolder extends RecyclerView.ViewHolder {
		public static final int DEFAULT_STATE = 0;
		public AppCompatTextView nameView;
		public ImageView imageView;
		public AppCompatImageView favView;

		public FamousViewHolder(View v) {
			super(v);
			nameView = (AppCompatTextView) v.findViewById(R.id.tv1);
			imageView = v.findViewById(R.id.iv_fam);
			favView = v.findViewById(R.id.iv_fav_famous);
		}

		public final void bind(Place place) {
			try {

			// Both listeners are made again on every bind. A view holds only one click listener,
			// so a recycled row always acts on the place it shows now and not on an earlier one.
			favView.setOnClickListener(new PlaceActionClickListener(place, this, FamousAdapter.this, 2));

			imageView.setOnClickListener(new NetworkPositionClickListener(this, FamousAdapter.this));

			ImageView imageView = this.imageView;
			String resId = place.image;
			Intrinsics.checkNotNullParameter(imageView, "<this>");
			Intrinsics.checkNotNullParameter(resId, "resId");
			Picasso.get().setLoggingEnabled(true);
			RequestCreator request = Picasso.get().load(resId);
			request.transform(new ImageTransformation());
			// Picasso scales every picture to a fixed 830 by 440 pixels before the transformation
			// output is shown.
			request.resize(830, 440);
			request.into(imageView, null);

				nameView.setText(place.name);

			} catch (Exception exception) {
				// A place whose picture cannot be loaded still shows its own name, and no picture.
				imageView.setImageDrawable(null);
				nameView.setText(place.name);
				return;
			}
		}
	}

	/**
	 * The places shown, under the name PlaceActionClickListener reads (adapter.values).
	 */
	public ArrayList<Place> getValues() {
		return items;
	}

	@SuppressLint("NotifyDataSetChanged")
	public void setItems(@NonNull ArrayList<Place> values1){
		// values1 must be a different list from items, because clear runs first: passing
		// getValues() would empty the list and leave the adapter with no rows.
		items.clear();
		items.addAll(values1);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.famous_item, parent, false);

		// Throws if inflate returned null, so a FamousViewHolder is never built around a missing
		// view.
		Intrinsics.checkNotNullExpressionValue(v, "from(parent.context).inf…mous_item, parent, false)");            return new FamousViewHolder(v);
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		try {

		((FamousViewHolder) holder).bind(items.get(position));

		// Only favouriteState 1 shows the selected heart, and any other value shows the unselected
		// one. This runs after bind because bind never touches the heart image. An exception here,
		// such as a holder of another type or a position outside the list, is only printed and the
		// row is left as it was.
		if(items.get(position).favouriteState == 1){
			((FamousViewHolder) holder).favView.setImageResource(R.drawable.heart_selected);
		} else
			((FamousViewHolder) holder).favView.setImageResource(R.drawable.heart_unselected);


		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

}
