/*
 * Runs one of three tasks chosen by mode, with two untyped slots cast per mode. Mode 0 tells local
 * invalidation observers which tables changed. Mode 1 runs a command for a SerialExecutor and then
 * lets that executor start its next task. Any other mode runs a task and hands any Exception it
 * throws to a failure handler.
 */
package app.runner;

import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;

import executors.PriorityExecutor;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class TablesInvalidationRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object extra;

    public TablesInvalidationRunnable(Object target, Object extra, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) target;
                String[] tables = (String[]) extra;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                InvalidationTracker invalidTracker = client.invalidationTracker;
                // Observers receive this copy, so later changes to the caller's array are not seen
                // during notification.
                final String[] tableCopy = Arrays.copyOf(tables, tables.length);
                Objects.requireNonNull(invalidTracker);
                Intrinsics.checkNotNullParameter(tableCopy, "tables");
                // The map's monitor is held for the whole iteration over observers.
                synchronized (invalidTracker.observerMap) {
                    Iterator<Map.Entry<InvalidationTracker.Observer, InvalidationTracker.ObserverWrapper>> iterator =
                            invalidTracker.observerMap.iterator();

                    // This loop ends only through return, so case 0 never falls through into case
                    // 1.
                    while (true) {
                        if (!iterator.hasNext()) {
                            return;
                        }

                        Map.Entry<InvalidationTracker.Observer, InvalidationTracker.ObserverWrapper> entry = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        InvalidationTracker.Observer observer = entry.getKey();
                        InvalidationTracker.ObserverWrapper wrapper = entry.getValue();
                        Objects.requireNonNull(observer);
                        // the client's own observer is skipped
                        if (!(observer instanceof MultiInstanceInvalidationClient.RemoteObserver)) {
                            // Each non-remote wrapper receives the full list of changed tables.
                            wrapper.notifyByTableNames(tableCopy);
                        }
                    }
                }
            case 1:
                Runnable command = (Runnable) target;
                SerialExecutor executor = (SerialExecutor) extra;
                Intrinsics.checkNotNullParameter(command, "$command");
                Intrinsics.checkNotNullParameter(executor, "this$0");

                try {
                    command.run();
                } finally {
                    // scheduleNext runs in finally, so the serial chain moves on even when the
                    // command throws.
                    executor.scheduleNext();
                }
                return;
            default:
                Runnable task = (Runnable) target;
                PriorityExecutor.FailureHandler handler = (PriorityExecutor.FailureHandler) extra;

                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    ((PriorityExecutor.DefaultFailureHandler) handler).handle(e);
                    throw e;
                }
        }

    }
}
