/*
 * Gives typed access to the ten CardViews of the nearby_services tree under its LinearLayout root.
 * The inflate overloads build the tree and pass its root to bind. bind checks the ten ids one at a
 * time, from cvHotel to cvGas, and calls the constructor only when none is missing. The first
 * missing card stops binding and is named in a NullPointerException, so a holder from bind has all
 * ten fields set.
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
 * View binding for R.layout.nearby_services, in the form the view-binding generator writes it.
 */
public final class NearbyServicesBinding {
    /**
     * The LinearLayout that bind received, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvHotel;

    @NonNull
    public final CardView cvAtm;

    @NonNull
    public final CardView cvPharmacy;

    @NonNull
    public final CardView cvHospitals;

    @NonNull
    public final CardView cvRental;

    @NonNull
    public final CardView cvWash;

    @NonNull
    public final CardView cvParking;

    @NonNull
    public final CardView cvMail;

    @NonNull
    public final CardView cvDry;

    @NonNull
    public final CardView cvGas;

    /**
     * Takes the ten cards in the same order bind finds them and stores them without checks, so two
     * arguments given in swapped positions would silently swap those fields.
     */
    public NearbyServicesBinding(@NonNull LinearLayout rootView, @NonNull CardView cvHotel, @NonNull CardView cvAtm, @NonNull CardView cvPharmacy, @NonNull CardView cvHospitals, @NonNull CardView cvRental, @NonNull CardView cvWash, @NonNull CardView cvParking, @NonNull CardView cvMail, @NonNull CardView cvDry, @NonNull CardView cvGas) {
        this.rootView = rootView;
        this.cvHotel = cvHotel;
        this.cvAtm = cvAtm;
        this.cvPharmacy = cvPharmacy;
        this.cvHospitals = cvHospitals;
        this.cvRental = cvRental;
        this.cvWash = cvWash;
        this.cvParking = cvParking;
        this.cvMail = cvMail;
        this.cvDry = cvDry;
        this.cvGas = cvGas;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NearbyServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearbyServicesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, because attaching through it would return the parent,
        // and bind needs the inflated root.
        View root = inflater.inflate(R.layout.nearby_services, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearbyServicesBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; the throw after the block reads it to name the
        // missing view.
        int id;
        missingId: {
            id = R.id.cvHotel;
            CardView cvHotel = rootView.findViewById(id);
            if (cvHotel == null) {
                break missingId;
            }
            id = R.id.cvAtm;
            CardView cvAtm = rootView.findViewById(id);
            if (cvAtm == null) {
                break missingId;
            }
            id = R.id.cvPharmacy;
            CardView cvPharmacy = rootView.findViewById(id);
            if (cvPharmacy == null) {
                break missingId;
            }
            id = R.id.cvHospitals;
            CardView cvHospitals = rootView.findViewById(id);
            if (cvHospitals == null) {
                break missingId;
            }
            id = R.id.cvRental;
            CardView cvRental = rootView.findViewById(id);
            if (cvRental == null) {
                break missingId;
            }
            id = R.id.cvWash;
            CardView cvWash = rootView.findViewById(id);
            if (cvWash == null) {
                break missingId;
            }
            // Example: if cvParking is the first card not found, six cards have already been
            // looked up, id equals R.id.cvParking, and cvMail, cvDry and cvGas are skipped.
            id = R.id.cvParking;
            CardView cvParking = rootView.findViewById(id);
            if (cvParking == null) {
                break missingId;
            }
            id = R.id.cvMail;
            CardView cvMail = rootView.findViewById(id);
            if (cvMail == null) {
                break missingId;
            }
            id = R.id.cvDry;
            CardView cvDry = rootView.findViewById(id);
            if (cvDry == null) {
                break missingId;
            }
            id = R.id.cvGas;
            CardView cvGas = rootView.findViewById(id);
            if (cvGas == null) {
                break missingId;
            }
            // Reached only after all ten lookups succeed; the cast fails if the root is not a
            // LinearLayout.
            return new NearbyServicesBinding((LinearLayout) rootView, cvHotel, cvAtm, cvPharmacy, cvHospitals, cvRental, cvWash, cvParking, cvMail, cvDry, cvGas);
        }
        // Builds the message from the id's resource name instead of its raw integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
