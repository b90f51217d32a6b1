package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;
import org.robolectric.shadows.ShadowLooper;

/**
 * Opens the database as the app does, through its DI module. Room's background work (LiveData
 * queries, invalidation) runs on a worker thread that the caller waits for, so the tests see each
 * write at once.
 */
final class TestDb {
  private TestDb() {
  }

  /** Runs the work off the main thread, as the app's DAO calls run, and waits for its result. */
  static <T> T off(Callable<T> work) {
    // One new thread per call; the caller blocks until it ends.
    FutureTask<T> task = new FutureTask<>(work);
    new Thread(task).start();
    try {
      return task.get();
    } catch (Exception e) {
      // Any failure of the work, its own exception included, fails the test with that cause.
      throw new AssertionError(e);
    }
  }

  static void off(Runnable work) {
    off(Executors.callable(work));
  }

  static RoomDb open() {
    // Room's disk work then runs to completion before the call that started it returns.
    ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
      @Override
      public void executeOnDiskIO(Runnable runnable) {
        off(runnable);
      }

      @Override
      public void postToMainThread(Runnable runnable) {
        // Posts run inline, and isMainThread always says true, so LiveData's main-thread checks
        // pass on any thread.
        runnable.run();
      }

      @Override
      public boolean isMainThread() {
        return true;
      }
    });
    // the app's single RoomDb, built by RoomDbFactory on first use
    return (RoomDb) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(RoomDb.class), null, null);
  }

  static void close(RoomDb db) {
    db.close();
    // Restores the default executor so later tests do not inherit this one.
    ArchTaskExecutor.getInstance().setDelegate(null);
  }

  /** The LiveData's current value, after it has been observed. */
  static <T> T value(LiveData<T> liveData) {
    // A do-nothing observer makes the LiveData active, which is what starts Room's query.
    Observer<T> observer = value -> { };
    liveData.observeForever(observer);
    // Delivers the value posted by the query before reading it.
    ShadowLooper.idleMainLooper();
    T value = liveData.getValue();
    // Removed so the query does not keep running into the next read.
    liveData.removeObserver(observer);
    return value;
  }
}
