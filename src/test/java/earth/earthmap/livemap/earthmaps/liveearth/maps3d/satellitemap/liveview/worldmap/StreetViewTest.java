/*
 * Tests the street-view screen opened from its dashboard card, with GeocodingTest.PlacesGeocoder
 * registered as a shadow and its static PLACES map filled before each test and cleared after. A
 * search clicks llSearch and submits the query; the tests then read the URL last loaded into one
 * of two web views, webViewSimple for a searched panorama and webViewSearch for the current
 * location's map, and the visibility of the streetLoading spinner. The location test fetches the
 * fragment's private tracker by reflection and feeds its callback a fix directly.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import app.location.LocationTracker;

import com.google.android.gms.location.LocationResult;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.StreetViewFragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Street view, opened from its dashboard card: a searched place's panorama; the current location's map. */
@Config(shadows = GeocodingTest.PlacesGeocoder.class)
public class StreetViewTest extends AppTest {
    private StreetViewFragment screen;

    @Before
    public void open() {
        // Both flags are static, so they are reset to keep an earlier test from leaving street
        // view marked active or pending.
        NavigationActivity.isStreetViewActive = false;
        NavigationActivity.isStreetViewPending = false;
        // PLACES is static and shared by every test in the JVM, hence the clear in forgetPlaces.
        GeocodingTest.PlacesGeocoder.PLACES.put("Eiffel Tower", place(48.8584, 2.2945));
        GeocodingTest.PlacesGeocoder.PLACES.put("Times Square", place(40.758, -73.9855));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // openCard comes from MyLocationTest; the assert message prints whatever else opened.
        Fragment opened = MyLocationTest.openCard(MyLocationTest.dashboard(), R.id.cv_street_view);
        assertTrue(String.valueOf(opened), opened instanceof StreetViewFragment);
        screen = (StreetViewFragment) opened;
    }

    @After
    public void forgetPlaces() {
        GeocodingTest.PlacesGeocoder.PLACES.clear();
    }

    /**
     * Only the first address line and the coordinates are set; the panorama URL is built from the
     * coordinates.
     */
    private static Address place(double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "somewhere");
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    /**
     * Null until that web view has been asked to load something.
     */
    private String loaded(int webView) {
        return shadowOf((WebView) screen.requireView().findViewById(webView)).getLastLoadedUrl();
    }

    private int spinner() {
        return screen.requireView().findViewById(R.id.streetLoading).getVisibility();
    }

    /**
     * Clicks the search row first, then sets the query with submit set to true.
     */
    private void search(String name) {
        screen.requireView().findViewById(R.id.llSearch).performClick();
        ((SearchView) screen.requireView().findViewById(R.id.searchStreet)).setQuery(name, true);
    }

    @Test
    public void aSearchedPlaceShowsItsPanoramaAndBackClosesItThenLeaves() {
        search("Eiffel Tower");
        waitFor(() -> loaded(R.id.webViewSimple) != null);
        // 48.8584,2.2945 are the coordinates stored for Eiffel Tower in PLACES.
        assertEquals("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=48.8584,2.2945", loaded(R.id.webViewSimple));
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.webViewSimple).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds later the spinner is gone.
        assertEquals(View.GONE, spinner());

        NavigationActivity activity = (NavigationActivity) screen.requireActivity();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The first back hides the panorama as INVISIBLE, not GONE, and the fragment stays added.
        assertEquals(View.INVISIBLE, screen.requireView().findViewById(R.id.webViewSimple).getVisibility());
        assertTrue(screen.isAdded());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second back leaves to the dashboard.
        assertTrue(screen(activity) instanceof DashboardFragment);
    }

    @Test
    public void anUnknownOrEmptyNameLoadsNothingAndTheSpinnerGoesAfterTheDelay() {
        int before = spinner();
        search("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // An empty query leaves the spinner as it was and loads nothing, even after 4 s.
        assertEquals(before, spinner());
        assertNull(loaded(R.id.webViewSimple));

        search("Nowhere at all");
        // An unknown name shows the spinner at once, it is gone within 4 s, and nothing loads.
        assertEquals(View.VISIBLE, spinner());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, spinner());
        assertNull(loaded(R.id.webViewSimple));
    }

    @Test
    public void aFixLoadsTheStreetViewMapThere() throws Exception {
        // apiClientHelper is private, so reflection fetches it; renaming that field makes
        // getDeclaredField throw here.
        Field field = StreetViewFragment.class.getDeclaredField("apiClientHelper");
        field.setAccessible(true);
        LocationTracker tracker = (LocationTracker) field.get(screen);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.758);
        fix.setLongitude(-73.9855);
        // what the fused provider hands the tracker's callback
        tracker.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        waitFor(() -> loaded(R.id.webViewSearch) != null);
        // The fix's coordinates reach webViewSearch at zoom 17z, not webViewSimple.
        assertEquals("https://www.google.com/maps/@40.758,-73.9855,17z/data=!5m1!1e5", loaded(R.id.webViewSearch));
    }
}
