/*
 * Looks up the location tracker layout's views once, by id, and keeps them in final fields so
 * screens reach them without repeated lookups. Both inflate overloads build a detached view tree
 * and pass it to bind. bind looks up each required id in turn and builds the binding only if all
 * are found. The first missing id stops the search and is reported by its resource name in a
 * NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/** View binding for res/layout/activity_location_tracker2.xml, as the view binding generator writes it. */
public final class ActivityLocationTracker2Binding {
    /**
     * bind casts the given root to ConstraintLayout, so a root of another type throws
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field is non-null after a successful bind, since bind never builds the object
     * with a lookup missing.
     */
    public final LinearLayout contentLayout;
    public final AppCompatImageView ivBackTracker;
    public final AppCompatTextView tvV;
    /**
     * The map is drawn in a WebView; the zoom, current-location and map-type controls are separate
     * image views bound next.
     */
    public final WebView webviewTracker;
    public final AppCompatImageView ivZoomIn;
    public final AppCompatImageView ivZoomOut;
    /**
     * The field is camel case, but its layout id is iv_current, as the lookup in bind shows.
     */
    public final AppCompatImageView ivCurrent;
    public final AppCompatImageView ivMapType;
    public final AppCompatTextView tvDuration;
    public final AppCompatTextView tvDistance;
    public final AppCompatTextView tvSpeed;
    /**
     * Typed LinearLayout. A view of another type under this id makes bind throw ClassCastException
     * rather than the missing-view error.
     */
    public final LinearLayout clButtons;
    public final AppCompatButton btStartTracking;
    public final AppCompatButton btStopTracking;
    public final AppCompatButton btMyTracks;
    public final FrameLayout loadingLayout;
    public final ProgressBar pbLoading;

    /**
     * Private, so instances come only from bind, which checks every view first.
     */
    private ActivityLocationTracker2Binding(ConstraintLayout rootView, LinearLayout contentLayout, AppCompatImageView ivBackTracker, AppCompatTextView tvV, WebView webviewTracker, AppCompatImageView ivZoomIn, AppCompatImageView ivZoomOut, AppCompatImageView ivCurrent, AppCompatImageView ivMapType, AppCompatTextView tvDuration, AppCompatTextView tvDistance, AppCompatTextView tvSpeed, LinearLayout clButtons, AppCompatButton btStartTracking, AppCompatButton btStopTracking, AppCompatButton btMyTracks, FrameLayout loadingLayout, ProgressBar pbLoading) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivBackTracker = ivBackTracker;
        this.tvV = tvV;
        this.webviewTracker = webviewTracker;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomOut = ivZoomOut;
        this.ivCurrent = ivCurrent;
        this.ivMapType = ivMapType;
        this.tvDuration = tvDuration;
        this.tvDistance = tvDistance;
        this.tvSpeed = tvSpeed;
        this.clButtons = clButtons;
        this.btStartTracking = btStartTracking;
        this.btStopTracking = btStopTracking;
        this.btMyTracks = btMyTracks;
        this.loadingLayout = loadingLayout;
        this.pbLoading = pbLoading;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout params are not resolved against any container.
     */
    public static ActivityLocationTracker2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLocationTracker2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false and added by hand afterwards. This way the value
        // passed to bind is the inflated root itself, not the parent that attach-true inflation
        // would return.
        View root = inflater.inflate(R.layout.activity_location_tracker2, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLocationTracker2Binding bind(View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        // Labeled block: any break skips the constructor and falls through to the error below;
        // only the return inside leaves normally.
        missingId: {
            id = R.id.contentLayout;
            // findViewById searches the whole subtree, so each view may sit at any depth under the
            // root.
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ivBackTracker;
            AppCompatImageView ivBackTracker = rootView.findViewById(id);
            if (ivBackTracker == null) {
                break missingId;
            }

            id = R.id.tvV;
            AppCompatTextView tvV = rootView.findViewById(id);
            if (tvV == null) {
                break missingId;
            }

            id = R.id.webviewTracker;
            WebView webviewTracker = rootView.findViewById(id);
            if (webviewTracker == null) {
                break missingId;
            }

            id = R.id.ivZoomIn;
            AppCompatImageView ivZoomIn = rootView.findViewById(id);
            if (ivZoomIn == null) {
                break missingId;
            }

            id = R.id.ivZoomOut;
            AppCompatImageView ivZoomOut = rootView.findViewById(id);
            if (ivZoomOut == null) {
                break missingId;
            }

            // Looked up as iv_current, unlike the camel-case ids around it.
            id = R.id.iv_current;
            AppCompatImageView ivCurrent = rootView.findViewById(id);
            if (ivCurrent == null) {
                break missingId;
            }

            id = R.id.ivMapType;
            AppCompatImageView ivMapType = rootView.findViewById(id);
            if (ivMapType == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            AppCompatTextView tvDuration = rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            AppCompatTextView tvDistance = rootView.findViewById(id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            AppCompatTextView tvSpeed = rootView.findViewById(id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.clButtons;
            LinearLayout clButtons = rootView.findViewById(id);
            if (clButtons == null) {
                break missingId;
            }

            id = R.id.btStartTracking;
            AppCompatButton btStartTracking = rootView.findViewById(id);
            if (btStartTracking == null) {
                break missingId;
            }

            id = R.id.btStopTracking;
            AppCompatButton btStopTracking = rootView.findViewById(id);
            if (btStopTracking == null) {
                break missingId;
            }

            id = R.id.btMyTracks;
            AppCompatButton btMyTracks = rootView.findViewById(id);
            if (btMyTracks == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            FrameLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            ProgressBar pbLoading = rootView.findViewById(id);
            if (pbLoading == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The arguments must match the
            // constructor's parameters one for one, or views land in the wrong fields.
            return new ActivityLocationTracker2Binding((ConstraintLayout) rootView, contentLayout, ivBackTracker, tvV, webviewTracker, ivZoomIn, ivZoomOut, ivCurrent, ivMapType, tvDuration, tvDistance, tvSpeed, clButtons, btStartTracking, btStopTracking, btMyTracks, loadingLayout, pbLoading);
        }
        // getResourceName gives the package:type/entry form, so a missing speed label is reported
        // ending in :id/tvSpeed.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at binding time, so a layout lacking a view fails at once instead of at first
        // use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
