/*
 * Exercises the nearby screen by opening it from the dashboard and handing a fix straight to the
 * screen's LocationTracker callback. The test then taps category cards or types into the search
 * view, and reads the last URL its web view loaded. The tracker is read from the private
 * locationTracker field by reflection, so deliver works only once the screen has created it. When
 * the permission is denied, that field stays null. Before each test, static flags on
 * NavigationActivity and PermissionHelper are reset.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;

import app.location.LocationTracker;
import app.location.PermissionHelper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.gun0912.tedpermission.TedPermissionActivity;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import storage.PreferenceStore;

/** Nearby places from the dashboard card: a category or a typed text searched in webViewNearby. */
public class NearbyPlacesTest extends AppTest {
    /**
     * Every expected URL is this prefix followed by the encoded query, e.g. SEARCH + "gym".
     */
    private static final String SEARCH = "https://www.google.com/maps/search/?api=1&query=";

    @Before
    public void freshProcessFlags() {
        // Both fields are static, so a value left by an earlier test would otherwise carry into
        // this one.
        NavigationActivity.isNavigating = false;
        PermissionHelper.permissionRequestInFlight = false;
    }

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Same returning-user start as MyLocationTest.dashboard, advanced with runFor instead of
     * idling the looper directly.
     */
    static NavigationActivity dashboard() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        store.putBoolean("consentuser", true);
        store.putBoolean("showLang_seletion", true);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        runFor(1_000);
        return activity;
    }

    /** Taps the dashboard card and returns the screen it opens. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F open(NavigationActivity activity, int card) {
        activity.findViewById(card).performClick();
        runFor(2_000);
        // Unchecked cast: a caller that names the wrong screen type fails with ClassCastException
        // at its own assignment.
        return (F) screen(activity);
    }

    /** A fix as the location tracker hands it to the screen's callback. */
    static void deliver(LocationTracker tracker, double latitude, double longitude) {
        Location fix = new Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Calls the callback directly with a one-fix LocationResult, so no real location request
        // is involved; idle then runs whatever the callback posted to the main thread.
        tracker.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LocationTracker tracker(NearbyFragment nearby) throws Exception {
        // Looked up by name, so renaming the field in NearbyFragment makes this throw
        // NoSuchFieldException.
        Field field = NearbyFragment.class.getDeclaredField("locationTracker");
        field.setAccessible(true);
        return (LocationTracker) field.get(nearby);
    }

    private static String loaded(NearbyFragment nearby) {
        // Null until the web view has loaded anything, and "about:blank" after back clears the
        // map.
        return shadowOf(nearby.binding.webViewNearby).getLastLoadedUrl();
    }

    @Test
    public void categoriesSearchAroundTheFixAndBackClosesTheMapFirst() throws Exception {
        grantLocation();
        NavigationActivity activity = dashboard();
        // Observer count before the screen opens, compared at the end to show that the screen
        // removed what it added to the activity's lifecycle.
        int observers = ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
        NearbyFragment nearby = open(activity, R.id.cv_nearby);
        // Any fix will do; the loaded URLs carry only the query, not these coordinates.
        deliver(tracker(nearby), 51.5, -0.12);

        nearby.binding.llFoodAndDrinks.cvRest.performClick();
        assertEquals(SEARCH + "restaurant", loaded(nearby));
        assertEquals(View.VISIBLE, nearby.binding.webViewNearby.getVisibility());
        // Showing results swaps the grid out for the web view.
        assertEquals(View.GONE, nearby.binding.rvNearby.getVisibility());

        // The first back only clears the web view and brings the grid back, leaving the nearby
        // screen in place.
        activity.onBackPressed();
        assertEquals("about:blank", loaded(nearby));
        assertEquals(View.VISIBLE, nearby.binding.rvNearby.getVisibility());
        assertTrue(screen(activity) instanceof NearbyFragment);

        nearby.binding.llThinksToDo.cvGym.performClick();
        assertEquals(SEARCH + "gym", loaded(nearby));

        // the grid's own cards search their category's query
        activity.onBackPressed();
        // Grid position 0 searches "restaurants", plural, unlike the food card's "restaurant".
        nearby.binding.rvNearby.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_near).performClick();
        assertEquals(SEARCH + "restaurants", loaded(nearby));

        // One back closes the open search, and the second leaves the screen for the dashboard.
        activity.onBackPressed();
        activity.onBackPressed();
        runFor(1_000);
        assertTrue(screen(activity) instanceof DashboardFragment);
        assertEquals("nothing of the screen stays on the activity", observers,
                ((LifecycleRegistry) activity.getLifecycle()).getObserverCount());
    }

    @Test
    public void typedSearchStaysOneEncodedQuery() throws Exception {
        grantLocation();
        NavigationActivity activity = dashboard();
        NearbyFragment nearby = open(activity, R.id.cv_nearby);
        deliver(tracker(nearby), 51.5, -0.12);
        nearby.binding.llSearchNearby.performClick();
        nearby.binding.searchNearby.setQuery("car wash & dry", true);
        // The space becomes %20 and the ampersand %26, so "car wash & dry" stays one query value
        // instead of splitting at &.
        assertEquals(SEARCH + "car%20wash%20%26%20dry", loaded(nearby));
    }

    @Test
    public void beforeTheFirstFixCardsAndSearchLoadNothing() {
        grantLocation();
        NearbyFragment nearby = open(dashboard(), R.id.cv_nearby);
        // No fix has been delivered yet, so neither this tap nor the submitted query loads a URL.
        nearby.binding.llFoodAndDrinks.cvRest.performClick();
        nearby.binding.searchNearby.setQuery("gym", true);
        assertNull(loaded(nearby));
    }

    @Test
    public void withoutThePermissionItIsAskedForAndDenialLeavesTheGridWithoutAMap() throws Exception {
        NavigationActivity activity = dashboard();
        NearbyFragment nearby = open(activity, R.id.cv_nearby);
        // Without the permissions, opening the screen starts the permission library's activity,
        // which the test then builds from that intent.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), request.getComponent().getClassName());
        TedPermissionActivity screen = Robolectric.buildActivity(TedPermissionActivity.class, request).setup().get();
        String[] asked = request.getStringArrayExtra("permissions");
        // Both asked permissions are denied, in the order of the request's "permissions" extra;
        // the negative button then dismisses the dialog that follows.
        screen.onRequestPermissionsResult(10, asked,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        runFor(1_000);
        // Denial leaves the tracker uncreated, so a card tap loads nothing and the grid stays
        // visible.
        assertNull(tracker(nearby));
        nearby.binding.llFoodAndDrinks.cvRest.performClick();
        assertNull(loaded(nearby));
        assertEquals(View.VISIBLE, nearby.binding.rvNearby.getVisibility());
    }
}
