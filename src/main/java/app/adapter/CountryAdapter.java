/*
 * Shows a list of PlaceItem entries as rows with a title, a country name and a flag picture loaded
 * through Picasso. onCreateViewHolder inflates the row layout and builds a CountryHolder, which
 * finds its three views once and attaches the flag's click handler. onBindViewHolder then fills
 * those views from the item at the given position. The item list is held by reference, so
 * getItemCount follows any change the caller makes to that same list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import model.PlaceItem;
import kotlin.jvm.internal.Intrinsics;
import transform.ImageTransformation;

import java.util.ArrayList;
import java.util.Objects;

public final class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<PlaceItem> items;
    /**
     * Left null by the constructor and has no setter, so callers assign the field directly.
     */
    public OnCountryClickListener listener;

    public interface OnCountryClickListener {
        void onItemClick(int i, View view);
    }

    /**
     * listItems must be non-null or the Kotlin check throws at once; context is stored unchecked
     * and is used later by onCreateViewHolder to get the LayoutInflater.
     */
    public CountryAdapter(Context context2, ArrayList<PlaceItem> listItems) {
        Intrinsics.checkNotNullParameter(listItems, "listItems");
        this.context = context2;
        this.items = listItems;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Inner rather than static, so the constructor can hand CountryAdapter.this to the flag's
     * click listener together with the holder itself.
     */
    public final class CountryHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView countryText;
        public ImageView flagImage;
        public AppCompatTextView titleText;

        public CountryHolder(View v) {
            super(v);
            // Each lookup is checked for null before the cast, so a row layout lacking tv1,
            // tvCountry or iv11 fails here with that id in the message rather than later during a
            // bind.
            View findViewById = v.findViewById(R.id.tv1);
            Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.tv1)");
            this.titleText = (AppCompatTextView) findViewById;
            View findViewById2 = v.findViewById(R.id.tvCountry);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.tvCountry)");
            this.countryText = (AppCompatTextView) findViewById2;
            View findViewById3 = v.findViewById(R.id.iv11);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.iv11)");
            ImageView imageView = (ImageView) findViewById3;
            this.flagImage = imageView;
            // Only the flag image gets a click handler, and it is set once per holder rather than
            // on every bind; mode 0 is passed along with the adapter and this holder.
            imageView.setOnClickListener(new LocationDialogClickListener(CountryAdapter.this, this, 0));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.seven_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…even_item, parent, false)");
        return new CountryHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only ever builds CountryHolder.
        CountryHolder hldr = (CountryHolder) holder;
        hldr.titleText.setText(this.items.get(position).title);
        hldr.countryText.setText(this.items.get(position).country);
        ImageView flagImage = hldr.flagImage;
        int flagResId = this.items.get(position).picture;
        Intrinsics.checkNotNullParameter(flagImage, "<this>");
        Picasso loader = Picasso.get();
        Objects.requireNonNull(loader);
        // A picture of 0 ends the bind with IllegalArgumentException after both texts are already
        // set, so an item without a flag resource stops the list instead of showing a blank image.
        if (flagResId == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        RequestCreator request = loader.load(flagResId);
        request.transform(new ImageTransformation());
        // Each flag is requested at 830 by 440 pixels with ImageTransformation applied; no
        // callback is given to into, so a failed load is not reported here.
        request.resize(830, 440);
        request.into(flagImage, null);
    }
}
