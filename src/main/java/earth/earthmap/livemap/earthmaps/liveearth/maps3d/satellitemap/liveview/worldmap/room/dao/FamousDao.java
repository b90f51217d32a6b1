package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao;

import androidx.lifecycle.LiveData;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FamousData;

import java.util.List;

/**
 * Saved famous places in the FamousData table, keyed on url.
 */
public interface FamousDao {
  void addFavourite(FamousData location);

  void deleteFavourite(String name);

  /**
   * As LiveData, the list is delivered to observers now and again after each change.
   */
  LiveData<List<FamousData>> getFavourites();

  String isFavorite(String name);
}
