/*
 * Wraps a LinearLayout root holding a text view and two buttons, all three required. inflate
 * inflates the layout detached, adds it to the parent only on request, and passes the root to
 * bind. bind looks up tvPermissionText, btnAllow and btnDeny in that order and throws on the first
 * one absent.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/** View binding for res/layout/dialog.xml, as the view binding generator writes it. */
public final class DialogBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView tvPermissionText;
    public final AppCompatButton btnAllow;
    public final AppCompatButton btnDeny;

    private DialogBinding(LinearLayout rootView, AppCompatTextView tvPermissionText, AppCompatButton btnAllow, AppCompatButton btnDeny) {
        this.rootView = rootView;
        this.tvPermissionText = tvPermissionText;
        this.btnAllow = btnAllow;
        this.btnDeny = btnDeny;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null; the root stays in the parent even if
     * bind then throws.
     */
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvPermissionText;
            AppCompatTextView tvPermissionText = rootView.findViewById(id);
            if (tvPermissionText == null) {
                break missingId;
            }

            id = R.id.btnAllow;
            // If both buttons were missing, the message would name btnAllow, since the block exits
            // at the first null.
            AppCompatButton btnAllow = rootView.findViewById(id);
            if (btnAllow == null) {
                break missingId;
            }

            id = R.id.btnDeny;
            AppCompatButton btnDeny = rootView.findViewById(id);
            if (btnDeny == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the unchecked root cast can still
            // throw ClassCastException for a root that is not a LinearLayout.
            return new DialogBinding((LinearLayout) rootView, tvPermissionText, btnAllow, btnDeny);
        }
        // getResourceName turns the failing numeric id into its full package:id/name string for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
