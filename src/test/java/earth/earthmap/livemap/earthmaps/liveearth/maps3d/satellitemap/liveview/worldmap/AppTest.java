package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.squareup.picasso.Picasso;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests that run the app from its manifest: each test gets a fresh KoinApp, so the
 * per-process singletons it registers (Koin, Picasso) are released after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Android creates the manifest's content providers as the app starts; Robolectric on request. */
    @Before
    public void createManifestProviders() {
        // Robolectric does not start manifest providers itself, so this one is set up before each
        // test as Android would on app start.
        Robolectric.setupContentProvider(TedPermissionProvider.class);
    }

    @After
    public void releaseProcessSingletons() throws Exception {
        // Koin is stopped so the next test's KoinApp can start it again, instead of finding it
        // already running.
        GlobalContextExtKt.stopKoin();
        // Picasso keeps its default instance in the private static field "singleton". Clearing it
        // makes the next test build a new one on its own application. This depends on that field's
        // name.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T get(Class<T> type) {
        // No qualifier and no parameters: the unnamed definition of the type, looked up by its
        // Kotlin class.
        return (T) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** Runs the main looper for the given time, so the app's delayed posts run. */
    protected static void runFor(int millis) {
        // Advances the looper's virtual clock. For example, runFor(500) runs every post due within
        // the next 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen NavigationActivity's nav host shows. */
    protected static Fragment screen(NavigationActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The activity's primary fragment is the nav host, and its primary child is the current
        // screen. A host with no primary fragment throws NullPointerException.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main looper until the condition holds, as background work posts back to it. */
    protected static void waitFor(BooleanSupplier condition) {
        // The limit is 10 seconds of real time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idle runs only the tasks already due and does not move the clock. The sleep gives
            // background threads time to post back.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
