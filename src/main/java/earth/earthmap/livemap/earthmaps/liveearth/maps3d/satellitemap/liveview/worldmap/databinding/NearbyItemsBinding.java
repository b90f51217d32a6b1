/*
 * Binds the nearby_items tree, whose root is itself a CardView holding an ImageView and an
 * AppCompatTextView. bind looks up only the image and the text by id and uses the root for both
 * rootView and cvNear, so the card reference needs no lookup of its own. A missing child ends in a
 * NullPointerException naming its id.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/**
 * View binding for R.layout.nearby_items, in the form the view-binding generator writes it.
 */
public final class NearbyItemsBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Refers to the root card when built by bind; it is not a nested view.
     */
    @NonNull
    public final CardView cvNear;

    @NonNull
    public final ImageView ivNear;

    @NonNull
    public final AppCompatTextView tvNear;

    public NearbyItemsBinding(@NonNull CardView rootView, @NonNull CardView cvNear, @NonNull ImageView ivNear, @NonNull AppCompatTextView tvNear) {
        this.rootView = rootView;
        this.cvNear = cvNear;
        this.ivNear = ivNear;
        this.tvNear = tvNear;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NearbyItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearbyItemsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Kept unattached during inflation so bind gets the CardView root; addView attaches it
        // when the flag is true.
        View root = inflater.inflate(R.layout.nearby_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearbyItemsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_near;
            ImageView ivNear = rootView.findViewById(id);
            if (ivNear == null) {
                break missingId;
            }
            id = R.id.tv_near;
            AppCompatTextView tvNear = rootView.findViewById(id);
            if (tvNear == null) {
                break missingId;
            }
            // The double cast puts the root in both card fields and requires the layout's
            // outermost element to be a CardView.
            return new NearbyItemsBinding((CardView) rootView, (CardView) rootView, ivNear, tvNear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
