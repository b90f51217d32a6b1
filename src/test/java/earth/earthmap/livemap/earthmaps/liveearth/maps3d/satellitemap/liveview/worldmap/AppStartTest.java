/*
 * Checks that Robolectric starts the manifest's application as KoinApp and that its dependency
 * graph is complete: each listed type must resolve to a non-null instance through AppTest.get. It
 * then checks scopes: the repository resolves to one instance, that instance is the one injected
 * into PageViewModel, and each PageViewModel lookup returns a new object.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Geocoder;

import org.robolectric.RuntimeEnvironment;

import app.address.MapDataRepository;
import app.viewmodel.AdSettingsViewModel;
import app.viewmodel.AdsViewModel;
import app.viewmodel.LocationSearchViewModel;
import app.viewmodel.PageViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.RoomDb;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FamousDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FavouritesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.SavedPlacesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.TracksDao;

import org.junit.Test;

public class AppStartTest extends AppTest {
    @Test
    public void koinAppStartsFromTheManifestAndEveryDefinitionResolves() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof KoinApp);
        for (Class<?> type : new Class<?>[] {FirebaseAnalytics.class, RoomDb.class, FavouritesDao.class,
                SavedPlacesDao.class, TracksDao.class, FamousDao.class, MapDataRepository.class,
                FirebaseRemoteConfig.class, Geocoder.class, AdsViewModel.class, LocationSearchViewModel.class,
                AdSettingsViewModel.class, PageViewModel.class}) {
            // The type name is the failure message, so a definition that resolves to null is named
            // in the report. A type with no definition fails inside Koin's lookup with an
            // exception instead.
            assertNotNull(type.getName(), get(type));
        }
        // singles are shared, view models are made anew for each request
        assertSame(get(MapDataRepository.class), get(MapDataRepository.class));
        // This checks injection, not only registration: the view model must hold the shared
        // single, not an instance of its own.
        assertSame(get(MapDataRepository.class), get(PageViewModel.class).repository);
        assertNotSame(get(PageViewModel.class), get(PageViewModel.class));
    }
}
