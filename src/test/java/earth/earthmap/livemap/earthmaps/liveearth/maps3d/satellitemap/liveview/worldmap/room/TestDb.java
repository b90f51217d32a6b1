package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Opens the database as the app does. Room's background work (LiveData queries, invalidation) is
 * run on the calling thread so the tests see each write at once.
 */
final class TestDb {
  private TestDb() {
  }

  static RoomDb open() {
    ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
      @Override
      public void executeOnDiskIO(Runnable runnable) {
        runnable.run();
      }

      @Override
      public void postToMainThread(Runnable runnable) {
        runnable.run();
      }

      @Override
      public boolean isMainThread() {
        return true;
      }
    });
    Context context = RuntimeEnvironment.getApplication();
    return Room.databaseBuilder(context, RoomDb.class, "earthmap.db")
        .addMigrations(RoomDb.MIGRATION_1_2).allowMainThreadQueries().build();
  }

  static void close(RoomDb db) {
    db.close();
    ArchTaskExecutor.getInstance().setDelegate(null);
  }

  /** The LiveData's current value, after it has been observed. */
  static <T> T value(LiveData<T> liveData) {
    Observer<T> observer = value -> { };
    liveData.observeForever(observer);
    ShadowLooper.idleMainLooper();
    T value = liveData.getValue();
    liveData.removeObserver(observer);
    return value;
  }
}
