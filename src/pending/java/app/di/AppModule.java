package app.di;

import android.location.Geocoder;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.address.MapDataRepository;
import app.location.PermissionHelper;
import app.viewmodel.AdSettingsViewModel;
import app.viewmodel.AdsViewModel;
import app.viewmodel.LocationSearchViewModel;
import app.viewmodel.PageViewModel;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.RoomDb;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FamousDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FavouritesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.SavedPlacesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.TracksDao;

import definition.BeanDefinition;
import definition.Options;
import dsl.ModuleDsl;
import functions.Function1;
import intrinsics.Intrinsics;
import jvminternal.Lambda;
import jvminternal.Reflection;
import remoteconfig.RemoteConfigClient;
import scope.ScopeDefinition;
import stdlib.Unit;

/**
 * Module definition that registers every app dependency. Kind 1 means one shared instance; kind 2
 * means a new instance on each request.
 */
public final class AppModule extends Lambda implements Function1 {
    public static final AppModule INSTANCE = new AppModule();

    public AppModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        ModuleDsl $this$module = (ModuleDsl) receiver;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Definition kind 1 registers a single instance, kind 2 a factory
        FirebaseAnalyticsFactory firebaseAnalyticsFactory = FirebaseAnalyticsFactory.INSTANCE;
        // Each block creates a definition for one type and saves it in the module registry; saving
        // a second definition for the same type in one module may clash with the first.
        ScopeDefinition registry = $this$module.registry;
        Options options = $this$module.options(false);
        // Registration order does not decide creation order; each instance is built lazily when
        // first resolved, with its own dependencies resolved then.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), firebaseAnalyticsFactory, 1, options);
        ScopeDefinition.save(registry, beanDefinition);
        RoomDbFactory roomDbFactory = RoomDbFactory.INSTANCE;
        ScopeDefinition registry2 = $this$module.registry;
        Options options2 = $this$module.options(false);
        BeanDefinition<?> beanDefinition2 = new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.RoomDb.class), roomDbFactory, 1, options2);
        ScopeDefinition.save(registry2, beanDefinition2);
        FavouritesDaoFactory favouritesDaoFactory = FavouritesDaoFactory.INSTANCE;
        ScopeDefinition registry3 = $this$module.registry;
        Options options3 = $this$module.options(false);
        BeanDefinition<?> beanDefinition3 = new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(FavouritesDao.class), favouritesDaoFactory, 1, options3);
        ScopeDefinition.save(registry3, beanDefinition3);
        SavedPlacesDaoFactory savedPlacesDaoFactory = SavedPlacesDaoFactory.INSTANCE;
        ScopeDefinition registry4 = $this$module.registry;
        Options options4 = $this$module.options(false);
        BeanDefinition<?> beanDefinition4 = new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(SavedPlacesDao.class), savedPlacesDaoFactory, 1, options4);
        ScopeDefinition.save(registry4, beanDefinition4);
        SavedTracksDaoFactory savedTracksDaoFactory = SavedTracksDaoFactory.INSTANCE;
        ScopeDefinition registry5 = $this$module.registry;
        Options options5 = $this$module.options(false);
        BeanDefinition<?> beanDefinition5 = new BeanDefinition<>(registry5, Reflection.getOrCreateKotlinClass(TracksDao.class), savedTracksDaoFactory, 1, options5);
        ScopeDefinition.save(registry5, beanDefinition5);
        SavedFamousDaoFactory savedFamousDaoFactory = SavedFamousDaoFactory.INSTANCE;
        ScopeDefinition registry6 = $this$module.registry;
        Options options6 = $this$module.options(false);
        BeanDefinition<?> beanDefinition6 = new BeanDefinition<>(registry6, Reflection.getOrCreateKotlinClass(FamousDao.class), savedFamousDaoFactory, 1, options6);
        ScopeDefinition.save(registry6, beanDefinition6);
        PlacesRepositoryFactory placesRepositoryFactory = PlacesRepositoryFactory.INSTANCE;
        ScopeDefinition registry7 = $this$module.registry;
        Options options7 = $this$module.options(false);
        // This repository needs Geocoder and RemoteConfigClient, which are registered further
        // down; that works because resolution happens later, after the whole module is loaded.
        BeanDefinition<?> beanDefinition7 = new BeanDefinition<>(registry7, Reflection.getOrCreateKotlinClass(MapDataRepository.class), placesRepositoryFactory, 1, options7);
        ScopeDefinition.save(registry7, beanDefinition7);
        UnitValueFactory unitValueFactory = UnitValueFactory.INSTANCE;
        ScopeDefinition registry8 = $this$module.registry;
        Options options8 = $this$module.options(false);
        // The Unit definition only makes Unit resolvable; it is not needed by any of the factories
        // in this module.
        BeanDefinition<?> beanDefinition8 = new BeanDefinition<>(registry8, Reflection.getOrCreateKotlinClass(Unit.class), unitValueFactory, 1, options8);
        ScopeDefinition.save(registry8, beanDefinition8);
        RemoteConfigFactory remoteConfigFactory = RemoteConfigFactory.INSTANCE;
        ScopeDefinition registry9 = $this$module.registry;
        Options options9 = $this$module.options(false);
        // The factory for this singleton starts a network fetch, so the first lookup, not module
        // loading, starts that work.
        BeanDefinition<?> beanDefinition9 = new BeanDefinition<>(registry9, Reflection.getOrCreateKotlinClass(RemoteConfigClient.class), remoteConfigFactory, 1, options9);
        ScopeDefinition.save(registry9, beanDefinition9);
        GeocoderFactory geocoderFactory = GeocoderFactory.INSTANCE;
        ScopeDefinition registry10 = $this$module.registry;
        Options options10 = $this$module.options(false);
        BeanDefinition<?> beanDefinition10 = new BeanDefinition<>(registry10, Reflection.getOrCreateKotlinClass(Geocoder.class), geocoderFactory, 1, options10);
        ScopeDefinition.save(registry10, beanDefinition10);
        DefaultViewModelFactory defaultViewModelFactory = DefaultViewModelFactory.INSTANCE;
        ScopeDefinition registry11 = $this$module.registry;
        Options options11 = $this$module.options(false);
        // View models use kind 2, so each request gets a new instance rather than one shared
        // across screens.
        BeanDefinition viewModelBeanDefinition = new BeanDefinition(registry11, Reflection.getOrCreateKotlinClass(AdsViewModel.class), defaultViewModelFactory, 2, options11);
        ScopeDefinition.save(registry11, viewModelBeanDefinition);
        // Each view model definition is passed to bind right after it is saved; later view model
        // registrations follow the same save-then-bind order.
        PermissionHelper.bind(viewModelBeanDefinition);
        SecondaryViewModelFactory secondaryViewModelFactory = SecondaryViewModelFactory.INSTANCE;
        ScopeDefinition registry12 = $this$module.registry;
        Options options12 = $this$module.options(false);
        BeanDefinition viewModelBeanDefinition2 = new BeanDefinition(registry12, Reflection.getOrCreateKotlinClass(LocationSearchViewModel.class), secondaryViewModelFactory, 2, options12);
        ScopeDefinition.save(registry12, viewModelBeanDefinition2);
        PermissionHelper.bind(viewModelBeanDefinition2);
        AdsViewModelFactory adsViewModelFactory = AdsViewModelFactory.INSTANCE;
        ScopeDefinition registry13 = $this$module.registry;
        Options options13 = $this$module.options(false);
        BeanDefinition viewModelBeanDefinition4 = new BeanDefinition(registry13, Reflection.getOrCreateKotlinClass(AdSettingsViewModel.class), adsViewModelFactory, 2, options13);
        ScopeDefinition.save(registry13, viewModelBeanDefinition4);
        PermissionHelper.bind(viewModelBeanDefinition4);
        ExploreViewModelFactory exploreViewModelFactory = ExploreViewModelFactory.INSTANCE;
        ScopeDefinition registry14 = $this$module.registry;
        Options options14 = $this$module.options(false);
        BeanDefinition viewModelBeanDefinition5 = new BeanDefinition(registry14, Reflection.getOrCreateKotlinClass(PageViewModel.class), exploreViewModelFactory, 2, options14);
        ScopeDefinition.save(registry14, viewModelBeanDefinition5);
        PermissionHelper.bind(viewModelBeanDefinition5);
        return Unit.INSTANCE;
    }
}
