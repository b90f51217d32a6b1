/*
 * Holds two untyped slots, primary and secondary, and carries many callback interfaces. Each
 * constructor fills the slots with different types, and each callback casts them to the types it
 * needs. Every callback therefore works only on an instance built by the matching constructor:
 * accept needs two Strings, pickMap needs two Maps, and onResponse needs an AnalyticsManager in
 * secondary. The largest path, onResponse, handles the result of an analytics upload, deleting the
 * uploaded queue rows on success or recording the failure, and then rescheduling.
 */
package app.runner;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import analytics.AnalyticsContext;
import analytics.AnalyticsManager;
import analytics.AnalyticsStore;
import analytics.LongPreference;
import analytics.NetworkCallback;
import analytics.NetworkMonitor;

import com.bumptech.glide.manager.Preconditions;

import config.ConfigRegistry;

import errors.ErrorInfo;

import futures.PendingResult;

import kotlin.jvm.internal.Intrinsics;

import ipc.MessengerCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import mediation.FailureListener;

import groups.AdExecutors;
import groups.AdLogger;
import nearby.groups.Consumer;
import groups.Event;
import groups.EventForwarder;
import groups.Flag;
import groups.Flags;
import groups.FutureSource;
import groups.FutureUtils;
import groups.HtmlEventBridge;
import groups.IndexedTask;
import groups.ListenerWrapper;
import groups.ObjectHandler;
import nearby.groups.Observer;
import groups.PairReceiver;
import groups.RemoteListener;
import groups.SignalCollector;
import groups.SignalLoader;
import groups.SignalSource;

import providers.Marker;
import providers.Markers;
import providers.Tagged;
import providers.TaggedValue;

import timing.DefaultClock;

public final class MessengerIpcClient implements FailureListener, Consumer, Observer, FutureSource, ObjectHandler, Tagged, NetworkCallback {

    /**
     * Its type depends on the constructor used, for example a Map, a Messenger, a database, a
     * String, or a listener.
     */
    public final Object primary;
    public final Object secondary;

    public MessengerIpcClient(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds two separate maps, which pickMap selects between.
     */
    public MessengerIpcClient() {
        this.primary = new HashMap();
        this.secondary = new HashMap();
    }

    /**
     * Items in this set are compared by reference, so two objects that are equal by value count as
     * different items.
     */
    public MessengerIpcClient(BaseDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.primary = database;
        final Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap<>());
        Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(IdentityHashMap())");
        this.secondary = newSetFromMap;
    }

