/*
 * Shared data hub for the map screens: it holds the DAOs, geocoder, remote config and analytics it
 * is built with, and exposes MutableLiveData fields that services and screens post to and observe.
 * Writes and lookups go through the launch methods at the end. Each starts a task coroutine on the
 * IO-backed context that getCoroutineContext returns, with exceptionHandler attached, and returns
 * at once. Results come back only through the callbacks handed to the tasks, so callers must not
 * expect them on the calling thread or in call order. A second scope, on the main thread with its
 * own Job, sits beside the IO scope.
 */
package app.address;

import android.content.Context;
import android.location.Geocoder;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FamousDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FavouritesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.SavedPlacesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.TracksDao;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.ArrayList;

import com.google.android.gms.location.LocationResult;
import model.PlaceItem;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FamousData;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Being a CoroutineScope lets launch(this, ...) below run on ioScope's context without naming it.
 */
public final class MapDataRepository implements KoinComponent, CoroutineScope {
    public final CoroutineScope ioScope;
    /**
     * Main-thread scope with its own Job, built in the constructor; the launch methods in this
     * class use ioScope's context instead.
     */
    public final CoroutineScope scope;
    /**
     * The status flags start with no value, so getValue() returns null and observers see nothing
     * until something posts to them.
     */
    public MutableLiveData<Boolean> isLoading;
    public MutableLiveData<Boolean> isSaved;
    public MutableLiveData<Boolean> isRemoved;
    public MutableLiveData<Boolean> isUpdating;
    public MutableLiveData<LocationResult> locationResult;
    public MutableLiveData<ArrayList<PlaceItem>> placeItems;
    /**
     * Dependencies set once in the constructor from its non-null arguments.
     */
    public Context context;
    public FirebaseRemoteConfig remoteConfig;
    public Geocoder geocoder;
    public FavouritesDao favouritesDao;
    public FamousDao famousDao;
    public FirebaseAnalytics analytics;
    public SavedPlacesDao savedPlacesDao;
    public TracksDao tracksDao;
    public final MutableLiveData<Boolean> isCompleted;
    public final MutableLiveData<Boolean>  isEmpty;
    // Location tracker state, fed by LocationTrackingService: the fixes of the running track
    // (app.location.LocationModel), the running time (app.location.TimerModel) and isError, which is
    // false while the service is tracking and true once it has stopped.
    public final MutableLiveData<ArrayList<?>> items = new MutableLiveData<>();
    public final MutableLiveData<Object> selectedItem = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isError = new MutableLiveData<>();
    // Set true when the location permission is denied (app.location.PermissionCallback); the
    // location screens observe it and clear it again.
    public final MutableLiveData<Boolean> isReady = new MutableLiveData<>(false);
    // The track's fixes under the name the save and discard actions use: the same LiveData as items.
    public final MutableLiveData<ArrayList<?>> trackData = items;

    // Main screen (NavigationActivity): navigationState tells NavigationActivity that navigation is
    // under way (it then clears a pending splash request); liveCamInterstitial holds the live-cam
    // interstitial NavigationActivity or the splash loaded (an ads.LoadingController), which the Live
    // Cams card shows; cardsInterstitialAd the loaded cards interstitial (also a LoadingController).
    public final MutableLiveData<Boolean> navigationState = new MutableLiveData<>();
    public Object liveCamInterstitial;
    public Object cardsInterstitialAd;

