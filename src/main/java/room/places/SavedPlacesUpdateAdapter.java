/*
 * Room's full-row update for SavedPlacesData: it rewrites all six columns of the row whose id
 * matches, and Room compiles the statement once and reuses it.
 */
package room.places;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData;

public final class SavedPlacesUpdateAdapter extends EntityDeletionOrUpdateAdapter<SavedPlacesData> {
  public SavedPlacesUpdateAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation throw and undo this statement's changes; if no row
    // matches the WHERE id, the statement changes nothing.
    return "UPDATE OR ABORT `SavedPlacesData` SET `id` = ?,`startLocation` = ?,`address` = ?,`time` = ?,`date` = ?,`name` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final SavedPlacesData entity) {
    // Parameters 1 to 6 fill the SET list in column order, with currentLoc written to
    // startLocation and destination to address.
    statement.bindLong(1, entity.getId());
    if (entity.getCurrentLoc() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getCurrentLoc());
    }
    if (entity.getDestination() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getDestination());
    }
    if (entity.getTime() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getTime());
    }
    if (entity.getDate() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getDate());
    }
    if (entity.getName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getName());
    }
    // The same id is bound to both SET id and WHERE id, so the row keeps its key: an entity with
    // id 5 updates row 5 and leaves it as 5.
    statement.bindLong(7, entity.getId());
  }
}
