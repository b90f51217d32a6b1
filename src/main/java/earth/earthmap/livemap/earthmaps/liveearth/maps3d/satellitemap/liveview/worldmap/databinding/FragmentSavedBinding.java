/*
 * Wraps an inflated fragment_saved layout, exposing its root ConstraintLayout and one
 * RecyclerView; both inflate overloads build the tree and pass it to bind, which throws naming
 * rvSavedRoutes if that view is absent.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/** View binding for res/layout/fragment_saved.xml, as the view binding generator writes it. */
public final class FragmentSavedBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView rvSavedRoutes;

    private FragmentSavedBinding(ConstraintLayout rootView, RecyclerView rvSavedRoutes) {
        this.rootView = rootView;
        this.rvSavedRoutes = rvSavedRoutes;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSavedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSavedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, using any parent only for layout parameters, then adds the root
        // itself when asked; a true flag with a null parent throws.
        View root = inflater.inflate(R.layout.fragment_saved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSavedBinding bind(View rootView) {
        int id;
        missingId: {
            // With a single lookup, the only ID the exception below can report is rvSavedRoutes.
            id = R.id.rvSavedRoutes;
            RecyclerView rvSavedRoutes = rootView.findViewById(id);
            if (rvSavedRoutes == null) {
                break missingId;
            }

            // The root passed in must itself be a ConstraintLayout or this cast throws a
            // ClassCastException.
            return new FragmentSavedBinding((ConstraintLayout) rootView, rvSavedRoutes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
