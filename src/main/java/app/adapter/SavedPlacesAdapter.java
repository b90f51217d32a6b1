/*
 * Lists saved SavedPlacesData routes, with each row showing name, time, date, start location and
 * destination, plus a selection icon and a view button. onCreateViewHolder inflates saved_item
 * into a SavedPlacesHolder that looks up all seven views once. onBindViewHolder copies the item's
 * five text fields into those views and attaches fresh click handlers that carry the row position.
 * The selection icon reports to listener through PositionClickListener, and the view button goes
 * to ConnectedItemClickListener. The list is held by reference, so its size drives getItemCount
 * directly.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData;

import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.LocationSearchViewModel;
import app.viewmodel.PageViewModel;

import java.util.ArrayList;

public final class SavedPlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<SavedPlacesData> items;
    /**
     * Called through PositionClickListener when the selection icon is tapped; while null, taps on
     * the icon are ignored.
     */
    public OnItemClickListener listener;
    public OnOptionClickListener optionListener;

    public interface OnItemClickListener {
        void onItemClick(int i, View view);
    }

    /**
     * Has the same shape as OnItemClickListener; the two are told apart only by the field that
     * holds each one.
     */
    public interface OnOptionClickListener {
        void onItemClick(int i, View view);
    }

    /**
     * listItems and both view models must be non-null or construction fails at once; context is
     * not checked and is used later to inflate rows.
     */
    public SavedPlacesAdapter(Context context2, ArrayList<SavedPlacesData> listItems, PageViewModel favouritesViewModel, LocationSearchViewModel mainViewModel) {
        Intrinsics.checkNotNullParameter(listItems, "listItems");
        Intrinsics.checkNotNullParameter(favouritesViewModel, "favouritesViewModel");
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        this.context = context2;
        this.items = listItems;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class SavedPlacesHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows the itemView field that RecyclerView.ViewHolder already sets in super; both
         * refer to the same row view.
         */
        public View itemView;
        public AppCompatTextView nameText;
        public AppCompatTextView timeText;
        public AppCompatTextView dateText;
        public AppCompatTextView currentLocationText;
        public AppCompatTextView destinationText;
        public AppCompatButton viewButton;
        public AppCompatImageView selectionIcon;

        public SavedPlacesHolder(View itemView2) {
            super(itemView2);
            this.itemView = itemView2;
            // Every lookup is checked before its cast, so a saved_item layout missing one of the
            // seven ids fails while the holder is built, with that id in the message.
            View findViewById = itemView2.findViewById(R.id.tv_name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.tv_name)");
            this.nameText = (AppCompatTextView) findViewById;
            View findViewById2 = itemView2.findViewById(R.id.tv_time);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.tv_time)");
            this.timeText = (AppCompatTextView) findViewById2;
            View findViewById3 = itemView2.findViewById(R.id.tv_date);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.tv_date)");
            this.dateText = (AppCompatTextView) findViewById3;
            View findViewById4 = itemView2.findViewById(R.id.tv_current_item);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "v.findViewById(R.id.tv_current_item)");
            this.currentLocationText = (AppCompatTextView) findViewById4;
            View findViewById5 = itemView2.findViewById(R.id.tv_desti_item);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "v.findViewById(R.id.tv_desti_item)");
            this.destinationText = (AppCompatTextView) findViewById5;
            View findViewById6 = itemView2.findViewById(R.id.bt_view);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "v.findViewById(R.id.bt_view)");
            this.viewButton = (AppCompatButton) findViewById6;
            View findViewById7 = itemView2.findViewById(R.id.iv_selection);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "v.findViewById(R.id.iv_selection)");
            this.selectionIcon = (AppCompatImageView) findViewById7;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row; the parent only supplies
        // layout params.
        View v = LayoutInflater.from(this.context).inflate(R.layout.saved_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "view");
        return new SavedPlacesHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder builds only SavedPlacesHolder.
        SavedPlacesHolder viewHolder = (SavedPlacesHolder) holder;
        // position stays below items.size() because RecyclerView bounds it by getItemCount.
        viewHolder.currentLocationText.setText(this.items.get(position).getCurrentLoc());
        viewHolder.destinationText.setText(this.items.get(position).getDestination());
        viewHolder.timeText.setText(this.items.get(position).getTime());
        viewHolder.dateText.setText(this.items.get(position).getDate());
        viewHolder.nameText.setText(this.items.get(position).getName());
        // New listeners are created on every bind, replacing those of the recycled holder, so a
        // reused row reports the position it was last bound to.
        viewHolder.selectionIcon.setOnClickListener(new PositionClickListener(this, position));
        viewHolder.viewButton.setOnClickListener(new ConnectedItemClickListener(this, position));
    }
}
