package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command (`mvn test -Dtest=StartApp`): opens the app from the manifest's launcher
 * intent, lets its main looper run (on a first run tapping Get Started and
 * confirming the language shown), follows each activity it
 * starts, and for each screen prints the
 * activity, its fragments and the texts shown, and saves a screenshot under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    /**
     * Caps the walk, so screens that keep starting one another still end the run.
     */
    private static final int MAX_SCREENS = 5;

    @Test
    public void start() throws Exception {
        // Passing -Dstartapp.log=true sends Android log output to standard out.
        if (Boolean.getBoolean("startapp.log")) {
            ShadowLog.stream = System.out;
        }
        // The intent comes from the manifest's launcher entry. If there is none it is null and no
        // screen is walked.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        File screens = new File("target/screens");
        screens.mkdirs();
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // the splash and start screens go on after their timers: let the clock run; a first run
            // waits for Get Started, which is tapped as a user would
            Intent next = null;
            // Each screen gets up to 30 simulated seconds, and the wait stops as soon as it starts
            // another activity.
            for (int second = 0; second < 30 && next == null; second++) {
                // At the third second the start screen's button is tapped if it is showing. If it
                // is not, nothing happens.
                if (second == 3) {
                    clickText(activity.getWindow().getDecorView(), "Get Started");
                }
                // the language dialog of a first run: keep the language shown and confirm it
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing() && dialog.findViewById(confirmId()) != null) {
                    report(screen + "-dialog", dialog.getWindow().getDecorView(), activity.getClass().getSimpleName(), screens);
                    dialog.findViewById(confirmId()).performClick();
                    // Idling lets the confirm click take effect before the clock moves on.
                    shadowOf(Looper.getMainLooper()).idle();
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    // An activity started from the application context is recorded on the
                    // application, not on the activity.
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
            }
            System.out.println("== screen " + screen + ": " + activity.getClass().getName());
            if (activity instanceof FragmentActivity) {
                printFragments(((FragmentActivity) activity).getSupportFragmentManager(), "   ");
            }
            report(String.valueOf(screen), activity.getWindow().getDecorView(), activity.getClass().getSimpleName(), screens);
            // a screen that only relaunches itself as it is (no new extras) ends the walk
            boolean same = next != null && next.filterEquals(intent) && next.getExtras() == null && intent.getExtras() == null;
            intent = same ? null : next;
        }
    }

    /**
     * The id is looked up by name at runtime and is 0 when no such id exists.
     */
    private static int confirmId() {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier("confirmLanguage", "id",
                RuntimeEnvironment.getApplication().getPackageName());
    }

    private static void report(String screen, View root, String name, File screens) throws Exception {
        printTexts(root);
        // A view not yet laid out has size 0, and createBitmap rejects 0, so each side is at least
        // 1.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, screen + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }

    private static boolean clickText(View view, String text) {
        // Only a shown view with exactly this text is clicked, and it is the first such view in
        // depth-first order. If its click is not handled, the search goes on.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            System.out.println("   tap: " + text);
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void printFragments(FragmentManager manager, String indent) {
        for (Fragment fragment : manager.getFragments()) {
            System.out.println(indent + "fragment: " + fragment.getClass().getName());
            // Child fragments are printed beneath their parent with a deeper indent.
            printFragments(fragment.getChildFragmentManager(), indent + "   ");
        }
    }

    private static void printTexts(View view) {
        // Invisible and gone views are skipped together with everything below them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
