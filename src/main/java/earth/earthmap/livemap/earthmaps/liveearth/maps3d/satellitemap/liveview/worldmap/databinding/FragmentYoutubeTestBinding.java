/*
 * Wraps the fragment_youtube_test tree, a LinearLayout root holding one YouTubePlayerView. inflate
 * creates the tree, and bind looks up the player by id, building the holder only when it is found
 * and otherwise throwing with the id's resource name.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/** View binding for res/layout/fragment_youtube_test.xml, as the view binding generator writes it. */
public final class FragmentYoutubeTestBinding {
    private final LinearLayout rootView;

    public final YouTubePlayerView youtubePlayerView;

    /**
     * Private, so instances come only from bind after the player lookup has succeeded.
     */
    private FragmentYoutubeTestBinding(LinearLayout rootView, YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.youtubePlayerView = youtubePlayerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentYoutubeTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentYoutubeTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the returned view is the LinearLayout root that bind
        // casts; addView attaches it when asked.
        View root = inflater.inflate(R.layout.fragment_youtube_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentYoutubeTestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.youtube_player_view;
            YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
            if (youtubePlayerView == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentYoutubeTestBinding((LinearLayout) rootView, youtubePlayerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
