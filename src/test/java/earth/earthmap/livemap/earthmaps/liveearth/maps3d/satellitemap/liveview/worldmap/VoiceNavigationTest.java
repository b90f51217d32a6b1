/*
 * Drives the voice navigation screen under Robolectric. Before each test it opens the screen from
 * the dashboard card. Then it feeds canned recognizer answers through speak and checks what the
 * fragment's binding shows and which activities it starts. The tests cover three cases: a
 * recognized phrase opening a map search in the web view, with back-press and back-button exits;
 * cancelled or empty recognitions leaving the last result in place; and the web view client
 * sending non-web links to the maps app or to its store page.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.View;
import android.webkit.WebView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.VoiceNavigationFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import storage.PreferenceStore;

/** Voice navigation from the dashboard card: the spoken phrase, its map search, back. */
public class VoiceNavigationTest extends AppTest {
    private NavigationActivity activity;
    private VoiceNavigationFragment voice;

    @Before
    public void openFromTheDashboard() {
        // The flag is static, so it outlives each test's activity; resetting it keeps one test's
        // panel state out of the next.
        NavigationActivity.isPanelVisible = false;
        // These flags are written before the activity is built, so its setup already sees them.
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        store.putBoolean("consentuser", true);
        store.putBoolean("showLang_seletion", true);
        store.putBoolean("Rating", true);
        // setup() takes the activity through create, start and resume, so its views exist for the
        // click below.
        activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        runFor(500);
        activity.findViewById(R.id.cv_voice_nav).performClick();
        runFor(1_000);
        // If the card did not open the voice screen, this cast throws, and every test fails here
        // in setup.
        voice = (VoiceNavigationFragment) screen(activity);
    }

    /** Taps the speak icon and answers the recognizer it starts. */
    private void speak(int resultCode, String... phrases) {
        voice.binding.speakIcon.performClick();
        // Robolectric records activities started for result instead of launching them; this takes
        // the one the speak icon started, and the assert checks that it is a speech recognizer
        // request.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        Intent data = null;
        // phrases is null only when a caller passes (String[]) null, giving a result with no data
        // Intent; calling with no phrases gives an empty list instead, so both empty shapes can be
        // tested.
        if (phrases != null) {
            data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(phrases)));
        }
        // Delivers the answer to the activity as if the recognizer returned, matched to the
        // request recorded above.
        shadowOf(activity).receiveResult(request.intent, resultCode, data);
        runFor(100);
    }

    @Test
    public void theSpokenPlaceShowsAndItsCardOpensTheMapSearchThenBackClosesItAndLeaves() {
        // Two alternatives are given; the asserts show that only the first one is used.
        speak(Activity.RESULT_OK, "Central Park", "Central Park Zoo");
        assertEquals(View.VISIBLE, voice.binding.resultCard.getVisibility());
        assertEquals("Central Park", voice.binding.resultText.getText().toString());

        voice.binding.resultCard.performClick();
        // The phrase is percent-encoded into the query, its space becoming %20.
        assertEquals("https://www.google.com/maps/search/?api=1&query=Central%20Park", shadowOf(voice.binding.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, voice.binding.panelLayout.getVisibility());
        // The loading view shows at once; after 3.1 seconds of clock time it is gone and the web
        // view is visible.
        assertEquals(View.VISIBLE, voice.binding.voiceLoading.getVisibility());
        runFor(3_100);
        assertEquals(View.GONE, voice.binding.voiceLoading.getVisibility());
        assertEquals(View.VISIBLE, voice.binding.webView.getVisibility());

        // The first back press only closes the map panel and restores the main and action layouts;
        // the fragment stays, and only its back button returns to the dashboard.
        activity.onBackPressed();
        assertEquals(View.GONE, voice.binding.panelLayout.getVisibility());
        assertEquals(View.VISIBLE, voice.binding.mainLayout.getVisibility());
        assertEquals(View.VISIBLE, voice.binding.actionsLayout.getVisibility());
        assertTrue(screen(activity) instanceof VoiceNavigationFragment);
        voice.binding.backButton.performClick();
        runFor(500);
        assertTrue(screen(activity) instanceof DashboardFragment);
    }

    @Test
    public void aCancelledOrEmptyRecognitionChangesNothing() {
        // A cancel with no data and then an OK with an empty list: neither shows the card or sets
        // text.
        speak(Activity.RESULT_CANCELED, (String[]) null);
        speak(Activity.RESULT_OK);
        assertEquals(View.GONE, voice.binding.resultCard.getVisibility());
        assertEquals("", voice.binding.resultText.getText().toString());

        speak(Activity.RESULT_OK, "Central Park");
        // After a real result, a cancel, an OK with an empty list and an OK with no data Intent
        // all leave the text and the search URL unchanged.
        speak(Activity.RESULT_CANCELED, (String[]) null);
        speak(Activity.RESULT_OK);
        speak(Activity.RESULT_OK, (String[]) null);
        assertEquals("Central Park", voice.binding.resultText.getText().toString());
        voice.binding.resultCard.performClick();
        assertEquals("https://www.google.com/maps/search/?api=1&query=Central%20Park", shadowOf(voice.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void aLinkThatIsNoWebPageGoesToTheMapsAppWithThePhraseOrToItsStorePage() {
        speak(Activity.RESULT_OK, "Central Park");
        voice.binding.resultCard.performClick();
        WebView map = voice.binding.webView;
        // An https page gives false, so the web view loads it itself.
        assertFalse(shadowOf(map).getWebViewClient().shouldOverrideUrlLoading(map, "https://www.google.com/maps/place/x"));

        // A non-web link is taken over. While no app resolves the maps intent, the store page for
        // the maps package is started and a toast is shown.
        assertTrue(shadowOf(map).getWebViewClient().shouldOverrideUrlLoading(map, "intent://maps/x"));
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.apps.maps",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("Install google maps to open view", ShadowToast.getTextOfLatestToast());

        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "com.google.android.apps.maps";
        maps.activityInfo.name = "com.google.android.maps.MapsActivity";
        // Registers a resolver for a VIEW intent whose data is the spoken phrase, limited to the
        // maps package, so the package manager now finds the app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("Central Park")).setPackage("com.google.android.apps.maps"), maps);
        // The same link now starts the maps app with the phrase as its data instead of the store
        // page.
        assertTrue(shadowOf(map).getWebViewClient().shouldOverrideUrlLoading(map, "intent://maps/x"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("Central Park", opened.getDataString());
        assertEquals("com.google.android.apps.maps", opened.getPackage());
    }
}
