/*
 * Tests the location tracker screen that a dashboard card opens, along with the service it starts
 * and the saved-track list. A shadow geocoder, seeded from its static PLACES map, is installed
 * through @Config. Each test fills that map in setup and clears it along with the noService flag
 * in teardown. The helpers run in a set order: openTracker taps the card and builds the screen,
 * start taps start and runs the service from the intent it sent, drive feeds GPS fixes, stop taps
 * stop and returns the save dialog, and tracks reads the stored list. The clock field carries on
 * across every drive call in a test, so fix times only ever go up.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.address.MapDataRepository;
import app.service.ServiceState;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackingService;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 12: a track recorded by the service from the dashboard card, saved, listed, opened, renamed, deleted. */
@Config(shadows = GeocodingTest.PlacesGeocoder.class)
public class LocationTrackerTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Time in milliseconds for the simulated fixes. drive adds 10 s per fix and never resets it,
     * so a second recording in the same test continues from where the first left off.
     */
    private long clock = 1_000_000L;

    @Before
    public void gps() {
        ServiceState.isServiceRunning = false; // a process-wide flag: another test's service may have left it set
        // Both location permissions are granted up front so the screen and service can start
        // without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Location and the GPS provider are both switched on because drive sends every fix on
        // GPS_PROVIDER.
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The two latitudes are the ends of drive(0, 10): fix 0 is at 51.5 and fix 10 is at 51.5 +
        // 10 × 0.0009 = 51.509. The saved track's start and destination names are checked against
        // these two places.
        GeocodingTest.PlacesGeocoder.PLACES.put("start", address("Mill Road", 51.5));
        GeocodingTest.PlacesGeocoder.PLACES.put("end", address("River Lane", 51.509));
    }

    @After
    public void forgetPlaces() {
        GeocodingTest.PlacesGeocoder.PLACES.clear();
        GeocodingTest.PlacesGeocoder.noService = false;
    }

    /**
     * Builds a one-line UK address at the given latitude. Its longitude of -0.1 is the same as
     * every fix drive sends.
     */
    private static Address address(String line, double latitude) {
        Address address = new Address(Locale.UK);
        address.setAddressLine(0, line);
        address.setLatitude(latitude);
        address.setLongitude(-0.1);
        return address;
    }

    private LocationTrackerActivity openTracker() {
        // The dashboard card must start LocationTrackerActivity. The activity is then built from
        // that exact intent so it gets the intent's extras.
        Intent intent = shadowOf(RouteFinderTest.tapCard(R.id.cv_location_track)).getNextStartedActivity();
        assertEquals(LocationTrackerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LocationTrackerActivity.class, intent).setup().get();
    }

    /** Start: the service the screen starts, running. */
    private ServiceController<LocationTrackingService> start(LocationTrackerActivity tracker) {
        // Moves the scheduler 2.5 s forward before tapping start.
        runFor(2_500);
        tracker.binding().btStartTracking.performClick();
        // The shadow only records the service intent and does not run it. The test builds the
        // service from the intent and calls create and onStartCommand itself, with flags 0 and
        // start id 1.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(LocationTrackingService.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildService(LocationTrackingService.class, intent).create().startCommand(0, 1);
    }

    /** Fixes northwards from 51.5 every 10 s, 0.0009 degrees (about 100 m) apart, at 10 m/s. */
    private void drive(int from, int to) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both ends are included, so drive(0, 10) sends 11 fixes with 10 steps of about 100 m
        // between them, about 1 km in all.
        for (int i = from; i <= to; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(51.5 + i * 0.0009);
            fix.setLongitude(-0.1);
            fix.setSpeed(10f);
            fix.setAccuracy(5f);
            fix.setTime(clock += 10_000);
            // Elapsed realtime comes from the same clock in nanoseconds: 1,010,000 ms becomes
            // 1,010,000,000,000 ns.
            fix.setElapsedRealtimeNanos(clock * 1_000_000L);
            shadowOf(manager).simulateLocation(fix);
            // Running one second of work after each fix lets it be handled before the next one is
            // sent.
            runFor(1_000);
        }
    }

    /** Stop: the service ends and the save dialog shows. */
    private Dialog stop(LocationTrackerActivity tracker, ServiceController<LocationTrackingService> service) {
        runFor(2_500);
        tracker.binding().btStopTracking.performClick();
        // The screen must ask to stop the service. The controller is then destroyed by hand,
        // because a stop request does not reach a service the test built itself.
        assertEquals(LocationTrackingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static List<TracksData> tracks(int size) {
        // Reads the stored tracks through the DAO's favourites LiveData.
        LiveData<List<TracksData>> data = get(MapDataRepository.class).tracksDao.getFavourites();
        // The empty observer is there only to make the LiveData active so it loads a value. It is
        // never removed.
        data.observeForever(list -> { });
        // Waits until the list has exactly the size asked for. tracks(0) therefore waits for a
        // delete to finish.
        waitFor(() -> data.getValue() != null && data.getValue().size() == size);
        return data.getValue();
    }

    private static View row(RecyclerView list, int id) {
        // Measures the list at exactly 480 × 800 and lays it out so the RecyclerView creates its
        // rows. The view returned always comes from the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0).findViewById(id);
    }

    @Test
    public void trackIsRecordedSavedListedOpenedRenamedAndDeleted() {
        LocationTrackerActivity tracker = openTracker();
        ServiceController<LocationTrackingService> service = start(tracker);
        drive(0, 10);
        // Ten 0.0009-degree steps of about 100 m each make the "1.00 km" shown.
        assertEquals("1.00 km", tracker.binding().tvDistance.getText().toString());
        // Every fix reports 10 m/s, and 10 × 3.6 gives "36.00 km/h".
        assertEquals("36.00 km/h", tracker.binding().tvSpeed.getText().toString());
        assertTrue(tracker.binding().tvDuration.getText().toString().matches("00:[1-5]\\d"));

        Dialog save = stop(tracker, service);
        ((TextView) save.findViewById(R.id.ed_route)).setText("Morning walk");
        save.findViewById(R.id.tv_save).performClick();
        TracksData track = tracks(1).get(0);
        assertEquals("Morning walk", track.getName());
        // The names come from the seeded geocoder for the first and last fixes. The latitudes are
        // those same fixes, 51.5 and 51.509.
        assertEquals("Mill Road", track.getStartLocation());
        assertEquals("River Lane", track.getDestination());
        assertEquals(51.5, track.getStartLat(), 1e-9);
        assertEquals(51.509, track.getEndLat(), 1e-9);
        assertEquals("1.00 km", track.getDistance());
        assertTrue("a 12-hour clock with its AM/PM", track.getTime().matches("(0\\d|1[0-2]):\\d\\d:\\d\\d \\S+"));

        // Saving starts MyTracksActivity without waiting, so the test polls until the start has
        // been recorded.
        waitFor(() -> shadowOf(tracker).peekNextStartedActivity() != null);
        Intent next = shadowOf(tracker).getNextStartedActivity();
        assertEquals(MyTracksActivity.class.getName(), next.getComponent().getClassName());
        MyTracksActivity myTracks = Robolectric.buildActivity(MyTracksActivity.class, next).setup().get();
        RecyclerView list = myTracks.getBinding().recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("Morning walk", ((TextView) row(list, R.id.tv_name_tr)).getText().toString());

        // Viewing a row reopens the tracker screen for that track. Its directions URL uses the
        // saved start and end, both at longitude -0.1.
        row(list, R.id.bt_view_tr).performClick();
        LocationTrackerActivity opened = Robolectric.buildActivity(LocationTrackerActivity.class,
                shadowOf(myTracks).getNextStartedActivity()).setup().get();
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=51.5,-0.1&destination=51.509,-0.1",
                shadowOf(opened.binding().webviewTracker).getLastLoadedUrl());
        assertEquals("1.00 km", opened.binding().tvDistance.getText().toString());

        row(list, R.id.dots_option).performClick();
        myTracks.popupWindow.getContentView().findViewById(R.id.tv_edit).performClick();
        ((TextView) myTracks.getDialog().findViewById(R.id.ed_route)).setText("Evening walk");
        myTracks.getDialog().findViewById(R.id.tv_save).performClick();
        assertEquals("Evening walk", tracks(1).get(0).getName());
        // The database can hold the new name before the list shows it, so the test waits for the
        // row's text as well.
        waitFor(() -> "Evening walk".contentEquals(((TextView) row(list, R.id.tv_name_tr)).getText()));

        // Moves the scheduler 2.5 s forward before opening the row's menu again.
        runFor(2_500);
        row(list, R.id.dots_option).performClick();
        myTracks.popupWindow.getContentView().findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        tracks(0);
        waitFor(() -> myTracks.getBinding().emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aSecondRecordingStartsFromZero() {
        LocationTrackerActivity tracker = openTracker();
        ServiceController<LocationTrackingService> service = start(tracker);
        drive(0, 10);
        // Cancelling the save dialog throws the recording away, and the distance label goes back
        // to "0.00" with no unit.
        stop(tracker, service).findViewById(R.id.tv_cancel).performClick();
        assertEquals("0.00", tracker.binding().tvDistance.getText().toString());

        service = start(tracker);
        // Fixes 20 to 25 are six fixes with five steps of about 100 m, so "0.50 km". The gap
        // between fix 10 and fix 20 and the first recording's 1 km are both left out of the new
        // total.
        drive(20, 25);
        assertEquals("0.50 km", tracker.binding().tvDistance.getText().toString());
        stop(tracker, service);
    }

    @Test
    public void aFixWithNoAddressLeavesTheAddressAsItWas() {
        // With noService set, the shadow geocoder's lookups get no address back.
        GeocodingTest.PlacesGeocoder.noService = true;
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Catches exceptions thrown on other threads during the lookup, so a crash in a background
        // coroutine makes the test fail instead of going unseen.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            LocationTrackerActivity tracker = openTracker();
            CharSequence shown = tracker.binding().tvV.getText();
            tracker.fetchAddress(51.5, -0.1);
            // The parent Job of the screen's lifecycle coroutine scope. Its children are the
            // coroutines launched in that scope, including the address lookup.
            Job lookups = JobKt.getJob(LifecycleKt.getCoroutineScope(tracker.getLifecycle()).getCoroutineContext());
            // Waits until every child coroutine has finished before checking the results.
            waitFor(() -> !SequencesKt.any(lookups.getChildren()));
            assertEquals(Collections.emptyList(), uncaught);
            assertEquals(shown.toString(), tracker.binding().tvV.getText().toString());
        } finally {
            // Puts the earlier handler back even when an assertion fails, so later tests in the
            // process are not affected.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void myTrackCardOpensMyTracks() {
        Intent intent = shadowOf(RouteFinderTest.tapCard(R.id.cv_my_track)).getNextStartedActivity();
        assertEquals(MyTracksActivity.class.getName(), intent.getComponent().getClassName());
        MyTracksActivity myTracks = Robolectric.buildActivity(MyTracksActivity.class, intent).setup().get();
        // With nothing stored, the empty view is the one shown.
        waitFor(() -> myTracks.getBinding().emptyView.getVisibility() == View.VISIBLE);

        // a track saved while the list is empty shows the list again
        get(MapDataRepository.class).addTrack(new TracksData(0, "Home", "Work", 1.0, 2.0, 3.0, 4.0, "00:10:00",
                "2.5 km", "15 km/h", "08:00", "01/02/2026", "Morning"), () -> kotlin.Unit.INSTANCE);
        waitFor(() -> myTracks.getBinding().recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, myTracks.getBinding().emptyView.getVisibility());
    }
}
