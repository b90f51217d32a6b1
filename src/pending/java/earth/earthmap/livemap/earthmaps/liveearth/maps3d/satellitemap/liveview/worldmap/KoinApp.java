package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.appcompat.widget.h1_2;
import androidx.multidex.MultiDex;

import app.base.BaseApplication;
import app.di.AppModule;

import f.f_2;
import f.r_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import lc.k_2;

import logging.LogTree;

import mc.h_2;

import me.b_2;
import me.c_2;

import nearby.groups.t01;

import rb.a0_2;
import rb.i_2;
import rb.n_2;
import rb.s_2;
import rb.u_2;

import timber.log.Timber;

import wc.l_2;

import xc.j_2;

import z8.e_2;

public final class KoinApp extends BaseApplication {
    public static final KoinAppCompanion companion = new KoinAppCompanion();

    public static KoinApp instance;
    public Activity activity;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files when the VM has no native multidex support
        HashSet hashSet = MultiDex.a_5;
        Log.i("MultiDex", "Installing application");
        if (!MultiDex.b) {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex", "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.", e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex", "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                } else {
                    // Secondary dex files are extracted from the APK at sourceDir into the app's
                    // data directory before any class in them is loaded.
                    MultiDex.c(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                    Log.i("MultiDex", "install done");
                    return;
                }
            } catch (Exception ex) {
                Log.e("MultiDex", "MultiDex installation failure", ex);
                // Installation failure is fatal, since later class loading would fail anyway; the
                // cause's message is kept in the new exception.
                throw new RuntimeException(new StringBuilder("MultiDex installation failed (").append(ex.getMessage()).append(").").toString());
            }
        }
        Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
    }

    public KoinApp() {
        instance = this;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        r_2.a_2 localesExecutor = f_2.u;
        h1_2.a = true;
        e_2.f(this);
        // Koin declaration: registers the Android context and loads the app module
        final class KoinStartBlock extends j_2 implements l_2 {
            KoinStartBlock() {
                super(1);
            }

            @Override
            public final Object j(Object obj) {
                he.d_2 kotlinMember = (he.d_2) obj;
                b_2 level = b_2.INFO;
                KoinApp app = KoinApp.this;
                // Logging checks the logger's level first so the message string is only built when
                // INFO is enabled.
                if (((c_2) kotlinMember.a.w).e(level)) {
                    ((c_2) kotlinMember.a.w).d("[init] declare Android Context");
                }
                t01 koinCtx = kotlinMember.a;
                ee.b_2 wrapper = new ee.b_2(app);
                // Sum of definitions across all scopes, e.g. scopes holding 3 and 5 definitions
                // log "loaded 8 definitions".
                int definitionCount = 0;
                ne.a_2 options = new ne.a_2(false, false);
                // Each module is built by running its declaration block against a fresh options
                // object, then flattened into a list before loading.
                wrapper.j(options);
                koinCtx.c(a0.a_2.l(options));
                t01 koinCtx2 = kotlinMember.a;
                ee.d_2 wrapper2 = new ee.d_2(app);
                ne.a_2 options2 = new ne.a_2(false, false);
                wrapper2.j(options2);
                koinCtx2.c(a0.a_2.l(options2));
                AppModule appModule = AppModule.INSTANCE;
                ne.a_2 options3 = new ne.a_2(false, false);
                appModule.j(options3);
                List appModules = a0.a_2.l(options3);
                // At INFO level loading is timed and reported; otherwise modules are loaded
                // directly with no timing.
                if (((c_2) kotlinMember.a.w).e(level)) {
                    double loadDuration = a0.a_2.n(new he.b_2(kotlinMember, appModules));
                    Iterable values = ((qe.a_2) kotlinMember.a.u).a_5.values();
                    ArrayList definitions = new ArrayList(h_2.w(values));
                    for (re.b_2 scope : (Iterable<re.b_2>) values) {
                        definitions.add(Integer.valueOf(scope.c.size()));
                    }
                    for (Number number : (ArrayList<Number>) definitions) {
                        definitionCount += number.intValue();
                    }
                    ((c_2) kotlinMember.a.w).d("loaded " + definitionCount + " definitions - " + loadDuration + " ms");
                } else {
                    kotlinMember.a.c(appModules);
                }
                // Eager instances are created here, timed only when INFO is enabled.
                if (((c_2) kotlinMember.a.w).e(level)) {
                    double createDuration = a0.a_2.n(new he.c_2(kotlinMember));
                    ((c_2) kotlinMember.a.w).d("create context - " + createDuration + " ms");
                } else {
                    ((qe.a_2) kotlinMember.a.u).a();
                }
                t01 koinCtx3 = kotlinMember.a;
                // The console logger replaces the existing one only after loading, so the earlier
                // messages go to the previous logger.
                fe.a_2 consoleLogger = new fe.a_2(level);
                koinCtx3.w = consoleLogger;
                return k_2.a;
            }
        }

        l_2 koinDeclaration = new KoinStartBlock();
        ie.a_2 koinContext = new ie.a_2();
        // Only one global context may be started per process; a second start throws instead of
        // replacing it.
        synchronized (z.d_2.H) {
            if (z.d_2.G != null) {
                throw new IllegalStateException("A KoinContext is already started".toString());
            }
            z.d_2.G = koinContext;
        }
        he.d_2 koinApplication = new he.d_2();
        qe.a_2 scopeRegistry = (qe.a_2) koinApplication.a.u;
        pe.b_2 rootQualifier = re.b_2.d;
        re.b_2 rootScope = new re.b_2(rootQualifier);
        // The root scope must be registered before the declaration block runs, because definitions
        // are loaded into it.
        scopeRegistry.a_5.put(rootQualifier.a, rootScope);
        ie.b_2 handler = z.d_2.G;
        // The handler is read back from the global field; if it is null here, no context was
        // registered.
        if (handler == null) {
            throw new IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. ".toString());
        }
        handler.a(koinApplication);
        koinDeclaration.j(koinApplication);
        // Start-up of created instances is timed only at DEBUG level.
        if (((c_2) koinApplication.a.w).e(b_2.DEBUG)) {
            double startDuration = a0.a_2.n(new he.a_2(koinApplication));
            ((c_2) koinApplication.a.w).a("instances started in " + startDuration + " ms");
        } else {
            koinApplication.a.a();
        }
        // Builds the image-loading singleton and registers it once
        Context applicationContext = getApplicationContext();
        rb.r_2 downloader = new rb.r_2(applicationContext);
        n_2 dataRepository = new n_2(applicationContext);
        u_2 executorService = new u_2();
        s_2.e_2 imageSettings = s_2.e_2.a;
        a0_2 stats = new a0_2(dataRepository);
        s_2 imageLoader = new s_2(applicationContext, new i_2(applicationContext, executorService,
                s_2.n, downloader, dataRepository, stats), dataRepository, imageSettings, stats);
        // The image loader is a process-wide singleton; registering it twice throws, so onCreate
        // must run once per process.
        synchronized (s_2.class) {
            if (s_2.o != null) {
                throw new IllegalStateException("Singleton instance already exists.");
            }
            s_2.o = imageLoader;
        }
        LogTree tree = new LogTree();
        ArrayList arrayList = Timber.a;
        // Planting the forest tree into itself is rejected; otherwise the tree is appended and the
        // array snapshot is rebuilt under the list lock.
        if (tree != Timber.c) {
            ArrayList arrayList2 = Timber.a;
            synchronized (arrayList2) {
                arrayList2.add(tree);
                Timber.b = (Timber.Tree[]) arrayList2.toArray(new Timber.Tree[arrayList2.size()]);
            }
            return;
        }
        throw new IllegalArgumentException("Cannot plant Timber into itself.");
    }

    public static final class KoinAppCompanion {
        public KoinAppCompanion() {
        }
    }
}