    // Prints exceptions that escape the repository's coroutines
    public static final class ExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        /**
         * Registers under CoroutineExceptionHandler.Key, the key the coroutine machinery looks up
         * to find the handler in a launch's context.
         */
        public ExceptionLogger() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public final void handleException(CoroutineContext context, Throwable exception) {
            // The handler only prints the exception to standard output; nothing here rethrows it
            // or reports it to a caller.
            String message = "CoroutineExceptionHandler got " + exception;
            System.out.println(message);
        }
    }

    /**
     * One handler instance, passed as the context element of every launch below.
     */
    public final MapDataRepository.ExceptionLogger exceptionHandler;

    public MapDataRepository(Context context, FirebaseRemoteConfig dataRemoteConfig, Geocoder geocoder, FavouritesDao favouritesDao, SavedPlacesDao savedPlacesDao, TracksDao tracksDao, FamousDao famousDao, FirebaseAnalytics firebaseAnalytics) {
        // Fails at once, naming the parameter, if any argument is null, before any field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataRemoteConfig, "dataRemoteConfig");
        Intrinsics.checkNotNullParameter(geocoder, "geocoder");
        Intrinsics.checkNotNullParameter(favouritesDao, "favouritesDao");
        Intrinsics.checkNotNullParameter(savedPlacesDao, "savedPlacesDao");
        Intrinsics.checkNotNullParameter(tracksDao, "tracksDao");
        Intrinsics.checkNotNullParameter(famousDao, "famousDao");
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.context = context;
        this.remoteConfig = dataRemoteConfig;
        this.geocoder = geocoder;
        this.favouritesDao = favouritesDao;
        this.savedPlacesDao = savedPlacesDao;
        this.tracksDao = tracksDao;
        this.famousDao = famousDao;
        this.analytics = firebaseAnalytics;
        // Background scope used for database and geocoder work; getCoroutineContext() returns its
        // context, so coroutines launched on this repository run here by default.
        this.ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // A plain Job, so an uncaught failure in one child of scope cancels the Job and with it
        // every other coroutine in that scope.
        CompletableJob job = JobKt.Job(null);
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        CoroutineContext scopeContext = job.plus(dispatcher);
        this.scope = CoroutineScopeKt.CoroutineScope(scopeContext);
        // The remaining flags are created empty here; isCompleted and isEmpty are final, while the
        // other flag fields can be reassigned by callers.
        this.isLoading = new MutableLiveData();
        this.isSaved = new MutableLiveData();
        this.isRemoved = new MutableLiveData();
        this.isUpdating = new MutableLiveData();
        this.locationResult = new MutableLiveData();
        this.placeItems = new MutableLiveData();
        this.isCompleted = new MutableLiveData();
        this.isEmpty = new MutableLiveData();
        this.exceptionHandler = new MapDataRepository.ExceptionLogger();
    }


    @Override
    public final CoroutineContext getCoroutineContext() {
        return ioScope.getCoroutineContext();
    }

    @Override
    public final Koin getKoin() {
        // KoinComponent's default: the globally started Koin instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Launches on ioScope's context with exceptionHandler and returns at once; onComplete is
     * handed to the task, not called here.
     */
    public final void addTrack(TracksData tracksData, Function0<Unit> onComplete) {
        BuildersKt.launch(this, exceptionHandler, CoroutineStart.DEFAULT, new AddTrackTask(this, tracksData, onComplete, null));
    }

    /**
     * No callback is passed, so the caller gets no result from this method.
     */
    public final void addFamousFav(FamousData famousData) {
        BuildersKt.launch(this, exceptionHandler, CoroutineStart.DEFAULT, new AddFamousFavouriteTask(this, famousData, null));
    }

    public final void deleteFamous(String url) {
        BuildersKt.launch(this, exceptionHandler, CoroutineStart.DEFAULT, new DeleteFamousTask(this, url, null));
    }

    /**
     * The answer is not returned; it can only reach the caller through onResult, which is passed
     * to the task.
     */
    public final void isFamous(String url, Function1<? super String, Unit> onResult) {
        BuildersKt.launch(this, exceptionHandler, CoroutineStart.DEFAULT, new IsFamousTask(this, url, onResult, null));
    }

    /**
     * updateName and updateTrackName take the row id and the new name; as with the other launches,
     * two calls are not ordered against each other, since Dispatchers.IO may run them on different
     * threads.
     */
    public final void updateName(int id, String name, Function1<? super String, Unit> onUpdated) {
        BuildersKt.launch(this, exceptionHandler, CoroutineStart.DEFAULT, new UpdateNameCoroutine(this, id, name, onUpdated, null));
    }

    public final void updateTrackName(int trackId, String name, Function1<? super String, Unit> onUpdated) {
        BuildersKt.launch(this, exceptionHandler, CoroutineStart.DEFAULT, new UpdateTrackNameCoroutine(this, trackId, name, onUpdated, null));
    }
}
