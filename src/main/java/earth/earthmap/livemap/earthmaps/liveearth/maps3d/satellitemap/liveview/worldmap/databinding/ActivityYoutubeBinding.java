/*
 * Wraps a LinearLayout root that contains one required FragmentContainerView, found by the id
 * nav_host_fragment_activity_youtube. inflate inflates the layout detached, adds the root to the
 * parent only when attachToParent is true, and then calls bind.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentContainerView;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/** View binding for res/layout/activity_youtube.xml, as the view binding generator writes it. */
public final class ActivityYoutubeBinding {
    private final LinearLayout rootView;

    public final FragmentContainerView navHostFragmentActivityYoutube;

    private ActivityYoutubeBinding(LinearLayout rootView, FragmentContainerView navHostFragmentActivityYoutube) {
        this.rootView = rootView;
        this.navHostFragmentActivityYoutube = navHostFragmentActivityYoutube;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityYoutubeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView; with false, the parent only
     * supplies LayoutParams.
     */
    public static ActivityYoutubeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_youtube, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityYoutubeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nav_host_fragment_activity_youtube;
            // This is the only lookup, so any failure message names this id; bind does not check
            // whether a fragment is attached to the container.
            FragmentContainerView navHostFragmentActivityYoutube = rootView.findViewById(id);
            if (navHostFragmentActivityYoutube == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, after the lookup succeeds.
            return new ActivityYoutubeBinding((LinearLayout) rootView, navHostFragmentActivityYoutube);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
