/*
 * Implements RoomDb for schema version 2. An open helper creates the four tables on first open,
 * and after any migration it checks that each table has exactly the expected columns. The identity
 * hash written into room_master_table is the same one handed to RoomOpenHelper, which compares the
 * two to catch a schema that changed without a version bump. Once the database is open, the
 * invalidation tracker watches the same four tables. Each DAO is built lazily, once per database
 * instance, and receives this object for its queries.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
  // Cached DAO instances, created on first request. They are volatile so that a thread that sees a
  // non-null value also sees a fully built object in the double-checked getters below.
  public volatile SavedPlacesDaoImpl savedPlacesDaoImpl;

  public volatile FavouritesDaoImpl favouritesDaoImpl;

  public volatile FamousDaoImpl savedFamousDaoImpl;

  public volatile TracksDaoImpl savedTracksDaoImpl;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. Opening a file at a lower version makes RoomOpenHelper run
    // migrations such as MIGRATION_1_2 and then onValidateSchema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // Any column marked NOT NULL here must match notNull=true in onValidateSchema. For
        // example, cameraId is the primary key and the only non-null column of this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavouritesData` (`cameraId` TEXT NOT NULL, `title` TEXT, `timestamp` TEXT, PRIMARY KEY(`cameraId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedPlacesData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startLocation` TEXT NOT NULL, `address` TEXT, `time` TEXT, `date` TEXT, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FamousData` (`url` TEXT NOT NULL, `name` TEXT, `lat` REAL, `lng` REAL, `timestamp` TEXT, PRIMARY KEY(`url`))");
        // TracksData is created with the four coordinate columns already present. A fresh
        // version-2 install and a store upgraded by MIGRATION_1_2 therefore end up with the same
        // column set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TracksData` (`TrackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startLocation` TEXT NOT NULL, `destination` TEXT, `startLat` REAL, `startLng` REAL, `endLat` REAL, `endLng` REAL, `duration` TEXT, `distance` TEXT, `speed` TEXT, `time` TEXT, `date` TEXT, `nameTrack` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under the fixed row id 42. On later opens RoomOpenHelper reads
        // this row and compares it with the hash passed to its constructor below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9985fe8c58585d2bf2f6835c1e6abca1')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room recreates the schema instead of migrating; afterwards createAllTables
        // rebuilds every table from scratch.
        _db.execSQL("DROP TABLE IF EXISTS `FavouritesData`");
        _db.execSQL("DROP TABLE IF EXISTS `SavedPlacesData`");
        _db.execSQL("DROP TABLE IF EXISTS `FamousData`");
        _db.execSQL("DROP TABLE IF EXISTS `TracksData`");
        final List<? extends RoomDatabase.Callback> _callbacks = RoomDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = RoomDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised on this connection before
        // any callback receives onOpen. Callbacks therefore run against a fully initialised
        // database.
        RoomDb_Impl.this.mDatabase = _db;
        RoomDb_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = RoomDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migrations and removes any full-text-search sync triggers Room created, so
        // that migration SQL does not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked in turn, and the first mismatch ends validation; the message names
        // the entity class and prints the expected and found definitions side by side. Column
        // arguments are: name, SQL type, notNull, position in the primary key (0 when the column
        // is not part of it), default value, and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsFavouritesData = new HashMap<String, TableInfo.Column>(3);
        _columnsFavouritesData.put("cameraId", new TableInfo.Column("cameraId", "TEXT", true, 1, null, 1));
        _columnsFavouritesData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsFavouritesData.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouritesData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouritesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouritesData = new TableInfo("FavouritesData", _columnsFavouritesData, _foreignKeysFavouritesData, _indicesFavouritesData);
        // TableInfo.read inspects the live table. Equality compares columns, foreign keys and
        // indices, so an extra, missing or retyped column makes this check fail.
        final TableInfo _existingFavouritesData = TableInfo.read(_db, "FavouritesData");
        if (!_infoFavouritesData.equals(_existingFavouritesData)) {
          return new RoomOpenHelper.ValidationResult(false, "FavouritesData(earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FavouritesData).\n"
                  + " Expected:\n" + _infoFavouritesData + "\n"
                  + " Found:\n" + _existingFavouritesData);
        }
        final HashMap<String, TableInfo.Column> _columnsSavedPlacesData = new HashMap<String, TableInfo.Column>(6);
        _columnsSavedPlacesData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSavedPlacesData.put("startLocation", new TableInfo.Column("startLocation", "TEXT", true, 0, null, 1));
        _columnsSavedPlacesData.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsSavedPlacesData.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsSavedPlacesData.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsSavedPlacesData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedPlacesData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedPlacesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedPlacesData = new TableInfo("SavedPlacesData", _columnsSavedPlacesData, _foreignKeysSavedPlacesData, _indicesSavedPlacesData);
        final TableInfo _existingSavedPlacesData = TableInfo.read(_db, "SavedPlacesData");
        if (!_infoSavedPlacesData.equals(_existingSavedPlacesData)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedPlacesData(earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData).\n"
                  + " Expected:\n" + _infoSavedPlacesData + "\n"
                  + " Found:\n" + _existingSavedPlacesData);
        }
        final HashMap<String, TableInfo.Column> _columnsFamousData = new HashMap<String, TableInfo.Column>(5);
        _columnsFamousData.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
        _columnsFamousData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFamousData.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
        _columnsFamousData.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, 1));
        _columnsFamousData.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamousData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamousData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamousData = new TableInfo("FamousData", _columnsFamousData, _foreignKeysFamousData, _indicesFamousData);
        final TableInfo _existingFamousData = TableInfo.read(_db, "FamousData");
        if (!_infoFamousData.equals(_existingFamousData)) {
          return new RoomOpenHelper.ValidationResult(false, "FamousData(earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FamousData).\n"
                  + " Expected:\n" + _infoFamousData + "\n"
                  + " Found:\n" + _existingFamousData);
        }
        // Thirteen columns. After MIGRATION_1_2, the ALTER TABLE statements have added startLat,
        // startLng, endLat and endLng as REAL without NOT NULL. That matches notNull=false here,
        // so validation passes.
        final HashMap<String, TableInfo.Column> _columnsTracksData = new HashMap<String, TableInfo.Column>(13);
        _columnsTracksData.put("TrackId", new TableInfo.Column("TrackId", "INTEGER", true, 1, null, 1));
        _columnsTracksData.put("startLocation", new TableInfo.Column("startLocation", "TEXT", true, 0, null, 1));
        _columnsTracksData.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, 1));
        _columnsTracksData.put("startLat", new TableInfo.Column("startLat", "REAL", false, 0, null, 1));
        _columnsTracksData.put("startLng", new TableInfo.Column("startLng", "REAL", false, 0, null, 1));
        _columnsTracksData.put("endLat", new TableInfo.Column("endLat", "REAL", false, 0, null, 1));
        _columnsTracksData.put("endLng", new TableInfo.Column("endLng", "REAL", false, 0, null, 1));
        _columnsTracksData.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
        _columnsTracksData.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, 1));
        _columnsTracksData.put("speed", new TableInfo.Column("speed", "TEXT", false, 0, null, 1));
        _columnsTracksData.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsTracksData.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsTracksData.put("nameTrack", new TableInfo.Column("nameTrack", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTracksData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTracksData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTracksData = new TableInfo("TracksData", _columnsTracksData, _foreignKeysTracksData, _indicesTracksData);
        final TableInfo _existingTracksData = TableInfo.read(_db, "TracksData");
        if (!_infoTracksData.equals(_existingTracksData)) {
          return new RoomOpenHelper.ValidationResult(false, "TracksData(earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData).\n"
                  + " Expected:\n" + _infoTracksData + "\n"
                  + " Found:\n" + _existingTracksData);
        }
        // All four tables matched. A false result above makes Room refuse to open the database,
        // and the error it raises carries the message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9985fe8c58585d2bf2f6835c1e6abca1", "e5ccbc9bad88bc046baf6bbeacfbabc9");
    // Wraps the Room callback in a plain SQLite helper configuration. The name comes from the
    // database builder, and a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory taken from the configuration builds the concrete helper, so the SQLite backend
    // can be swapped without changing this class.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so only hand-written ones such as MIGRATION_1_2 apply.
    // getRequiredAutoMigrationSpecs returns an empty set to match.
    return new ArrayList<Migration>();
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Change notifications cover these four tables. There are no shadow tables or views to map,
    // hence the two empty maps.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavouritesData", "SavedPlacesData", "FamousData", "TracksData");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and the VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETE statements run in one transaction, so either every table is emptied or, on
      // failure, none is. No foreign keys exist, so the order of the deletes does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FavouritesData`");
      _db.execSQL("DELETE FROM `SavedPlacesData`");
      _db.execSQL("DELETE FROM `FamousData`");
      _db.execSQL("DELETE FROM `TracksData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even after a failed transaction. The full checkpoint copies write-ahead log
      // pages back into the main file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when an outer transaction on this
      // connection is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters it needs. Every list is empty, so Room has no
    // converters to check for these DAOs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavouritesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SavedPlacesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TracksDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FamousDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final SavedPlacesDao savedPlacesDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside synchronized stops two threads from each creating a DAO. The other three getters
    // follow the same pattern with their own field.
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
