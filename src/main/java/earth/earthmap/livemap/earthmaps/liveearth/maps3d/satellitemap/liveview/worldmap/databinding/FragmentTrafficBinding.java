/*
 * Holds typed references to the fragment_live_traffic tree: its root, a toolbar with a back icon
 * and title, a Lottie loading animation and a WebView. bind looks up five child ids in order and
 * builds the holder through the seven-argument constructor, passing the root itself as
 * conFragLiveT because that field needs no lookup. A second, four-argument constructor serves
 * callers that have already found some views, and it resolves the title and toolbar from the root
 * itself. Any view bind cannot find ends in a NullPointerException naming that id.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/**
 * View binding for R.layout.fragment_live_traffic, in the form the view-binding generator writes it.
 */
public final class FragmentTrafficBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView both in bind and in the four-argument constructor; it is not a
     * separate child.
     */
    @NonNull
    public final ConstraintLayout conFragLiveT;

    @NonNull
    public final AppCompatImageView backTraffic;

    @NonNull
    public final AppCompatTextView titleTraffic;

    @NonNull
    public final ConstraintLayout toolbarTraffic;

    @NonNull
    public final LottieAnimationView trafficLoading;

    @NonNull
    public final WebView webTraffic;

    /**
     * Stores the given views as they are; no lookups or checks happen here.
     */
    public FragmentTrafficBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conFragLiveT, @NonNull AppCompatImageView backTraffic, @NonNull AppCompatTextView titleTraffic, @NonNull ConstraintLayout toolbarTraffic, @NonNull LottieAnimationView trafficLoading, @NonNull WebView webTraffic) {
        this.rootView = rootView;
        this.conFragLiveT = conFragLiveT;
        this.backTraffic = backTraffic;
        this.titleTraffic = titleTraffic;
        this.toolbarTraffic = toolbarTraffic;
        this.trafficLoading = trafficLoading;
        this.webTraffic = webTraffic;
    }

    /** The form LiveTrafficFragment builds it in, after its own lookups. */
    public FragmentTrafficBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backTraffic,
            @NonNull LottieAnimationView trafficLoading, @NonNull WebView webTraffic) {
        // Fills conFragLiveT with the root and fetches the title and toolbar by id from the root,
        // so the caller supplies only the three views it looked up itself.
        this(rootView, rootView, backTraffic, (AppCompatTextView) rootView.findViewById(R.id.titleTraffic),
                (ConstraintLayout) rootView.findViewById(R.id.toolbarTraffic), trafficLoading, webTraffic);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then attached by addView, so that bind receives the inflated
        // root rather than the parent an attaching inflate would return.
        View root = inflater.inflate(R.layout.fragment_live_traffic, parent, false);
        // A true flag with a null parent fails on addView, so callers passing true must also pass
        // a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrafficBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block to the throw, with id left at the id that
        // failed.
        missingId: {
            id = R.id.backTraffic;
            AppCompatImageView backTraffic = rootView.findViewById(id);
            if (backTraffic == null) {
                break missingId;
            }
            id = R.id.titleTraffic;
            AppCompatTextView titleTraffic = rootView.findViewById(id);
            if (titleTraffic == null) {
                break missingId;
            }
            id = R.id.toolbarTraffic;
            ConstraintLayout toolbarTraffic = rootView.findViewById(id);
            if (toolbarTraffic == null) {
                break missingId;
            }
            id = R.id.trafficLoading;
            LottieAnimationView trafficLoading = rootView.findViewById(id);
            if (trafficLoading == null) {
                break missingId;
            }
            id = R.id.webTraffic;
            WebView webTraffic = rootView.findViewById(id);
            if (webTraffic == null) {
                break missingId;
            }
            // rootView is cast twice, once as the private root and once as conFragLiveT, which is
            // why no findViewById is made for that field.
            return new FragmentTrafficBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, backTraffic, titleTraffic, toolbarTraffic, trafficLoading, webTraffic);
        }
        // Only the first missing id is reported; for example, if titleTraffic is absent,
        // toolbarTraffic and the later views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
