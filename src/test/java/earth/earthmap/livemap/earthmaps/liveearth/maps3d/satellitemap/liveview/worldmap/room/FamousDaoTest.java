/*
 * Checks the famous-places DAO against the database the app builds. Two rows are added off the
 * main thread and read back through LiveData. The test then checks membership with isFavorite and
 * deletes one row.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.AppTest;

import static org.junit.Assert.assertEquals;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FamousDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FamousData;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;

public class FamousDaoTest extends AppTest {
  /**
   * Each test instance opens the database when it is constructed, and tearDown closes it.
   */
  private final RoomDb db = TestDb.open();

  @After
  public void tearDown() {
    TestDb.close(db);
  }

  @Test
  public void addListDeleteAndIsFavorite() {
    FamousDao dao = db.savedFamousDao();
    FamousData eiffel = new FamousData("u1", "Eiffel Tower", 48.8584, 2.2945, "2");
    // A row with null name and coordinates still stores and reads back equal.
    FamousData unknown = new FamousData("u2", null, null, null, "1");
    TestDb.off(() -> dao.addFavourite(unknown));
    TestDb.off(() -> dao.addFavourite(eiffel));

    // Eiffel was added second yet is listed first, which fits ordering by its higher timestamp
    // "2".
    assertEquals(Arrays.asList(eiffel, unknown), TestDb.value(dao.getFavourites()));
    // isFavorite answers with a string: "1" while the url is stored, "0" once it is deleted.
    assertEquals("1", TestDb.off(() -> dao.isFavorite("u1")));

    TestDb.off(() -> dao.deleteFavourite("u1"));

    assertEquals("0", TestDb.off(() -> dao.isFavorite("u1")));
    assertEquals(Collections.singletonList(unknown), TestDb.value(dao.getFavourites()));
  }
}
