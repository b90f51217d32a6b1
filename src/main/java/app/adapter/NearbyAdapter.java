/*
 * Shows nearby-place entries, each a name and an icon resource, in a RecyclerView with one row
 * layout. Clicks are wired once per holder, in its constructor, through MultiClickListener, which
 * gets the adapter and the holder rather than a bound position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

import model.NearbyModel;

import java.util.ArrayList;

public final class NearbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as passed; it must not be null, because getItemCount calls size on it.
     */
    public ArrayList<NearbyModel> nearbyItems;
    public Context context;
    public NearbyAdapter.OnNearbyClickListener listener;

    public NearbyAdapter(Context context, ArrayList<NearbyModel> nearbyItems) {
        this.context = context;
        this.nearbyItems = nearbyItems;
    }

    public interface OnNearbyClickListener {
        void onItemClick(int position, View v);
    }

    @Override
    public int getItemCount() {
        return this.nearbyItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.nearby_items, parent, false);
        return new NearbyViewHolder(v);
    }

    public final class NearbyViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView nameText;
        public ImageView iconView;

        public NearbyViewHolder(View v) {
            super(v);
            View view = v.findViewById(R.id.tv_near);
            this.nameText = (AppCompatTextView) view;
            view = v.findViewById(R.id.iv_near);
            this.iconView = (ImageView) view;
            // The card is the click target. Wiring it here instead of in onBindViewHolder gives
            // each holder one listener for its whole life.
            view = v.findViewById(R.id.cv_near);
            ((CardView) view).setOnClickListener(new MultiClickListener(NearbyAdapter.this, this, 0));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NearbyViewHolder nearbyHolder = (NearbyViewHolder) holder;
        // name is converted with toString, so a null name throws NullPointerException; icon is
        // used as a drawable resource id.
        nearbyHolder.nameText.setText(nearbyItems.get(position).name.toString());
        nearbyHolder.iconView.setImageResource(nearbyItems.get(position).icon);
    }
}
