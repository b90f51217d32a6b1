/*
 * Room data access for the FamousData table: insert-or-replace, delete by url, a LiveData list of
 * all rows sorted by timestamp descending, and an existence check by url. Writes run in explicit
 * transactions on the shared RoomDatabase and reuse the prepared statements of the two adapters
 * made in the constructor. Reads turn each cursor row into a FamousData and keep SQL NULL as null
 * fields.
 */
package room.places;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FamousDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FamousData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FamousDaoImpl implements FamousDao {
  public final RoomDatabase db;

  public final FamousInsertAdapter insertAdapter;

  public final FamousDeleteAdapter deleteAdapter;

  /**
   * Both adapters are bound to the same database, so their statements run on the connection and
   * transactions this DAO opens.
   */
  public FamousDaoImpl(final RoomDatabase database) {
    this.db = database;
    this.insertAdapter = new FamousInsertAdapter(database);
    this.deleteAdapter = new FamousDeleteAdapter(database);
  }

  @Override
  public void addFavourite(final FamousData location) {
    // Room's guard that throws when this blocking call is made from inside a suspending
    // transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertAdapter.insert(location);
      // Marks the insert for commit; if insert throws, this is skipped and endTransaction rolls
      // the transaction back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteFavourite(final String name) {
    db.assertNotSuspendingTransaction();
    // The shared statement must go back through release in the outer finally so later deletes can
    // reuse it.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    int _argIndex = 1;
    // The parameter is matched against the url column; a null binds SQL NULL, and since url = NULL
    // is never true in SQL, no row is deleted.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    try {
      db.beginTransaction();
      try {
        // Removes every row with that url, or none if there is no match; the affected-row count is
        // not returned.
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
  public LiveData<List<FamousData>> getFavourites() {
    final String _sql = "select * from FamousData order by timestamp DESC";
    // The query takes no arguments and is held for the lifetime of the LiveData; it is released
    // only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the FamousData table: whenever Room sees it modified, call() runs again on Room's
    // background executor and the new list is posted to observers.
    return db.getInvalidationTracker().createLiveData(new String[]{"FamousData"}, new Callable<List<FamousData>>() {
      @Override
      public List<FamousData> call() {
        // false means the live cursor is used without copying it, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop; a missing column throws instead
          // of silently reading the wrong value.
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<FamousData> _result = new ArrayList<FamousData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FamousData _item;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Double _tmpLat;
            // Cursor.getDouble reads NULL as 0.0, so the isNull check keeps an unknown latitude as
            // null instead of a real point on the equator.
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            _item = new FamousData(_tmpUrl,_tmpName,_tmpLat,_tmpLng,_tmpTimeStamp);
            _result.add(_item);
          }
          // An empty table yields an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected and returns the query to Room's pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String isFavorite(final String name) {
    // EXISTS yields exactly one row holding 0 or 1, so the result is "0" or "1" read as text; a
    // null name binds NULL, which matches nothing and gives "0".
    final String _sql = "SELECT EXISTS (SELECT 1 FROM FamousData WHERE url=?)";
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
        // Only reached if the query returned no row.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the query; after release the query goes back to Room's
      // pool and must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }
}
