package app.observers;

import androidx.lifecycle.Observer;

import timer.TimedActivity;

/** Mirrors the app state (AppStateProvider) into a timed screen's stateLiveData. */
public final class StateObserver implements Observer<Boolean> {
    public final TimedActivity activity;
    public final int kind;

    public StateObserver(TimedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean state) {
        // LiveData delivers onChanged on the main thread, which setValue requires. A null state is
        // passed on unchanged.
        activity.stateLiveData.setValue(state);
    }
}
