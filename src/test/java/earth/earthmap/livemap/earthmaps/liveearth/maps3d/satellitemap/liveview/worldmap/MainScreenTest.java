/*
 * Tests the main NavigationActivity, which is reached here through a PreferenceStore set up so the
 * screen opens straight to the dashboard, with a flag saying whether the user has already rated.
 * It covers each dashboard card, back on each screen and on the dashboard, the rate dialog and its
 * two results, the drawer's rate, language, share and privacy items, and the double press to
 * leave. The activity controller is kept in a field because a language change recreates the
 * activity, and the new instance is read back from the controller. Dialog shadows are reset
 * between repeated dialogs so that every check looks at a newly shown dialog.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.core.view.GravityCompat;
import androidx.navigation.fragment.FragmentNavigator;

import com.google.android.material.navigation.NavigationView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FragmentDashboardBinding;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.YoutubeActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.VoiceNavigationFragment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import storage.PreferenceStore;

/** The main screen: the dashboard's cards, back per screen, the rate dialog and the drawer. */
public class MainScreenTest extends AppTest {
    private ActivityController<NavigationActivity> controller;

    private NavigationActivity open(boolean rated) {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        // The first two keys are set to true so the activity opens onto the dashboard. "Rating"
        // decides whether this user is treated as having rated already.
        store.putBoolean("consentuser", true);
        store.putBoolean("showLang_seletion", true);
        store.putBoolean("Rating", rated);
        controller = Robolectric.buildActivity(NavigationActivity.class).setup();
        runFor(500);
        return controller.get();
    }

    private static FragmentDashboardBinding dashboard(NavigationActivity activity) {
        // Binds the dashboard's view again on every call, because the dashboard fragment is
        // created anew each time back returns to it.
        return FragmentDashboardBinding.bind(screen(activity).requireView());
    }

