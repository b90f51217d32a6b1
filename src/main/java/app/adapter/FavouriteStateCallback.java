/*
 * One-argument Kotlin callback that paints a bound row's heart icon from the favourite-state
 * string returned by the view model.
 */
package app.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FavouriteStateCallback extends Lambda implements Function1 {
    public final RecyclerView.ViewHolder holder;

    // "1" means the camera is already stored as a favourite
    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        AppCompatImageView icon;
        int drawable;
        // Any value but 1, for example "0", shows the unselected heart; the string must parse as
        // an int, otherwise parseInt throws NumberFormatException.
        if (Integer.parseInt(it) != 1) {
            icon = ((CamAdapter.CamViewHolder) this.holder).favouriteIcon;
            drawable = R.drawable.heart_unselected;
        } else {
            icon = ((CamAdapter.CamViewHolder) this.holder).favouriteIcon;
            drawable = R.drawable.heart_selected;
        }

        icon.setImageResource(drawable);
        return Unit.INSTANCE;
    }

    public FavouriteStateCallback(RecyclerView.ViewHolder holder) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.holder = holder;
    }
}
