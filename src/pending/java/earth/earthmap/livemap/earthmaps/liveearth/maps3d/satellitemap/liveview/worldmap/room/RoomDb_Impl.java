package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room;

import androidx.room.InvalidationTracker;

import app.runner.q;
import app.runner.r_2;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FamousDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FavouritesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.SavedPlacesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.TracksDao;

import room.places.FamousDaoImpl;
import room.places.FavouritesDaoImpl;
import room.places.SavedPlacesDaoImpl;
import room.places.TracksDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDb_Impl extends RoomDb {
  public volatile SavedPlacesDaoImpl savedPlacesDaoImpl;

  public volatile FavouritesDaoImpl favouritesDaoImpl;

  public volatile FamousDaoImpl savedFamousDaoImpl;

  public volatile TracksDaoImpl savedTracksDaoImpl;

  @Override
  public final g2.c_2 createOpenHelper(c2.d_2 configuration) {
    // The open helper is built for schema version 2; the two hashes identify the current and
    // legacy schema and must match room_master_table.
    final r_2 _openCallback = new r_2(configuration, new r_2.a_2(2) {
      @Override
      public final void a(g2.b_2 _db) {
        ((h2.c_2) _db).r("CREATE TABLE IF NOT EXISTS `FavouritesData` (`cameraId` TEXT NOT NULL, `title` TEXT, `timestamp` TEXT, PRIMARY KEY(`cameraId`))");
        ((h2.c_2) _db).r("CREATE TABLE IF NOT EXISTS `SavedPlacesData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startLocation` TEXT NOT NULL, `address` TEXT, `time` TEXT, `date` TEXT, `name` TEXT)");
        ((h2.c_2) _db).r("CREATE TABLE IF NOT EXISTS `FamousData` (`url` TEXT NOT NULL, `name` TEXT, `lat` REAL, `lng` REAL, `timestamp` TEXT, PRIMARY KEY(`url`))");
        ((h2.c_2) _db).r("CREATE TABLE IF NOT EXISTS `TracksData` (`TrackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startLocation` TEXT NOT NULL, `destination` TEXT, `startLat` REAL, `startLng` REAL, `endLat` REAL, `endLng` REAL, `duration` TEXT, `distance` TEXT, `speed` TEXT, `time` TEXT, `date` TEXT, `nameTrack` TEXT)");
        ((h2.c_2) _db).r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((h2.c_2) _db).r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9985fe8c58585d2bf2f6835c1e6abca1')");
      }

      @Override
      public final void b(g2.b_2 _db) {
        ((h2.c_2) _db).r("DROP TABLE IF EXISTS `FavouritesData`");
        ((h2.c_2) _db).r("DROP TABLE IF EXISTS `SavedPlacesData`");
        ((h2.c_2) _db).r("DROP TABLE IF EXISTS `FamousData`");
        ((h2.c_2) _db).r("DROP TABLE IF EXISTS `TracksData`");
        final List<? extends q.b_2> _callbacks = RoomDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (q.b_2 _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public final void c(g2.b_2 _db) {
        final List<? extends q.b_2> _callbacks = RoomDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (q.b_2 _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public final void d(g2.b_2 _db) {
        RoomDb_Impl.this.mDatabase = _db;
        RoomDb_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends q.b_2> _callbacks = RoomDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (q.b_2 _callback : _callbacks) {
            _callback.a(_db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(g2.b_2 _db) {
        e2.b_2.a(_db);
      }

      @Override
      public final r_2.b_2 g(g2.b_2 _db) {
        final HashMap<String, e2.c_2.a_2> _columnsFavouritesData = new HashMap<String, e2.c_2.a_2>(3);
        // Arguments are name, type, not-null flag, primary-key position (0 means not in the key),
        // default value and how the column was defined.
        _columnsFavouritesData.put("cameraId", new e2.c_2.a_2("cameraId", "TEXT", true, 1, null, 1));
        _columnsFavouritesData.put("title", new e2.c_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsFavouritesData.put("timestamp", new e2.c_2.a_2("timestamp", "TEXT", false, 0, null, 1));
        final HashSet<e2.c_2.b_2> _foreignKeysFavouritesData = new HashSet<e2.c_2.b_2>(0);
        final HashSet<e2.c_2.d_2> _indicesFavouritesData = new HashSet<e2.c_2.d_2>(0);
        final e2.c_2 _infoFavouritesData = new e2.c_2("FavouritesData", _columnsFavouritesData, _foreignKeysFavouritesData, _indicesFavouritesData);
        final e2.c_2 _existingFavouritesData = e2.c_2.a(_db, "FavouritesData");
        if (!_infoFavouritesData.equals(_existingFavouritesData)) {
          return new r_2.b_2(false, "FavouritesData(earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FavouritesData).\n"
                  + " Expected:\n" + _infoFavouritesData + "\n"
                  + " Found:\n" + _existingFavouritesData);
        }
        final HashMap<String, e2.c_2.a_2> _columnsSavedPlacesData = new HashMap<String, e2.c_2.a_2>(6);
        _columnsSavedPlacesData.put("id", new e2.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSavedPlacesData.put("startLocation", new e2.c_2.a_2("startLocation", "TEXT", true, 0, null, 1));
        _columnsSavedPlacesData.put("address", new e2.c_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsSavedPlacesData.put("time", new e2.c_2.a_2("time", "TEXT", false, 0, null, 1));
        _columnsSavedPlacesData.put("date", new e2.c_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsSavedPlacesData.put("name", new e2.c_2.a_2("name", "TEXT", false, 0, null, 1));
        final HashSet<e2.c_2.b_2> _foreignKeysSavedPlacesData = new HashSet<e2.c_2.b_2>(0);
        final HashSet<e2.c_2.d_2> _indicesSavedPlacesData = new HashSet<e2.c_2.d_2>(0);
        final e2.c_2 _infoSavedPlacesData = new e2.c_2("SavedPlacesData", _columnsSavedPlacesData, _foreignKeysSavedPlacesData, _indicesSavedPlacesData);
        final e2.c_2 _existingSavedPlacesData = e2.c_2.a(_db, "SavedPlacesData");
        if (!_infoSavedPlacesData.equals(_existingSavedPlacesData)) {
          return new r_2.b_2(false, "SavedPlacesData(earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData).\n"
                  + " Expected:\n" + _infoSavedPlacesData + "\n"
                  + " Found:\n" + _existingSavedPlacesData);
        }
        final HashMap<String, e2.c_2.a_2> _columnsFamousData = new HashMap<String, e2.c_2.a_2>(5);
        _columnsFamousData.put("url", new e2.c_2.a_2("url", "TEXT", true, 1, null, 1));
        _columnsFamousData.put("name", new e2.c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsFamousData.put("lat", new e2.c_2.a_2("lat", "REAL", false, 0, null, 1));
        _columnsFamousData.put("lng", new e2.c_2.a_2("lng", "REAL", false, 0, null, 1));
        _columnsFamousData.put("timestamp", new e2.c_2.a_2("timestamp", "TEXT", false, 0, null, 1));
        final HashSet<e2.c_2.b_2> _foreignKeysFamousData = new HashSet<e2.c_2.b_2>(0);
        final HashSet<e2.c_2.d_2> _indicesFamousData = new HashSet<e2.c_2.d_2>(0);
        final e2.c_2 _infoFamousData = new e2.c_2("FamousData", _columnsFamousData, _foreignKeysFamousData, _indicesFamousData);
        final e2.c_2 _existingFamousData = e2.c_2.a(_db, "FamousData");
        if (!_infoFamousData.equals(_existingFamousData)) {
          return new r_2.b_2(false, "FamousData(earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FamousData).\n"
                  + " Expected:\n" + _infoFamousData + "\n"
                  + " Found:\n" + _existingFamousData);
        }
        final HashMap<String, e2.c_2.a_2> _columnsTracksData = new HashMap<String, e2.c_2.a_2>(13);
        // Column order must match the MIGRATION_1_2 result; a migrated table lacking any of these
        // columns fails validation.
        _columnsTracksData.put("TrackId", new e2.c_2.a_2("TrackId", "INTEGER", true, 1, null, 1));
        _columnsTracksData.put("startLocation", new e2.c_2.a_2("startLocation", "TEXT", true, 0, null, 1));
        _columnsTracksData.put("destination", new e2.c_2.a_2("destination", "TEXT", false, 0, null, 1));
        _columnsTracksData.put("startLat", new e2.c_2.a_2("startLat", "REAL", false, 0, null, 1));
        _columnsTracksData.put("startLng", new e2.c_2.a_2("startLng", "REAL", false, 0, null, 1));
        _columnsTracksData.put("endLat", new e2.c_2.a_2("endLat", "REAL", false, 0, null, 1));
        _columnsTracksData.put("endLng", new e2.c_2.a_2("endLng", "REAL", false, 0, null, 1));
        _columnsTracksData.put("duration", new e2.c_2.a_2("duration", "TEXT", false, 0, null, 1));
        _columnsTracksData.put("distance", new e2.c_2.a_2("distance", "TEXT", false, 0, null, 1));
        _columnsTracksData.put("speed", new e2.c_2.a_2("speed", "TEXT", false, 0, null, 1));
        _columnsTracksData.put("time", new e2.c_2.a_2("time", "TEXT", false, 0, null, 1));
        _columnsTracksData.put("date", new e2.c_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsTracksData.put("nameTrack", new e2.c_2.a_2("nameTrack", "TEXT", false, 0, null, 1));
        final HashSet<e2.c_2.b_2> _foreignKeysTracksData = new HashSet<e2.c_2.b_2>(0);
        final HashSet<e2.c_2.d_2> _indicesTracksData = new HashSet<e2.c_2.d_2>(0);
        final e2.c_2 _infoTracksData = new e2.c_2("TracksData", _columnsTracksData, _foreignKeysTracksData, _indicesTracksData);
        final e2.c_2 _existingTracksData = e2.c_2.a(_db, "TracksData");
        if (!_infoTracksData.equals(_existingTracksData)) {
          return new r_2.b_2(false, "TracksData(earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData).\n"
                  + " Expected:\n" + _infoTracksData + "\n"
                  + " Found:\n" + _existingTracksData);
        }
        // Every table matched, so opening can proceed.
        return new r_2.b_2(true, null);
      }
    }, "9985fe8c58585d2bf2f6835c1e6abca1", "e5ccbc9bad88bc046baf6bbeacfbabc9");
    final g2.c_2.b_2.a_2 _sqliteConfigBuilder = g2.c_2.b_2.a(configuration.a);
    _sqliteConfigBuilder.b = configuration.b;
    _sqliteConfigBuilder.c = _openCallback;
    final g2.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    return configuration.c.a(_sqliteConfig);
  }

  @Override
  public final List<d2.a_2> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecs) {
    // No automatic migrations; upgrades rely on hand-written migrations such as MIGRATION_1_2.
    return new ArrayList<d2.a_2>();
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified for these four tables; there are no views and no FTS shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavouritesData", "SavedPlacesData", "FamousData", "TracksData");
  }

  @Override
  public final void clearAllTables() {
    // Deleting rows blocks on I/O, so calling this on the main thread fails.
    super.assertNotMainThread();
    final g2.b_2 _db = super.getOpenHelper().r0();
    try {
      super.beginTransaction();
      _db.r("DELETE FROM `FavouritesData`");
      _db.r("DELETE FROM `SavedPlacesData`");
      _db.r("DELETE FROM `FamousData`");
      _db.r("DELETE FROM `TracksData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.t0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.N()) {
        _db.r("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // None of the DAOs needs type converters, so each maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavouritesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SavedPlacesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TracksDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FamousDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<Object>>();
  }

  @Override
  public final SavedPlacesDao savedPlacesDao() {
    if (savedPlacesDaoImpl != null) {
      return savedPlacesDaoImpl;
    } else {
      synchronized(this) {
        if(savedPlacesDaoImpl == null) {
          savedPlacesDaoImpl = new SavedPlacesDaoImpl(this);
        }
        return savedPlacesDaoImpl;
      }
    }
  }

  @Override
  public final FavouritesDao favouritesDao() {
    if (favouritesDaoImpl != null) {
      return favouritesDaoImpl;
    } else {
      synchronized(this) {
        if(favouritesDaoImpl == null) {
          favouritesDaoImpl = new FavouritesDaoImpl(this);
        }
        return favouritesDaoImpl;
      }
    }
  }

  @Override
  public final FamousDao savedFamousDao() {
    if (savedFamousDaoImpl != null) {
      return savedFamousDaoImpl;
    } else {
      synchronized(this) {
        if(savedFamousDaoImpl == null) {
          savedFamousDaoImpl = new FamousDaoImpl(this);
        }
        return savedFamousDaoImpl;
      }
    }
  }

  @Override
  public final TracksDao savedTracksDao() {
    if (savedTracksDaoImpl != null) {
      return savedTracksDaoImpl;
    } else {
      synchronized(this) {
        if(savedTracksDaoImpl == null) {
          savedTracksDaoImpl = new TracksDaoImpl(this);
        }
        return savedTracksDaoImpl;
      }
    }
  }
}
