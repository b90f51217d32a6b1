/*
 * Room data access for SavedPlacesData rows keyed by an integer id: insert-or-replace, full-row
 * update, delete by id, rename by id, and a LiveData list sorted by time descending. Each write
 * runs in its own transaction on the shared database with a statement reused from one of the four
 * adapters made in the constructor. The read maps the startLocation column to currentLoc and the
 * address column to destination, matching how the insert and update adapters bind those fields.
 */
package room.places;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.SavedPlacesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SavedPlacesDaoImpl implements SavedPlacesDao {
  public final RoomDatabase db;

  public final SavedPlacesInsertAdapter insertAdapter;

  public final SavedPlacesUpdateAdapter updateAdapter;

  public final SavedPlacesDeleteAdapter deleteAdapter;

  public final SavedPlacesUpdateNameAdapter updateNameAdapter;

  /**
   * All four adapters share this database, so their statements join the transactions opened here.
   */
  public SavedPlacesDaoImpl(final RoomDatabase database) {
    this.db = database;
    this.insertAdapter = new SavedPlacesInsertAdapter(database);
    this.updateAdapter = new SavedPlacesUpdateAdapter(database);
    this.deleteAdapter = new SavedPlacesDeleteAdapter(database);
    this.updateNameAdapter = new SavedPlacesUpdateNameAdapter(database);
  }

  @Override
  public void addFavourite(final SavedPlacesData favourite) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertAdapter.insert(favourite);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateDownloadItem(final SavedPlacesData model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The statement is acquired inside the transaction and released before commit; if
      // executeUpdateDelete throws, release still runs and the transaction rolls back.
      final SupportSQLiteStatement _stmt = updateAdapter.acquire();
      try {
        updateAdapter.bind(_stmt, model);
        // Matches on the model's id; if no row has that id nothing changes and no error is raised.
        _stmt.executeUpdateDelete();
      } finally {
        updateAdapter.release(_stmt);
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteFavourite(final int id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    int _argIndex = 1;
    // The int id is widened to a long for SQLite; a missing id deletes nothing.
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
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SavedPlacesData>> getFavourites() {
    // Rows come back sorted by the time column in descending order.
    final String _sql = "select * from SavedPlacesData order by time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each change Room reports on SavedPlacesData reruns call() in the background and posts a new
    // list to observers.
    return db.getInvalidationTracker().createLiveData(new String[]{"SavedPlacesData"}, new Callable<List<SavedPlacesData>>() {
      @Override
      public List<SavedPlacesData> call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The startLocation column feeds currentLoc and address feeds destination, the same
          // pairing the insert adapter uses when binding.
          final int _cursorIndexOfCurrentLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "startLocation");
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<SavedPlacesData> _result = new ArrayList<SavedPlacesData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SavedPlacesData _item;
            final int _tmpId;
            // Read without a NULL check because the id is a primitive int; a NULL id would read as
            // 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCurrentLoc;
            if (_cursor.isNull(_cursorIndexOfCurrentLoc)) {
              _tmpCurrentLoc = null;
            } else {
              _tmpCurrentLoc = _cursor.getString(_cursorIndexOfCurrentLoc);
            }
            final String _tmpDestination;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
              _tmpDestination = null;
            } else {
              _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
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
            _item = new SavedPlacesData(_tmpId,_tmpCurrentLoc,_tmpDestination,_tmpTime,_tmpDate,_tmpName);
            _result.add(_item);
          }
          // No rows gives an empty list, never null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled query back when the callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateName(final int id, final String name) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateNameAdapter.acquire();
    // Positions follow the SQL "set name = ? where id = ?": the name goes in 1 and the id in 2; a
    // null name sets the column to NULL.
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
        // Renames at most the row with that id; an unknown id changes zero rows without error.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      updateNameAdapter.release(_stmt);
    }
  }
}
