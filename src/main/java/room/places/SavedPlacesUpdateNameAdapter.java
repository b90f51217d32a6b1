/*
 * A reusable Room statement that sets the name of the SavedPlacesData row with a given id, binding
 * the name first and the id second.
 */
package room.places;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SavedPlacesUpdateNameAdapter extends SharedSQLiteStatement {
  public SavedPlacesUpdateNameAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "Update SavedPlacesData set name = ? where id = ?";
  }
}
