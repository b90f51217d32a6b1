/*
 * Beyond add, delete and observe, it can replace a whole row (updateDownloadItem) or change only
 * the name of the row with a given id (updateName).
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao;

import androidx.lifecycle.LiveData;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData;

import java.util.List;

/**
 * Saved places in the SavedPlacesData table, keyed on the integer id.
 */
public interface SavedPlacesDao {
  void addFavourite(SavedPlacesData favourite);

  void updateDownloadItem(SavedPlacesData model);

  void deleteFavourite(int id);

  LiveData<List<SavedPlacesData>> getFavourites();

  void updateName(int id, String name);
}
