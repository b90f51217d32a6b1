/*
 * Gives typed access to the root and seven child views of the fragment_street_view tree: a back
 * icon, a title, a search row with its SearchView, two WebViews and a Lottie loading animation.
 * The inflate overloads create the tree and forward its root to bind. bind resolves the seven ids
 * one after another and calls the constructor only when every lookup found a view. A missing view
 * ends binding with a NullPointerException naming its id, so fields are never null when the holder
 * comes from bind.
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
import com.airbnb.lottie.LottieAnimationView;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/**
 * View binding for R.layout.fragment_street_view, in the form the view-binding generator writes it.
 */
public final class FragmentStreetViewBinding {
    /**
     * Exposed only through getRoot, as the ConstraintLayout that bind casts the passed view to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backStreet;

    @NonNull
    public final AppCompatTextView titleStreet;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final SearchView searchStreet;

    @NonNull
    public final WebView webViewSearch;

    @NonNull
    public final WebView webViewSimple;

    @NonNull
    public final LottieAnimationView streetLoading;

    public FragmentStreetViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backStreet, @NonNull AppCompatTextView titleStreet, @NonNull LinearLayout llSearch, @NonNull SearchView searchStreet, @NonNull WebView webViewSearch, @NonNull WebView webViewSimple, @NonNull LottieAnimationView streetLoading) {
        this.rootView = rootView;
        this.backStreet = backStreet;
        this.titleStreet = titleStreet;
        this.llSearch = llSearch;
        this.searchStreet = searchStreet;
        this.webViewSearch = webViewSearch;
        this.webViewSimple = webViewSimple;
        this.streetLoading = streetLoading;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStreetViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStreetViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is left false here and done by addView below, because an attaching inflate
        // returns the parent rather than the new root that bind needs.
        View root = inflater.inflate(R.layout.fragment_street_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStreetViewBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so at the throw it holds the id of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.backStreet;
            AppCompatImageView backStreet = rootView.findViewById(id);
            if (backStreet == null) {
                break missingId;
            }
            id = R.id.titleStreet;
            AppCompatTextView titleStreet = rootView.findViewById(id);
            if (titleStreet == null) {
                break missingId;
            }
            id = R.id.llSearch;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }
            id = R.id.searchStreet;
            SearchView searchStreet = rootView.findViewById(id);
            if (searchStreet == null) {
                break missingId;
            }
            id = R.id.webViewSearch;
            WebView webViewSearch = rootView.findViewById(id);
            if (webViewSearch == null) {
                break missingId;
            }
            // Example: if the first five lookups succeed but webViewSimple is absent, the break
            // leaves id equal to R.id.webViewSimple and streetLoading is never looked up.
            id = R.id.webViewSimple;
            WebView webViewSimple = rootView.findViewById(id);
            if (webViewSimple == null) {
                break missingId;
            }
            id = R.id.streetLoading;
            LottieAnimationView streetLoading = rootView.findViewById(id);
            if (streetLoading == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // fails here even if all children exist.
            return new FragmentStreetViewBinding((ConstraintLayout) rootView, backStreet, titleStreet, llSearch, searchStreet, webViewSearch, webViewSimple, streetLoading);
        }
        // getResourceName gives the package-qualified name of the id, so the message names the
        // view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
