/*
 * Holds ad settings for a screen. The repository is resolved from Koin on first access, and
 * getRemoteSettings returns the fetch-and-activate task of its remote config. adSettings starts
 * with no value (null) until a completion listener sets it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.address.MapDataRepository;
import com.google.android.gms.tasks.Task;

import kotlin.Lazy;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.utils.RemoteConfig;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

public final class AdsViewModel extends ViewModel implements KoinComponent {
    /**
     * The Lazy defers the Koin lookup until the repository is first needed, so building the view
     * model does not touch Koin.
     */
    public final Lazy repository = kotlin.LazyKt.lazy(new AdsRepositoryFactory(this));

    public MutableLiveData<RemoteConfig.RemoteAdSettings> adSettings = new MutableLiveData<>();

    @Override
    public final Koin getKoin() {
          // Uses the global Koin instance through the interface's default implementation.
          return KoinComponent.DefaultImpls.getKoin(this);
    }


    /**
     * Fetches the remote config and activates it; AdSettingsFetchListener reads the values once it
     * completes.
     */
    public final Task<Boolean> getRemoteSettings() {
          return ((MapDataRepository) repository.getValue()).remoteConfig.fetchAndActivate();
    }
}
