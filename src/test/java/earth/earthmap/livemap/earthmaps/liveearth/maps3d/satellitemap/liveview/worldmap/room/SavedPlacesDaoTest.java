/*
 * Checks the saved-places DAO through a full cycle. Two places are added with id 0 and listed in
 * time order through LiveData. One is rewritten whole, renamed alone, and the other is deleted by
 * id. Writes run off the main thread through TestDb.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.AppTest;

import static org.junit.Assert.assertEquals;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.SavedPlacesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;

public class SavedPlacesDaoTest extends AppTest {
  private final RoomDb db = TestDb.open();

  @After
  public void tearDown() {
    TestDb.close(db);
  }

  @Test
  public void addListUpdateRenameAndDelete() {
    SavedPlacesDao dao = db.savedPlacesDao();
    // Id 0 lets SQLite's autoincrement assign the real id.
    TestDb.off(() -> dao.addFavourite(new SavedPlacesData(0, "Home", "Main St 1", "10:00", "01/01", "Home")));
    TestDb.off(() -> dao.addFavourite(new SavedPlacesData(0, "Work", "Park Ave 2", "11:00", "01/01", null)));

    // New rows get ids 1 and 2; the latest time comes first.
    SavedPlacesData work = new SavedPlacesData(2, "Work", "Park Ave 2", "11:00", "01/01", null);
    assertEquals(Arrays.asList(work, new SavedPlacesData(1, "Home", "Main St 1", "10:00", "01/01", "Home")),
        TestDb.value(dao.getFavourites()));

    // Matched by id 1, the whole row is replaced: address, time and date all change while the name
    // stays "Home".
    TestDb.off(() -> dao.updateDownloadItem(new SavedPlacesData(1, "Home", "Elm St 3", "09:00", "02/01", "Home")));
    // Only the name column changes, from "Home" to "Flat".
    TestDb.off(() -> dao.updateName(1, "Flat"));

    SavedPlacesData flat = new SavedPlacesData(1, "Home", "Elm St 3", "09:00", "02/01", "Flat");
    // Work still leads, since its 11:00 is later than the flat's new 09:00.
    assertEquals(Arrays.asList(work, flat), TestDb.value(dao.getFavourites()));

    // Deletion is by id alone, here removing the work row.
    TestDb.off(() -> dao.deleteFavourite(2));

    assertEquals(Collections.singletonList(flat), TestDb.value(dao.getFavourites()));
  }
}
