/*
 * Drives the famous places screen as a user would. Setup builds NavigationActivity, runs the
 * looper past its start and taps the dashboard's famous card. The tests then compare the list with
 * the entries from PlaceListProvider, open a place in the web view and close it with back, and
 * heart and unheart places while watching the Room rows through FamousDao. The looper is run for
 * fixed times after clicks so the screens' delayed posts have run before anything is asserted.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.SevenWondersTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.address.MapDataRepository;
import app.places.PlaceListProvider;

import model.FamousModel;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FamousData;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.FamousPlacesFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import storage.PreferenceStore;

/** Famous places from the dashboard card: the list, a place on the map, the saved page, back. */
public class FamousPlacesTest extends AppTest {
    private NavigationActivity activity;
    private FamousPlacesFragment famous;
    /**
     * The expected entries come from a provider instance of the test's own, so list positions are
     * compared by index against what the screen's adapter shows.
     */
    private final List<FamousModel> places = new PlaceListProvider().getFamousPlaces();

    @Before
    public void openFromTheDashboard() {
        // These are statics and keep their values between tests in one process, so they are reset
        // before each activity is built.
        NavigationActivity.isNavigating = false;
        NavigationActivity.fragmentMode = 0;
        // The flags are written before the activity is built, so it reads them as it starts.
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        store.putBoolean("consentuser", true);
        store.putBoolean("showLang_seletion", true);
        store.putBoolean("Rating", true);
        activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // The start-up posts must have run for the dashboard card to be clickable, and the
        // navigation needs its own delay before the new screen can be read.
        runFor(500);
        activity.findViewById(R.id.cv_famous).performClick();
        runFor(1_000);
        famous = (FamousPlacesFragment) screen(activity);
    }

