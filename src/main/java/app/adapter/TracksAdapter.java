/*
 * Lists saved TracksData tracks, with each row showing name, date, time, start location,
 * destination, speed, duration and distance, plus an options icon and a view button.
 * onCreateViewHolder inflates saved_tracks into a TrackHolder that looks up its ten views once.
 * onBindViewHolder fills the eight texts and attaches click handlers carrying the row position.
 * The options icon goes through RouteClickListener in mode 0, which calls listener and disables
 * the icon for two seconds; the view button goes to TrackDetailClickListener. items is held by
 * reference and sets the row count.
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
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData;

import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.PageViewModel;

import java.util.ArrayList;

public final class TracksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<TracksData> items;
    /**
     * Read by RouteClickListener when the options icon is tapped; if it is null, the tap only
     * disables the icon for two seconds.
     */
    public OnTrackClickListener listener;

    public interface OnTrackClickListener {
        void onItemClick(int i, View view);
    }

    /**
     * listItems and favouritesViewModel must be non-null or the check throws; context is stored
     * unchecked and is needed later by onCreateViewHolder.
     */
    public TracksAdapter(Context context2, ArrayList<TracksData> listItems, PageViewModel favouritesViewModel) {
        Intrinsics.checkNotNullParameter(listItems, "listItems");
        Intrinsics.checkNotNullParameter(favouritesViewModel, "favouritesViewModel");
        this.context = context2;
        this.items = listItems;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * RouteClickListener reads optionsButton straight from this holder to toggle it, so renaming
     * or hiding that field affects the click handler too.
     */
    public final class TrackHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView distanceText;
        public AppCompatTextView durationText;
        public AppCompatTextView nameText;
        public AppCompatImageView optionsButton;
        public AppCompatTextView startLocationText;
        public AppCompatTextView dateText;
        public AppCompatTextView timeText;
        public AppCompatTextView speedText;
        public AppCompatTextView destinationText;
        public AppCompatButton viewButton;

        public TrackHolder(View v) {
            super(v);
            // Each view is null-checked before its cast, so a saved_tracks layout missing any of
            // the ten ids fails while the holder is built, with that id in the message.
            View findViewById = v.findViewById(R.id.tv_name_tr);
            Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.tv_name_tr)");
            this.nameText = (AppCompatTextView) findViewById;
            View findViewById2 = v.findViewById(R.id.tv_time_tr);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.tv_time_tr)");
            this.timeText = (AppCompatTextView) findViewById2;
            View findViewById3 = v.findViewById(R.id.tv_date_tr);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.tv_date_tr)");
            this.dateText = (AppCompatTextView) findViewById3;
            View findViewById4 = v.findViewById(R.id.tv_current_tr);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "v.findViewById(R.id.tv_current_tr)");
            this.startLocationText = (AppCompatTextView) findViewById4;
            View findViewById5 = v.findViewById(R.id.tv_desti_tr);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "v.findViewById(R.id.tv_desti_tr)");
            this.destinationText = (AppCompatTextView) findViewById5;
            View findViewById6 = v.findViewById(R.id.speed_text);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "v.findViewById(R.id.speed_text)");
            this.speedText = (AppCompatTextView) findViewById6;
            View findViewById7 = v.findViewById(R.id.distance_text);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "v.findViewById(R.id.distance_text)");
            this.distanceText = (AppCompatTextView) findViewById7;
            View findViewById8 = v.findViewById(R.id.duration_text);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "v.findViewById(R.id.duration_text)");
            this.durationText = (AppCompatTextView) findViewById8;
            View findViewById9 = v.findViewById(R.id.bt_view_tr);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "v.findViewById(R.id.bt_view_tr)");
            this.viewButton = (AppCompatButton) findViewById9;
            View findViewById10 = v.findViewById(R.id.dots_option);
            Intrinsics.checkNotNullExpressionValue(findViewById10, "v.findViewById(R.id.dots_option)");
            this.optionsButton = (AppCompatImageView) findViewById10;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.saved_tracks, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…ed_tracks, parent, false)");
        return new TrackHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder builds only TrackHolder.
        TrackHolder trackHolder = (TrackHolder) holder;
        // All eight texts come from the item at position, which RecyclerView keeps below
        // getItemCount.
        trackHolder.nameText.setText(this.items.get(position).getName());
        trackHolder.dateText.setText(this.items.get(position).getDate());
        trackHolder.timeText.setText(this.items.get(position).getTime());
        trackHolder.startLocationText.setText(this.items.get(position).getStartLocation());
        trackHolder.destinationText.setText(this.items.get(position).getDestination());
        trackHolder.speedText.setText(this.items.get(position).getSpeed());
        trackHolder.durationText.setText(this.items.get(position).getDuration());
        trackHolder.distanceText.setText(this.items.get(position).getDistance());
        // The holder and this adapter are passed with mode 0 so RouteClickListener can cast them
        // back to TrackHolder and TracksAdapter; its other mode expects an activity and a list
        // instead.
        trackHolder.optionsButton.setOnClickListener(new RouteClickListener(holder, this, position, 0));
        // Both listeners are rebuilt on every bind, so a recycled row carries the position it was
        // last bound to rather than the one from its earlier use.
        trackHolder.viewButton.setOnClickListener(new TrackDetailClickListener(this, position));
    }
}
