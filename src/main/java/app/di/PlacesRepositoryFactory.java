/*
 * Builds the single MapDataRepository that all repository-based view models share. invoke checks
 * its arguments for null, then resolves eight dependencies from the calling scope and passes them
 * to the constructor. These are the Android Context, Remote Config, Geocoder, the four Room DAOs
 * and Firebase Analytics. Because the definition is a Single, this runs once, on the first
 * request.
 */
package app.di;

import android.content.Context;
import android.location.Geocoder;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.address.MapDataRepository;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FamousDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FavouritesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.SavedPlacesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.TracksDao;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlacesRepositoryFactory extends Lambda implements Function2 {
    /**
     * A stateless shared lambda, referenced by AppModule as the factory for the MapDataRepository
     * definition.
     */
    public static final PlacesRepositoryFactory INSTANCE = new PlacesRepositoryFactory();

    public PlacesRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        // A null check failure here means Koin invoked the lambda incorrectly. It happens before
        // any dependency is resolved, so nothing is created in that case.
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are passed by position: the order must match the MapDataRepository
        // constructor, and each type must be registered or resolving throws. Creating the
        // repository also builds RoomDb, FirebaseRemoteConfig and Geocoder if they do not exist yet.
        return new MapDataRepository((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (FirebaseRemoteConfig) $this$single.get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, null), (Geocoder) $this$single.get(Reflection.getOrCreateKotlinClass(Geocoder.class), null, null), (FavouritesDao) $this$single.get(Reflection.getOrCreateKotlinClass(FavouritesDao.class), null, null), (SavedPlacesDao) $this$single.get(Reflection.getOrCreateKotlinClass(SavedPlacesDao.class), null, null), (TracksDao) $this$single.get(Reflection.getOrCreateKotlinClass(TracksDao.class), null, null), (FamousDao) $this$single.get(Reflection.getOrCreateKotlinClass(FamousDao.class), null, null), (FirebaseAnalytics) $this$single.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null));
    }
}
