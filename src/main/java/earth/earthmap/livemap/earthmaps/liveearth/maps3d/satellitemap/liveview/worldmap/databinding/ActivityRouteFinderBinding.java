/*
 * Holds typed references to the 31 required views of the route finder screen, under a
 * ConstraintLayout root. The constructor is private, so callers get an instance only through
 * inflate or bind; inflate first inflates the layout and then delegates to bind. bind looks up
 * each id in a fixed order inside one labeled block and records the id being searched in a shared
 * local. On the first absent view it leaves the block and throws a NullPointerException naming
 * that id. Every field is final, so no reference changes after bind returns.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/** View binding for res/layout/activity_route_finder.xml, as the view binding generator writes it. */
public final class ActivityRouteFinderBinding {
    /**
     * Kept private and returned through getRoot(); it is the same view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field below is set once by the constructor and is never null, because bind
     * throws before construction if any lookup returns null.
     */
    public final LinearLayout contentLayout;
    public final LinearLayout inputLayout;
    public final ConstraintLayout cl11;
    public final AppCompatTextView tvCurr;
    public final ConstraintLayout clDestination;
    public final AppCompatTextView tvDestination;
    public final AppCompatEditText etSearch;
    public final LinearLayout cl;
    public final AppCompatImageView pin1;
    public final AppCompatImageView pin2;
    public final AppCompatImageView pinOval;
    public final AppCompatImageView run;
    public final AppCompatImageView run1;
    public final AppCompatImageView xIcon1;
    public final AppCompatImageView xIcon3;
    public final AppCompatButton btnSwap;
    public final AppCompatButton btnClear;
    /**
     * Typed as AppCompatButton, so the view with this id must be that class or a subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    public final AppCompatButton ivCurrentLocation;
    public final AppCompatButton btnFindRoute;
    public final LinearLayout layoutResult;
    public final LinearLayout resultLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout routeDetailsLayout;
    public final AppCompatButton btnSaveRoute;
    public final AppCompatButton startButton;
    public final LinearLayout navigationLayout;
    public final LinearLayout directionsLayout;
    public final AppCompatButton stopButton;
    public final WebView webView;
    public final FrameLayout loadingLayout;
    public final ProgressBar progressBar;

    /**
     * Private so that only bind can build an instance, which means every argument has already been
     * checked for null; arguments follow the same order as the lookups in bind.
     */
    private ActivityRouteFinderBinding(ConstraintLayout rootView, LinearLayout contentLayout, LinearLayout inputLayout, ConstraintLayout cl11, AppCompatTextView tvCurr, ConstraintLayout clDestination, AppCompatTextView tvDestination, AppCompatEditText etSearch, LinearLayout cl, AppCompatImageView pin1, AppCompatImageView pin2, AppCompatImageView pinOval, AppCompatImageView run, AppCompatImageView run1, AppCompatImageView xIcon1, AppCompatImageView xIcon3, AppCompatButton btnSwap, AppCompatButton btnClear, AppCompatButton ivCurrentLocation, AppCompatButton btnFindRoute, LinearLayout layoutResult, LinearLayout resultLayout, LinearLayout detailsLayout, LinearLayout routeDetailsLayout, AppCompatButton btnSaveRoute, AppCompatButton startButton, LinearLayout navigationLayout, LinearLayout directionsLayout, AppCompatButton stopButton, WebView webView, FrameLayout loadingLayout, ProgressBar progressBar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.inputLayout = inputLayout;
        this.cl11 = cl11;
        this.tvCurr = tvCurr;
        this.clDestination = clDestination;
        this.tvDestination = tvDestination;
        this.etSearch = etSearch;
        this.cl = cl;
        this.pin1 = pin1;
        this.pin2 = pin2;
        this.pinOval = pinOval;
        this.run = run;
        this.run1 = run1;
        this.xIcon1 = xIcon1;
        this.xIcon3 = xIcon3;
        this.btnSwap = btnSwap;
        this.btnClear = btnClear;
        this.ivCurrentLocation = ivCurrentLocation;
        this.btnFindRoute = btnFindRoute;
        this.layoutResult = layoutResult;
        this.resultLayout = resultLayout;
        this.detailsLayout = detailsLayout;
        this.routeDetailsLayout = routeDetailsLayout;
        this.btnSaveRoute = btnSaveRoute;
        this.startButton = startButton;
        this.navigationLayout = navigationLayout;
        this.directionsLayout = directionsLayout;
        this.stopButton = stopButton;
        this.webView = webView;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
    }

    /**
     * Returns the ConstraintLayout that bind received; every bound field is that view or one of
     * its descendants, since findViewById searches only that subtree.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for callers with no parent: because no parent is given, the layout_
     * attributes on the XML root are not turned into LayoutParams.
     */
    public static ActivityRouteFinderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRouteFinderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build LayoutParams for the
        // parent's type without adding the view; the add happens below only when asked.
        View root = inflater.inflate(R.layout.activity_route_finder, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, so if an id is missing the root stays attached to the
        // parent when bind throws.
        return bind(root);
    }

