/*
 * Holds typed references to the root LinearLayout and four child views of the rate-us dialog
 * layout. inflate builds the view tree and hands it to bind, which looks up each child by id and
 * either returns a binding or throws naming the first missing id.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/** View binding for res/layout/rate_us_dialog.xml, as the view binding generator writes it. */
public final class RateUsDialogBinding {
    private final LinearLayout rootView;

    public final TextView tvSub;
    public final RatingBar barRating;
    public final TextView tvCancel;
    public final TextView tvExit;

    private RateUsDialogBinding(LinearLayout rootView, TextView tvSub, RatingBar barRating, TextView tvCancel, TextView tvExit) {
        this.rootView = rootView;
        this.tvSub = tvSub;
        this.barRating = barRating;
        this.tvCancel = tvCancel;
        this.tvExit = tvExit;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the XML root's layout params are not applied until the view is
     * added to a container.
     */
    public static RateUsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RateUsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the call returns the layout's own root rather than parent,
        // then attaches by hand; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RateUsDialogBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to the throw with id still holding the
        // id that failed; e.g. a layout lacking bar_rating stops at the second check and tv_cancel
        // is never searched.
        missingId: {
            id = R.id.tv_sub;
            TextView tvSub = rootView.findViewById(id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.bar_rating;
            RatingBar barRating = rootView.findViewById(id);
            if (barRating == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = rootView.findViewById(id);
            if (tvExit == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException here instead of a missing-id error.
            return new RateUsDialogBinding((LinearLayout) rootView, tvSub, barRating, tvCancel, tvExit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
