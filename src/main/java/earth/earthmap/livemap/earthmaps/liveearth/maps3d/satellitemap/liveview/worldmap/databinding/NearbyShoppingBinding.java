/*
 * Binds the nearby_shopping tree, a LinearLayout root with six CardViews. Either inflate creates
 * the tree and hands the root to bind. bind resolves the cards by id in order from cvGrocery to
 * cvSports and builds the holder only if all six are present; otherwise it throws a
 * NullPointerException naming the first id it could not find.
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
 * View binding for R.layout.nearby_shopping, in the form the view-binding generator writes it.
 */
public final class NearbyShoppingBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvGrocery;

    @NonNull
    public final CardView cvShopping;

    @NonNull
    public final CardView cvBeauty;

    @NonNull
    public final CardView cvElectronics;

    @NonNull
    public final CardView cvCar;

    @NonNull
    public final CardView cvSports;

    /**
     * Stores the six cards as given; only bind ensures they came from a successful lookup.
     */
    public NearbyShoppingBinding(@NonNull LinearLayout rootView, @NonNull CardView cvGrocery, @NonNull CardView cvShopping, @NonNull CardView cvBeauty, @NonNull CardView cvElectronics, @NonNull CardView cvCar, @NonNull CardView cvSports) {
        this.rootView = rootView;
        this.cvGrocery = cvGrocery;
        this.cvShopping = cvShopping;
        this.cvBeauty = cvBeauty;
        this.cvElectronics = cvElectronics;
        this.cvCar = cvCar;
        this.cvSports = cvSports;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NearbyShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearbyShoppingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the result is the new root, which bind needs; addView
        // attaches it afterwards if requested.
        View root = inflater.inflate(R.layout.nearby_shopping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearbyShoppingBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id unchanged since its last assignment, so the throw
        // names the card that was missing.
        missingId: {
            id = R.id.cvGrocery;
            CardView cvGrocery = rootView.findViewById(id);
            if (cvGrocery == null) {
                break missingId;
            }
            id = R.id.cvShopping;
            CardView cvShopping = rootView.findViewById(id);
            if (cvShopping == null) {
                break missingId;
            }
            id = R.id.cvBeauty;
            CardView cvBeauty = rootView.findViewById(id);
            if (cvBeauty == null) {
                break missingId;
            }
            id = R.id.cvElectronics;
            CardView cvElectronics = rootView.findViewById(id);
            if (cvElectronics == null) {
                break missingId;
            }
            // Example: if cvCar is absent, four cards were found before it, id is R.id.cvCar, and
            // cvSports is not looked up.
            id = R.id.cvCar;
            CardView cvCar = rootView.findViewById(id);
            if (cvCar == null) {
                break missingId;
            }
            id = R.id.cvSports;
            CardView cvSports = rootView.findViewById(id);
            if (cvSports == null) {
                break missingId;
            }
            // The cast requires the layout's outermost element to be a LinearLayout.
            return new NearbyShoppingBinding((LinearLayout) rootView, cvGrocery, cvShopping, cvBeauty, cvElectronics, cvCar, cvSports);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
