/*
 * Base for activities that run a repeating task on the main thread while keeping the screen on.
 * onCreate posts tickRunnable after getIntervalMillis and starts observing the AppStateProvider
 * state. onPause removes every pending callback and marks a resume as pending; onResume then
 * reposts the runnable after a fixed 3000 ms. Subclasses supply the interval and onTick.
 */
package timer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseActivity;
import app.observers.StateObserver;
import app.runner.ActivityTaskRunnable;
import app.state.AppStateProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class TimedActivity extends BaseActivity {
    public static final int STABLE;
    /**
     * Bound to the main Looper so posted work runs on the UI thread; restartTimer replaces it with
     * a new handler.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public ActivityTaskRunnable tickRunnable = new ActivityTaskRunnable(this, 2);
    /**
     * Set by onPause so that onResume reposts the runnable only after a real pause, not on the
     * first resume.
     */
    public boolean resumePending;
    public boolean finished;
    public boolean active;

    public MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>();
    /**
     * Resolved through Koin the first time getValue is called, in onCreate.
     */
    public Lazy<? extends AppStateProvider> lazyService = org.koin.java.KoinJavaComponent.inject(AppStateProvider.class);

    static {
        STABLE = 0;
    }

    /**
     * Called from onCreate and restartTimer as the delay before the runnable is posted.
     */
    public abstract long getIntervalMillis();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // The first post happens during onCreate, so getIntervalMillis must already work at that
        // point.
        this.handler.postDelayed(this.tickRunnable, this.getIntervalMillis());
        AppStateProvider provider = this.lazyService.getValue();
        StateObserver observer = new StateObserver(this, 1);
        // Observes with this activity as lifecycle owner, so state updates arrive only while the
        // activity is at least started.
        provider.getState().observe(this, observer);
    }

    public final void restartTimer() {
        this.handler = new Handler(Looper.getMainLooper());
        this.handler.postDelayed(this.tickRunnable, this.getIntervalMillis());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumePending = true;
        // A null token removes every pending callback and message on this handler, not only
        // tickRunnable.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.resumePending) {
            // The resume delay is fixed at 3000 ms, whatever getIntervalMillis returns.
            this.handler.postDelayed(this.tickRunnable, 3000);
            Log.e("TAG", "runAgain 3: onResume, " + resumePending + " ");
            this.resumePending = false;
        }
    }

    public abstract void onTick();
}
