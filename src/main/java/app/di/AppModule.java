/*
 * Describes the app's Koin module as a Function1 applied to a Module. Each block wraps one of the
 * INSTANCE factory lambdas in a BeanDefinition for the root scope and adds it to the module's
 * definition set. Single definitions cover Firebase Analytics, the Room database, its four DAOs,
 * the map data repository, Unit, Remote Config, Geocoder and the app state provider, and each is
 * built once on first request. The four view models use Factory definitions flagged as view
 * models, so each request builds a new one. Registration order does not matter, because factories
 * only run when something is resolved.
 */
package app.di;

import android.location.Geocoder;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.address.MapDataRepository;
import app.viewmodel.AdSettingsViewModel;
import app.viewmodel.AdsViewModel;
import app.viewmodel.LocationSearchViewModel;
import app.viewmodel.PageViewModel;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.RoomDb;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FamousDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.FavouritesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.SavedPlacesDao;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.dao.TracksDao;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.collections.CollectionsKt;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.Unit;

public final class AppModule extends Lambda implements Function1 {
    /**
     * A stateless shared instance, so the same module lambda can be passed to Koin wherever the
     * module is declared.
     */
    public static final AppModule INSTANCE = new AppModule();

    public AppModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module $this$module = (Module) receiver;
        // Koin calls this with the module being built, and that module is the only place
        // definitions are added.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Definition kind 1 registers a single instance, kind 2 a factory
        FirebaseAnalyticsFactory firebaseAnalyticsFactory = FirebaseAnalyticsFactory.INSTANCE;
        // Every definition below is attached to the root scope. It lives as long as the Koin
        // container and can be resolved from any scope that falls back to the root.
        Qualifier registry = $this$module.getRootScope();
        // Passing false for both flags leaves eager creation and overriding to the module's own
        // settings. Singles here are therefore built lazily, on first get.
        Options options = $this$module.makeOptions(false, false);
        // Arguments, in order: scope qualifier, primary type used as the lookup key, a null name
        // qualifier, the factory lambda, the kind, no secondary types, options and empty
        // properties. Lookups must therefore ask for exactly FirebaseAnalytics with no qualifier.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, firebaseAnalyticsFactory, Kind.Single, CollectionsKt.emptyList(), options, new Properties());
        // Because no qualifier is used, a second definition for the same type in this module would
        // clash rather than coexist.
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
        RoomDbFactory roomDbFactory = RoomDbFactory.INSTANCE;
        Qualifier registry2 = $this$module.getRootScope();
        Options options2 = $this$module.makeOptions(false, false);
        // Only one RoomDb is ever created through this definition. The four DAO definitions below
        // all pull their DAO from it, so they share a single database connection.
        BeanDefinition<?> beanDefinition2 = new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.RoomDb.class), null, roomDbFactory, Kind.Single, CollectionsKt.emptyList(), options2, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition2);
        FavouritesDaoFactory favouritesDaoFactory = FavouritesDaoFactory.INSTANCE;
        Qualifier registry3 = $this$module.getRootScope();
        Options options3 = $this$module.makeOptions(false, false);
        // Each DAO is its own singleton, obtained once from the shared RoomDb and then reused.
        BeanDefinition<?> beanDefinition3 = new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(FavouritesDao.class), null, favouritesDaoFactory, Kind.Single, CollectionsKt.emptyList(), options3, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition3);
        SavedPlacesDaoFactory savedPlacesDaoFactory = SavedPlacesDaoFactory.INSTANCE;
        Qualifier registry4 = $this$module.getRootScope();
        Options options4 = $this$module.makeOptions(false, false);
        BeanDefinition<?> beanDefinition4 = new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(SavedPlacesDao.class), null, savedPlacesDaoFactory, Kind.Single, CollectionsKt.emptyList(), options4, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition4);
        SavedTracksDaoFactory savedTracksDaoFactory = SavedTracksDaoFactory.INSTANCE;
        Qualifier registry5 = $this$module.getRootScope();
        Options options5 = $this$module.makeOptions(false, false);
        // Registered under TracksDao, which is the type PlacesRepositoryFactory asks for. The
        // lookup key is the class given here, not the factory's name.
        BeanDefinition<?> beanDefinition5 = new BeanDefinition<>(registry5, Reflection.getOrCreateKotlinClass(TracksDao.class), null, savedTracksDaoFactory, Kind.Single, CollectionsKt.emptyList(), options5, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition5);
        SavedFamousDaoFactory savedFamousDaoFactory = SavedFamousDaoFactory.INSTANCE;
        Qualifier registry6 = $this$module.getRootScope();
        Options options6 = $this$module.makeOptions(false, false);
        // Registered under FamousDao, the type the repository constructor expects.
        BeanDefinition<?> beanDefinition6 = new BeanDefinition<>(registry6, Reflection.getOrCreateKotlinClass(FamousDao.class), null, savedFamousDaoFactory, Kind.Single, CollectionsKt.emptyList(), options6, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition6);
        PlacesRepositoryFactory placesRepositoryFactory = PlacesRepositoryFactory.INSTANCE;
        Qualifier registry7 = $this$module.getRootScope();
        Options options7 = $this$module.makeOptions(false, false);
        // This repository needs Geocoder and FirebaseRemoteConfig, which are registered further
        // down; that works because resolution happens later, after the whole module is loaded.
        BeanDefinition<?> beanDefinition7 = new BeanDefinition<>(registry7, Reflection.getOrCreateKotlinClass(MapDataRepository.class), null, placesRepositoryFactory, Kind.Single, CollectionsKt.emptyList(), options7, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition7);
        UnitValueFactory unitValueFactory = UnitValueFactory.INSTANCE;
        Qualifier registry8 = $this$module.getRootScope();
        Options options8 = $this$module.makeOptions(false, false);
        // A definition keyed on Unit whose factory just returns Unit.INSTANCE. Resolving Unit
        // yields that shared object.
        BeanDefinition<?> beanDefinition8 = new BeanDefinition<>(registry8, Reflection.getOrCreateKotlinClass(Unit.class), null, unitValueFactory, Kind.Single, CollectionsKt.emptyList(), options8, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition8);
        RemoteConfigFactory remoteConfigFactory = RemoteConfigFactory.INSTANCE;
        Qualifier registry9 = $this$module.getRootScope();
        Options options9 = $this$module.makeOptions(false, false);
        // The first resolution runs RemoteConfigFactory, which applies fetch settings and in-app
        // defaults before the instance is shared.
        BeanDefinition<?> beanDefinition9 = new BeanDefinition<>(registry9, Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, remoteConfigFactory, Kind.Single, CollectionsKt.emptyList(), options9, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition9);
        GeocoderFactory geocoderFactory = GeocoderFactory.INSTANCE;
        Qualifier registry10 = $this$module.getRootScope();
        Options options10 = $this$module.makeOptions(false, false);
        // GeocoderFactory resolves Context from the scope. The Android context must therefore have
        // been supplied to Koin before a Geocoder or the repository is requested.
        BeanDefinition<?> beanDefinition10 = new BeanDefinition<>(registry10, Reflection.getOrCreateKotlinClass(Geocoder.class), null, geocoderFactory, Kind.Single, CollectionsKt.emptyList(), options10, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition10);
        DefaultViewModelFactory defaultViewModelFactory = DefaultViewModelFactory.INSTANCE;
        Qualifier registry11 = $this$module.getRootScope();
        Options options11 = $this$module.makeOptions(false, false);
        // Kind.Factory gives a new AdsViewModel on each request. The Android view model owner then
        // decides how long that instance is kept.
        BeanDefinition viewModelBeanDefinition = new BeanDefinition(registry11, Reflection.getOrCreateKotlinClass(AdsViewModel.class), null, defaultViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), options11, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), viewModelBeanDefinition);
        // Marking the definition after it is added still takes effect, because the same definition
        // object is stored in the set. Without the flag, viewModel lookups would not treat it as a
        // view model.
        ModuleExtKt.setIsViewModel(viewModelBeanDefinition);
        SecondaryViewModelFactory secondaryViewModelFactory = SecondaryViewModelFactory.INSTANCE;
        Qualifier registry12 = $this$module.getRootScope();
        Options options12 = $this$module.makeOptions(false, false);
        // Same pattern as above: a new LocationSearchViewModel per request, flagged for view model
        // resolution on the next line.
        BeanDefinition viewModelBeanDefinition2 = new BeanDefinition(registry12, Reflection.getOrCreateKotlinClass(LocationSearchViewModel.class), null, secondaryViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), options12, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), viewModelBeanDefinition2);
        ModuleExtKt.setIsViewModel(viewModelBeanDefinition2);
        AdsViewModelFactory adsViewModelFactory = AdsViewModelFactory.INSTANCE;
        Qualifier registry13 = $this$module.getRootScope();
        Options options13 = $this$module.makeOptions(false, false);
        // AdSettingsViewModel is built per request, but the MapDataRepository it receives is the
        // shared single.
        BeanDefinition viewModelBeanDefinition4 = new BeanDefinition(registry13, Reflection.getOrCreateKotlinClass(AdSettingsViewModel.class), null, adsViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), options13, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), viewModelBeanDefinition4);
        ModuleExtKt.setIsViewModel(viewModelBeanDefinition4);
        ExploreViewModelFactory exploreViewModelFactory = ExploreViewModelFactory.INSTANCE;
        Qualifier registry14 = $this$module.getRootScope();
        Options options14 = $this$module.makeOptions(false, false);
        // PageViewModel is built per request, again around the shared MapDataRepository.
        BeanDefinition viewModelBeanDefinition5 = new BeanDefinition(registry14, Reflection.getOrCreateKotlinClass(PageViewModel.class), null, exploreViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), options14, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), viewModelBeanDefinition5);
        ModuleExtKt.setIsViewModel(viewModelBeanDefinition5);
        // The state the timed launcher screen watches (TimedActivity).
        BeanDefinition<?> appStateDefinition = new BeanDefinition<>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(app.state.AppStateProvider.class), null, AppStateProviderFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), appStateDefinition);
        // The module DSL expects a Unit result. Returning Unit.INSTANCE fulfils the Function1
        // contract.
        return Unit.INSTANCE;
    }
}