    private int indexOf(String name) {
        for (int i = 0; i < places.size(); i++) {
            // Names are trimmed before comparing, so an entry stored with spaces around it still
            // matches. An unknown name fails the test with that name as the message.
            if (places.get(i).getName().trim().equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name);
    }

    private String at(String name) {
        FamousModel place = places.get(indexOf(name));
        // Java prints doubles in their shortest form, so latitude 50.845 and longitude 4.35 give
        // "50.845,4.35".
        return place.getLat() + "," + place.getLng();
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv1)).getText().toString();
    }

    private List<FamousData> saved(int count) {
        // The LiveData runs its query only while observed, so a no-op observer is attached and
        // never removed. The loop then waits for exactly count rows: saved(2) waits for two, and
        // saved(0) waits until the table is empty.
        LiveData<List<FamousData>> rows = get(MapDataRepository.class).famousDao.getFavourites();
        rows.observeForever(list -> { });
        waitFor(() -> rows.getValue() != null && rows.getValue().size() == count);
        return rows.getValue();
    }

    @Test
    public void theListShowsEveryFamousPlaceAndTappingOneShowsItOnTheMapUntilBack() {
        // Every entry is listed, in provider order, and Tower Bridge sits at the same index in
        // both.
        assertEquals(places.size(), famous.binding.allList.getAdapter().getItemCount());
        assertEquals(places.get(0).getName(), name(famous.binding.allList, 0));
        int tower = indexOf("Tower Bridge in London");
        assertEquals("Tower Bridge in London", name(famous.binding.allList, tower));
        // places lie where their names say: Brussels, southern Peru, Antarctica
        assertEquals("50.845,4.35", at("Manneken Pis in Brussels"));
        assertEquals("-15.5179,-71.6936", at("Nevado Mismi in Peru"));
        assertEquals("-78.5254,-85.6171", at("Vinson Massif in Antarctic"));

        // In the viewpoint, the comma between the place's coordinates is URL-encoded as %2C.
        row(famous.binding.allList, tower).findViewById(R.id.iv_fam).performClick();
        // Tower Bridge is in London: 51.5055 N, 0.0754 W
        assertEquals("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=+51.5055%2C-0.0754&heading=-45&pitch=38&fov=80",
                shadowOf(famous.binding.webviewFamous).getLastLoadedUrl());
        // The list hides at once. The content and loading overlay change only after a delay, so
        // the looper runs just past two seconds before they are checked.
        assertEquals(View.GONE, famous.binding.listLayout.getVisibility());
        runFor(2_100);
        assertEquals(View.VISIBLE, famous.binding.contentList.getVisibility());
        assertEquals(View.GONE, famous.binding.loadingOverlay.getVisibility());

        // The first back only closes the map and returns to the list on the same screen. The
        // second back leaves the screen, and that navigation needs looper time before the
        // dashboard shows.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, famous.binding.listLayout.getVisibility());
        assertEquals(View.GONE, famous.binding.contentList.getVisibility());
        assertTrue(screen(activity) instanceof FamousPlacesFragment);
        activity.onBackPressed();
        runFor(500);
        assertTrue(screen(activity) instanceof DashboardFragment);
    }

    @Test
    public void heartedPlacesAreSavedWithTheirCoordinatesAndUnheartingRemovesThem() {
        int tower = indexOf("Tower Bridge in London");
        row(famous.binding.allList, 0).findViewById(R.id.iv_fav_famous).performClick();
        row(famous.binding.allList, tower).findViewById(R.id.iv_fav_famous).performClick();
        List<String> rows = new ArrayList<>();
        // Each row is reduced to name, coordinates and URL, so both the stored coordinates and the
        // image URL copied into the url field are checked. contains is used because the row order
        // is not asserted.
        for (FamousData data : saved(2)) {
            rows.add(data.getName() + " " + data.getLat() + "," + data.getLng() + " " + data.getUrl());
        }
        assertTrue(rows.contains(places.get(0).getName() + " " + places.get(0).getLat() + "," + places.get(0).getLng() + " " + places.get(0).getImageUrl()));
        assertTrue(rows.contains(places.get(tower).getName() + " 51.5055,-0.0754 " + places.get(tower).getImageUrl()));

        famous.binding.tabSaved.performClick();
        waitFor(() -> famous.binding.savedList.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, famous.binding.emptyView.getVisibility());

        // a saved place opens on the map from the saved page too; back closes it, then the page, then the screen
        int towerRow = name(famous.binding.savedList, 0).equals("Tower Bridge in London") ? 0 : 1;
        row(famous.binding.savedList, towerRow).findViewById(R.id.iv_fam).performClick();
        assertTrue(shadowOf(famous.binding.webviewFamous).getLastLoadedUrl().contains("viewpoint=+51.5055%2C-0.0754&"));
        activity.onBackPressed();
        // Back closes the map but stays on the saved page, index 1.
        assertEquals(1, famous.binding.viewPager.getCurrentItem());

        // unhearting on the first page removes the place from the saved page and the database
        famous.binding.tabAll.performClick();
        // The looper runs briefly after the tab switch so the first page's rows exist before one
        // is clicked.
        runFor(100);
        row(famous.binding.allList, 0).findViewById(R.id.iv_fav_famous).performClick();
        // Unhearting entry 0 leaves only Tower Bridge, and the saved page must then shrink to one
        // row as well.
        assertEquals("Tower Bridge in London", saved(1).get(0).getName());
        waitFor(() -> famous.binding.savedList.getAdapter().getItemCount() == 1);

        // and on the saved page its heart removes it
        famous.binding.tabSaved.performClick();
        runFor(100);
        row(famous.binding.savedList, 0).findViewById(R.id.iv_fav_famous).performClick();
        // saved(0) waits until the table is empty before the empty view is checked.
        saved(0);
        waitFor(() -> famous.binding.emptyView.getVisibility() == View.VISIBLE);

        // From the saved page, back first returns to page 0 and only then leaves the screen.
        activity.onBackPressed();
        assertEquals(0, famous.binding.viewPager.getCurrentItem());
        activity.onBackPressed();
        runFor(500);
        assertTrue(screen(activity) instanceof DashboardFragment);
    }
}
