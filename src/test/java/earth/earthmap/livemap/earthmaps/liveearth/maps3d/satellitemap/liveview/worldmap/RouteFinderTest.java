/*
 * Covers route finding and saved routes. The route finder is opened from its dashboard card, two
 * typed places are resolved through GeocodingTest.PlacesGeocoder, and the directions URL is
 * checked in the finder's web view. Saving under a name starts SavedRoutesActivity, where the
 * route is listed, opened, renamed and deleted. Saved rows are checked both in savedPlacesDao and
 * in the list's first child, which is laid out by hand. Other tests cover the dashboard's
 * saved-route card, a GPS fix as origin, and the three inputs that load nothing.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.address.MapDataRepository;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.SavedFragment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import storage.PreferenceStore;

/** Job 11: route finder from its dashboard card; saved routes listed, opened, renamed, deleted. */
@Config(shadows = GeocodingTest.PlacesGeocoder.class)
public class RouteFinderTest extends AppTest {
    @Before
    public void places() {
        // Only these two names have entries; missingFieldUnknownPlaceOrNoConnectionLoadNothing
        // relies on "Nowhere at all" having none.
        GeocodingTest.PlacesGeocoder.PLACES.put("Times Square", place("Times Square, New York", 40.758, -73.9855));
        GeocodingTest.PlacesGeocoder.PLACES.put("Central Park", place("Central Park, New York", 40.7829, -73.9654));
    }

    @After
    public void forgetPlaces() {
        GeocodingTest.PlacesGeocoder.PLACES.clear();
    }

    private static Address place(String line, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    /** The dashboard of a returning user, and the card with that id tapped. */
    static NavigationActivity tapCard(int card) {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        store.putBoolean("consentuser", true);
        store.putBoolean("showLang_seletion", true);
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // The card is clicked only once findViewById returns it, so performClick is never called
        // on null.
        waitFor(() -> navigation.findViewById(card) != null);
        navigation.findViewById(card).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return navigation;
    }

    private static RouteFinderActivity openRouteFinder() {
        // This card starts an activity rather than swapping a fragment, so its intent is taken
        // from the shadow and built into a real RouteFinderActivity.
        Intent intent = shadowOf(tapCard(R.id.cv_route_finder)).getNextStartedActivity();
        assertEquals(RouteFinderActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RouteFinderActivity.class, intent).setup().get();
    }

    private static void type(RouteFinderActivity finder, View field, String place) {
        // Both fields are filled through the one etSearch box; clicking the field first decides
        // which of them the submitted text goes to.
        field.performClick();
        finder.getB().etSearch.setText(place);
        finder.getB().etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    private static List<SavedPlacesData> rows(int size) {
        LiveData<List<SavedPlacesData>> data = get(MapDataRepository.class).savedPlacesDao.getFavourites();
        data.observeForever(list -> { });
        waitFor(() -> data.getValue() != null && data.getValue().size() == size);
        return data.getValue();
    }

    private static View row(RecyclerView list, int id) {
        // A RecyclerView has no children until it is measured and laid out; 480 by 800 pixels
        // gives room for the first row, which is read as child 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0).findViewById(id);
    }

    private static String text(RecyclerView list, int id) {
        return ((TextView) row(list, id)).getText().toString();
    }

    private static SavedRoutesActivity findAndSave(String name) {
        RouteFinderActivity finder = openRouteFinder();
        type(finder, finder.getB().tvCurr, "Times Square");
        type(finder, finder.getB().tvDestination, "Central Park");
        finder.getB().btnFindRoute.performClick();
        // Origin and destination are the stored coordinates of the two places, each written as
        // lat,lng.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=40.758,-73.9855&destination=40.7829,-73.9654",
                shadowOf(finder.getB().webView).getLastLoadedUrl());
        assertEquals(View.GONE, finder.getB().progressBar.getVisibility());

        finder.getB().btnSaveRoute.performClick();
        Dialog save = dialog();
        ((TextView) save.findViewById(R.id.ed_route)).setText(name);
        save.findViewById(R.id.tv_save).performClick();
        // The next activity starts only after saving, so the test polls with peek before taking
        // the intent.
        waitFor(() -> shadowOf(finder).peekNextStartedActivity() != null);
        Intent next = shadowOf(finder).getNextStartedActivity();
        assertEquals(SavedRoutesActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SavedRoutesActivity.class, next).setup().get();
    }

    @Test
    public void routeIsFoundSavedListedOpenedRenamedAndDeleted() {
        SavedRoutesActivity saved = findAndSave("To the park");
        SavedPlacesData route = rows(1).get(0);
        // Expected date in the same dd/MM/yyyy pattern, in the default locale, that the row
        // stores.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        assertEquals("To the park", route.getName());
        assertEquals("Times Square", route.getCurrentLoc());
        assertEquals(today, route.getDate());
        // Two-digit hour and minute, a space, then a non-space suffix, e.g. "10:05 AM"; the stored
        // time is the failure message.
        assertTrue(route.getTime(), route.getTime().matches("\\d\\d:\\d\\d \\S+"));

        RecyclerView list = saved.getBinding().recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("To the park", text(list, R.id.tv_name));
        assertEquals(today, text(list, R.id.tv_date));

        row(list, R.id.bt_view).performClick();
        assertEquals(View.VISIBLE, saved.getBinding().routeLayout.getVisibility());
        // Opening a saved row builds the URL from the stored place names, %20-encoded, rather than
        // from coordinates as the finder does.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=Times%20Square&destination=Central%20Park",
                shadowOf(saved.getBinding().webView).getLastLoadedUrl());
        // Back first closes the route view and shows the list again.
        saved.onBackPressed();
        assertEquals(View.VISIBLE, list.getVisibility());

        row(list, R.id.iv_selection).performClick();
        // The row's menu icon opens a popup window whose content view holds the edit and delete
        // entries.
        saved.popupWindow.getContentView().findViewById(R.id.tv_edit).performClick();
        Dialog rename = dialog();
        ((TextView) rename.findViewById(R.id.ed_route)).setText("Park walk");
        rename.findViewById(R.id.tv_save).performClick();
        // The database has the new name first; the list may refresh later, hence the wait on its
        // text.
        assertEquals("Park walk", rows(1).get(0).getName());
        waitFor(() -> "Park walk".equals(text(list, R.id.tv_name)));

        row(list, R.id.iv_selection).performClick();
        saved.popupWindow.getContentView().findViewById(R.id.tv_delete).performClick();
        dialog().findViewById(R.id.tv_yes).performClick();
        rows(0);
        // With no rows left, the empty view replaces the list.
        waitFor(() -> saved.getBinding().emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void savedRouteCardShowsTheSavedRoutes() {
        findAndSave("To the park");
        // A second NavigationActivity reads the same database, so the row saved by findAndSave
        // appears.
        NavigationActivity navigation = tapCard(R.id.cv_saved_route);
        waitFor(() -> navigation.findViewById(R.id.rvSavedRoutes) != null);
        assertTrue(screen(navigation) instanceof SavedFragment);
        RecyclerView list = navigation.findViewById(R.id.rvSavedRoutes);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("To the park", text(list, R.id.tv_name));
        // The destination shows as it was typed, not as the geocoded address line.
        assertEquals("Central Park", text(list, R.id.tv_desti_item));
        // While this screen shows, the toolbar is hidden and the drawer is locked closed.
        assertFalse(navigation.getSupportActionBar().isShowing());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, navigation.getDrawerLayout().getDrawerLockMode(GravityCompat.START));

        // leaving gives back the toolbar and the drawer
        navigation.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(navigation.getSupportActionBar().isShowing());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, navigation.getDrawerLayout().getDrawerLockMode(GravityCompat.START));
    }

