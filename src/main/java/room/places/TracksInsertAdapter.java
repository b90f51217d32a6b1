/*
 * This Room insertion adapter writes one TracksData entity per call. createQuery supplies the
 * INSERT OR REPLACE statement with thirteen placeholders, and bind fills them from the entity's
 * getters in the same order as the column list. If the bound values collide with an existing row
 * on a uniqueness constraint, SQLite's OR REPLACE deletes that row first, so writing an entity
 * that was loaded earlier overwrites its row instead of failing.
 */
package room.places;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData;

/**
 * Upsert for TracksData. nullif(?, 0) turns a TrackId of 0 into NULL so SQLite assigns a new id;
 * the name field goes to the nameTrack column.
 */
public final class TracksInsertAdapter extends EntityInsertionAdapter<TracksData> {
  public TracksInsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `TracksData` (`TrackId`,`startLocation`,`destination`,`startLat`,`startLng`,`endLat`,`endLng`,`duration`,`distance`,`speed`,`time`,`date`,`nameTrack`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Placeholder numbers start at 1 and follow the column list in createQuery. Adding or reordering
   * a column means renumbering every bind after it.
   */
  @Override
  public final void bind(final SupportSQLiteStatement statement, final TracksData entity) {
    // TrackId is bound with no null check. The value 0, for a track not saved yet, is what the
    // nullif in the query turns into a fresh id, while any other value targets that id.
    statement.bindLong(1, entity.getTrackId());
    // Each nullable field binds NULL explicitly, so a missing value is stored as SQL NULL rather
    // than making the bind call fail.
    if (entity.getStartLocation() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getStartLocation());
    }
    if (entity.getDestination() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getDestination());
    }
    // The coordinates are boxed doubles, and unboxing a null one for bindDouble would throw a
    // NullPointerException, hence the check before each bind.
    if (entity.getStartLat() == null) {
      statement.bindNull(4);
    } else {
      statement.bindDouble(4, entity.getStartLat());
    }
    if (entity.getStartLng() == null) {
      statement.bindNull(5);
    } else {
      statement.bindDouble(5, entity.getStartLng());
    }
    if (entity.getEndLat() == null) {
      statement.bindNull(6);
    } else {
      statement.bindDouble(6, entity.getEndLat());
    }
    if (entity.getEndLng() == null) {
      statement.bindNull(7);
    } else {
      statement.bindDouble(7, entity.getEndLng());
    }
    // Duration, distance, speed, time and date are bound as text. They are stored exactly as the
    // strings the entity carries, not as numbers.
    if (entity.getDuration() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getDuration());
    }
    if (entity.getDistance() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getDistance());
    }
    if (entity.getSpeed() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getSpeed());
    }
    if (entity.getTime() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getTime());
    }
    if (entity.getDate() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getDate());
    }
    if (entity.getName() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getName());
    }
  }
}
