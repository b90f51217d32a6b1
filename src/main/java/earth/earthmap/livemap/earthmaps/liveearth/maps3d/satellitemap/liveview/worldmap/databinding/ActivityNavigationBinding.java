/*
 * Wraps an inflated screen whose root is a DrawerLayout, exposing a NavigationView and the
 * included app bar as typed fields. inflate inflates the layout without attaching it, adds it to a
 * parent only on request, and then calls bind. bind checks each required id in turn and throws on
 * the first one absent. It also calls AppBarNavigationBinding.bind, which itself binds
 * ContentNavigationBinding, so one call yields three linked bindings.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/** View binding for res/layout/activity_navigation.xml, as the view binding generator writes it. */
public final class ActivityNavigationBinding {
    private final DrawerLayout rootView;

    /**
     * Same object as the root view: bind casts the root rather than looking it up by id, so this
     * field and getRoot() are interchangeable.
     */
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final AppBarNavigationBinding llBarNavigation;

    private ActivityNavigationBinding(DrawerLayout rootView, DrawerLayout drawerLayout, NavigationView navView, AppBarNavigationBinding llBarNavigation) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.llBarNavigation = llBarNavigation;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityNavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root, not the parent;
        // with attachToParent true the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNavigationBinding bind(View rootView) {
        int id;
        missingId: {
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.nav_view;
            NavigationView navView = rootView.findViewById(id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.ll_bar_navigation;
            View llBarNavigationView = rootView.findViewById(id);
            if (llBarNavigationView == null) {
                break missingId;
            }
            // A missing view inside the include throws from AppBarNavigationBinding.bind and names
            // that inner id, not ll_bar_navigation.
            AppBarNavigationBinding llBarNavigation = AppBarNavigationBinding.bind(llBarNavigationView);

            return new ActivityNavigationBinding((DrawerLayout) rootView, drawerLayout, navView, llBarNavigation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
