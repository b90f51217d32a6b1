package app.viewmodel;

import app.address.DeleteBookmarkTask;
import app.address.IsFavoriteTask;
import app.address.MapDataRepository;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import org.koin.core.Koin;

public final class PageViewModel extends ViewModel implements KoinComponent {
    public MapDataRepository repository;

    /**
     * Launches a DeleteBookmarkTask for pageId on the repository's scope and returns before it
     * runs.
     */
    public final void refreshPage(String pageId) {
          Intrinsics.checkNotNullParameter(pageId, "pageId");
          MapDataRepository repo = this.repository;
          Objects.requireNonNull(repo);
          BuildersKt.launch(repo, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteBookmarkTask(repo, pageId, null));
    }

    /**
     * The callback is invoked later from IsFavoriteTask, not before this method returns.
     */
    public final void loadPage(String pageId, Function1<? super String, Unit> callback) {
          Intrinsics.checkNotNullParameter(pageId, "pageId");
          MapDataRepository repo = this.repository;
          PageIdCallback wrappedCallback = new PageIdCallback(callback);
          Objects.requireNonNull(repo);
          BuildersKt.launch(repo, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IsFavoriteTask(repo, pageId, wrappedCallback, null));
    }

    /**
     * Returns a new LiveData holding a snapshot of isEmpty; later changes to the flag are not
     * posted to it.
     */
    public final MutableLiveData<Boolean> getFlagState() {
          MapDataRepository repo = this.repository;
          Objects.requireNonNull(repo);
          MutableLiveData state = new MutableLiveData();
          state.setValue(repo.isEmpty.getValue());
          return state;
    }

    /**
     * These setters write straight to the repository's shared flags, so every holder of the
     * repository sees the change.
     */
    public final void setLoading(boolean value) {
          repository.isLoading.setValue(value);
    }

    @Override
    public final Koin getKoin() {
          return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void setEmpty(boolean value) {
          repository.isEmpty.setValue(value);
    }

    public final void setUpdating(boolean value) {
          repository.isUpdating.setValue(value);
    }

    public PageViewModel(MapDataRepository dataRepository) {
          super();
          Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
          this.repository = dataRepository;
    }


    public final void updateName(int id, String name, Function0<Unit> onChanged) {
          repository.updateName(id, name, new StringAcknowledgeAction(onChanged));
    }

    public final void updateTrackName(int trackId, String name, Function0<Unit> onChanged) {
          repository.updateTrackName(trackId, name, new StringAcknowledgeCallback(onChanged));
    }
}
