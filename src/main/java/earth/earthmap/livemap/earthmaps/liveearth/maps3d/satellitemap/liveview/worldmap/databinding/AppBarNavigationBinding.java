/*
 * Wraps a LinearLayout root that holds a Toolbar and an included content section, which it binds
 * through ContentNavigationBinding. bind looks up the toolbar first and the include second, throws
 * on the first missing id, and then passes the include to the nested binding, so one call yields
 * both objects.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/** View binding for res/layout/app_bar_navigation.xml, as the view binding generator writes it. */
public final class AppBarNavigationBinding {
    private final LinearLayout rootView;

    public final Toolbar toolbar;
    public final ContentNavigationBinding contentNavigation;

    private AppBarNavigationBinding(LinearLayout rootView, Toolbar toolbar, ContentNavigationBinding contentNavigation) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentNavigation = contentNavigation;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppBarNavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_bar_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppBarNavigationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.content_navigation;
            // Fetched as a plain View because the nested bind does its own cast:
            // ContentNavigationBinding.bind casts it to NestedScrollView.
            View contentNavigationView = rootView.findViewById(id);
            if (contentNavigationView == null) {
                break missingId;
            }
            // Exceptions from the nested bind propagate unchanged and name the inner id,
            // nav_host_fragment_content_navigation, not content_navigation.
            ContentNavigationBinding contentNavigation = ContentNavigationBinding.bind(contentNavigationView);

            // The root is cast to LinearLayout last, after both lookups and the nested bind.
            return new AppBarNavigationBinding((LinearLayout) rootView, toolbar, contentNavigation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
