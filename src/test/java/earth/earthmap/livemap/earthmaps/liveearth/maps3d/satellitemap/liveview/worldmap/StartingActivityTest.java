package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import storage.PreferenceStore;

/** The launcher: first run, returning user, offline. */
public class StartingActivityTest extends AppTest {
    private static StartingActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartingActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(StartingActivity.class, launcher).setup().get();
    }

    private static void runFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent started(StartingActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void returningUser() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        store.putBoolean("consentuser", true);
        store.putBoolean("showLang_seletion", true);
    }

    @Test
    public void firstRunShowsTermsThenGetStartedLeadsThroughTheLanguageToTheDashboard() {
        StartingActivity activity = launch();
        assertEquals(View.VISIBLE, activity.getBinding().tvGetStart.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().tvTermsAndCondition.getVisibility());
        runFor(10_000);
        assertNull("nothing goes on before Get Started", started(activity));

        activity.getBinding().tvGetStart.performClick();
        runFor(1_000);
        assertTrue(new PreferenceStore(activity).getBoolean("consentuser"));
        runFor(9_000);
        Dialog language = ShadowDialog.getLatestDialog();
        assertTrue("the language dialog shows on a first run", language != null && language.isShowing());
        language.findViewById(R.id.confirmLanguage).performClick();
        runFor(1_000);
        Intent next = started(activity);
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());

        // NavigationActivity applies the chosen language, then opens on the dashboard
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, next).setup().get();
        Intent relaunch = shadowOf(navigation).getNextStartedActivity();
        if (relaunch != null) {
            navigation = Robolectric.buildActivity(NavigationActivity.class, relaunch).setup().get();
        }
        runFor(500);
        Fragment host = navigation.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(host);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof DashboardFragment);
    }

    @Test
    public void returningUserGoesOnAfterTheSplashDelayWithoutGetStarted() {
        returningUser();
        StartingActivity activity = launch();
        assertEquals(View.GONE, activity.getBinding().tvGetStart.getVisibility());
        runFor(7_000);
        assertNull(started(activity));
        runFor(2_000);
        assertEquals(NavigationActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void offlineTheShorterDelayApplies() {
        returningUser();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        StartingActivity activity = launch();
        runFor(3_500);
        assertEquals(NavigationActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}
