/*
 * Room prepares this statement once and reuses it; it deletes every TracksData row whose TrackId
 * equals its single bound parameter.
 */
package room.places;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared delete keyed on TrackId.
 */
public final class TracksDeleteAdapter extends SharedSQLiteStatement {
  public TracksDeleteAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM TracksData WHERE TrackId=? ";
  }
}
