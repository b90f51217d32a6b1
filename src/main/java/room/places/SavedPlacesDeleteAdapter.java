/*
 * A reusable Room statement that deletes the SavedPlacesData row whose id equals its one bound
 * long argument.
 */
package room.places;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SavedPlacesDeleteAdapter extends SharedSQLiteStatement {
  public SavedPlacesDeleteAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM SavedPlacesData WHERE id=? ";
  }
}
