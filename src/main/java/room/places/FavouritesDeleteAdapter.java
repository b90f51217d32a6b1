/*
 * A shared, reusable Room delete statement removing FavouritesData rows whose cameraId matches the
 * single bound argument.
 */
package room.places;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FavouritesDeleteAdapter extends SharedSQLiteStatement {
  public FavouritesDeleteAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM FavouritesData WHERE cameraId=? ";
  }
}
