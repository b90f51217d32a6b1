/*
 * Writes a version 1 database file by hand with raw SQLite, then opens the app's database over it
 * so Room must upgrade it. The test checks that the single track row survives with its values and
 * that the schema version becomes 2. The file must be fully written and closed before TestDb.open
 * runs, or Room would see no old schema.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.AppTest;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MigrationTest extends AppTest {
  @Test
  public void version1TracksKeepTheirRowsAndGainCoordinates() {
    // The same file name the app's database uses, so Room opens this file rather than creating a
    // new one.
    File file = RuntimeEnvironment.getApplication().getDatabasePath("earthmap.db");
    file.getParentFile().mkdirs();
    SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
    v1.execSQL("CREATE TABLE `FavouritesData` (`cameraId` TEXT NOT NULL, `title` TEXT, `timestamp` TEXT, PRIMARY KEY(`cameraId`))");
    v1.execSQL("CREATE TABLE `SavedPlacesData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startLocation` TEXT NOT NULL, `address` TEXT, `time` TEXT, `date` TEXT, `name` TEXT)");
    v1.execSQL("CREATE TABLE `FamousData` (`url` TEXT NOT NULL, `name` TEXT, `lat` REAL, `lng` REAL, `timestamp` TEXT, PRIMARY KEY(`url`))");
    v1.execSQL("CREATE TABLE `TracksData` (`TrackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startLocation` TEXT NOT NULL, `destination` TEXT, `duration` TEXT, `distance` TEXT, `speed` TEXT, `time` TEXT, `date` TEXT, `nameTrack` TEXT)");
    // The values fill the nine columns in order, from TrackId 7 to nameTrack "Old".
    v1.execSQL("INSERT INTO TracksData VALUES (7, 'A', 'B', '5 min', '1 km', '12 km/h', '10:00', '01/01', 'Old')");
    // The version stored in the file is what makes Room upgrade from 1; closing releases the file
    // for Room.
    v1.setVersion(1);
    v1.close();

    RoomDb db = TestDb.open();
    try {
      // The four nulls sit where TracksDaoTest passes coordinates, so fields absent in version 1
      // come back empty for the old row.
      assertEquals(Collections.singletonList(new TracksData(7, "A", "B", null, null, null, null, "5 min", "1 km", "12 km/h", "10:00", "01/01", "Old")),
          TestDb.value(db.savedTracksDao().getFavourites()));
      // Checks that the stored version now reads 2, meaning the upgrade was recorded.
      assertEquals(2, db.getOpenHelper().getReadableDatabase().getVersion());
    } finally {
      TestDb.close(db);
    }
  }
}
