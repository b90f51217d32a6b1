/*
 * Checks the camera favourites DAO: repeated adds under one cameraId, listing order through
 * LiveData, isFavorite as a "1" or "0" string, and deletion by cameraId. Each write runs off the
 * main thread through TestDb, and each instance opens the database when constructed and closes it
 * in tearDown.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.AppTest;

import static org.junit.Assert.assertEquals;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FavouritesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FavouritesData;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;

public class FavouritesDaoTest extends AppTest {
  private final RoomDb db = TestDb.open();

  @After
  public void tearDown() {
    TestDb.close(db);
  }

  @Test
  public void addListDeleteAndIsFavorite() {
    FavouritesDao dao = db.favouritesDao();
    TestDb.off(() -> dao.addFavourite(new FavouritesData("cam1", "Old", "1")));
    TestDb.off(() -> dao.addFavourite(new FavouritesData("cam2", "Second", "2")));
    // The "Old" title of cam1 should be gone after this add, leaving two rows rather than three.
    TestDb.off(() -> dao.addFavourite(new FavouritesData("cam1", "First", "3")));

    // Same cameraId replaces the row; newest timestamp first.
    assertEquals(Arrays.asList(new FavouritesData("cam1", "First", "3"), new FavouritesData("cam2", "Second", "2")),
        TestDb.value(dao.getFavourites()));
    // "1" means the cameraId has a stored row.
    assertEquals("1", TestDb.off(() -> dao.isFavorite("cam1")));

    // Deletion takes only the cameraId; the title and timestamp play no part.
    TestDb.off(() -> dao.deleteFavourite("cam1"));

    // The answer becomes "0" right after the delete, and cam2 is left untouched.
    assertEquals("0", TestDb.off(() -> dao.isFavorite("cam1")));
    assertEquals(Collections.singletonList(new FavouritesData("cam2", "Second", "2")), TestDb.value(dao.getFavourites()));
  }
}
