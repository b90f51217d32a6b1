/*
 * Four operations on favourite rows: add a row, delete one by a String key, observe the full list
 * as LiveData, and look up a String value for a key.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao;

import androidx.lifecycle.LiveData;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FavouritesData;

import java.util.List;

/**
 * Favourite cameras in the FavouritesData table, keyed on cameraId.
 */
public interface FavouritesDao {
  void addFavourite(FavouritesData location);

  void deleteFavourite(String name);

  LiveData<List<FavouritesData>> getFavourites();

  String isFavorite(String name);
}
