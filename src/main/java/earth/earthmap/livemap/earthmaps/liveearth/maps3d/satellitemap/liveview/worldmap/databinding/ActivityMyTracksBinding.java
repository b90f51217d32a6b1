/*
 * Looks up the my-tracks layout's back button, list and empty-state label and keeps them in final
 * fields. Both inflate overloads produce a detached tree and pass it to bind. bind checks the
 * three ids in order and throws a NullPointerException naming the first one missing. The root must
 * be a LinearLayout, since bind casts it.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/** View binding for res/layout/activity_my_tracks.xml, as the view binding generator writes it. */
public final class ActivityMyTracksBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView ivBack;
    public final RecyclerView recyclerView;
    /**
     * The layout provides both the list and an empty-state text; choosing which to show is left to
     * the code using the binding.
     */
    public final AppCompatTextView emptyView;

    private ActivityMyTracksBinding(LinearLayout rootView, AppCompatImageView ivBack, RecyclerView recyclerView, AppCompatTextView emptyView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMyTracksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMyTracksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added, so the value handed to bind is the inflated root, not
        // parent.
        View root = inflater.inflate(R.layout.activity_my_tracks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMyTracksBinding bind(View rootView) {
        int id;
        // Any break jumps past the return to the throw, with id still naming the failed lookup.
        missingId: {
            id = R.id.ivBack;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            AppCompatTextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeded, so a wrong root type surfaces as
            // ClassCastException, not as the missing-view error.
            return new ActivityMyTracksBinding((LinearLayout) rootView, ivBack, recyclerView, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
