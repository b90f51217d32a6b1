/*
 * Tests the live cams screens end to end. Each test writes a cams JSON to a temporary file named
 * by the remoteconfig.file system property, fetches remote settings through AdsViewModel and opens
 * YoutubeActivity from the dashboard card of NavigationActivity. Helpers lay out a RecyclerView at
 * a fixed size so its rows exist, tap a row's view by its title, read the camera id handed to the
 * player, switch pager tabs, and pick list or grid from the popup. Favourites are checked in Room
 * through FavouritesDao by waiting for an exact set of camera ids.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.address.MapDataRepository;
import app.viewmodel.AdSettingsFetchListener;
import app.viewmodel.AdsViewModel;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FavouritesData;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.YoutubeActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.HomeFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.YoutubeTestFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import storage.PreferenceStore;

/** Live cams: the remote-config cams from the dashboard card, search, grid/list, favourites, the player. */
public class LiveCamsTest extends AppTest {
    /**
     * Two of the three titles contain "Beach" and one contains "Harbour", which the search tests
     * rely on.
     */
    private static final String CAMS = "{\"test_cams\": {\"livecamdebug\": ["
            + "{\"camera_id\": \"miami1\", \"title\": \"Miami Beach\"},"
            + "{\"camera_id\": \"harbour1\", \"title\": \"Sydney Harbour\"},"
            + "{\"camera_id\": \"bondi1\", \"title\": \"Bondi Beach\"}]}}";

    @Before
    public void serve() throws Exception {
        // A fresh file per test keeps one test's rewrite, such as the empty "{}" config, from
        // reaching the next. The property carries the file's path.
        File server = File.createTempFile("remote-config", ".json");
        Files.write(server.toPath(), CAMS.getBytes());
        System.setProperty("remoteconfig.file", server.getPath());
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        store.putBoolean("consentuser", true);
        store.putBoolean("showLang_seletion", true);
        // selectedTab is static and would otherwise carry the previous test's tab into this one.
        YoutubeActivity.selectedTab = 0;
    }

    @After
    public void forget() {
        System.clearProperty("remoteconfig.file");
    }

    private static void fetch() {
        AdsViewModel ads = get(AdsViewModel.class);
        // The fetch task's completion listener fills adSettings, and the wait keeps running the
        // looper until that value is set.
        ads.getRemoteSettings().addOnCompleteListener(new AdSettingsFetchListener(ads));
        waitFor(() -> ads.adSettings.getValue() != null);
    }

    /** The dashboard's Live Cams card, and the activity it starts. */
    private static YoutubeActivity openFromDashboard(Intent navigationIntent) {
        // A null intent builds the activity with its default intent. The 500 ms idle lets the
        // dashboard's posted start-up work run before the card is clicked.
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, navigationIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Fragment dashboard = screen(navigation);
        assertTrue(dashboard instanceof DashboardFragment);
        dashboard.requireView().findViewById(R.id.cv_live_cams).performClick();
        // Robolectric only records the intent a click starts and does not launch it, so the test
        // builds YoutubeActivity from that recorded intent itself.
        Intent started = shadowOf(navigation).getNextStartedActivity();
        assertEquals(YoutubeActivity.class.getName(), started.getComponent().getClassName());
        YoutubeActivity cams = Robolectric.buildActivity(YoutubeActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return cams;
    }

    private static YoutubeActivity open() {
        fetch();
        return openFromDashboard(null);
    }

    private static Fragment shown(YoutubeActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_youtube);
        // Pending navigation runs on the looper, so it is drained before the primary fragment is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static HomeFragment home(YoutubeActivity activity) {
        return (HomeFragment) shown(activity);
    }

    /** The titles of the rows the list shows. */
    private static List<String> titles(RecyclerView list) {
        // A RecyclerView only creates row views during layout, so it is measured and laid out at a
        // fixed 480 by 1600 before its children are read. Rows beyond that height would not be
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return titles;
    }

