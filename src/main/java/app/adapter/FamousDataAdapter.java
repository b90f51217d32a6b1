/*
 * Shows a list of FamousData items in the famous_item layout. Each holder gets its click listeners
 * once, when it is created: a tap on the picture goes through FamousClickListener to
 * OnFamousDataClickListener, and a tap on the heart goes to RemoveFamousClickListener. Binding
 * loads the item's URL with Picasso and sets its name. The heart is always shown as selected.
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
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FamousData;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.jvm.internal.Intrinsics;
import transform.ImageTransformation;

import java.util.ArrayList;

public final class FamousDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public OnFamousDataClickListener listener;
	public final FamousDataCallback callback;

	public interface FamousDataCallback
	{
	}

	public interface OnFamousDataClickListener
	{
		public void onItemClick(int position, View v);
	}

	public final class FamousDataViewHolder extends RecyclerView.ViewHolder {
		/**
		 * This field hides ViewHolder's own itemView, but both refer to the same inflated view.
		 */
		public View itemView;
		public ImageView imageView;
		public AppCompatTextView nameView;
		public AppCompatImageView favView;

		public FamousDataViewHolder(View v) {
			super(v);
			itemView =v;
			imageView = (ImageView)v.findViewById(R.id.iv_fam);
			nameView =  (AppCompatTextView) itemView.findViewById(R.id.tv1);
			favView = (AppCompatImageView)  itemView.findViewById(R.id.iv_fav_famous);

			// Unlike FamousAdapter, the listeners are not rebuilt on bind. They find the row
			// through the holder when a click happens, so one pair per holder is enough.
			imageView.setOnClickListener(new FamousClickListener(FamousDataAdapter.this, this));

			favView.setOnClickListener(new RemoveFamousClickListener(this, FamousDataAdapter.this));
		}


	}

	/**
	 * setItems replaces this list with the caller's own list. Later changes the caller makes to
	 * that list show up here, but rows only refresh once something calls a notify method.
	 */
	public ArrayList<FamousData> items=new ArrayList<>();

	public FamousDataAdapter(FamousDataCallback callback) {
		this.callback = callback;
	}

	@SuppressLint("NotifyDataSetChanged")
	public void setItems(@NonNull ArrayList<FamousData> values1){
		items=values1;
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
		return new FamousDataViewHolder(v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");

		FamousDataViewHolder holder2 = ((FamousDataViewHolder)(holder));
		Object obj = items.get(position);
		// The entry is cast and read here, before the null check below runs, so a null entry fails
		// on this line.
		String item = ((FamousData) obj).getUrl();

		Intrinsics.checkNotNullExpressionValue(obj, "values[position]");

		Picasso.get().setLoggingEnabled(true);
		RequestCreator request = Picasso.get().load(item);
		request.transform(new ImageTransformation());
		request.resize(830, 440);
		request.into(holder2.imageView, null);

		holder2.nameView.setText(((FamousData) obj).getName());
		// Every row shows the selected heart, whatever its data holds.
		holder2.favView.setImageResource(R.drawable.heart_selected);
	}

}