    @Test
    public void currentLocationFixIsTheOrigin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        RouteFinderActivity finder = openRouteFinder();
        LocationManager manager = (LocationManager) finder.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The current-location icon is tapped before the fix is simulated, so the screen is
        // already listening when the fix arrives.
        finder.getB().ivCurrentLocation.performClick();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // The fix is a little off the stored Times Square point, yet the field is expected to show
        // "Times Square, New York", while the URL carries the fix's own digits.
        fix.setLatitude(40.7581);
        fix.setLongitude(-73.9856);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        waitFor(() -> "Times Square, New York".contentEquals(finder.getB().tvCurr.getText()));

        type(finder, finder.getB().tvDestination, "Central Park");
        finder.getB().btnFindRoute.performClick();
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=40.7581,-73.9856&destination=40.7829,-73.9654",
                shadowOf(finder.getB().webView).getLastLoadedUrl());
    }

    @Test
    public void missingFieldUnknownPlaceOrNoConnectionLoadNothing() {
        RouteFinderActivity finder = openRouteFinder();
        type(finder, finder.getB().tvCurr, "Times Square");
        // Only the origin is typed, so the missing destination gives the valid-address toast.
        finder.getB().btnFindRoute.performClick();
        assertEquals("Please enter valid address", ShadowToast.getTextOfLatestToast());

        type(finder, finder.getB().tvDestination, "Nowhere at all");
        finder.getB().btnFindRoute.performClick();
        // An unknown destination gives its own toast and hides the progress bar again.
        assertEquals("Location not found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, finder.getB().progressBar.getVisibility());

        type(finder, finder.getB().tvDestination, "Central Park");
        // A null active network makes the finder report no connection; after all three failures
        // the web view has loaded no URL.
        shadowOf((ConnectivityManager) finder.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        finder.getB().btnFindRoute.performClick();
        assertEquals("Check Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(finder.getB().webView).getLastLoadedUrl());
    }
}
