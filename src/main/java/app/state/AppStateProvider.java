package app.state;

import androidx.lifecycle.LiveData;

import app.address.MapDataRepository;

/**
 * The app-wide state the timed screens watch: whether remote config is being updated (the
 * repository's isUpdating flag).
 */
public final class AppStateProvider {
    public final MapDataRepository repository;

    public AppStateProvider(MapDataRepository repository) {
        this.repository = repository;
    }

    public LiveData<Boolean> getState() {
        // This returns the repository's LiveData itself, so observers see its updates directly.
        return repository.isUpdating;
    }
}