    @Test
    public void eachCardOpensItsScreenAndBackReturnsToTheDashboard() {
        // LinkedHashMap keeps the order the cards were added in, so they are tapped in that order.
        // A Class value means the card starts that activity and the navigation stays on the
        // dashboard. An Integer value is the id of the destination the card navigates to inside
        // this activity.
        Map<Function<FragmentDashboardBinding, View>, Object> cards = new LinkedHashMap<>();
        cards.put(b -> b.cvLiveCams, YoutubeActivity.class);
        cards.put(b -> b.cvLiveTraffic, R.id.nav_live_traffic);
        cards.put(b -> b.cvStreetView, R.id.nav_street_view);
        cards.put(b -> b.cvRouteFinder, RouteFinderActivity.class);
        cards.put(b -> b.cvVoiceNav, R.id.nav_voice_nav);
        cards.put(b -> b.cvSavedRoute, R.id.nav_saved_routes);
        cards.put(b -> b.cvNearby, R.id.nav_nearby);
        cards.put(b -> b.cvMyTrack, MyTracksActivity.class);
        cards.put(b -> b.cvLocationTrack, LocationTrackerActivity.class);
        cards.put(b -> b.cvFamous, R.id.nav_famous);
        cards.put(b -> b.cvMyLocation, R.id.nav_my_location);
        cards.put(b -> b.cvSevenWonders, R.id.nav_seven_wonders);
        NavigationActivity activity = open(true);
        for (Map.Entry<Function<FragmentDashboardBinding, View>, Object> card : cards.entrySet()) {
            card.getKey().apply(dashboard(activity)).performClick();
            runFor(1_000);
            if (card.getValue() instanceof Class) {
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(((Class<?>) card.getValue()).getName(), started.getComponent().getClassName());
                assertEquals(R.id.nav_dashboard, activity.navController1.getCurrentDestination().getId());
                continue;
            }
            // The destination's resource entry name labels each assertion, so a failure shows
            // which card caused it.
            String name = activity.getResources().getResourceEntryName((Integer) card.getValue());
            assertEquals(name, card.getValue(), activity.navController1.getCurrentDestination().getId());
            // The fragment on screen must be the class that the current navigation destination
            // names.
            assertEquals(name, ((FragmentNavigator.Destination) activity.navController1.getCurrentDestination()).getClassName(),
                    screen(activity).getClass().getName());
            activity.onBackPressed();
            runFor(1_000);
            assertEquals("back from " + name, R.id.nav_dashboard, activity.navController1.getCurrentDestination().getId());
            // Back from a card's screen returns to the dashboard and never finishes the activity.
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void backOnAScreenWithItsPanelOpenClosesThePanelFirst() {
        NavigationActivity activity = open(true);
        dashboard(activity).cvVoiceNav.performClick();
        runFor(1_000);
        VoiceNavigationFragment voice = (VoiceNavigationFragment) screen(activity);
        // Opens the panel by hand: the panel is shown, the main layout is hidden and the static
        // isPanelVisible flag is set, which is the state back is expected to undo.
        voice.getB().panelLayout.setVisibility(View.VISIBLE);
        voice.getB().mainLayout.setVisibility(View.GONE);
        NavigationActivity.isPanelVisible = true;
        activity.onBackPressed();
        runFor(500);
        // The first back only closes the panel. The destination stays on voice navigation and the
        // flag is cleared. Only the second back returns to the dashboard.
        assertEquals(R.id.nav_voice_nav, activity.navController1.getCurrentDestination().getId());
        assertEquals(View.GONE, voice.getB().panelLayout.getVisibility());
        assertEquals(View.VISIBLE, voice.getB().mainLayout.getVisibility());
        assertFalse(NavigationActivity.isPanelVisible);
        activity.onBackPressed();
        runFor(500);
        assertEquals(R.id.nav_dashboard, activity.navController1.getCurrentDestination().getId());
    }

    @Test
    public void backOnTheDashboardAsksAnUnratedUserForARatingEachTime() {
        NavigationActivity activity = open(false);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().findItem(R.id.nav_rate).isVisible());
        activity.getDrawerLayout().openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // Back while the drawer is open closes the drawer and shows no dialog.
        assertNull("back with the drawer open only closes it", ShadowAlertDialog.getLatestAlertDialog());
        activity.getDrawerLayout().closeDrawer(GravityCompat.START, false);
        for (int time = 0; time < 2; time++) {
            activity.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue("rate dialog, time " + time, dialog.isShowing());
            // When reached through back, the rate dialog shows its exit action.
            assertEquals(View.VISIBLE, activity.getDialogsView().tvExit.getVisibility());
            activity.getDialogsView().tvCancel.performClick();
            assertFalse(dialog.isShowing());
            // Clears the latest dialog so the next pass checks a dialog that was shown again, not
            // the one just dismissed.
            ShadowDialog.reset();
        }
        assertFalse(activity.isFinishing());
    }

    private static NavigationActivity rate(NavigationActivity activity, float rating) {
        activity.onBackPressed();
        RatingBar stars = activity.getDialogsView().barRating;
        stars.setRating(rating); // as a touch sets it; the change from code is not a user's rating
        assertFalse(activity.isFinishing());
        // The listener is called directly with fromUser true. A rating from the user finishes the
        // activity, closes the dialog and saves "Rating" as true.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, rating, true);
        assertTrue(activity.isFinishing());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(new PreferenceStore(activity).getBoolean("Rating"));
        return activity;
    }

    @Test
    public void aLowRatingSendsTheFeedbackMailAndCloses() {
        // A rating of 2 sends a SENDTO intent with a "mailto:" URI.
        Intent mail = shadowOf(rate(open(false), 2f)).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
    }

    @Test
    public void aHighRatingOpensTheStorePageAndCloses() {
        // A rating of 5 opens the store page for this app's own package name.
        NavigationActivity activity = rate(open(false), 5f);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void aRatedUserLeavesWithTwoBackPressesWithinThreeSeconds() {
        NavigationActivity activity = open(true);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertFalse("a rated user is not offered rate us", nav.getMenu().findItem(R.id.nav_rate).isVisible());
        activity.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The first back on the dashboard shows the tap-again toast and does not finish the
        // activity.
        assertEquals(activity.getString(R.string.tap_again), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // 3.5 s is longer than the double-press window, so the next press counts as a new first
        // press.
        runFor(3_500);
        activity.onBackPressed();
        assertFalse("the first press has expired", activity.isFinishing());
        runFor(1_000);
        // This press comes 1 s after the previous one, which is inside the window, so the activity
        // finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static void drawer(NavigationActivity activity, int item) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Runs the drawer item through the menu. A true result means the item was handled.
        assertTrue(nav.getMenu().performIdentifierAction(item, 0));
        runFor(500);
    }

    @Test
    public void rateUsInTheDrawerShowsTheDialogWithoutExitEachTime() {
        NavigationActivity activity = open(false);
        for (int time = 0; time < 2; time++) {
            drawer(activity, R.id.nav_rate);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue("time " + time, dialog.isShowing());
            // When opened from the drawer, the rate dialog hides its exit action.
            assertEquals(View.GONE, activity.getDialogsView().tvExit.getVisibility());
            activity.getDialogsView().tvCancel.performClick();
            assertFalse(dialog.isShowing());
            ShadowDialog.reset();
        }
    }

    @Test
    public void pickingALanguageInTheDrawerRestartsTheScreenInIt() {
        NavigationActivity activity = open(true);
        drawer(activity, R.id.nav_language);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listview);
        assertEquals("German", list.getItemAtPosition(8));
        // Picking item 8, German, in the language list recreates the activity.
        list.performItemClick(list.getAdapter().getView(8, null, list), 8, 8);
        runFor(500);
        // The controller now holds the recreated activity, so its locale and the saved
        // "last_checked" value of 8 are read from that new instance.
        NavigationActivity restarted = controller.get();
        assertEquals("de", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(8, new PreferenceStore(restarted).getInt("last_checked", -1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theDrawerSharesTheStoreLinkAndOpensThePrivacyPolicy() {
        NavigationActivity activity = open(true);
        drawer(activity, R.id.nav_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // A chooser puts the share intent inside EXTRA_INTENT. If there is none, the started
        // intent is the share intent itself.
        String text = (sent == null ? share : sent).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));

        drawer(activity, R.id.nav_privacy);
        // When no activity can handle the policy URL, the drawer shows a "Not Found" toast
        // instead.
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Uri policy = Uri.parse("https://apps.example/2022/02/street-view-privacy-policy.html");
        // Registers a browser that handles exactly this VIEW intent. The next tap then starts an
        // intent carrying the policy URI.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, policy), browser);
        drawer(activity, R.id.nav_privacy);
        assertEquals(policy, shadowOf(activity).getNextStartedActivity().getData());
    }
}
