/*
 * Tests the launcher flow in Robolectric: launch() builds StartingActivity from the manifest's
 * launch intent, and started() reads the next intent that activity fired. On a first run nothing
 * may happen before Get Started, which stores consent, shows the language dialog once and opens
 * NavigationActivity in the chosen language. A returning user, prepared by returningUser(), goes
 * on after a fixed delay, which is shorter when offline. Further tests check the codes the
 * language adapter reports and that SplashActivity started directly also reaches
 * NavigationActivity.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LanguageAdapter;

import com.zeugmasolutions.localehelper.LocaleHelper;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SplashActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import storage.PreferenceStore;

/** The launcher: first run (terms, consent, language), returning user, offline; the other splash. */
public class StartingActivityTest extends AppTest {
    /**
     * Fails early if the manifest names another launcher, so every test here starts from the app's
     * entry point.
     */
    private static StartingActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartingActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(StartingActivity.class, launcher).setup().get();
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so a second call yields the next one
     * or null.
     */
    private static Intent started(StartingActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Sets the consent flag that Get Started stores, as the first test checks, plus the
     * language-selection flag, so the launch takes the returning-user path asserted below.
     */
    private static void returningUser() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        store.putBoolean("consentuser", true);
        store.putBoolean("showLang_seletion", true);
    }

    /**
     * Clicks the parent of each TextView whose whole text matches, not the label itself, and keeps
     * recursing after a match, so each duplicate text is tapped.
     */
    private static void tapText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            ((View) view.getParent()).performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void firstRunShowsTermsThenTheLanguageOnceAndOpensTheDashboardInIt() {
        StartingActivity activity = launch();
        assertEquals(View.VISIBLE, activity.getBinding().tvGetStart.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().tvTermsAndCondition.getVisibility());
        // Ten seconds with no tap: nothing may be started.
        runFor(10_000);
        assertNull("nothing goes on before Get Started", started(activity));

        activity.getBinding().tvGetStart.performClick();
        runFor(1_000);
        assertTrue(new PreferenceStore(activity).getBoolean("consentuser"));
        runFor(9_000);
        // The dialog must be up within 10 s of Get Started, 1 s plus 9 s.
        Dialog language = ShadowDialog.getLatestDialog();
        assertTrue("the language dialog shows on a first run", language != null && language.isShowing());
        // Selecting Afrikaans before confirming is what makes "af" the expected locale below.
        tapText(language.getWindow().getDecorView(), "Afrikaans");
        language.findViewById(R.id.confirmLanguage).performClick();
        runFor(1_000);
        Intent next = started(activity);
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());

        // NavigationActivity stores the chosen language, then opens again on the dashboard in it
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, next).setup().get();
        // The first instance already reports af through LocaleHelper.
        assertEquals("af", LocaleHelper.INSTANCE.getLocale(navigation).getLanguage());
        // Rebuilt from the intent the first instance started; its resources' configuration must
        // carry af as its first locale.
        navigation = Robolectric.buildActivity(NavigationActivity.class, shadowOf(navigation).getNextStartedActivity()).setup().get();
        runFor(500);
        assertEquals("af", navigation.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(screen(navigation) instanceof DashboardFragment);

        // the second start shows no dialog
        ShadowDialog.reset();
        // Preferences persist across launches within one test, so this launch finds the first run
        // done.
        StartingActivity second = launch();
        runFor(9_000);
        // Null proves no dialog opened, since reset cleared the earlier one.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(NavigationActivity.class.getName(), started(second).getComponent().getClassName());
    }

    @Test
    public void offlineFirstRunAsksForNoLanguageAndNoAdAndStillGoesOn() {
        // With no active network, 4 s after Get Started no dialog has opened, loadingController is
        // still null and NavigationActivity has been started.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        StartingActivity activity = launch();
        activity.getBinding().tvGetStart.performClick();
        runFor(4_000);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull("no splash ad was requested", activity.loadingController);
        assertEquals(NavigationActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void languageCodesAreTheLanguagesOwn() {
        Context context = RuntimeEnvironment.getApplication();
        // Built from display names only; each tapped row must report its own code through
        // listener.
        LanguageAdapter adapter = new LanguageAdapter(context, new String[] {"Icelandic", "Filipino", "German"});
        List<String> codes = new ArrayList<>();
        adapter.listener = (name, code) -> codes.add(code);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Measuring and laying out at 480x800 makes the RecyclerView bind its rows; without it the
        // list has no children for tapText to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (String name : new String[] {"Icelandic", "Filipino", "German"}) {
            tapText(list, name);
        }
        // Codes arrive in tap order: Icelandic, Filipino, German.
        assertEquals(Arrays.asList("is", "fil", "de"), codes);
    }

    @Test
    public void splashActivityStartedDirectlyReachesNavigation() {
        // that version of the app keeps its returning user under its own key
        new PreferenceStore(RuntimeEnvironment.getApplication()).putBoolean("isGetStartedShown", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Polls once per simulated second for up to 20 s; the first started intent ends the loop,
        // and none at all fails the assertion below.
        for (int second = 0; second < 20 && next == null; second++) {
            runFor(1_000);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void returningUserGoesOnAfterTheSplashDelayWithoutGetStarted() {
        returningUser();
        StartingActivity activity = launch();
        // A returning user never sees Get Started.
        assertEquals(View.GONE, activity.getBinding().tvGetStart.getVisibility());
        // Brackets the delay: nothing started at 7 s, NavigationActivity by 9 s.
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
        // Offline, the intent is already there by 3.5 s, while online nothing had started by 7 s.
        runFor(3_500);
        assertEquals(NavigationActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}
