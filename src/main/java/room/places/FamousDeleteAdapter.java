/*
 * A reusable Room delete statement that removes FamousData rows whose url equals its one bound
 * argument.
 */
package room.places;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FamousDeleteAdapter extends SharedSQLiteStatement {
  public FamousDeleteAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM FamousData WHERE url=? ";
  }
}
