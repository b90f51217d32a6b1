/*
 * Binds a FavouritesData to the three parameters of an insert-or-replace statement that Room
 * compiles once and reuses.
 */
package room.places;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FavouritesData;

public final class FavouritesInsertAdapter extends EntityInsertionAdapter<FavouritesData> {
  public FavouritesInsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR REPLACE swaps out any existing row that clashes on a unique or primary key, so saving the
    // same key twice leaves one row holding the newer title and timestamp.
    return "INSERT OR REPLACE INTO `FavouritesData` (`cameraId`,`title`,`timestamp`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final FavouritesData entity) {
    // Parameter positions 1, 2 and 3 match cameraId, title and timestamp in the SQL; null fields
    // bind SQL NULL.
    if (entity.getCameraId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getCameraId());
    }
    if (entity.getTitle() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getTitle());
    }
    if (entity.getTimeStamp() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getTimeStamp());
    }
  }
}
