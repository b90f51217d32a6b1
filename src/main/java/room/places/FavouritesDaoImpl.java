/*
 * Room data access for the FavouritesData table, keyed in practice by cameraId: insert-or-replace,
 * delete by cameraId, a LiveData list of all rows sorted by timestamp descending, and an existence
 * check. Writes run in explicit transactions on the shared database and reuse the compiled
 * statements of the insert and delete adapters built in the constructor. The read callable maps
 * the cameraId, title and timestamp columns into FavouritesData objects.
 */
package room.places;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FavouritesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FavouritesData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavouritesDaoImpl implements FavouritesDao {
  public final RoomDatabase db;

  public final FavouritesInsertAdapter insertAdapter;

  public final FavouritesDeleteAdapter deleteAdapter;

  public FavouritesDaoImpl(final RoomDatabase database) {
    this.db = database;
    this.insertAdapter = new FavouritesInsertAdapter(database);
    this.deleteAdapter = new FavouritesDeleteAdapter(database);
  }

  @Override
  public void addFavourite(final FavouritesData location) {
    // Room throws here if this blocking call is made inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertAdapter.insert(location);
      // Without this call, endTransaction in the finally rolls the insert back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteFavourite(final String name) {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    int _argIndex = 1;
    // The argument is compared with cameraId; a null binds NULL, which never equals anything in
    // SQL, so nothing is deleted.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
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
  public LiveData<List<FavouritesData>> getFavourites() {
    final String _sql = "select * from FavouritesData order by timestamp DESC";
    // Zero-argument query kept alive with the LiveData and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries on Room's background executor every time the FavouritesData table is reported
    // changed, then posts the fresh list.
    return db.getInvalidationTracker().createLiveData(new String[]{"FavouritesData"}, new Callable<List<FavouritesData>>() {
      @Override
      public List<FavouritesData> call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // A missing column makes getColumnIndexOrThrow throw, so a schema mismatch fails at
          // once.
          final int _cursorIndexOfCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Sized from the row count to avoid growing the list; zero rows give an empty list.
          final List<FavouritesData> _result = new ArrayList<FavouritesData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavouritesData _item;
            final String _tmpCameraId;
            if (_cursor.isNull(_cursorIndexOfCameraId)) {
              _tmpCameraId = null;
            } else {
              _tmpCameraId = _cursor.getString(_cursorIndexOfCameraId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            _item = new FavouritesData(_tmpCameraId,_tmpTitle,_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String isFavorite(final String name) {
    // The outer SELECT always returns one row containing 0 or 1, read back as the string "0" or
    // "1".
    final String _sql = "SELECT EXISTS (SELECT 1 FROM FavouritesData WHERE cameraId=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // Unreachable for an EXISTS query in practice, but yields null if no row comes back.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor must be closed before the query is handed back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
