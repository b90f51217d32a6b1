/*
 * Holds typed references to seven required views of the saved routes screen, under a
 * ConstraintLayout root. inflate inflates the layout detached, adds it to the parent only on
 * request, and hands the root to bind. bind looks up each id in order, stops at the first one
 * absent and throws an exception naming it. Because this check runs before the private
 * constructor, every public field of a returned instance is non-null.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/** View binding for res/layout/activity_saved_routes.xml, as the view binding generator writes it. */
public final class ActivitySavedRoutesBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout routesLayout;
    public final AppCompatImageView ivBack;
    public final RecyclerView recyclerView;
    /**
     * Bound as an AppCompatTextView; this binding only exposes it and sets no visibility, so
     * showing it or recyclerView is left to the caller.
     */
    public final AppCompatTextView emptyView;
    public final LinearLayout routeLayout;
    public final WebView webView;
    public final FrameLayout loadingLayout;

    private ActivitySavedRoutesBinding(ConstraintLayout rootView, LinearLayout routesLayout, AppCompatImageView ivBack, RecyclerView recyclerView, AppCompatTextView emptyView, LinearLayout routeLayout, WebView webView, FrameLayout loadingLayout) {
        this.rootView = rootView;
        this.routesLayout = routesLayout;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.routeLayout = routeLayout;
        this.webView = webView;
        this.loadingLayout = loadingLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySavedRoutesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySavedRoutesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself; the parent only shapes
        // its LayoutParams.
        View root = inflater.inflate(R.layout.activity_saved_routes, parent, false);
        // Requires a non-null parent when true; the root stays attached even if the following bind
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySavedRoutesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.routesLayout;
            LinearLayout routesLayout = rootView.findViewById(id);
            if (routesLayout == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // A view with this id that is not a RecyclerView causes ClassCastException at this
            // assignment, not the missing-view exception below.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            AppCompatTextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.routeLayout;
            LinearLayout routeLayout = rootView.findViewById(id);
            if (routeLayout == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            FrameLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                break missingId;
            }

            // The root cast is unchecked: a root that is not a ConstraintLayout throws
            // ClassCastException after all seven lookups have passed.
            return new ActivitySavedRoutesBinding((ConstraintLayout) rootView, routesLayout, ivBack, recyclerView, emptyView, routeLayout, webView, loadingLayout);
        }
        // id still holds the lookup that failed, so getResourceName yields its full
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
