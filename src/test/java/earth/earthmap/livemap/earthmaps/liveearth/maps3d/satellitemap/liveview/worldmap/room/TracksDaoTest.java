/*
 * Checks the tracks DAO: two routes added with id 0 get ids 1 and 2. The test then lists them
 * through LiveData, renames one by id and deletes the other. Each instance opens the database when
 * constructed and closes it in tearDown.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.AppTest;

import static org.junit.Assert.assertEquals;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.TracksDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;

public class TracksDaoTest extends AppTest {
  private final RoomDb db = TestDb.open();

  @After
  public void tearDown() {
    TestDb.close(db);
  }

  /**
   * Builds a track whose other fields are fixed, so only id, start and name differ. The asserts
   * compare whole objects, so every fixed field must round-trip unchanged.
   */
  private static TracksData track(int id, String from, String name) {
    return new TracksData(id, from, "Dest", 1.5, 2.5, null, null, "5 min", "1 km", "12 km/h", "10:00", "01/01", name);
  }

  @Test
  public void addListRenameAndDelete() {
    TracksDao dao = db.savedTracksDao();
    // Id 0 lets the database assign ids, giving 1 to this track and 2 to the next.
    TestDb.off(() -> dao.addRoute(track(0, "A", "Morning")));
    TestDb.off(() -> dao.addRoute(track(0, "B", null)));

    // Newest (highest TrackId) first; name round-trips through the nameTrack column.
    assertEquals(Arrays.asList(track(2, "B", null), track(1, "A", "Morning")), TestDb.value(dao.getFavourites()));

    // The rename touches only the name, turning null into "Evening".
    TestDb.off(() -> dao.updateName(2, "Evening"));
    TestDb.off(() -> dao.deleteFavourite(1));

    // Only track 2 remains, with its new name and all other fields as added.
    assertEquals(Collections.singletonList(track(2, "B", "Evening")), TestDb.value(dao.getFavourites()));
  }
}
