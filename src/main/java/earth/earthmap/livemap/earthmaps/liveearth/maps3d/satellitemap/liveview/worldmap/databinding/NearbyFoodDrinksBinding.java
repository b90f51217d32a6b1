/*
 * Binds the nearby_food_drinks tree, a LinearLayout root with four CardViews. bind looks the cards
 * up in a fixed order, cvRest first and cvDev last, and constructs the holder only when all four
 * exist. The first absent card is reported by name in a NullPointerException. The inflate
 * overloads produce the tree and delegate to bind.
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
 * View binding for R.layout.nearby_food_drinks, in the form the view-binding generator writes it.
 */
public final class NearbyFoodDrinksBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvRest;

    @NonNull
    public final CardView cvTake;

    @NonNull
    public final CardView cvCoffee;

    @NonNull
    public final CardView cvDev;

    /**
     * Public and does no lookups, so a holder built here directly carries whatever views the
     * caller passes.
     */
    public NearbyFoodDrinksBinding(@NonNull LinearLayout rootView, @NonNull CardView cvRest, @NonNull CardView cvTake, @NonNull CardView cvCoffee, @NonNull CardView cvDev) {
        this.rootView = rootView;
        this.cvRest = cvRest;
        this.cvTake = cvTake;
        this.cvCoffee = cvCoffee;
        this.cvDev = cvDev;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NearbyFoodDrinksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearbyFoodDrinksBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so the inflater returns the new LinearLayout root
        // and not the parent.
        View root = inflater.inflate(R.layout.nearby_food_drinks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearbyFoodDrinksBinding bind(@NonNull View rootView) {
        int id;
        // With four lookups, a break from the third leaves id equal to R.id.cvCoffee and cvDev
        // unchecked.
        missingId: {
            id = R.id.cvRest;
            CardView cvRest = rootView.findViewById(id);
            if (cvRest == null) {
                break missingId;
            }
            id = R.id.cvTake;
            CardView cvTake = rootView.findViewById(id);
            if (cvTake == null) {
                break missingId;
            }
            id = R.id.cvCoffee;
            CardView cvCoffee = rootView.findViewById(id);
            if (cvCoffee == null) {
                break missingId;
            }
            id = R.id.cvDev;
            CardView cvDev = rootView.findViewById(id);
            if (cvDev == null) {
                break missingId;
            }
            return new NearbyFoodDrinksBinding((LinearLayout) rootView, cvRest, cvTake, cvCoffee, cvDev);
        }
        // Converts the failed id to its resource name, so the error text names the view rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
