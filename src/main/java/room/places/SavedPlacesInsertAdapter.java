/*
 * Binds a SavedPlacesData to an insert-or-replace statement with six parameters; Room compiles it
 * once and reuses it for each insert.
 */
package room.places;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData;

public final class SavedPlacesInsertAdapter extends EntityInsertionAdapter<SavedPlacesData> {
  public SavedPlacesInsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite choose a new value for an
    // auto-assigned integer primary key; any other id, such as 7, is kept, and OR REPLACE then
    // overwrites row 7 if it exists.
    return "INSERT OR REPLACE INTO `SavedPlacesData` (`id`,`startLocation`,`address`,`time`,`date`,`name`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final SavedPlacesData entity) {
    // The id is bound unconditionally because getId is used as a primitive number here; 0 means
    // "assign a new id".
    statement.bindLong(1, entity.getId());
    // The entity fields currentLoc and destination go into the startLocation and address columns;
    // null strings bind SQL NULL.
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
  }
}
