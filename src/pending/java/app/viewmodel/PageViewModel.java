package app.viewmodel;

import app.address.DeleteBookmarkTask;
import app.address.IsFavoriteTask;
import app.address.MapDataRepository;

import app.util.CoroutineLauncher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import base.Unit;

import functions.Function1;

import injection.InjectionComponent;

import intrinsics.Intrinsics;

import java.util.Objects;

import nearby.groups.DependencyContainer;

public final class PageViewModel extends ViewModel implements InjectionComponent {
    public MapDataRepository repository;

    /**
     * Launches a DeleteBookmarkTask for pageId on the repository's scope and returns before it
     * runs.
     */
    public final void refreshPage(String pageId) {
          Intrinsics.k(pageId, "pageId");
          MapDataRepository repo = this.repository;
          Objects.requireNonNull(repo);
          CoroutineLauncher.launch(repo, null, new DeleteBookmarkTask(repo, pageId, null), 3);
    }

    /**
     * The callback is invoked later from IsFavoriteTask, not before this method returns.
     */
    public final void loadPage(String pageId, Function1<? super String, Unit> callback) {
          Intrinsics.k(pageId, "pageId");
          MapDataRepository repo = this.repository;
          PageIdCallback wrappedCallback = new PageIdCallback(callback);
          Objects.requireNonNull(repo);
          CoroutineLauncher.launch(repo, null, new IsFavoriteTask(repo, pageId, wrappedCallback, null), 3);
    }

    /**
     * Returns a new LiveData holding a snapshot of isEmpty; later changes to the flag are not
     * posted to it.
     */
    public final MutableLiveData<Boolean> getFlagState() {
          MapDataRepository repo = this.repository;
          Objects.requireNonNull(repo);
          MutableLiveData state = new MutableLiveData();
          state.k(repo.isEmpty.get());
          return state;
    }

    /**
     * These setters write straight to the repository's shared flags, so every holder of the
     * repository sees the change.
     */
    public final void setLoading(boolean value) {
          repository.isLoading.set(value);
    }

    @Override
    public final DependencyContainer getContainer() {
          return InjectionComponent.Defaults.container();
    }

    public final void setEmpty(boolean value) {
          repository.isEmpty.set(value);
    }

    public final void setUpdating(boolean value) {
          repository.isUpdating.set(value);
    }

    public PageViewModel(MapDataRepository dataRepository) {
          super();
          Intrinsics.k(dataRepository, "dataRepository");
          this.repository = dataRepository;
    }

}
