package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room;

import androidx.annotation.Keep;

import app.runner.q;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FamousDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FavouritesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.SavedPlacesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.TracksDao;

@Keep
public abstract class RoomDb extends q {

  public static final RoomDbCompanion Companion = new RoomDbCompanion();

  public abstract SavedPlacesDao savedPlacesDao();

  public abstract FavouritesDao favouritesDao();

  public abstract FamousDao savedFamousDao();

  public abstract TracksDao savedTracksDao();

  public static final class RoomDbCompanion {
  }

  /**
   * Upgrades version 1 to 2 by adding nullable start and end coordinates to TracksData; existing
   * rows get NULL in them.
   */
  public static final d2.a_2 MIGRATION_1_2 = new d2.a_2(1, 2) {
    @Override
    public final void a(g2.b_2 db) {
      // Adding new columns for start and end locations in TracksData
      ((h2.c_2) db).r("ALTER TABLE TracksData ADD COLUMN startLat REAL");
      ((h2.c_2) db).r("ALTER TABLE TracksData ADD COLUMN startLng REAL");
      ((h2.c_2) db).r("ALTER TABLE TracksData ADD COLUMN endLat REAL");
      ((h2.c_2) db).r("ALTER TABLE TracksData ADD COLUMN endLng REAL");
    }
  };
}
