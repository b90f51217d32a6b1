/*
 * Routes one click handler across five screens. The kind chosen at construction picks a branch,
 * and that branch casts target to the screen type it expects, so the two values must match. Kind 1
 * runs the start screen's Get Started flow: it records the tap in preferences, then either goes on
 * to ads or goes through a User Messaging Platform consent request. Kind 2 navigates from the
 * dashboard to the voice screen, kind 3 opens the home search field, kind 4 asks for location
 * permissions, and any other kind starts the street view fragment's API client preparation.
 */
package app.ui.clicks;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import app.runner.ActivityTaskRunnable;
import androidx.fragment.app.FragmentActivity;

import app.navigation.callbacks.StartingConsentCallback;
import app.navigation.callbacks.StartingConsentFormListener;

import consent.ConsentFailureListener;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FragmentHomeBinding;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.HomeFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.MyLocationFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.StreetViewFragment;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.PrepareApiClientFunction;

import app.location.PermissionHelper;

import storage.PreferenceStore;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ToggleSearchListener implements View.OnClickListener {

    /**
     * Branch selector, read on every click. Values 1 through 4 each pick their own screen, and
     * every other value, 0 and negatives included, falls to the street view branch.
     */
    public final int kind;
    /**
     * Screen the chosen branch acts on. It is cast on each click, so a target whose type does not
     * match its kind fails with ClassCastException at that point, not at construction.
     */
    public final Object target;

        @Override
        public final void onClick(View view) {
            switch (this.kind) {
                case 1:
                    StartingActivity startingActivity = (StartingActivity) this.target;
                    // Throws NullPointerException if target is null, before any view is touched;
                    // the same check opens every branch.
                    Intrinsics.checkNotNullParameter(startingActivity, "this$0");
                    Log.e("tag", "click");
                    // INVISIBLE keeps the terms text's
                    // space, so the layout does not shift while the spinner shows.
                    startingActivity.getBinding().progressBar.setVisibility(View.VISIBLE);
                    startingActivity.getBinding().tvGetStart.setVisibility(View.GONE);
                    startingActivity.getBinding().tvTermsAndCondition.setVisibility(View.INVISIBLE);
                    // Each preference write in this branch is skipped when the store is null, so
                    // the tap still goes ahead without being saved.
                    PreferenceStore preferenceStore = startingActivity.preferenceStore;
                    if (preferenceStore != null) {
                        preferenceStore.putBoolean("isGetStartedShown", true);
                    }
                    Boolean bool = Boolean.TRUE;
                    startingActivity.getStartedClicked = bool;
                    PreferenceStore preferenceStore2 = startingActivity.preferenceStore;
                    // Reads the saved consent flag from shared preferences, defaulting to false.
                    // With no store the value is null, and areEqual(null, TRUE) is false, so a
                    // missing store sends the tap down the consent path.
                    Boolean consentGiven = preferenceStore2 != null ? Boolean.valueOf(preferenceStore2.sharedPreferences.getBoolean("consentuser", false)) : null;
                    if (Intrinsics.areEqual(consentGiven, bool)) {
                        // Consent is already stored. A splash ad that finished loading is shown
                        // after a short loading animation, and ads are not loaded again.
                        if (StartingActivity.isSplashAdLoaded) {
                            PreferenceStore preferenceStore3 = startingActivity.preferenceStore;
                            if (preferenceStore3 != null) {
                                preferenceStore3.putBoolean("splashShown", true);
                            }
                            startingActivity.getBinding().animation.setVisibility(View.VISIBLE);
                            startingActivity.getBinding().tvGetStart.setVisibility(View.GONE);
                            startingActivity.getBinding().tvTermsAndCondition.setVisibility(View.GONE);
                            startingActivity.getBinding().rvLoadingAnimation.setVisibility(View.VISIBLE);
                            // Posts an ActivityTaskRunnable with kind 5 to the main thread 1300 ms
                            // later, which leaves the loading animation on screen for that time;
                            // the return keeps the consent code below from running.
                            new Handler(Looper.getMainLooper()).postDelayed(new ActivityTaskRunnable(startingActivity, 5), 1300L);
                            return;
                        }
                        startingActivity.getBinding().animation.setVisibility(View.VISIBLE);
                        startingActivity.getBinding().tvGetStart.setVisibility(View.GONE);
                        startingActivity.getBinding().tvTermsAndCondition.setVisibility(View.GONE);
                        // No splash ad is ready yet, so ads are requested now while the animation
                        // plays.
                        startingActivity.loadAds();
                        Log.e("TAG", "runAgain 1: " + consentGiven);
                        return;
                    }
                    // From here on, consent is not stored. The button stays disabled for the rest
                    // of this click, and nothing in this listener enables it again.
                    startingActivity.getBinding().tvGetStart.setEnabled(false);
                    // A null consentInformation means this activity has made no request yet. The
                    // first tap sends the consent info update, and later taps show the consent
                    // form if one is required.
                    if (startingActivity.consentInformation == null) {
                        ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(startingActivity);
                        debugSettingsBuilder.setDebugGeography(1);
                        debugSettingsBuilder.build();
                        ConsentRequestParameters.Builder parametersBuilder = new ConsentRequestParameters.Builder();
                        parametersBuilder.setAdMobAppId("YOUR_ADMOB_APP_ID");
                        parametersBuilder.setTagForUnderAgeOfConsent(false);
                        ConsentRequestParameters requestParameters = parametersBuilder.build();
                        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(startingActivity);
                        // The instance is stored on the activity, so the next tap takes the form
                        // branch.
                        startingActivity.consentInformation = consentInfo;
                        if (consentInfo != null) {
                            // The update reports through the two listeners when it completes,
                            // success to StartingConsentCallback and failure to
                            // ConsentFailureListener.
                            consentInfo.requestConsentInfoUpdate(startingActivity, requestParameters, new StartingConsentCallback(startingActivity, startingActivity), new ConsentFailureListener(startingActivity));
                        }
                        ConsentInformation consentInformation = startingActivity.consentInformation;
                        // Reads canRequestAds right away, so it sees the state known at this
                        // moment rather than the result of the update just sent; checkNotNull
                        // throws if consentInformation came back null.
                        Boolean canRequestAds = consentInformation != null ? consentInformation.canRequestAds() : null;
                        Intrinsics.checkNotNull(canRequestAds);
                        // When ads may be requested, consent is saved so the next tap goes
                        // straight to the ad path, and ads load.
                        if (canRequestAds) {
                            Log.e("TAG", "canRequestAds 2  ");
                            PreferenceStore preferenceStore4 = startingActivity.preferenceStore;
                            if (preferenceStore4 != null) {
                                preferenceStore4.putBoolean("consentuser", true);
                            }
                            startingActivity.loadAds();
                        } else {
                            Log.e("TAG", "else - canRequestAds 2  ");
                        }
                    } else {
                        StartingConsentFormListener startingConsentFormListener = new StartingConsentFormListener(startingActivity);
                        // The platform shows the form only when it reports one is required;
                        // StartingConsentFormListener receives the outcome.
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(startingActivity, startingConsentFormListener);
                        ConsentInformation consentInformation2 = startingActivity.consentInformation;
                        // Same check as on the first tap, made right after the form request
                        // without waiting for the form to close.
                        Boolean canRequestAds2 = consentInformation2 != null ? consentInformation2.canRequestAds() : null;
                        Intrinsics.checkNotNull(canRequestAds2);
                        if (canRequestAds2) {
                            Log.e("TAG", "if - canRequestAds 3  ");
                            PreferenceStore preferenceStore5 = startingActivity.preferenceStore;
                            if (preferenceStore5 != null) {
                                preferenceStore5.putBoolean("consentuser", true);
                            }
                            startingActivity.loadAds();
                        } else {
                            Log.e("TAG", "else - canRequestAds 3  ");
                        }
                    }
                    // Both consent branches end here, whether or not ads were started.
                    Log.e("TAG", "not isConsentUser calling showGDPRScreen ");
                    return;
                case 2:
                    DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                    Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                    timber.log.Timber.tag("Voice_navigation").d("Clicked");
                    NavigationActivity.Companion companion2 = NavigationActivity.Companion;
                    NavigationActivity.Companion companion3 = NavigationActivity.Companion;
                    PreferenceStore preferenceStore6 = dashboardFragment.preferences;
                    if (preferenceStore6 != null) {
                        // Clears the inBackground flag before leaving the dashboard; a null store
                        // skips the write.
                        preferenceStore6.putBoolean("inBackground", false);
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    // Navigates from the clicked view using the dashboard-to-voice action.
                    dashboardFragment.navigate(view, R.id.from_dashboard_to_voice);
                    // Marks the shared view model as navigating once the navigation call has been
                    // made.
                    dashboardFragment.getSharedViewModel().setNavigating(true);
                    return;
                case 3:
                    HomeFragment homeFragment = (HomeFragment) this.target;
                    Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                    // Dismisses any open popup first, so it does not stay over the search field.
                    PopupWindow popupWindow = homeFragment.popupWindow;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    FragmentHomeBinding fragmentHomeBinding = homeFragment.getBinding();
                    // Every binding access is checked, so a click after the binding is gone throws
                    // NullPointerException.
                    Intrinsics.checkNotNull(fragmentHomeBinding);
                    fragmentHomeBinding.tvTitleApp1.setVisibility(View.GONE);
                    FragmentHomeBinding fragmentHomeBinding2 = homeFragment.getBinding();
                    Intrinsics.checkNotNull(fragmentHomeBinding2);
                    fragmentHomeBinding2.sv11.setVisibility(View.VISIBLE);
                    FragmentHomeBinding fragmentHomeBinding3 = homeFragment.getBinding();
                    Intrinsics.checkNotNull(fragmentHomeBinding3);
                    // setIconified(false) opens the search view expanded instead of as an icon.
                    fragmentHomeBinding3.sv11.setIconified(false);
                    return;
                case 4:
                    MyLocationFragment myLocationFragment = (MyLocationFragment) this.target;
                    Intrinsics.checkNotNullParameter(myLocationFragment, "this$0");
                    try {
                        // requireActivity throws IllegalStateException when the fragment is not
                        // attached. The catch below prints that exception, or any other, and drops
                        // the click.
                        FragmentActivity requireActivity = myLocationFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        // PrepareApiClientFunction wraps the fragment as the callback handed to
                        // the permission request.
                        PermissionHelper.requestLocationPermissions(requireActivity, new PrepareApiClientFunction(myLocationFragment));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                default:
                    // Reached for every kind except 1 through 4.
                    StreetViewFragment streetViewFragment = (StreetViewFragment) this.target;
                    Intrinsics.checkNotNullParameter(streetViewFragment, "this$0");
                    streetViewFragment.prepareApiClientHelper();
                    return;
            }
        }

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public ToggleSearchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