    private static void tap(RecyclerView list, String title, int viewId) {
        // A title that is not shown gives index -1, getChildAt returns null, and the click throws,
        // which fails the test.
        list.getChildAt(titles(list).indexOf(title)).findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String playing(YoutubeActivity activity) {
        Fragment player = shown(activity);
        assertTrue(player instanceof YoutubeTestFragment);
        // The player receives the camera id as a fragment argument, and that argument is what is
        // compared with camera_id in the config.
        return player.requireArguments().getString("cameraId");
    }

    /** Waits until the database holds just these favourite cams. */
    private static void favouritesAre(String... cameraIds) {
        LiveData<List<FavouritesData>> rows = get(MapDataRepository.class).favouritesDao.getFavourites();
        rows.observeForever(list -> { });
        Set<String> want = new HashSet<>(Arrays.asList(cameraIds));
        // The ids are compared as sets, so order does not matter. favouritesAre() with no ids
        // waits for the table to be empty.
        waitFor(() -> rows.getValue() != null
                && rows.getValue().stream().map(FavouritesData::getCameraId).collect(Collectors.toSet()).equals(want));
    }

    private static void tab(HomeFragment home, int tab) {
        // Tab 0 holds the cams list and tab 1 the favourites, as the tests below rely on.
        home.getBinding().smartViewPager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list/grid popup of the current tab, and its list or grid choice. */
    private static void choose(HomeFragment home, int choice) {
        // the popup opens at most once in two seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // choice is the id of the popup's list or grid view, such as R.id.cb_grid or R.id.cb_list.
        home.getBinding().ivSwitchView.performClick();
        home.popupWindow.getContentView().findViewById(choice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchToDashboardCardListsTheRemoteCamsAndASearchedCamPlays() {
        // Unlike the other tests, this one does not call fetch first. The launcher is run for nine
        // seconds of looper time, and the dashboard is then opened with the intent it started.
        StartingActivity start = Robolectric.buildActivity(StartingActivity.class,
                RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        YoutubeActivity activity = openFromDashboard(shadowOf(start).getNextStartedActivity());
        HomeFragment home = home(activity);
        assertEquals(Arrays.asList("Miami Beach", "Sydney Harbour", "Bondi Beach"), titles(home.getBinding().rvCams));

        // The query is set but not submitted, so the filter follows the text alone. Lowercase
        // "beach" still matches "Miami Beach" and "Bondi Beach".
        home.getBinding().sv11.setQuery("beach", false);
        assertEquals(Arrays.asList("Miami Beach", "Bondi Beach"), titles(home.getBinding().rvCams));
        tap(home.getBinding().rvCams, "Bondi Beach", R.id.iv_cam);
        assertEquals("bondi1", playing(activity));
    }

    @Test
    public void searchNarrowsRestoresAndShowsTheEmptyState() {
        HomeFragment home = home(open());
        RecyclerView cams = home.getBinding().rvCams;
        // Uppercase "HARBOUR" matches "Sydney Harbour", and clearing the query brings back all
        // three cams.
        home.getBinding().sv11.setQuery("HARBOUR", true);
        assertEquals(Arrays.asList("Sydney Harbour"), titles(cams));
        home.getBinding().sv11.setQuery("", true);
        assertEquals(3, titles(cams).size());

        // A query matching no cam empties the list, shows the llCams empty view and toasts.
        // Clearing the query restores the three rows and hides the empty view again.
        home.getBinding().sv11.setQuery("volcano", false);
        assertEquals(0, titles(cams).size());
        assertEquals(View.VISIBLE, home.getBinding().llCams.getVisibility());
        assertEquals("No search found", ShadowToast.getTextOfLatestToast());
        home.getBinding().sv11.setQuery("", false);
        assertEquals(3, titles(cams).size());
        assertEquals(View.GONE, home.getBinding().llCams.getVisibility());
    }

    @Test
    public void noCamsInTheConfigShowsTheEmptyState() throws Exception {
        // The config is overwritten before open, so the fetch finds no cams and the list is hidden
        // in favour of the empty view.
        Files.write(new File(System.getProperty("remoteconfig.file")).toPath(), "{}".getBytes());
        HomeFragment home = home(open());
        assertEquals(View.GONE, home.getBinding().rvCams.getVisibility());
        assertEquals(View.VISIBLE, home.getBinding().llCams.getVisibility());
    }

    @Test
    public void heartAddsTheCamToFavouritesAndHeartAgainRemovesIt() {
        HomeFragment home = home(open());
        // The same heart adds the cam on the first tap and removes it on the second, with the
        // favourites tab following the database each time.
        tap(home.getBinding().rvCams, "Bondi Beach", R.id.iv_fav);
        favouritesAre("bondi1");
        tab(home, 1);
        assertEquals(Arrays.asList("Bondi Beach"), titles(home.getBinding().rvFavourites));

        tab(home, 0);
        tap(home.getBinding().rvCams, "Bondi Beach", R.id.iv_fav);
        favouritesAre();
        tab(home, 1);
        assertEquals(0, titles(home.getBinding().rvFavourites).size());
    }

    @Test
    public void aFavouritePlaysAndItsHeartRemovesIt() {
        YoutubeActivity activity = open();
        HomeFragment home = home(activity);
        tap(home.getBinding().rvCams, "Miami Beach", R.id.iv_fav);
        tap(home.getBinding().rvCams, "Sydney Harbour", R.id.iv_fav);
        favouritesAre("miami1", "harbour1");
        tab(home, 1);
        RecyclerView favourites = home.getBinding().rvFavourites;
        View heart = favourites.getChildAt(titles(favourites).indexOf("Miami Beach")).findViewById(R.id.iv_fav);
        heart.performClick();
        // Two taps on the same stale heart must still end with Miami removed, not removed and then
        // added back.
        heart.performClick(); // a second tap before the list is laid out again
        favouritesAre("harbour1");
        assertEquals(Arrays.asList("Sydney Harbour"), titles(home.getBinding().rvFavourites));

        // offline a tap only says so
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored. A null active network stands for
        // being offline, and a cam tap must then leave the screen where it is.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(home.getBinding().rvFavourites, "Sydney Harbour", R.id.iv_cam);
        assertTrue(shown(activity) instanceof HomeFragment);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        tap(home.getBinding().rvFavourites, "Sydney Harbour", R.id.iv_cam);
        assertEquals("harbour1", playing(activity));
    }

    @Test
    public void searchOnTheFavouritesTabFiltersTheFavourites() {
        HomeFragment home = home(open());
        tap(home.getBinding().rvCams, "Miami Beach", R.id.iv_fav);
        tap(home.getBinding().rvCams, "Sydney Harbour", R.id.iv_fav);
        favouritesAre("miami1", "harbour1");
        tab(home, 1);
        home.getBinding().sv11.setQuery("sydney", false);
        assertEquals(Arrays.asList("Sydney Harbour"), titles(home.getBinding().rvFavourites));
        // The search narrows only the favourites tab's list, and the cams list keeps all three
        // rows.
        assertEquals(3, titles(home.getBinding().rvCams).size());
        // "bondi" matches no favourite, so the favourites list empties and its empty view shows.
        home.getBinding().sv11.setQuery("bondi", true);
        assertEquals(0, titles(home.getBinding().rvFavourites).size());
        assertEquals(View.VISIBLE, home.getBinding().llFavourites.getVisibility());
        home.getBinding().sv11.setQuery("", false);
        assertEquals(2, titles(home.getBinding().rvFavourites).size());
    }

    @Test
    public void gridChoiceOfEachTabSurvivesLeavingAndComingBack() {
        YoutubeActivity first = open();
        HomeFragment home = home(first);
        // The cams tab is set to grid. The favourites tab is set to grid and then back to list, so
        // each tab keeps its own last choice.
        choose(home, R.id.cb_grid);
        assertTrue(home.getBinding().rvCams.getLayoutManager() instanceof GridLayoutManager);
        tab(home, 1);
        choose(home, R.id.cb_grid);
        choose(home, R.id.cb_list);
        first.finish();

        // After the first activity finishes, a new one shows the cams tab in grid again, with
        // layoutMode 1, and the favourites tab as a list. This shows the choices outlive the
        // activity.
        HomeFragment again = home(openFromDashboard(null));
        assertTrue(again.getBinding().rvCams.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(1, again.camAdapter.layoutMode);
        assertTrue(!(again.getBinding().rvFavourites.getLayoutManager() instanceof GridLayoutManager));
    }

    @Test
    public void backGoesFromFavouritesToCamsFromThePlayerToTheListThenOut() {
        YoutubeActivity activity = open();
        HomeFragment home = home(activity);
        tab(home, 1);
        // On the favourites tab, the back button returns to the cams tab instead of leaving.
        home.getBinding().ivBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, home.getBinding().smartViewPager.getCurrentItem());

        // the favourites the tab asked for arrive once the list's view is gone: no crash
        tap(home.getBinding().rvCams, "Miami Beach", R.id.iv_cam);
        assertEquals("miami1", playing(activity));
        // Back from the player returns to the cams list. The fragment is looked up again instead
        // of reusing the old reference.
        activity.onBackPressed();
        home = home(activity);
        assertEquals(3, titles(home.getBinding().rvCams).size());
        // on the cams tab back leaves the live cams
        home.getBinding().ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
