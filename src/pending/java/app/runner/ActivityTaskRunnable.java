package app.runner;

import android.util.Log;
import android.view.View;

import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.RoomTrackingLiveData;

import loading.LoadingController;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;

import player.PlayerBridge;
import playerevents.PlayerListener;

import kotlin.jvm.internal.Intrinsics;

import timer.TimedActivity;

import java.util.Iterator;
import java.util.concurrent.Executor;

/**
 * Dispatches unrelated tasks by mode; the target must match the cast for that mode.
 */
public final class ActivityTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public ActivityTaskRunnable(Object activityBase, int mode) {
        super();
        this.mode = mode;
        this.target = activityBase;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) this.target;
                Intrinsics.checkNotNullParameter(client, "this$0");
                client.invalidationTracker.removeObserver(client.getObserver());
                return;
            case 1:
                RoomTrackingLiveData liveData = (RoomTrackingLiveData) this.target;
                Intrinsics.checkNotNullParameter(liveData, "this$0");
                // Refresh is scheduled only when there are active observers and this call flipped
                // the invalid flag, so repeated invalidations queue one refresh.
                boolean isActive = liveData.mActiveCount > 0;
                if (liveData.invalid.compareAndSet(false, true) && isActive) {
                    Executor executor;
                    // Inside a transaction the transaction executor is used, otherwise the query
                    // executor.
                    if (liveData.inTransaction) {
                        executor = liveData.database.getTransactionExecutor();
                    } else {
                        executor = liveData.database.getQueryExecutor();
                    }

                    executor.execute(liveData.refreshRunnable);
                }
                return;

            case 2:
                TimedActivity activity = (TimedActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isFinishing()) {
                    Log.e("TAG", activity.finished + ", " + activity.active);
                    // Ticks again only while neither flag is set and the activity is not
                    // finishing.
                    if (!activity.finished && !activity.active) {
                        activity.onTick();
                        Log.e("TAG", "runAgain");
                    }
                }
                return;

            case 3:
                PlayerBridge bridge = (PlayerBridge) this.target;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                // Every registered listener is told the owner is ready, in list order.
                Iterator<PlayerListener> iterator = bridge.owner.getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onReady(bridge.owner.getInstance());
                }
                return;

            case 4:
                LocationTrackerActivity locationActivity = (LocationTrackerActivity) this.target;
                Intrinsics.checkNotNullParameter(locationActivity, "this$0");
                locationActivity.binding().contentLayout.setVisibility(View.VISIBLE);
                locationActivity.binding().loadingLayout.setVisibility(View.GONE);
                locationActivity.webLoaded = true;
                return;

            default:
                StartingActivity startingActivity = (StartingActivity) this.target;
                Intrinsics.checkNotNullParameter(startingActivity, "this$0");

                // Any exception from hiding the loader is swallowed so startup continues.
                try {
                    LoadingController controller = startingActivity.loadingController;
                    if (controller != null) {
                        controller.hide(false, 1);
                    }
                } catch (Exception ignored) {
                }
                return;
        }
    }
}
