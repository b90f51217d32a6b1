/*
 * Wraps an inflated fragment_nearby layout, exposing its root ConstraintLayout, search and tab
 * views, a SmartViewPager, a RecyclerView, a WebView and four nested bindings. Both inflate
 * overloads create the tree and pass it to bind, which looks up each ID in a fixed order. For the
 * four included sections, bind finds each section's root by ID as a plain View and at once passes
 * it to that section's own binding class, storing the nested binding instead of the view. The
 * holder is built only when every lookup succeeds; the first missing ID ends the search with an
 * exception naming it.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.utils.SmartViewPager;

/**
 * View binding for R.layout.fragment_nearby, in the form the view-binding generator writes it.
 */
public final class FragmentNearbyBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backNearby;

    @NonNull
    public final AppCompatTextView titleNearby;

    @NonNull
    public final LinearLayout llSearchNearby;

    @NonNull
    public final SearchView searchNearby;

    @NonNull
    public final TabLayout tabLayout1;

    @NonNull
    public final SmartViewPager smartView;

    @NonNull
    public final RecyclerView rvNearby;

    /**
     * Holds a nested binding object, not a View; children of that section are reached through it.
     */
    @NonNull
    public final NearbyServicesBinding llService;

    @NonNull
    public final NearbyThingsToDoBinding llThinksToDo;

    @NonNull
    public final NearbyShoppingBinding llShopping;

    @NonNull
    public final NearbyFoodDrinksBinding llFoodAndDrinks;

    @NonNull
    public final WebView webViewNearby;

    public FragmentNearbyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backNearby, @NonNull AppCompatTextView titleNearby, @NonNull LinearLayout llSearchNearby, @NonNull SearchView searchNearby, @NonNull TabLayout tabLayout1, @NonNull SmartViewPager smartView, @NonNull RecyclerView rvNearby, @NonNull NearbyServicesBinding llService, @NonNull NearbyThingsToDoBinding llThinksToDo, @NonNull NearbyShoppingBinding llShopping, @NonNull NearbyFoodDrinksBinding llFoodAndDrinks, @NonNull WebView webViewNearby) {
        this.rootView = rootView;
        this.backNearby = backNearby;
        this.titleNearby = titleNearby;
        this.llSearchNearby = llSearchNearby;
        this.searchNearby = searchNearby;
        this.tabLayout1 = tabLayout1;
        this.smartView = smartView;
        this.rvNearby = rvNearby;
        this.llService = llService;
        this.llThinksToDo = llThinksToDo;
        this.llShopping = llShopping;
        this.llFoodAndDrinks = llFoodAndDrinks;
        this.webViewNearby = webViewNearby;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's XML layout parameters go unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always detaches; a parent only lends layout parameters and the root is added
        // manually if asked, which throws when parent is null.
        View root = inflater.inflate(R.layout.fragment_nearby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNearbyBinding bind(@NonNull View rootView) {
        // Records the ID being searched so that after a break the exception names the first view
        // not found.
        int id;
        missingId: {
            id = R.id.backNearby;
            AppCompatImageView backNearby = rootView.findViewById(id);
            if (backNearby == null) {
                break missingId;
            }
            id = R.id.titleNearby;
            AppCompatTextView titleNearby = rootView.findViewById(id);
            if (titleNearby == null) {
                break missingId;
            }
            id = R.id.llSearchNearby;
            LinearLayout llSearchNearby = rootView.findViewById(id);
            if (llSearchNearby == null) {
                break missingId;
            }
            id = R.id.searchNearby;
            SearchView searchNearby = rootView.findViewById(id);
            if (searchNearby == null) {
                break missingId;
            }
            id = R.id.tabLayout1;
            TabLayout tabLayout1 = rootView.findViewById(id);
            if (tabLayout1 == null) {
                break missingId;
            }
            id = R.id.smartView;
            SmartViewPager smartView = rootView.findViewById(id);
            if (smartView == null) {
                break missingId;
            }
            id = R.id.rvNearby;
            RecyclerView rvNearby = rootView.findViewById(id);
            if (rvNearby == null) {
                break missingId;
            }
            id = R.id.llService;
            // Found as a plain View because the nested binding's bind does the typed lookups; any
            // exception from that bind call propagates out of this method before llThinksToDo and
            // later IDs are checked.
            View llServiceView = rootView.findViewById(id);
            if (llServiceView == null) {
                break missingId;
            }
            // The nested binding is created immediately, between lookups, so the search order in
            // this method also decides which failure surfaces first.
            NearbyServicesBinding llService = NearbyServicesBinding.bind(llServiceView);
            id = R.id.llThinksToDo;
            View llThinksToDoView = rootView.findViewById(id);
            if (llThinksToDoView == null) {
                break missingId;
            }
            NearbyThingsToDoBinding llThinksToDo = NearbyThingsToDoBinding.bind(llThinksToDoView);
            id = R.id.llShopping;
            View llShoppingView = rootView.findViewById(id);
            if (llShoppingView == null) {
                break missingId;
            }
            NearbyShoppingBinding llShopping = NearbyShoppingBinding.bind(llShoppingView);
            id = R.id.llFoodAndDrinks;
            View llFoodAndDrinksView = rootView.findViewById(id);
            if (llFoodAndDrinksView == null) {
                break missingId;
            }
            NearbyFoodDrinksBinding llFoodAndDrinks = NearbyFoodDrinksBinding.bind(llFoodAndDrinksView);
            // Last lookup; reaching the return means every direct child and all four included
            // sections were found and bound.
            id = R.id.webViewNearby;
            WebView webViewNearby = rootView.findViewById(id);
            if (webViewNearby == null) {
                break missingId;
            }
            // The root passed in must itself be a ConstraintLayout or this cast throws.
            return new FragmentNearbyBinding((ConstraintLayout) rootView, backNearby, titleNearby, llSearchNearby, searchNearby, tabLayout1, smartView, rvNearby, llService, llThinksToDo, llShopping, llFoodAndDrinks, webViewNearby);
        }
        // Runs only after a break; getResourceName supplies the name and throws
        // Resources.NotFoundException if the ID is not defined in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
