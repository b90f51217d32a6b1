/*
 * Wraps a RelativeLayout root with one required TextView, found by the id lang_Name. inflate
 * inflates the layout detached, can add the root to a parent, and calls bind, which throws naming
 * lang_Name if that view is absent.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/** View binding for res/layout/change_input_language.xml, as the view binding generator writes it. */
public final class ChangeInputLanguageBinding {
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as the root: bind passes the cast root twice, so layout and
     * getRoot() are interchangeable.
     */
    public final RelativeLayout layout;
    public final TextView langName;

    private ChangeInputLanguageBinding(RelativeLayout rootView, RelativeLayout layout, TextView langName) {
        this.rootView = rootView;
        this.layout = layout;
        this.langName = langName;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ChangeInputLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChangeInputLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; the parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.change_input_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChangeInputLanguageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.lang_Name;
            TextView langName = rootView.findViewById(id);
            if (langName == null) {
                break missingId;
            }

            // Both casts are unchecked; a root that is not a RelativeLayout throws
            // ClassCastException after lang_Name has been found.
            return new ChangeInputLanguageBinding((RelativeLayout) rootView, (RelativeLayout) rootView, langName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