    /**
     * Exactly one slot is set. A platform Messenger goes into primary and a MessengerCompat into
     * secondary. Any other descriptor is logged and rejected with a RemoteException.
     */
    public MessengerIpcClient(IBinder binder) throws RemoteException {
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.primary = new Messenger(binder);
            this.secondary = null;
        } else {
            if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
                String valueOf = String.valueOf(interfaceDescriptor);
                Log.w("MessengerIpcClient", (valueOf.length() != 0) ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
                throw new RemoteException();
            }
            this.secondary = new MessengerCompat(binder);
            this.primary = null;
        }
    }

    /**
     * The manager goes into secondary and the String into primary, which is the reverse of the
     * order of the arguments.
     */
    public MessengerIpcClient(AnalyticsManager manager, String str) {
        this.secondary = manager;
        this.primary = str;
    }

    /**
     * Returns secondary when the argument is true and primary when it is false; both slots must
     * hold Maps.
     */
    public final Map pickMap(boolean secondaryMap) {
        return (Map) (secondaryMap ? this.secondary : this.primary);
    }


    public MessengerIpcClient(RemoteListener listener, ListenerWrapper wrapper) {
        this.primary = listener;
        this.secondary = wrapper;

    }

    @Override
    public final void onFailure(ErrorInfo error) {
        // A RemoteException from the listener is logged and not rethrown, so the caller of
        // onFailure never sees it.
        try {
            ((RemoteListener) this.primary).onAdFailed(error.toDetails());
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
    }

    @Override
    public final void onPageLoaded(boolean flag, int value, String first, String second) {
        // All four arguments are ignored; the message carries only the type and the "id" entry
        // from the secondary map, which becomes null if that map has no "id" key.
        final HtmlEventBridge bridge = (HtmlEventBridge) primary;
        Map<String, String> arrayMap = (Map<String, String>) secondary;
        Objects.requireNonNull(bridge);
        Map<String, String> map = new HashMap<>();
        map.put("messageType", "htmlLoaded");
        map.put("id", arrayMap.get("id"));
        bridge.sink.send(map);
    }

    @Override
    public final void onResponse(String str, int i, Throwable th, byte[] bArr, Map map) {
        AnalyticsManager manager = (AnalyticsManager) this.secondary;
        manager.getScheduler().checkOnWorkerThread();
        manager.ensureInitialized();
        try {
            if (bArr == null) {
                // A null body is treated as empty, so the size logged on success is 0.
                bArr = new byte[0];
            }
            ArrayList rowIds = manager.pendingRowIds;
            Objects.requireNonNull(rowIds, "null reference");
            // The pending ids are taken and the field cleared before anything else. A null list
            // throws here, inside the try, so the finally below still runs.
            manager.pendingRowIds = null;
            // Success requires status 200 or 204 and no Throwable. For example, 200 with an
            // exception, or status 304, both take the failure path below.
            if (i == 200 || i == 204) {
                if (th == null) {
                    try {
                        LongPreference uploadTime = manager.prefs.lastUploadTime;
                        Objects.requireNonNull((DefaultClock) manager.getClock());
                        uploadTime.set(System.currentTimeMillis());
                        // A success clears the failure time by setting it to 0.
                        manager.prefs.lastFailureTime.set(0L);
                        manager.scheduleUpload();
                        manager.getLogger().verbose.log("Successful upload. Got network response. code, size", i, bArr.length);
                        AnalyticsStore store = manager.store;
                        AnalyticsManager.checkRegistered(store);
                        // All the row deletions run in one transaction. endTransaction runs in
                        // finally, and setTransactionSuccessful is reached only if every row was
                        // handled.
                        store.beginTransaction();
                        try {
                            for (long rowId : (ArrayList<Long>) rowIds) {
                                try {
                                    AnalyticsStore rowStore = manager.store;
                                    AnalyticsManager.checkRegistered(rowStore);
                                    long id = rowId;
                                    rowStore.checkOnWorkerThread();
                                    rowStore.checkInitialized();
                                    SQLiteDatabase sQLiteDatabase = rowStore.getDatabase();
                                    String[] strArr = new String[1];
                                    strArr[0] = String.valueOf(id);
                                    try {
                                        // Each id must delete exactly one row; deleting 0 rows is
                                        // turned into an SQLiteException, logged, and rethrown.
                                        if (sQLiteDatabase.delete("queue", "rowid=?", strArr) != 1) {
                                            throw new SQLiteException("Deleted fewer rows from queue than expected");
                                        }
                                    } catch (SQLiteException e) {
                                        ((AnalyticsContext) rowStore.context).getLogger().error.log("Failed to delete a bundle in a queue table", e);
                                        throw e;
                                    }
                                } catch (SQLiteException e2) {
                                    // A failed delete is tolerated only for ids held in
                                    // retainedRowIds. Any other failure is rethrown, which skips
                                    // setTransactionSuccessful and reaches the database-error
                                    // handler below.
                                    ArrayList<Long> arrayList = manager.retainedRowIds;
                                    if (arrayList == null || !arrayList.contains(rowId)) {
                                        throw e2;
                                    }
                                }
                            }
                            AnalyticsStore commitStore = manager.store;
                            AnalyticsManager.checkRegistered(commitStore);
                            commitStore.setTransactionSuccessful();
                        } finally {
                            AnalyticsStore endStore = manager.store;
                            AnalyticsManager.checkRegistered(endStore);
                            endStore.endTransaction();
                        }
                        manager.retainedRowIds = null;
                        NetworkMonitor networkMonitor = manager.networkMonitor;
                        AnalyticsManager.checkRegistered(networkMonitor);
                        // While connected and more work is queued, the next upload starts at once;
                        // otherwise the scheduled time is reset to -1 and a new upload is
                        // scheduled.
                        if (networkMonitor.isConnected() && manager.hasMoreUploads()) {
                            manager.uploadNext();
                        } else {
                            manager.scheduledUploadTime = -1L;
                            manager.scheduleUpload();
                        }
                        manager.uploadDisabledAt = 0L;
                        return;
                    } catch (SQLiteException e3) {
                        manager.getLogger().error.log("Database error while trying to delete uploaded bundles", e3);
                        Objects.requireNonNull((DefaultClock) manager.getClock());
                        manager.uploadDisabledAt = SystemClock.elapsedRealtime();
                        manager.getLogger().verbose.log("Disable upload, time", manager.uploadDisabledAt);
                        return;
                    }
                }
            }
            manager.getLogger().verbose.log("Network upload failed. Will retry later. code, error", i, th);
            LongPreference failureTime = manager.prefs.lastFailureTime;
            Objects.requireNonNull((DefaultClock) manager.getClock());
            failureTime.set(System.currentTimeMillis());
            // Status 503 or 429 also records a server-error time, as well as the general failure
            // time set above.
            if (i == 503 || i == 429) {
                LongPreference serverErrorTime = manager.prefs.lastServerErrorTime;
                Objects.requireNonNull((DefaultClock) manager.getClock());
                serverErrorTime.set(System.currentTimeMillis());
            }
            AnalyticsStore failedStore = manager.store;
            AnalyticsManager.checkRegistered(failedStore);
            // Every pending id from this attempt is passed to the store as a failed upload.
            failedStore.recordFailedUploads(rowIds);
            manager.scheduleUpload();
        } finally {
            // Runs on every path, including success, failure, and exceptions, so the uploading
            // flag never stays set and queued work continues.
            manager.uploading = false;
            manager.processPendingWork();
        }
    }

    /**
     * Passes primary and then secondary to the receiver as Strings, so this works only when both
     * slots hold Strings.
     */
    @Override
    public final void accept(Object obj) {
        ((PairReceiver) obj).receive((String) this.primary, (String) this.secondary);
    }

    @Override
    public final Object get() {
        // Pairs the Tagged value in primary with the default marker.
        Tagged tagged = (Tagged) this.primary;
        Marker marker = Markers.DEFAULT;
        Preconditions.checkNotNull(marker);
        return new TaggedValue(tagged, marker);
    }

    @Override
    public final PendingResult fetch() {
        // The timeout comes from the SIGNAL_TIMEOUT_MS flag, in milliseconds, and is unboxed, so
        // that flag must hold a non-null Long.
        SignalLoader loader = (SignalLoader) this.primary;
        SignalSource source = (SignalSource) this.secondary;
        Objects.requireNonNull(loader);
        Flag timeoutFlag = Flags.SIGNAL_TIMEOUT_MS;
        long longValue = (Long) ConfigRegistry.instance.flags.get(timeoutFlag);
        SignalCollector collector = loader.collector;
        // The lock on the collector makes sure that only one caller sees started == false, stores
        // the source, and calls start().
        synchronized (collector) {
            PendingResult result;
            if (collector.started) {
                result = FutureUtils.withTimeout(collector.result, longValue, TimeUnit.MILLISECONDS, collector.scheduler);
            } else {
                // On the first call, the source is stored and collection starts, and a listener is
                // added on the serial executor. Later calls only wrap the same result in a new
                // timeout.
                collector.started = true;
                collector.source = source;
                collector.start();
                result = FutureUtils.withTimeout(collector.result, longValue, TimeUnit.MILLISECONDS, collector.scheduler);
                result.addListener(new IndexedTask(collector, 3), AdExecutors.serial);
            }
            return result;
        }
    }

    @Override
    public final void dispatch() {
        // Delivers the Event in secondary to the forwarder's target.
        EventForwarder forwarder = (EventForwarder) this.primary;
        Event event = (Event) this.secondary;
        forwarder.target.deliver(event);
    }
}
