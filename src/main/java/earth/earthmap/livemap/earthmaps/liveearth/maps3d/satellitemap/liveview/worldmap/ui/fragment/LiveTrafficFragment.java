/*
 * Shows a live traffic map in a WebView centred on the device's location. onAttach and onResume
 * hide the host's action bar and lock its drawer, and onDetach gives both back. onViewCreated
 * configures the WebView. onResume, once per attachment as guarded by
 * NavigationActivity.isInterstitialPending, requests location permission and through
 * PrepareApiClientCallback starts a LocationTracker that reports to locationCallback. The first
 * result loads a map page at those coordinates, posts a delayed ClickRunnable on handler and stops
 * the updates; onPause and onStop drop anything still posted.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.address.MapDataRepository;
import app.listeners.LiveTrafficChangeObserver;
import app.location.LocationTracker;
import app.location.ObserverCallback;
import app.location.PermissionHelper;
import app.navigation.callbacks.ViewActionClickListener;
import app.runner.ClickRunnable;
import app.viewmodel.PageViewModel;

import com.google.android.gms.location.LocationCallback;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;

import kotlin.Lazy;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FragmentTrafficBinding;

public final class LiveTrafficFragment extends Fragment {
    /**
     * Filled in by onCreateView; onViewCreated and locationCallback read it with no null check.
     */
    public FragmentTrafficBinding binding;
    /**
     * Null until onViewCreated; the location callback, onPause and onStop all check for that
     * before use.
     */
    public Handler handler;
    public LocationCallback locationCallback;
    /**
     * Created on the first run of prepareApiClientHelper and reused by later runs; the first
     * location result and onDetach both stop its updates.
     */
    public LocationTracker apiClientHelper;
    /**
     * Latest fix from locationCallback; null when a result carries no location.
     */
    public Location lastLocation;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /**
     * A lazy delegate looks the model up on first getValue, which onResume does, because a
     * fragment's ViewModelStore cannot be used before the fragment is attached.
     */
    public final Lazy favouritesViewModel$delegate = LazyKt.lazy(new FavouritesViewModelProvider(this));

    public final Lazy secondaryViewModel$delegate = LazyKt.lazy(new SavedSecondaryViewModelProvider(this));

    /**
     * Unlike the two view models, this MapDataRepository comes straight from the Koin container,
     * not from a ViewModelStore.
     */
    public final Lazy sharedViewModel$delegate = LazyKt.lazy(new SharedViewModelProvider(this));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflaterView = this.getLayoutInflater().inflate(R.layout.fragment_live_traffic, null, false);
        // i tracks the ID being checked, so the exception below names the first missing view; for
        // example, a layout without titleTraffic throws naming titleTraffic.
        int i = R.id.backTraffic;

        AppCompatImageView backTraffic = (AppCompatImageView) inflaterView.findViewById(R.id.backTraffic);
        if (backTraffic != null) {
            i = R.id.titleTraffic;
            AppCompatTextView titleTraffic = (AppCompatTextView) inflaterView.findViewById(R.id.titleTraffic);
            if (titleTraffic != null) {
                i = R.id.toolbarTraffic;
                ConstraintLayout toolbarTraffic = (ConstraintLayout) inflaterView.findViewById(R.id.toolbarTraffic);
                if (toolbarTraffic != null) {
                    i = R.id.trafficLoading;
                    LottieAnimationView trafficLoading = (LottieAnimationView) inflaterView.findViewById(R.id.trafficLoading);
                    if (trafficLoading != null) {
                        i = R.id.webTraffic;
                        WebView webTraffic = (WebView) inflaterView.findViewById(R.id.webTraffic);
                        if (webTraffic != null) {
                            ConstraintLayout conFragLiveT = (ConstraintLayout) inflaterView;
                            binding = new FragmentTrafficBinding(conFragLiveT, backTraffic, trafficLoading, webTraffic);
                            return conFragLiveT;
                        }
                    }
                }
            }
        }

        String resourceName = inflaterView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity != null) {
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.hide();
            }
        }

        // The host must be a NavigationActivity; any other host makes this cast throw
        // ClassCastException.
        NavigationActivity navigationActivity = (NavigationActivity) getActivity();
        if (navigationActivity != null) {

            navigationActivity.lockDrawer();
        }

        // Each resume replaces this fragment's observer of isReady; the flag's snapshot is observed
        // for this fragment alone, so neither outlives it.
        ((MapDataRepository) sharedViewModel$delegate.getValue()).isReady.removeObservers(this);
        ((MapDataRepository) sharedViewModel$delegate.getValue()).isReady.observe(this, new ObserverCallback(this, 1));

        ((PageViewModel) favouritesViewModel$delegate.getValue()).getFlagState().observe(this, new LiveTrafficChangeObserver(this));


        // Only the first resume after onAttach requests location. The flag is set before the
        // request, so later resumes while attached skip it and the page is not reloaded.
        if (!NavigationActivity.isInterstitialPending) {
            NavigationActivity.isInterstitialPending = true;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // PrepareApiClientCallback runs prepareApiClientHelper for this fragment when
                // PermissionHelper invokes it.
                PermissionHelper.requestLocationPermissions(activity, new PrepareApiClientCallback(this));
            }
        }
    }

    /**
     * The first call builds a LocationTracker wired to locationCallback. Each later call reuses
     * that tracker, calling its onConnected with null instead of making a second one.
     */
    public static final void prepareApiClientHelper(LiveTrafficFragment fragment) {
        LocationTracker locationTracker = fragment.apiClientHelper;
        if (locationTracker == null) {
            // requireActivity throws IllegalStateException if the fragment has been detached by
            // the time the callback runs.
            FragmentActivity requireActivity = fragment.requireActivity();
            fragment.apiClientHelper = new LocationTracker(requireActivity, fragment.locationCallback);
        } else {
            locationTracker.onConnected(null);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {

        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        PreferenceManager.getDefaultSharedPreferences(requireActivity);
        // A no-argument Handler binds to the current thread's looper, the main thread here;
        // locationCallback posts ClickRunnable on it.
        this.handler = new Handler();

        FragmentTrafficBinding fragmentTrafficBinding = binding;

        WebSettings settings = fragmentTrafficBinding.webTraffic.getSettings();

        if (settings != null) {

            // JavaScript is needed by the map page and by the javascript: URLs that
            // HideElementsWebViewClient loads.
            settings.setJavaScriptEnabled(true);

        }

        FragmentTrafficBinding fragmentTrafficBinding2 = binding;
        fragmentTrafficBinding2.webTraffic.getSettings().setLoadWithOverviewMode(true);

        FragmentTrafficBinding fragmentTrafficBinding3 = binding;
        // Reports a desktop Firefox user agent to the site in place of the WebView's default.
        fragmentTrafficBinding3.webTraffic.getSettings().setUserAgentString("Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0");

        FragmentTrafficBinding fragmentTrafficBinding4 = binding;

        fragmentTrafficBinding4.webTraffic.setWebChromeClient(new WebChromeClient() {
            // Answers the page's geolocation prompt. With permission it allows at once; otherwise
            // it requests permission and answers from that callback. Retain false means the grant
            // is not remembered, so the page asks again next time.
            @Override
            public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
                FragmentActivity requireActivity = requireActivity();
                if (PermissionHelper.hasLocationPermissions(requireActivity)) {
                    if (callback != null) {
                        callback.invoke(str, true, false);
                    }
                } else {
                    FragmentActivity requireActivity2 = requireActivity();
                    PermissionHelper.requestLocationPermissions(requireActivity2, () -> {
                        // Once granted, the page's waiting request is answered too.
                        if (callback != null) callback.invoke(str, true, false);
                        return kotlin.Unit.INSTANCE;
                    });
                }
            }
        });


        FragmentTrafficBinding fragmentTrafficBinding5 = binding;

        fragmentTrafficBinding5.webTraffic.setWebViewClient(new HideElementsWebViewClient());
        FragmentTrafficBinding fragmentTrafficBinding6 = binding;
        fragmentTrafficBinding6.backTraffic.setOnClickListener(new ViewActionClickListener(this, 3));

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A new visit asks for the location again: the flag onResume sets is shared with other
        // screens and nothing else clears it, so without this the map loads on the first visit only.
        NavigationActivity.isInterstitialPending = false;
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity != null) {
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.hide();
            }
        }
        NavigationActivity navigationActivity = (NavigationActivity) getActivity();
        if (navigationActivity != null) {
            navigationActivity.lockDrawer();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Leaving before the first fix stops the updates, which otherwise only that fix stops.
        if (apiClientHelper != null) {
            apiClientHelper.removeUpdates();
        }
        // Gives back the action bar and drawer that onAttach and onResume took.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity != null) {
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.show();
            }
        }
        NavigationActivity navigationActivity = (NavigationActivity) getActivity();
        if (navigationActivity != null) {
            navigationActivity.unlockDrawer();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // removeCallbacksAndMessages(null) drops every pending post, including the delayed
        // ClickRunnable, so that runnable cannot fire after the fragment pauses.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clears again, because a location result arriving between pause and stop may have posted
        // a new ClickRunnable.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    public LiveTrafficFragment() {
        // Built in the constructor because prepareApiClientHelper reads this field when it creates
        // the tracker, and that can happen at the first resume.
        locationCallback = new LocationCallback() {

            @Override
            public final void onLocationResult(LocationResult locationResult) {

                // Only the most recent fix in the batch is used, and it may be null.
                lastLocation = locationResult.getLastLocation();
                if (lastLocation != null) {
                    try {

                        Location location = lastLocation;
                        double latitude = location.getLatitude();
                        Location location2 = lastLocation;
                        double longitude = location2.getLongitude();
                        new LatLng(latitude, longitude);
                        // handler is null before onViewCreated, in which case no ClickRunnable is
                        // posted but the page still loads.
                        Handler handler = LiveTrafficFragment.this.handler;
                        if (handler != null) {
                            // Runs ClickRunnable with code 3 five seconds after the fix, unless
                            // onPause or onStop clears the handler first.
                            handler.postDelayed(new ClickRunnable(LiveTrafficFragment.this, 3), 5000L);
                        }

                        // Coordinates use Java's default double formatting; for example, latitude
                        // 40.7 and longitude -74.0 become @40.7,-74.0 in the path.
                        String url = "https://www.google.com/maps/@" + latitude + "," + longitude + ",17z/data=!5m1!1e1";

                        FragmentTrafficBinding fragmentTrafficBinding = binding;
                        fragmentTrafficBinding.webTraffic.loadUrl(url);
                    } catch (Exception e2) {

                        // A failure while building or loading the URL is only printed; updates are
                        // still removed below.
                        e2.printStackTrace();
                    }
                }
                // Updates stop after the first result, with or without a location, so each request
                // loads the page at most once.
                LocationTracker locationTracker = apiClientHelper;
                if (locationTracker != null) {
                    locationTracker.removeUpdates();
                }

            }
        };
    }
}
