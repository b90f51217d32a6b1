/*
 * Shows camera entries in a RecyclerView, either as live items or as linear rows depending on
 * layoutMode, and keeps each row's favourite heart in step with the favourites view model. On
 * bind, the view model is asked whether the camera is stored, and FavouriteStateCallback paints
 * the heart from the answer. A heart tap goes through CamFavouriteClickListener, which asks again
 * and lets FavouriteToggleCallback store or remove the favourite. setCams replaces the whole list,
 * and thumbnail taps go to CameraItemClickListener with the position captured at bind time.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PageViewModel;

import app.review.AppHelpers;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.response.CamDetails;

import java.util.ArrayList;

public final class CamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int layoutMode;
    public final int liveItemType;
    public final int linearItemType;
    public OnCamClickListener itemListener;
    /**
     * Starts empty, so getItemCount is 0 until setCams is called; setCams stores the passed list
     * as is.
     */
    public ArrayList<CamDetails> cams;
    public Context context;
    public PageViewModel favouritesViewModel;

    public CamAdapter(Context context, PageViewModel favouritesViewModel, int layoutMode) {
        super();
        this.context = context;
        this.favouritesViewModel = favouritesViewModel;
        this.layoutMode = layoutMode;
        this.cams = new ArrayList<CamDetails>();
        this.liveItemType = 1;
        this.linearItemType = 2;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setCams(ArrayList<CamDetails> list) {
        // The list must not be null, because getItemCount calls size on it; notifyDataSetChanged
        // then rebinds every visible row.
        this.cams = (list);
        this.notifyDataSetChanged();
    }

    public interface OnCamClickListener {
        void onItemClick(int position, View v);
    }

    public final void setItemListener(OnCamClickListener listener) {
        this.itemListener = listener;
    }

    // The layout value (1 grid item, any other value the linear item); the caller notifies the
    // change so bound rows take the new type.
    public final void setGroupValue(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    @Override
    public int getItemCount() {
        return this.cams.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: layoutMode 1 gives 1 (live_cam_item), while 0 or 2
        // both give 2 (cam_item_linear).
        return this.layoutMode == 1 ? this.liveItemType : this.linearItemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v2 = null;
        if (viewType == this.liveItemType) {
            v2 = LayoutInflater.from(context).inflate(R.layout.live_cam_item, parent, false);
        } else if (viewType == this.linearItemType) {
            v2 = LayoutInflater.from(context).inflate(R.layout.cam_item_linear, parent, false);
        }
        return new CamViewHolder(v2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CamViewHolder camHolder = (CamViewHolder) holder;
        Object item = this.cams.get(position);
        CamDetails data = (CamDetails) item;
        // The thumbnail address comes from the camera id alone; the title fills both text views.
        String imageUrl = "https://img.youtube.com/vi/" + data.getCameraId() + "/mqdefault.jpg";
        AppHelpers.loadImage(camHolder.thumbnail, imageUrl, 14);
        camHolder.titleText.setText(data.getTitle());
        camHolder.subText.setText(data.getTitle());
        // The heart is not set here; FavouriteStateCallback paints it from the view model's answer
        // for this camera id.
        favouritesViewModel.isFavourite(cams.get(position).getCameraId(), new FavouriteStateCallback(holder));
        // Both listeners capture the bind-time position and are replaced on every bind, so a
        // recycled holder drops the previous row's position.
        camHolder.thumbnail.setOnClickListener(new CameraItemClickListener(this, position));
        camHolder.favouriteIcon.setOnClickListener(new CamFavouriteClickListener(this, position, holder));
    }

    public final class CamViewHolder extends RecyclerView.ViewHolder {

        public View root;
        public AppCompatImageView thumbnail;
        public AppCompatTextView titleText;
        public AppCompatTextView subText;
        public AppCompatImageView favouriteIcon;

        /**
         * Both layouts must contain all four ids, because these lookups run for either view type.
         */
        public CamViewHolder(View v) {
            super(v);
            this.root = v;
            View view = v.findViewById(R.id.iv_cam);
            this.thumbnail = (AppCompatImageView) view;
            view = this.root.findViewById(R.id.tv_name);
            this.titleText = (AppCompatTextView) view;
            view = this.root.findViewById(R.id.iv_fav);
            this.favouriteIcon = (AppCompatImageView) view;
            view = this.root.findViewById(R.id.tv_sub_text);
            this.subText = (AppCompatTextView) view;
        }
    }
}
