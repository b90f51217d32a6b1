/*
 * Drives the seven-wonders screen inside a Robolectric NavigationActivity, setting beforehand the
 * same consent and language flags StartingActivityTest sets for a returning user. Each test opens
 * the screen from its dashboard card, taps a row's picture and checks the URL last loaded into the
 * fragment's web view, the latest toast, and which of panelLayout and mainLayout is visible as
 * time runs. The helpers open, row and tap chain card click, scroll and picture click, so every
 * check depends on that order. Back presses close the panel first and only then leave to the
 * dashboard.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.SevenWondersFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import storage.PreferenceStore;

/** Seven wonders from the dashboard card: the list, a wonder's street view, back. */
public class SevenWondersTest extends AppTest {
    private NavigationActivity activity;

    @Before
    public void openDashboard() {
        // isPanelVisible is static, so a value left by an earlier test in the same JVM would carry
        // over; it is reset before each activity is built.
        NavigationActivity.isPanelVisible = false;
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        store.putBoolean("consentuser", true);
        store.putBoolean("showLang_seletion", true);
        store.putBoolean("Rating", true);
        // setup() takes the activity through create, start, resume and visible before any card is
        // clicked.
        activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        runFor(500);
    }

    /**
     * Scrolls first because RecyclerView binds holders only for laid-out positions;
     * findViewHolderForAdapterPosition returns null for an unbound one, and itemView would then
     * throw.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        runFor(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A ClassCastException here means the card opened some other screen.
     */
    private SevenWondersFragment open() {
        activity.findViewById(R.id.cv_seven_wonders).performClick();
        runFor(1_000);
        return (SevenWondersFragment) screen(activity);
    }

    /**
     * Reads the URL straight after the click, before any delay runs, so null means the tap loaded
     * nothing.
     */
    private String tap(SevenWondersFragment wonders, int position) {
        row(wonders.binding.recyclerView, position).findViewById(R.id.iv11).performClick();
        return shadowOf(wonders.binding.webView).getLastLoadedUrl();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the pictures as Android does
    public void listThenAWondersStreetViewAfterTheDelayAndBackClosesItThenLeaves() throws InterruptedException {
        SevenWondersFragment wonders = open();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            View item = row(wonders.binding.recyclerView, i);
            shown.add(((TextView) item.findViewById(R.id.tv1)).getText() + " / " + ((TextView) item.findViewById(R.id.tvCountry)).getText());
            // its picture: Picasso decodes it off the main thread and posts it back
            ImageView picture = item.findViewById(R.id.iv11);
            // At most 100 rounds of 50 ms of run time plus 20 ms of real sleep, 5 s and 2 s in all
            // per picture; the real sleep lets the background decode finish.
            for (int wait = 0; wait < 100 && picture.getDrawable() == null; wait++) {
                runFor(50);
                Thread.sleep(20);
            }
            // The row's label is the failure message, so a missing picture names its wonder.
            assertNotNull(shown.get(i), picture.getDrawable());
        }
        assertEquals(Arrays.asList("Petra, Jordan / Jordan", "Christ the Redeemer / Brazil", "Machu Picchu, Peru / Peru",
                "Colosseum, Italy / Italy", "Chichen Itza, Mexico / Mexico", "Taj Mahal, India / India", "Wall of china / China"), shown);

        assertEquals("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=30.3220532,35.451958", tap(wonders, 0));
        assertEquals("Loading....", ShadowToast.getTextOfLatestToast());
        // With the next step this brackets the delay: the panel is still GONE 2.9 s after the tap
        // and VISIBLE by 3.1 s.
        runFor(2_900);
        assertEquals(View.GONE, wonders.binding.panelLayout.getVisibility());
        runFor(200);
        assertEquals(View.VISIBLE, wonders.binding.panelLayout.getVisibility());

        // The first back only hides the panel and shows the list again; the fragment stays on
        // screen.
        activity.onBackPressed();
        assertEquals(View.GONE, wonders.binding.panelLayout.getVisibility());
        assertEquals(View.VISIBLE, wonders.binding.mainLayout.getVisibility());
        assertTrue(screen(activity) instanceof SevenWondersFragment);

        // Row 3, the Colosseum, puts its own coordinates into the pano viewpoint.
        assertEquals("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=41.8902,12.4922", tap(wonders, 3));
        runFor(3_100);
        assertEquals(View.VISIBLE, wonders.binding.panelLayout.getVisibility());
        // This back hides the panel as before; the back button then leaves to the dashboard.
        activity.onBackPressed();
        wonders.binding.backButton.performClick();
        runFor(500);
        assertTrue(screen(activity) instanceof DashboardFragment);
    }

    @Test
    public void offlineATapOnlyAsksForTheConnectionAndBackLeaves() {
        SevenWondersFragment wonders = open();
        // The network is cleared after the screen is open, so only the tap sees no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(tap(wonders, 1));
        assertEquals("Please check your connection.", ShadowToast.getTextOfLatestToast());
        // 3.1 s is past the online delay, yet the panel stays GONE.
        runFor(3_100);
        assertEquals(View.GONE, wonders.binding.panelLayout.getVisibility());
        // With the panel never shown, a single back leaves the screen.
        activity.onBackPressed();
        runFor(500);
        assertTrue(screen(activity) instanceof DashboardFragment);
    }

    @Test
    public void backWhileTheViewLoadsKeepsItClosed() {
        SevenWondersFragment wonders = open();
        tap(wonders, 2);
        runFor(1_000);
        // Back comes 1 s after the tap, inside the delay; at 3.5 s the pending show must not have
        // reopened the panel, and the list stays open.
        activity.onBackPressed();
        runFor(2_500);
        assertEquals(View.GONE, wonders.binding.panelLayout.getVisibility());
        assertTrue(screen(activity) instanceof SevenWondersFragment);
    }
}
