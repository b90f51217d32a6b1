/*
 * Maps a FamousData to the five parameters of an insert-or-replace statement, which Room compiles
 * once and reuses for every insert.
 */
package room.places;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FamousData;

public final class FamousInsertAdapter extends EntityInsertionAdapter<FamousData> {
  public FamousInsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR REPLACE deletes any row that clashes on a unique or primary key and writes this one
    // instead, so a repeated save overwrites the row rather than throwing.
    return "INSERT OR REPLACE INTO `FamousData` (`url`,`name`,`lat`,`lng`,`timestamp`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final FamousData entity) {
    // Indices 1 to 5 follow the column order in createQuery; each null getter binds SQL NULL.
    if (entity.getUrl() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getUrl());
    }
    if (entity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getName());
    }
    // This check also keeps bindDouble, which takes a primitive double, from unboxing a null
    // Double and throwing NullPointerException.
    if (entity.getLat() == null) {
      statement.bindNull(3);
    } else {
      statement.bindDouble(3, entity.getLat());
    }
    if (entity.getLng() == null) {
      statement.bindNull(4);
    } else {
      statement.bindDouble(4, entity.getLng());
    }
    if (entity.getTimeStamp() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getTimeStamp());
    }
  }
}
