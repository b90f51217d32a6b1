package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.Picasso;
import com.zeugmasolutions.localehelper.LocaleAwareApplication;

import app.di.AppModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.LogTree;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.logger.Level;
import org.koin.dsl.ModuleKt;

import timber.log.Timber;

public final class KoinApp extends LocaleAwareApplication {
    public static final KoinAppCompanion companion = new KoinAppCompanion();

    public static KoinApp instance;
    public Activity activity;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files when the VM has no native multidex support
        MultiDex.install(this);
    }

    public KoinApp() {
        instance = this;
    }

    /** The current activity, under the name the other version's splash (SplashActivity) uses. */
    public Activity getCurrentActivity() {
        return activity;
    }

    public void setCurrentActivity(Activity current) {
        activity = current;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        FirebaseApp.initializeApp(this);
        // Koin declaration: registers the Android context and loads the app module
        final class KoinStartBlock extends Lambda<Unit> implements Function1<KoinApplication, Unit> {
            KoinStartBlock() {
                super(1);
            }

            @Override
            public final Unit invoke(KoinApplication koinApplication) {
                KoinExtKt.androidContext(koinApplication, KoinApp.this);
                koinApplication.modules(ModuleKt.module(false, false, AppModule.INSTANCE));
                // The Android logger replaces the existing one only after loading, so the earlier
                // messages go to the previous logger.
                KoinExtKt.androidLogger(koinApplication, Level.INFO);
                return Unit.INSTANCE;
            }
        }

        // Only one global context may be started per process; a second start throws instead of
        // replacing it.
        GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, new KoinStartBlock());
        // The image loader is a process-wide singleton; registering it twice throws, so onCreate
        // must run once per process.
        Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        Timber.plant(new LogTree());
    }

    public static final class KoinAppCompanion {
        public KoinAppCompanion() {
        }
    }
}
