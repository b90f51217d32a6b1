package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao;

import androidx.lifecycle.LiveData;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData;

import java.util.List;

/**
 * Recorded tracks in the TracksData table, keyed on TrackId.
 */
public interface TracksDao {
  void addRoute(TracksData track);

  void deleteFavourite(int id);

  /**
   * Changes only the name of the track with this id.
   */
  void updateName(int id, String name);

  /**
   * The saved tracks, newest first.
   */
  LiveData<List<TracksData>> getFavourites();
}
