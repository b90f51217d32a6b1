/*
 * Wraps a NestedScrollView root and exposes it twice, as the root and as scMain, along with one
 * required FragmentContainerView. bind casts the root before any lookup, then searches for
 * nav_host_fragment_content_navigation and throws naming it when absent. AppBarNavigationBinding
 * reaches this class by calling bind on its included view.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/** View binding for res/layout/content_navigation.xml, as the view binding generator writes it. */
public final class ContentNavigationBinding {
    private final NestedScrollView rootView;

    /**
     * Same object as the root view, taken by casting rather than by an id lookup.
     */
    public final NestedScrollView scMain;
    public final FragmentContainerView navHostFragmentContentNavigation;

    private ContentNavigationBinding(NestedScrollView rootView, NestedScrollView scMain, FragmentContainerView navHostFragmentContentNavigation) {
        this.rootView = rootView;
        this.scMain = scMain;
        this.navHostFragmentContentNavigation = navHostFragmentContentNavigation;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ContentNavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentNavigationBinding bind(View rootView) {
        int id;
        missingId: {
            // This cast runs before id is assigned, so a wrong root type throws ClassCastException
            // at once and never reaches the missing-view path.
            NestedScrollView scMain = (NestedScrollView) rootView;

            id = R.id.nav_host_fragment_content_navigation;
            // findViewById also matches the root itself, so the required id is satisfied if either
            // the root or a descendant carries it.
            FragmentContainerView navHostFragmentContentNavigation = rootView.findViewById(id);
            if (navHostFragmentContentNavigation == null) {
                break missingId;
            }

            return new ContentNavigationBinding((NestedScrollView) rootView, scMain, navHostFragmentContentNavigation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
