/*
 * Reads and writes saved tracks in the TracksData table through Room. addRoute, deleteFavourite
 * and updateName block on the calling thread, each inside its own transaction, and take their SQL
 * from the three write adapters built in the constructor. getFavourites returns LiveData whose
 * query Room runs again whenever TracksData changes, turning each row into a TracksData object.
 * Every method works on the one database given to the constructor, and a statement acquired from
 * an adapter is released after each use.
 */
package room.places;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.TracksDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the TracksData table, keyed on the integer TrackId. Every write runs in its own
 * transaction.
 */
public final class TracksDaoImpl implements TracksDao {
  /**
   * The Room database every write and query runs against; its invalidation tracker drives the
   * LiveData of getFavourites.
   */
  public final RoomDatabase db;

  public final TracksInsertAdapter insertAdapter;

  /**
   * acquire and release bracket each use of this adapter and of updateNameAdapter, so the
   * statement is handed back even when the write throws.
   */
  public final TracksDeleteAdapter deleteAdapter;

  public final TracksUpdateNameAdapter updateNameAdapter;

  public TracksDaoImpl(final RoomDatabase database) {
    this.db = database;
    this.insertAdapter = new TracksInsertAdapter(database);
    this.deleteAdapter = new TracksDeleteAdapter(database);
    this.updateNameAdapter = new TracksUpdateNameAdapter(database);
  }

  /**
   * Inserts one track; if the insert throws, setTransactionSuccessful is skipped, so
   * endTransaction rolls the insert back and the exception reaches the caller.
   */
  @Override
  public void addRoute(final TracksData track) {
    // Room rejects this blocking write when the calling thread is inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertAdapter.insert(track);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deletes by id with one bound argument; an id with no row changes nothing, and the affected-row
   * count from executeUpdateDelete is not returned.
   */
  @Override
  public void deleteFavourite(final int id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the statement goes back to the adapter even when the
      // transaction fails.
      deleteAdapter.release(_stmt);
    }
  }

  /**
   * Renames a track: name binds to position 1 and id to position 2, which must match the
   * placeholder order of the adapter's statement; a null name is written as SQL NULL.
   */
  @Override
  public void updateName(final int id, final String name) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateNameAdapter.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      updateNameAdapter.release(_stmt);
    }
  }

  /**
   * Builds the query once; the LiveData runs call() again on each change to TracksData while
   * observed, and an empty table yields an empty list, not null.
   */
  @Override
  public LiveData<List<TracksData>> getFavourites() {
    // Newest first: TrackId is AUTOINCREMENT, so a later track has a larger id.
    final String _sql = "select * from TracksData order by TrackId DESC";
    // Zero bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the TracksData table is watched, so changes to other tables never rerun this query.
    return db.getInvalidationTracker().createLiveData(new String[]{"TracksData"}, new Callable<List<TracksData>>() {
      @Override
      public List<TracksData> call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run; a renamed or missing column
          // throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "TrackId");
          final int _cursorIndexOfStartLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "startLocation");
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
          final int _cursorIndexOfStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "startLat");
          final int _cursorIndexOfStartLng = CursorUtil.getColumnIndexOrThrow(_cursor, "startLng");
          final int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "endLat");
          final int _cursorIndexOfEndLng = CursorUtil.getColumnIndexOrThrow(_cursor, "endLng");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTrack");
          // The nameTrack column fills the name field.
          final List<TracksData> _result = new ArrayList<TracksData>(_cursor.getCount());
          // Rows keep the TrackId DESC order of the SQL in the list, which is sized from the
          // cursor's row count up front.
          while(_cursor.moveToNext()) {
            final TracksData _item;
            final int _tmpTrackId;
            // TrackId is read without a null check, as the integer key.
            _tmpTrackId = _cursor.getInt(_cursorIndexOfTrackId);
            final String _tmpStartLocation;
            // Every other column is checked with isNull first, so a NULL stays null in the
            // nullable String and Double fields rather than taking whatever value the getter would
            // return.
            if (_cursor.isNull(_cursorIndexOfStartLocation)) {
              _tmpStartLocation = null;
            } else {
              _tmpStartLocation = _cursor.getString(_cursorIndexOfStartLocation);
            }
            final String _tmpDestination;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
              _tmpDestination = null;
            } else {
              _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            }
            final Double _tmpStartLat;
            if (_cursor.isNull(_cursorIndexOfStartLat)) {
              _tmpStartLat = null;
            } else {
              _tmpStartLat = _cursor.getDouble(_cursorIndexOfStartLat);
            }
            final Double _tmpStartLng;
            if (_cursor.isNull(_cursorIndexOfStartLng)) {
              _tmpStartLng = null;
            } else {
              _tmpStartLng = _cursor.getDouble(_cursorIndexOfStartLng);
            }
            final Double _tmpEndLat;
            if (_cursor.isNull(_cursorIndexOfEndLat)) {
              _tmpEndLat = null;
            } else {
              _tmpEndLat = _cursor.getDouble(_cursorIndexOfEndLat);
            }
            final Double _tmpEndLng;
            if (_cursor.isNull(_cursorIndexOfEndLng)) {
              _tmpEndLng = null;
            } else {
              _tmpEndLng = _cursor.getDouble(_cursorIndexOfEndLng);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            final String _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // The thirteen values go in TracksData's constructor order; swapping two of the same
            // type, such as start and end coordinates, would still compile but mix the fields up.
            _item = new TracksData(_tmpTrackId,_tmpStartLocation,_tmpDestination,_tmpStartLat,_tmpStartLng,_tmpEndLat,_tmpEndLng,_tmpDuration,_tmpDistance,_tmpSpeed,_tmpTime,_tmpDate,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a read throws.
          _cursor.close();
        }
      }

      // Returns the query object to the RoomSQLiteQuery pool once the Callable is
      // garbage-collected, that is, when the LiveData is no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
