/*
 * Checks that favourites, saved routes and tracks written through MapDataRepository and
 * PageViewModel come back from its DAOs. Writes are launched as coroutines with the repository as
 * scope, or go through view-model calls that report back by callback. Each test waits on a counter
 * or a LiveData value rather than assuming a write has finished.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import app.address.AddFavouriteTask;
import app.address.MapDataRepository;
import app.address.SavePlaceTask;
import app.viewmodel.PageViewModel;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FavouritesData;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Test;

/** Writes and reads through the repository and PageViewModel reach the database. */
public class RepositoryTest extends AppTest {
    /**
     * observeForever keeps the LiveData active so its query runs, and the no-op observer is never
     * removed. The method returns only once the row count equals size, e.g. 0 after a delete.
     */
    private static <T> List<T> rows(LiveData<List<T>> data, int size) {
        data.observeForever(list -> { });
        waitFor(() -> data.getValue() != null && data.getValue().size() == size);
        return data.getValue();
    }

    private static String isFavourite(PageViewModel pages, String cameraId) {
        // The answer arrives through a callback returning Unit; the reference stays null until it
        // runs, which is what waitFor polls for.
        AtomicReference<String> answer = new AtomicReference<>();
        pages.isFavourite(cameraId, value -> {
            answer.set(value);
            return Unit.INSTANCE;
        });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void favouriteCamIsAddedFoundAndRemoved() {
        MapDataRepository repository = get(MapDataRepository.class);
        PageViewModel pages = get(PageViewModel.class);
        AtomicInteger done = new AtomicInteger();
        // The repository itself serves as the coroutine scope; the lambda raises done to 1, and
        // the lookups wait for that.
        BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AddFavouriteTask(repository, new FavouritesData("cam1", "Times Square", "1"), () -> {
                    done.incrementAndGet();
                    return Unit.INSTANCE;
                }, null));
        waitFor(() -> done.get() == 1);
        // A found camera answers "1" and a missing one "0", both as strings.
        assertEquals("1", isFavourite(pages, "cam1"));
        assertEquals("0", isFavourite(pages, "cam2"));
        pages.deleteFavourite("cam1");
        rows(repository.favouritesDao.getFavourites(), 0);
        assertEquals("0", isFavourite(pages, "cam1"));
    }

    @Test
    public void savedRouteIsRenamedAndTheCallerTold() {
        MapDataRepository repository = get(MapDataRepository.class);
        BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SavePlaceTask(repository, new SavedPlacesData(0, "Paris", "Lyon", "10:00", "01/02/2026", "Trip"),
                        () -> Unit.INSTANCE, null));
        // The stored row's id is read back for updateName rather than assuming the 0 passed in.
        int id = rows(repository.savedPlacesDao.getFavourites(), 1).get(0).getId();
        AtomicInteger changed = new AtomicInteger();
        get(PageViewModel.class).updateName(id, "Holiday", () -> {
            changed.incrementAndGet();
            return Unit.INSTANCE;
        });
        waitFor(() -> changed.get() == 1);
        LiveData<List<SavedPlacesData>> routes = repository.savedPlacesDao.getFavourites();
        // A fresh LiveData from the DAO is observed to see the renamed row.
        routes.observeForever(list -> { });
        waitFor(() -> routes.getValue() != null && "Holiday".equals(routes.getValue().get(0).getName()));
    }

    @Test
    public void trackIsAddedAndRenamed() {
        MapDataRepository repository = get(MapDataRepository.class);
        AtomicInteger done = new AtomicInteger();
        repository.addTrack(new TracksData(0, "Home", "Work", 1.0, 2.0, 3.0, 4.0, "00:10:00", "2.5 km", "15 km/h",
                "08:00", "01/02/2026", "Morning"), () -> {
            done.incrementAndGet();
            return Unit.INSTANCE;
        });
        waitFor(() -> done.get() == 1);
        TracksData track = rows(repository.tracksDao.getFavourites(), 1).get(0);
        assertEquals("Morning", track.getName());
        // The third double passed to TracksData, 3.0, comes back as the end latitude, boxed as
        // Double.
        assertEquals(Double.valueOf(3.0), track.getEndLat());
        get(PageViewModel.class).updateTrackName(track.getTrackId(), "Commute", () -> {
            done.incrementAndGet();
            return Unit.INSTANCE;
        });
        // Both callbacks share one counter, so 2 means the rename has finished too.
        waitFor(() -> done.get() == 2);
        LiveData<List<TracksData>> tracks = repository.tracksDao.getFavourites();
        tracks.observeForever(list -> { });
        waitFor(() -> tracks.getValue() != null && "Commute".equals(tracks.getValue().get(0).getName()));
    }
}
