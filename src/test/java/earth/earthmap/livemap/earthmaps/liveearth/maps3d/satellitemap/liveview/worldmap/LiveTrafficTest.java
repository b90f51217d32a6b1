/*
 * Tests the live traffic screen opened from the dashboard card, with location permission granted
 * through helpers shared with NearbyPlacesTest. After the card opens the fragment, each test swaps
 * the fragment's tracker's fused client for a recording proxy and then feeds the tracker a fix, an
 * empty result, a connection failure or a permission denial. From that it checks the URL the
 * traffic WebView loads, when the WebView becomes visible, which client calls were made and that
 * no lifecycle observer is left behind. A static permission flag is reset before every test
 * because it outlives each test in the same process.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.NearbyPlacesTest.dashboard;
import static earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.NearbyPlacesTest.deliver;
import static earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.NearbyPlacesTest.grantLocation;
import static earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.NearbyPlacesTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleRegistry;

import app.location.LocationTracker;
import app.location.PermissionHelper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationResult;
import com.gun0912.tedpermission.TedPermissionActivity;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.LiveTrafficFragment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Live traffic from the dashboard card: the traffic map at the first fix, on every visit. */
public class LiveTrafficTest extends AppTest {
    @Before
    public void freshProcessFlags() {
        // A static field keeps its value from one test to the next in the same process, so it is
        // cleared before each test starts.
        PermissionHelper.permissionRequestInFlight = false;
    }

    /**
     * Reads the last URL the shadowed WebView was asked to load, which is null when nothing was
     * loaded.
     */
    private static String loaded(LiveTrafficFragment traffic) {
        return shadowOf(traffic.binding.webTraffic).getLastLoadedUrl();
    }

    /** Records what the tracker asks of its fused location client. */
    private static List<String> fusedCalls(LocationTracker tracker) {
        // Must be called after the fragment has created its tracker and before any fix arrives, so
        // that only the calls the fix causes are recorded.
        List<String> calls = new ArrayList<>();
        // The dynamic proxy records every method name and returns null from every call, so a
        // client method with a primitive return type would fail on the unboxing. Only void or
        // object-returning calls can pass through here.
        tracker.fusedClient = (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationProviderClient.class.getClassLoader(), new Class<?>[] {FusedLocationProviderClient.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        return calls;
    }

    @Test
    public void trafficMapAtTheFixShowsAfterTheDelayOnEveryVisit() {
        grantLocation();
        NavigationActivity activity = dashboard();
        LiveTrafficFragment traffic = open(activity, R.id.cv_live_traffic);
        List<String> calls = fusedCalls(traffic.apiClientHelper);
        // One fix at 51.5, -0.12: the recorded calls must then be exactly one
        // removeLocationUpdates, and nothing else may reach the client.
        deliver(traffic.apiClientHelper, 51.5, -0.12);
        assertEquals("the updates stop at the first fix", Collections.singletonList("removeLocationUpdates"), calls);
        // The fix's latitude and longitude go into the URL as "@51.5,-0.12" with zoom 17z.
        assertEquals("https://www.google.com/maps/@51.5,-0.12,17z/data=!5m1!1e1", loaded(traffic));
        // The page is loaded while the WebView stays hidden. It is only revealed once the clock
        // has moved past the delay.
        assertEquals(View.INVISIBLE, traffic.binding.webTraffic.getVisibility());
        runFor(5_000);
        assertEquals(View.VISIBLE, traffic.binding.webTraffic.getVisibility());
        assertEquals(View.GONE, traffic.binding.trafficLoading.getVisibility());

        // Going back and opening the card again builds a new fragment with its own tracker. The
        // second fix, for a different place, must give a URL with the new coordinates, so nothing
        // from the first visit is reused.
        activity.onBackPressed();
        runFor(1_000);
        assertTrue(screen(activity) instanceof DashboardFragment);
        LiveTrafficFragment again = open(activity, R.id.cv_live_traffic);
        deliver(again.apiClientHelper, 48.8584, 2.2945);
        assertEquals("https://www.google.com/maps/@48.8584,2.2945,17z/data=!5m1!1e1", loaded(again));
    }

    @Test
    public void aResultWithNoLocationLoadsNothing() {
        grantLocation();
        LiveTrafficFragment traffic = open(dashboard(), R.id.cv_live_traffic);
        List<String> calls = fusedCalls(traffic.apiClientHelper);
        // A LocationResult with an empty list has no location. The updates must still be removed
        // once, and no URL is loaded.
        traffic.apiClientHelper.locationCallback.onLocationResult(LocationResult.create(Collections.emptyList()));
        // Six seconds is longer than the five-second reveal used in the first test, so a late load
        // or reveal would be seen here.
        runFor(6_000);
        assertNull(loaded(traffic));
        assertEquals(Collections.singletonList("removeLocationUpdates"), calls);
        assertEquals(View.INVISIBLE, traffic.binding.webTraffic.getVisibility());
    }

    @Test
    public void leavingBeforeTheFixStopsTheUpdatesAndLeavesNoObserverOnTheActivity() {
        grantLocation();
        NavigationActivity activity = dashboard();
        // Takes the observer count before the fragment opens. After going back, the count must be
        // the same again, showing that the tracker's observer was removed from the activity.
        int observers = ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
        LiveTrafficFragment traffic = open(activity, R.id.cv_live_traffic);
        List<String> calls = fusedCalls(traffic.apiClientHelper);
        activity.onBackPressed();
        runFor(1_000);
        assertTrue(screen(activity) instanceof DashboardFragment);
        // The fragment is left before any fix arrives, and the updates are still removed exactly
        // once.
        assertEquals(Collections.singletonList("removeLocationUpdates"), calls);
        assertEquals(observers, ((LifecycleRegistry) activity.getLifecycle()).getObserverCount());
    }

    @Test
    public void aServicesFailureWithAResolutionShowsItsScreen() {
        grantLocation();
        NavigationActivity activity = dashboard();
        LiveTrafficFragment traffic = open(activity, R.id.cv_live_traffic);
        // An immutable PendingIntent is handed over as the failure's resolution.
        PendingIntent update = PendingIntent.getActivity(activity, 0, new Intent("update"), PendingIntent.FLAG_IMMUTABLE);
        traffic.apiClientHelper.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, update));
        // The resolution must be started for a result, and the request code the activity sees must
        // be the tracker's own requestCode.
        assertEquals(traffic.apiClientHelper.requestCode, shadowOf(activity).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void deniedPermissionTellsTheUserAndStartsNoTracker() {
        // No grantLocation here, so opening the card starts the permission activity instead of a
        // tracker.
        LiveTrafficFragment traffic = open(dashboard(), R.id.cv_live_traffic);
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), request.getComponent().getClassName());
        TedPermissionActivity screen = Robolectric.buildActivity(TedPermissionActivity.class, request).setup().get();
        // Request code 10 with every result denied. The permission names are taken from the
        // request intent itself.
        screen.onRequestPermissionsResult(10, request.getStringArrayExtra("permissions"),
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        runFor(1_000);
        assertEquals("Permission Required", ShadowToast.getTextOfLatestToast());
        // A null apiClientHelper shows that the fragment never created a tracker once permission
        // was refused.
        assertNull(traffic.apiClientHelper);
        assertNull(loaded(traffic));
    }
}
