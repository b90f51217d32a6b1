/*
 * Turns the fragment_select_language_dialog layout into an object with final, typed references to
 * its root and five child views. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks each child up by id in a fixed order and calls the private constructor only
 * once all five are found; otherwise it throws, so a holder never has a null field.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.nativead.NativeAdView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/** View binding for res/layout/fragment_select_language_dialog.xml, as the view binding generator writes it. */
public final class FragmentSelectLanguageDialogBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView confirmLanguage;
    public final NativeAdView langAdView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout topBar;
    public final AppCompatTextView tvTitle;

    /**
     * Private, so bind is the only place a holder is made, and every argument is a lookup that has
     * already passed its null check.
     */
    private FragmentSelectLanguageDialogBinding(ConstraintLayout rootView, AppCompatImageView confirmLanguage, NativeAdView langAdView, RecyclerView recyclerView, ConstraintLayout topBar, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.confirmLanguage = confirmLanguage;
        this.langAdView = langAdView;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSelectLanguageDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSelectLanguageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters but attach stays false, because an attaching
        // inflate returns the parent instead of the new root, and bind must receive the root.
        View root = inflater.inflate(R.layout.fragment_select_language_dialog, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectLanguageDialogBinding bind(View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the single throw below, with id still
        // holding the id that was just tried.
        missingId: {
            id = R.id.confirmLanguage;
            AppCompatImageView confirmLanguage = rootView.findViewById(id);
            if (confirmLanguage == null) {
                break missingId;
            }

            id = R.id.langAdView;
            NativeAdView langAdView = rootView.findViewById(id);
            if (langAdView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.topBar;
            ConstraintLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast assumes the layout's outermost
            // element is a ConstraintLayout and otherwise fails with a ClassCastException.
            return new FragmentSelectLanguageDialogBinding((ConstraintLayout) rootView, confirmLanguage, langAdView, recyclerView, topBar, tvTitle);
        }
        // Turns the failing id back into its resource name for the message; because lookups stop
        // at the first miss, only the earliest missing view is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
