/*
 * Wraps an inflated fragment_dashboard layout, exposing its root LinearLayout, a NativeAdView and
 * twelve CardViews as final fields. Both inflate overloads create the view tree and pass it to
 * bind, which checks each ID in a fixed order and builds the holder only when all thirteen
 * children exist, throwing with the first absent ID otherwise. There are no nullness annotations,
 * but the private constructor is reached only after every lookup succeeded, so no field is ever
 * null.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import com.google.android.gms.ads.nativead.NativeAdView;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/** View binding for res/layout/fragment_dashboard.xml, as the view binding generator writes it. */
public final class FragmentDashboardBinding {
    /**
     * Kept private and reached through getRoot, which returns the same LinearLayout bind received.
     */
    private final LinearLayout rootView;

    public final NativeAdView homeAdView;
    public final CardView cvLiveCams;
    public final CardView cvLiveTraffic;
    public final CardView cvStreetView;
    public final CardView cvRouteFinder;
    public final CardView cvVoiceNav;
    public final CardView cvSavedRoute;
    public final CardView cvNearby;
    public final CardView cvMyTrack;
    public final CardView cvLocationTrack;
    public final CardView cvFamous;
    public final CardView cvMyLocation;
    public final CardView cvSevenWonders;

    /**
     * Argument order must match the call at the end of bind; a new card in the layout needs a
     * field, a parameter here and a lookup in bind.
     */
    private FragmentDashboardBinding(LinearLayout rootView, NativeAdView homeAdView, CardView cvLiveCams, CardView cvLiveTraffic, CardView cvStreetView, CardView cvRouteFinder, CardView cvVoiceNav, CardView cvSavedRoute, CardView cvNearby, CardView cvMyTrack, CardView cvLocationTrack, CardView cvFamous, CardView cvMyLocation, CardView cvSevenWonders) {
        this.rootView = rootView;
        this.homeAdView = homeAdView;
        this.cvLiveCams = cvLiveCams;
        this.cvLiveTraffic = cvLiveTraffic;
        this.cvStreetView = cvStreetView;
        this.cvRouteFinder = cvRouteFinder;
        this.cvVoiceNav = cvVoiceNav;
        this.cvSavedRoute = cvSavedRoute;
        this.cvNearby = cvNearby;
        this.cvMyTrack = cvMyTrack;
        this.cvLocationTrack = cvLocationTrack;
        this.cvFamous = cvFamous;
        this.cvMyLocation = cvMyLocation;
        this.cvSevenWonders = cvSevenWonders;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so a given parent only supplies layout parameters; with
        // attachToParent true the view is added here, which throws if parent is null.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDashboardBinding bind(View rootView) {
        // Holds the ID currently being searched, so after any break the throw below reports
        // exactly the lookup that failed.
        int id;
        missingId: {
            // The ad container is checked first, so a layout lacking both it and any card reports
            // home_ad_view rather than the card.
            id = R.id.home_ad_view;
            // The generic findViewById casts to the declared type; a view of another class under
            // this ID throws a ClassCastException here instead of taking the missing-ID path.
            NativeAdView homeAdView = rootView.findViewById(id);
            if (homeAdView == null) {
                break missingId;
            }

            id = R.id.cv_live_cams;
            CardView cvLiveCams = rootView.findViewById(id);
            if (cvLiveCams == null) {
                break missingId;
            }

            id = R.id.cv_live_traffic;
            CardView cvLiveTraffic = rootView.findViewById(id);
            if (cvLiveTraffic == null) {
                break missingId;
            }

            id = R.id.cv_street_view;
            CardView cvStreetView = rootView.findViewById(id);
            if (cvStreetView == null) {
                break missingId;
            }

            id = R.id.cv_route_finder;
            CardView cvRouteFinder = rootView.findViewById(id);
            if (cvRouteFinder == null) {
                break missingId;
            }

            id = R.id.cv_voice_nav;
            CardView cvVoiceNav = rootView.findViewById(id);
            if (cvVoiceNav == null) {
                break missingId;
            }

            id = R.id.cv_saved_route;
            CardView cvSavedRoute = rootView.findViewById(id);
            if (cvSavedRoute == null) {
                break missingId;
            }

            id = R.id.cv_nearby;
            CardView cvNearby = rootView.findViewById(id);
            if (cvNearby == null) {
                break missingId;
            }

            id = R.id.cv_my_track;
            CardView cvMyTrack = rootView.findViewById(id);
            if (cvMyTrack == null) {
                break missingId;
            }

            id = R.id.cv_location_track;
            CardView cvLocationTrack = rootView.findViewById(id);
            if (cvLocationTrack == null) {
                break missingId;
            }

            id = R.id.cv_famous;
            CardView cvFamous = rootView.findViewById(id);
            if (cvFamous == null) {
                break missingId;
            }

            id = R.id.cv_my_location;
            CardView cvMyLocation = rootView.findViewById(id);
            if (cvMyLocation == null) {
                break missingId;
            }

            id = R.id.cv_seven_wonders;
            CardView cvSevenWonders = rootView.findViewById(id);
            if (cvSevenWonders == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout or this cast throws, even though every child
            // lookup passed.
            return new FragmentDashboardBinding((LinearLayout) rootView, homeAdView, cvLiveCams, cvLiveTraffic, cvStreetView, cvRouteFinder, cvVoiceNav, cvSavedRoute, cvNearby, cvMyTrack, cvLocationTrack, cvFamous, cvMyLocation, cvSevenWonders);
        }
        // Only reached by a break; getResourceName gives the full resource name for the message,
        // and throws Resources.NotFoundException if the ID is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
