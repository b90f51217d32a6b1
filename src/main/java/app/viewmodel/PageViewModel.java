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
    public final void deleteFavourite(String pageId) {
          Intrinsics.checkNotNullParameter(pageId, "pageId");
          MapDataRepository repo = this.repository;
          Objects.requireNonNull(repo);
          BuildersKt.launch(repo, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteBookmarkTask(repo, pageId, null));
    }

    /**
     * The callback is invoked later from IsFavoriteTask, not before this method returns.
     */
    public final void isFavourite(String pageId, Function1<? super String, Unit> callback) {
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

    // Main screen state (NavigationActivity, the dashboard cards): adState is false while a loaded
    // cards interstitial waits and true once it is dismissed; navigated once a card has opened its
    // feature; trackerOpened once the Location Tracker card started its activity.
    public final MutableLiveData<Boolean> adState = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> navigated = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> trackerOpened = new MutableLiveData<>(false);

    public final void updateAdState(boolean value) {
        adState.setValue(value);
    }

    public final void setNavigated(boolean value) {
        navigated.setValue(value);
    }

    /** The same flag under the name the Voice Navigation card uses. */
    public final void setNavigating(boolean value) {
        navigated.setValue(value);
    }

    /** The Street View card marks its feature as opened: the same flag as setNavigated. */
    public final void setVisible(boolean value) {
        navigated.setValue(value);
    }

    public final void setTrackerOpened(boolean value) {
        trackerOpened.setValue(value);
    }

    /** Clears (or sets) the pending splash request in the repository's navigation state. */
    public final void setSplashRequested(boolean value) {
        repository.navigationState.setValue(value);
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

    // The current page of the screen that hosts several (My Location resets it to 0 on back).
    public final MutableLiveData<Integer> tab = new MutableLiveData<>(0);

    /**
     * Clears (or sets) the shared flag that getFlagState snapshots; Live Traffic and Nearby clear
     * it after they have asked for the location permission.
     */
    public final void setPermissionRequest(boolean value) {
          repository.isEmpty.setValue(value);
    }

    /** The splash interstitial has closed: the same ad-state flag as updateAdState. */
    public final void setAdFinished(boolean value) {
          adState.setValue(value);
    }

    // Live cams (YoutubeActivity): the player-back interstitial, held as the ads.LoadingController
    // that loaded it (YoutubeActivity shows it through the controller on back from the player), and
    // whether an ad is on screen.
    private Object interstitialAd;
    public final MutableLiveData<Boolean> adShowing = new MutableLiveData<>(false);

    public final Object getInterstitialAd() {
          return interstitialAd;
    }

    public final void setInterstitialAd(Object loadingController) {
          interstitialAd = loadingController;
    }

    public final void setAdShowing(boolean value) {
          adShowing.setValue(value);
    }

    /** A cam was opened from the favourites tab: the same flag a cam tap sets (setUpdating). */
    public final void setCamFavClicked(boolean value) {
          setUpdating(value);
    }

    /**
     * Removes the favourite cam cameraId (as deleteFavourite does) and tells onRemoved, so the
     * favourites list can drop the row at once.
     */
    public final void removeFavourite(String cameraId, Function1<? super Boolean, Unit> onRemoved) {
          deleteFavourite(cameraId);
          onRemoved.invoke(true);
    }
}