    public static ActivityRouteFinderBinding bind(View rootView) {
        // Holds the id of the lookup in progress; the failure path after the labeled block reads
        // it to name the view that was missing.
        int id;
        // Each lookup that returns null breaks out of this block, skipping the constructor call
        // and falling through to the throw; reaching the return means all 31 views were found.
        missingId: {
            id = R.id.contentLayout;
            // findViewById checks the root and then its descendants depth first and returns the
            // first match, so a duplicate id in the tree resolves to whichever view comes first.
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.inputLayout;
            LinearLayout inputLayout = rootView.findViewById(id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.cl11;
            // The generic findViewById result is cast to the declared type at this assignment; a
            // view with id cl11 that is not a ConstraintLayout throws ClassCastException here, not
            // the missing-view exception.
            ConstraintLayout cl11 = rootView.findViewById(id);
            if (cl11 == null) {
                break missingId;
            }

            id = R.id.tvCurr;
            AppCompatTextView tvCurr = rootView.findViewById(id);
            if (tvCurr == null) {
                break missingId;
            }

            id = R.id.clDestination;
            ConstraintLayout clDestination = rootView.findViewById(id);
            if (clDestination == null) {
                break missingId;
            }

            id = R.id.tvDestination;
            AppCompatTextView tvDestination = rootView.findViewById(id);
            if (tvDestination == null) {
                break missingId;
            }

            id = R.id.etSearch;
            AppCompatEditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.cl;
            LinearLayout cl = rootView.findViewById(id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.pin1;
            AppCompatImageView pin1 = rootView.findViewById(id);
            if (pin1 == null) {
                break missingId;
            }

            id = R.id.pin2;
            AppCompatImageView pin2 = rootView.findViewById(id);
            if (pin2 == null) {
                break missingId;
            }

            id = R.id.pinOval;
            AppCompatImageView pinOval = rootView.findViewById(id);
            if (pinOval == null) {
                break missingId;
            }

            id = R.id.run;
            AppCompatImageView run = rootView.findViewById(id);
            if (run == null) {
                break missingId;
            }

            id = R.id.run1;
            AppCompatImageView run1 = rootView.findViewById(id);
            if (run1 == null) {
                break missingId;
            }

            id = R.id.xIcon1;
            AppCompatImageView xIcon1 = rootView.findViewById(id);
            if (xIcon1 == null) {
                break missingId;
            }

            id = R.id.xIcon3;
            AppCompatImageView xIcon3 = rootView.findViewById(id);
            if (xIcon3 == null) {
                break missingId;
            }

            id = R.id.btnSwap;
            AppCompatButton btnSwap = rootView.findViewById(id);
            if (btnSwap == null) {
                break missingId;
            }

            id = R.id.btnClear;
            AppCompatButton btnClear = rootView.findViewById(id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.ivCurrentLocation;
            AppCompatButton ivCurrentLocation = rootView.findViewById(id);
            if (ivCurrentLocation == null) {
                break missingId;
            }

            id = R.id.btnFindRoute;
            AppCompatButton btnFindRoute = rootView.findViewById(id);
            if (btnFindRoute == null) {
                break missingId;
            }

            id = R.id.layoutResult;
            LinearLayout layoutResult = rootView.findViewById(id);
            if (layoutResult == null) {
                break missingId;
            }

            id = R.id.resultLayout;
            LinearLayout resultLayout = rootView.findViewById(id);
            if (resultLayout == null) {
                break missingId;
            }

            id = R.id.detailsLayout;
            LinearLayout detailsLayout = rootView.findViewById(id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.routeDetailsLayout;
            LinearLayout routeDetailsLayout = rootView.findViewById(id);
            if (routeDetailsLayout == null) {
                break missingId;
            }

            id = R.id.btnSaveRoute;
            AppCompatButton btnSaveRoute = rootView.findViewById(id);
            if (btnSaveRoute == null) {
                break missingId;
            }

            id = R.id.startButton;
            AppCompatButton startButton = rootView.findViewById(id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.navigationLayout;
            LinearLayout navigationLayout = rootView.findViewById(id);
            if (navigationLayout == null) {
                break missingId;
            }

            id = R.id.directionsLayout;
            LinearLayout directionsLayout = rootView.findViewById(id);
            if (directionsLayout == null) {
                break missingId;
            }

            id = R.id.stopButton;
            AppCompatButton stopButton = rootView.findViewById(id);
            if (stopButton == null) {
                break missingId;
            }

            id = R.id.webView;
            // Order matters for error reporting: if webView and progressBar were both absent, the
            // message would name webView, because the block exits at the first null.
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            FrameLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast without a check; a layout whose root is not a ConstraintLayout
            // passes every lookup and then throws ClassCastException here.
            return new ActivityRouteFinderBinding((ConstraintLayout) rootView, contentLayout, inputLayout, cl11, tvCurr, clDestination, tvDestination, etSearch, cl, pin1, pin2, pinOval, run, run1, xIcon1, xIcon3, btnSwap, btnClear, ivCurrentLocation, btnFindRoute, layoutResult, resultLayout, detailsLayout, routeDetailsLayout, btnSaveRoute, startButton, navigationLayout, directionsLayout, stopButton, webView, loadingLayout, progressBar);
        }
        // getResourceName turns the numeric id into its full name of the form package:type/entry,
        // for example one ending in id/tvCurr, and throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals a layout that lacks a required view; callers that catch
        // it can read the full resource name from its message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
