/*
 * A Callable that, when enabled, schedules a SessionWork for the given controller and settings on
 * the controller's executor. The work is wrapped in a TaskRunner with a fresh ResultCallback. When
 * disabled it schedules nothing. Both paths return null, so the caller learns nothing from the
 * result, and the scheduled work may finish after call has returned.
 */
package app.analytics.bridge;

import crashreport.ExecutorHolder;
import crashreport.SessionController;
import crashreport.SessionWork;
import crashreport.TaskRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import settings.SettingsProvider;

import tasks.ResultCallback;

public final class CrashlyticsTask implements Callable {
    public final boolean enabled;
    
    public final SessionController sessionController;
    
    public final SettingsProvider settings;
    
    public CrashlyticsTask(boolean enabled, SessionController sessionController, SettingsProvider settings) {
        this.enabled = enabled;
        this.sessionController = sessionController;
        this.settings = settings;
    }
    
    @Override
    public final Object call() {
        if (this.enabled) {
            SessionController controller = this.sessionController;
            SettingsProvider settingsProvider = this.settings;
            // The work runs on the controller's own executor, so it is ordered with whatever else
            // that executor runs.
            Executor executor = controller.executor;
            SessionWork runnable =  new SessionWork(controller, settingsProvider);
            ExecutorService executorService = ExecutorHolder.executorService;
            ResultCallback result = new ResultCallback();
            
            // execute only hands the runner to the executor, so call returns without waiting. The
            // TaskRunner receives the same executor together with the ResultCallback.
            executor.execute(new TaskRunner(runnable, executor, result));
            
        } 
        return null;
    }
}
