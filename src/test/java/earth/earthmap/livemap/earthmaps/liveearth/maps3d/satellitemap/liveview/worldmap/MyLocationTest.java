/*
 * Drives the my-location screen end to end under Robolectric: location permissions are granted,
 * the dashboard is built, its card is tapped, and then a GPS fix is fed through the shadow
 * LocationManager before the screen's text views are read. Addresses for the fix come from
 * GeocodingTest.PlacesGeocoder, installed as a shadow by the class annotation. Each test fills its
 * static PLACES map before opening the screen, and forgetPlaces empties it afterwards. openWithGps
 * has to run before fixAtLibertyIsland, because it stores the activity and LocationManager that
 * the fix, clipboard and power checks use.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.MyLocationFragment;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import storage.PreferenceStore;

/** My location, opened from its dashboard card: the fix's address and its parts; copy and share. */
@Config(shadows = GeocodingTest.PlacesGeocoder.class)
public class MyLocationTest extends AppTest {
    /**
     * The Robolectric application, used to grant permissions and to supply the package name for
     * the battery-optimization exemption.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openWithGps; null until then, so every helper that reads it needs that call first.
     */
    private NavigationActivity activity;
    /**
     * Also set by openWithGps from the activity, because the screen listens to its own activity's
     * location service.
     */
    private LocationManager locations;

    @After
    public void forgetPlaces() {
        // PLACES is static, so an entry put by one test would otherwise still answer lookups in
        // the next.
        GeocodingTest.PlacesGeocoder.PLACES.clear();
    }

    /** The dashboard of a returning user, its card clicked: the screen the nav graph shows. */
    static NavigationActivity dashboard() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        store.putBoolean("consentuser", true);
        store.putBoolean("showLang_seletion", true);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // Advancing the main looper one second lets startup work posted during setup run before
        // any card is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    static Fragment openCard(NavigationActivity activity, int card) {
        activity.findViewById(card).performClick();
        // Three seconds of looper time let the click's navigation settle before the shown screen
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return screen(activity);
    }

    private Fragment openWithGps(boolean on) {
        // Granted before the activity exists, so the screen already holds both permissions when it
        // opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        activity = dashboard();
        // the screen reads the location service of its activity
        locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Location stays enabled overall while only the GPS provider follows the flag; false is
        // what brings up the settings prompt in gpsOffAsksToOpenTheSettings.
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        Fragment screen = openCard(activity, R.id.cv_my_location);
        // The screen's string is the failure message, so a wrong destination names itself.
        assertTrue(String.valueOf(screen), screen instanceof MyLocationFragment);
        return screen;
    }

    /**
     * Postal and country code are parameters so a test can pass null for them, as
     * anAddressWithoutPostalOrCountryCodeStillShows does.
     */
    private static Address libertyIsland(String postalCode, String countryCode) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "Liberty Island, New York, NY 10004, USA");
        address.setFeatureName("Statue of Liberty");
        address.setLocality("New York");
        address.setCountryName("United States");
        address.setCountryCode(countryCode);
        address.setPostalCode(postalCode);
        // Same coordinates as the fix fed in fixAtLibertyIsland.
        address.setLatitude(40.6892);
        address.setLongitude(-74.0445);
        return address;
    }

    /** Feeds a fix at Liberty Island and waits for its address on screen. */
    private View fixAtLibertyIsland(Fragment screen) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.6892);
        fix.setLongitude(-74.0445);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        View view = screen.requireView();
        // tvV getting text marks the lookup as finished; the other fields are only read after
        // that.
        waitFor(() -> text(view, R.id.tvV).length() > 0);
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAddressOfTheFixAndCopiesAndSharesIt() {
        GeocodingTest.PlacesGeocoder.PLACES.put("Liberty Island", libertyIsland("10004", "US"));
        Fragment screen = openWithGps(true);
        View view = fixAtLibertyIsland(screen);
        assertEquals("Liberty Island, New York, NY 10004, USA", text(view, R.id.tvV));
        assertEquals("New York", text(view, R.id.tvCityDetail));
        assertEquals("United States", text(view, R.id.tvCDetail));
        assertEquals("10004", text(view, R.id.tvPostalDetail));
        // With country code "US" the screen shows the dialling code +1; with a null code, as in
        // the next test, it shows an empty string.
        assertEquals("+1", text(view, R.id.tvIsdDetail));
        // Latitude and longitude joined by a comma and a space, in the fix's own digits.
        assertEquals("40.6892, -74.0445", text(view, R.id.tvLatLng));
        assertEquals(View.GONE, view.findViewById(R.id.pbLoading).getVisibility());

        view.findViewById(R.id.btCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Takes the text of the first clip item; the check is contains, so text around the address
        // line is allowed.
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("Liberty Island, New York, NY 10004, USA"));

        view.findViewById(R.id.btShare).performClick();
        // Share starts a chooser, and its wrapped EXTRA_INTENT is an ACTION_SEND carrying exactly
        // the copied text.
        Intent chooser = shadowOf(screen.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(copied, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anAddressWithoutPostalOrCountryCodeStillShows() {
        GeocodingTest.PlacesGeocoder.PLACES.put("Liberty Island", libertyIsland(null, null));
        View view = fixAtLibertyIsland(openWithGps(true));
        // A null postal code shows the literal "Not Found", while a null country code leaves the
        // dialling code empty.
        assertEquals("Not Found", text(view, R.id.tvPostalDetail));
        assertEquals("", text(view, R.id.tvIsdDetail));
        assertEquals(View.GONE, view.findViewById(R.id.pbLoading).getVisibility());
        view.findViewById(R.id.btCopy).performClick();
        // Copy still produces a clip when those parts are missing.
        assertTrue(((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }

    @Test
    public void gpsOffAsksToOpenTheSettings() {
        Fragment screen = openWithGps(false);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != null && prompt.isShowing());
        // not yet exempt from battery optimization: that setting opens first
        prompt.findViewById(R.id.bt_allow).performClick();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS,
                shadowOf(screen.requireActivity()).getNextStartedActivity().getAction());
        // Marks the app exempt in the shadow PowerManager, so a second tap on the same dialog
        // button skips the battery step and opens the location source settings instead.
        shadowOf((PowerManager) activity.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        prompt.findViewById(R.id.bt_allow).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(screen.requireActivity()).getNextStartedActivity().getAction());
    }
}
