/*
 * Gives typed access to the eight CardViews of the nearby_things_to_do tree under a LinearLayout
 * root. inflate builds the tree and forwards its root to bind. bind finds the cards by id from
 * cvPark to cvLib and constructs the holder only when all eight are present. The first card not
 * found stops binding with a NullPointerException that names its id, so a holder made by bind has
 * no null fields.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/**
 * View binding for R.layout.nearby_things_to_do, in the form the view-binding generator writes it.
 */
public final class NearbyThingsToDoBinding {
    /**
     * The view bind was given, cast to LinearLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvPark;

    @NonNull
    public final CardView cvMusic;

    @NonNull
    public final CardView cvGym;

    @NonNull
    public final CardView cvMovies;

    @NonNull
    public final CardView cvArt;

    @NonNull
    public final CardView cvNight;

    @NonNull
    public final CardView cvMuseum;

    @NonNull
    public final CardView cvLib;

    /**
     * Public and check-free: the eight cards are stored in the order given, which matches bind's
     * lookup order.
     */
    public NearbyThingsToDoBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPark, @NonNull CardView cvMusic, @NonNull CardView cvGym, @NonNull CardView cvMovies, @NonNull CardView cvArt, @NonNull CardView cvNight, @NonNull CardView cvMuseum, @NonNull CardView cvLib) {
        this.rootView = rootView;
        this.cvPark = cvPark;
        this.cvMusic = cvMusic;
        this.cvGym = cvGym;
        this.cvMovies = cvMovies;
        this.cvArt = cvArt;
        this.cvNight = cvNight;
        this.cvMuseum = cvMuseum;
        this.cvLib = cvLib;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NearbyThingsToDoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearbyThingsToDoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Left unattached here because an attaching inflate would return the parent, not the root
        // that bind must see.
        View root = inflater.inflate(R.layout.nearby_things_to_do, parent, false);
        // Calling with true and a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearbyThingsToDoBinding bind(@NonNull View rootView) {
        int id;
        // A break from any of the eight checks lands at the throw with id naming the failed
        // lookup.
        missingId: {
            id = R.id.cvPark;
            CardView cvPark = rootView.findViewById(id);
            if (cvPark == null) {
                break missingId;
            }
            id = R.id.cvMusic;
            CardView cvMusic = rootView.findViewById(id);
            if (cvMusic == null) {
                break missingId;
            }
            id = R.id.cvGym;
            CardView cvGym = rootView.findViewById(id);
            if (cvGym == null) {
                break missingId;
            }
            id = R.id.cvMovies;
            CardView cvMovies = rootView.findViewById(id);
            if (cvMovies == null) {
                break missingId;
            }
            id = R.id.cvArt;
            CardView cvArt = rootView.findViewById(id);
            if (cvArt == null) {
                break missingId;
            }
            id = R.id.cvNight;
            CardView cvNight = rootView.findViewById(id);
            if (cvNight == null) {
                break missingId;
            }
            // Example: if cvMuseum is missing, six cards were already found, id is R.id.cvMuseum,
            // and cvLib is never looked up.
            id = R.id.cvMuseum;
            CardView cvMuseum = rootView.findViewById(id);
            if (cvMuseum == null) {
                break missingId;
            }
            id = R.id.cvLib;
            CardView cvLib = rootView.findViewById(id);
            if (cvLib == null) {
                break missingId;
            }
            return new NearbyThingsToDoBinding((LinearLayout) rootView, cvPark, cvMusic, cvGym, cvMovies, cvArt, cvNight, cvMuseum, cvLib);
        }
        // Uses the id's resource name for a readable message; only this first missing view is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
