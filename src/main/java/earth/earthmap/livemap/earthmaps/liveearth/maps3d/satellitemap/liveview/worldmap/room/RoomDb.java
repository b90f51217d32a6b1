/*
 * Declares the Room database's four DAO accessors and the step that upgrades a version-1 store to
 * version 2. The RoomDb_Impl subclass creates the tables, checks them, and hands out the DAO
 * instances.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room;

import androidx.annotation.Keep;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FamousDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FavouritesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.SavedPlacesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.TracksDao;

@Keep
public abstract class RoomDb extends RoomDatabase {

  public static final RoomDbCompanion Companion = new RoomDbCompanion();

  public abstract SavedPlacesDao savedPlacesDao();

  public abstract FavouritesDao favouritesDao();

  public abstract FamousDao savedFamousDao();

  public abstract TracksDao savedTracksDao();

  public static final class RoomDbCompanion {
  }

  /**
   * Adds the four coordinates as nullable REAL columns, which is what RoomDb_Impl's
   * onValidateSchema expects after the upgrade. Room runs this step only when it is passed to the
   * database builder.
   */
  public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
      // Adding new columns for start and end locations in TracksData
      db.execSQL("ALTER TABLE TracksData ADD COLUMN startLat REAL");
      db.execSQL("ALTER TABLE TracksData ADD COLUMN startLng REAL");
      db.execSQL("ALTER TABLE TracksData ADD COLUMN endLat REAL");
      db.execSQL("ALTER TABLE TracksData ADD COLUMN endLng REAL");
    }
  };
}
