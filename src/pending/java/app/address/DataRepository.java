package app.address;

import android.content.Context;
import android.location.Geocoder;

import androidx.lifecycle.t_2;

import callback.ActionCallback;

import com.google.firebase.analytics.FirebaseAnalytics;

import config.DataRemoteConfig;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FamousDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FavouritesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.SavedPlacesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.TracksDao;

import gd.a0_2;
import gd.g1_2;
import gd.i1;
import gd.l0_2;
import gd.z_2;

import i4.d_2;

import java.util.ArrayList;

import model.LocationResult;
import model.PlaceItem;

import nearby.groups.t01;

/**
 * Holds the DAOs, remote config, geocoder and analytics handles plus the observable state that
 * screens watch; every dependency is required and checked non-null before assignment.
 */
public final class DataRepository implements he.e_2, z_2 {
    public ActionCallback pendingCallback;
    public ActionCallback activeCallback;
    public ActionCallback resultCallback;
    public final ld.d_2 ioScope;
    public final ld.d_2 scope;
    public t_2<Boolean> isLoading;
    public t_2<Boolean> isSaved;
    public t_2<Boolean> isRemoved;
    public t_2<LocationResult> locationResult;
    public t_2<ArrayList<PlaceItem>> placeItems;
    public Context context;
    public DataRemoteConfig remoteConfig;
    public Geocoder geocoder;
    public FavouritesDao favouritesDao;
    public FamousDao famousDao;
    public FirebaseAnalytics analytics;
    public SavedPlacesDao savedPlacesDao;
    public TracksDao tracksDao;
    public final t_2<Boolean> isCompleted;
    public final t_2<Boolean>  isEmpty;

    // Prints exceptions that escape the repository's coroutines
    public static final class ExceptionLogger extends oc.a_2 implements gd.x_2 {
        public ExceptionLogger() {
            super(gd.x_2.a_2.u);
        }

        @Override
        public final void v0(Throwable exception) {
            // The handler only prints; an exception that reaches it is not rethrown or passed to
            // any callback, so callers never learn the work failed.
            String message = "CoroutineExceptionHandler got " + exception;
            System.out.println(message);
        }
    }

    /**
     * One logger instance per repository, created after the scopes, so it can be attached when
     * launching work on either scope.
     */
    public final DataRepository.ExceptionLogger exceptionHandler;

    public DataRepository(Context context, DataRemoteConfig dataRemoteConfig, Geocoder geocoder, FavouritesDao favouritesDao, SavedPlacesDao savedPlacesDao, TracksDao tracksData, FamousDao famousDao, FirebaseAnalytics firebaseAnalytics) {
        d_2.k(context, "context");
        d_2.k(dataRemoteConfig, "dataRemoteConfig");
        d_2.k(geocoder, "geocoder");
        d_2.k(favouritesDao, "favouritesDao");
        d_2.k(savedPlacesDao, "savedPlacesDao");
        d_2.k(tracksData, "tracksData");
        d_2.k(famousDao, "famousDao");
        d_2.k(firebaseAnalytics, "firebaseAnalytics");
        this.context = context;
        this.remoteConfig = dataRemoteConfig;
        this.geocoder = geocoder;
        this.favouritesDao = favouritesDao;
        this.savedPlacesDao = savedPlacesDao;
        this.tracksDao = tracksData;
        this.famousDao = famousDao;
        this.analytics = firebaseAnalytics;
        // Background scope used for database and geocoder work; e() returns its context, so
        // coroutines launched on this repository run here by default.
        this.ioScope = (ld.d_2) a0_2.a(l0_2.b);
        gd.p_2 job = e9.a_2.a();
        l0_2 dispatchers = l0_2.a;
        i1 dispatcher = ld.o_2.a;
        // The second scope joins a fresh job with a separate dispatcher; results are posted back
        // through it, apart from the background scope.
        oc.f_2 scopeContext = oc.f_2.a_2.a_3.c((g1_2) job, dispatcher);
        this.scope = new ld.d_2(scopeContext);
        this.isLoading = new t_2();
        this.isSaved = new t_2();
        this.isRemoved = new t_2();
        // This holder is created and discarded, so nothing can observe it.
        new t_2();
        this.locationResult = new t_2();
        this.placeItems = new t_2();
        this.isCompleted = new t_2();
        this.isEmpty = new t_2();
        this.exceptionHandler = new DataRepository.ExceptionLogger();
    }


    @Override
    public final oc.f_2 e() {
        // Coroutine context for this scope is the background scope's context, not the one built
        // from the fresh job.
        return ioScope.u;
    }

    @Override
    public final t01 f() {
        return he.e_2.a_2.a();
    }
}
