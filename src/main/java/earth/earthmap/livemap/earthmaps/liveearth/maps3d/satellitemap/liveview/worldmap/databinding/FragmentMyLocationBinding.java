/*
 * Wraps an inflated fragment_my_location layout, exposing its root LinearLayout, a back image, six
 * TextViews, copy and share buttons and a ProgressBar as final fields. Both inflate overloads
 * create the tree and pass it to bind, which finds each ID in a fixed order and builds the holder
 * only when all ten children exist, otherwise throwing with the first missing ID. The constructor
 * is public, so a holder can also be built from views obtained elsewhere.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/**
 * View binding for R.layout.fragment_my_location, in the form the view-binding generator writes it.
 */
public final class FragmentMyLocationBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView backLocation;

    @NonNull
    public final TextView tvV;

    @NonNull
    public final TextView tvCityDetail;

    @NonNull
    public final TextView tvCDetail;

    @NonNull
    public final TextView tvPostalDetail;

    @NonNull
    public final TextView tvIsdDetail;

    @NonNull
    public final TextView tvLatLng;

    @NonNull
    public final AppCompatButton btCopy;

    @NonNull
    public final AppCompatButton btShare;

    @NonNull
    public final ProgressBar pbLoading;

    public FragmentMyLocationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backLocation, @NonNull TextView tvV, @NonNull TextView tvCityDetail, @NonNull TextView tvCDetail, @NonNull TextView tvPostalDetail, @NonNull TextView tvIsdDetail, @NonNull TextView tvLatLng, @NonNull AppCompatButton btCopy, @NonNull AppCompatButton btShare, @NonNull ProgressBar pbLoading) {
        this.rootView = rootView;
        this.backLocation = backLocation;
        this.tvV = tvV;
        this.tvCityDetail = tvCityDetail;
        this.tvCDetail = tvCDetail;
        this.tvPostalDetail = tvPostalDetail;
        this.tvIsdDetail = tvIsdDetail;
        this.tvLatLng = tvLatLng;
        this.btCopy = btCopy;
        this.btShare = btShare;
        this.pbLoading = pbLoading;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a non-null parent only provides layout parameters, and the
        // root is added manually when requested, which throws if parent is null.
        View root = inflater.inflate(R.layout.fragment_my_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyLocationBinding bind(@NonNull View rootView) {
        // Holds the ID under search so that after a failed lookup the exception can name exactly
        // that view.
        int id;
        missingId: {
            // Order matters for the message only: if backLocation and pbLoading were both missing,
            // backLocation is reported because the search stops at the first failure.
            id = R.id.backLocation;
            AppCompatImageView backLocation = rootView.findViewById(id);
            if (backLocation == null) {
                break missingId;
            }
            id = R.id.tvV;
            TextView tvV = rootView.findViewById(id);
            if (tvV == null) {
                break missingId;
            }
            id = R.id.tvCityDetail;
            TextView tvCityDetail = rootView.findViewById(id);
            if (tvCityDetail == null) {
                break missingId;
            }
            id = R.id.tvCDetail;
            TextView tvCDetail = rootView.findViewById(id);
            if (tvCDetail == null) {
                break missingId;
            }
            id = R.id.tvPostalDetail;
            TextView tvPostalDetail = rootView.findViewById(id);
            if (tvPostalDetail == null) {
                break missingId;
            }
            id = R.id.tvIsdDetail;
            TextView tvIsdDetail = rootView.findViewById(id);
            if (tvIsdDetail == null) {
                break missingId;
            }
            id = R.id.tvLatLng;
            TextView tvLatLng = rootView.findViewById(id);
            if (tvLatLng == null) {
                break missingId;
            }
            id = R.id.btCopy;
            AppCompatButton btCopy = rootView.findViewById(id);
            if (btCopy == null) {
                break missingId;
            }
            id = R.id.btShare;
            AppCompatButton btShare = rootView.findViewById(id);
            if (btShare == null) {
                break missingId;
            }
            id = R.id.pbLoading;
            ProgressBar pbLoading = rootView.findViewById(id);
            if (pbLoading == null) {
                break missingId;
            }
            // Requires the root passed to bind to be a LinearLayout; any other root throws a
            // ClassCastException here.
            return new FragmentMyLocationBinding((LinearLayout) rootView, backLocation, tvV, tvCityDetail, tvCDetail, tvPostalDetail, tvIsdDetail, tvLatLng, btCopy, btShare, pbLoading);
        }
        // Reached only by a break; getResourceName converts the ID into its full name and throws
        // Resources.NotFoundException if the ID is not defined.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
