/*
 * Wraps an inflated fragment_home layout, exposing its root LinearLayout and eleven children,
 * among them a SearchView, a TabLayout, a SmartViewPager and two RecyclerViews, each with a
 * LinearLayout container. Both inflate overloads build the tree and hand it to bind, which looks
 * up each ID in a fixed order and creates the holder only once all are found. A missing ID ends
 * the search and raises an exception naming that ID, so a partly bound holder never exists.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.utils.SmartViewPager;

/** View binding for res/layout/fragment_home.xml, as the view binding generator writes it. */
public final class FragmentHomeBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView ivBack;
    public final AppCompatTextView tvTitleApp1;
    public final SearchView sv11;
    public final AppCompatImageView searchClick;
    public final AppCompatImageView ivSwitchView;
    public final TabLayout tabLayout;
    public final SmartViewPager smartViewPager;
    public final RecyclerView rvCams;
    public final LinearLayout llCams;
    public final RecyclerView rvFavourites;
    public final LinearLayout llFavourites;

    /**
     * Private, so the only path to an instance runs through bind's lookups, which means no field
     * is null.
     */
    private FragmentHomeBinding(LinearLayout rootView, AppCompatImageView ivBack, AppCompatTextView tvTitleApp1, SearchView sv11, AppCompatImageView searchClick, AppCompatImageView ivSwitchView, TabLayout tabLayout, SmartViewPager smartViewPager, RecyclerView rvCams, LinearLayout llCams, RecyclerView rvFavourites, LinearLayout llFavourites) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitleApp1 = tvTitleApp1;
        this.sv11 = sv11;
        this.searchClick = searchClick;
        this.ivSwitchView = ivSwitchView;
        this.tabLayout = tabLayout;
        this.smartViewPager = smartViewPager;
        this.rvCams = rvCams;
        this.llCams = llCams;
        this.rvFavourites = rvFavourites;
        this.llFavourites = llFavourites;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // No parent and no attach; the root's XML layout parameters are not resolved against any
        // parent.
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached in all cases, using the parent only for layout parameters, and adds
        // the root itself when asked; a true flag with a null parent throws from addView.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        // Remembers the ID of the lookup in progress so the exception after the labeled block can
        // name the first view that was not found.
        int id;
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_title_app1;
            AppCompatTextView tvTitleApp1 = rootView.findViewById(id);
            if (tvTitleApp1 == null) {
                break missingId;
            }

            // Bound as the androidx appcompat SearchView; a layout using the platform
            // android.widget.SearchView under this ID would fail the cast with a
            // ClassCastException.
            id = R.id.sv11;
            SearchView sv11 = rootView.findViewById(id);
            if (sv11 == null) {
                break missingId;
            }

            id = R.id.search_click;
            AppCompatImageView searchClick = rootView.findViewById(id);
            if (searchClick == null) {
                break missingId;
            }

            id = R.id.iv_switch_view;
            AppCompatImageView ivSwitchView = rootView.findViewById(id);
            if (ivSwitchView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.smart_view_pager;
            // The layout must declare SmartViewPager, or a subclass of it, under smart_view_pager
            // for this assignment to succeed.
            SmartViewPager smartViewPager = rootView.findViewById(id);
            if (smartViewPager == null) {
                break missingId;
            }

            id = R.id.rv_cams;
            RecyclerView rvCams = rootView.findViewById(id);
            if (rvCams == null) {
                break missingId;
            }

            id = R.id.ll_cams;
            LinearLayout llCams = rootView.findViewById(id);
            if (llCams == null) {
                break missingId;
            }

            id = R.id.rv_favourites;
            RecyclerView rvFavourites = rootView.findViewById(id);
            if (rvFavourites == null) {
                break missingId;
            }

            id = R.id.ll_favourites;
            LinearLayout llFavourites = rootView.findViewById(id);
            if (llFavourites == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a LinearLayout itself.
            return new FragmentHomeBinding((LinearLayout) rootView, ivBack, tvTitleApp1, sv11, searchClick, ivSwitchView, tabLayout, smartViewPager, rvCams, llCams, rvFavourites, llFavourites);
        }
        // Runs only after a break; getResourceName supplies the readable name and throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
