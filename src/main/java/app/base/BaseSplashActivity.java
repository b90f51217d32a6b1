package app.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

/**
 * Base of the other version's splash screen: while it is in the foreground, proceedAfterSplash runs
 * once getSplashDelayMillis has passed.
 */
public abstract class BaseSplashActivity extends LocaleAwareCompatActivity {
    /** Set once the first-run language dialog is up. */
    public boolean isLanguageDialogShown;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable splashEnd = () -> {
        // A finishing activity skips the step, even once the delay has run out.
        if (!isFinishing()) {
            proceedAfterSplash();
        }
    };

    public abstract long getSplashDelayMillis();

    public abstract void proceedAfterSplash();

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on every resume and removed on pause, so the full delay restarts after coming
        // back.
        handler.postDelayed(splashEnd, getSplashDelayMillis());
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(splashEnd);
    }
}
