package room.places;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Renames one track by TrackId. Parameter 1 is the name and 2 is the id.
 */
public final class TracksUpdateNameAdapter extends SharedSQLiteStatement {
  public TracksUpdateNameAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Only nameTrack changes; the other columns keep their values. An unknown id matches no row
    // and nothing fails.
    return "Update TracksData set nameTrack = ? where TrackId = ?";
  }
}
