package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import base.Lazy;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.utils.RemoteConfig$RemoteAdSettings;

import injection.InjectionComponent;

import nearby.groups.DependencyContainer;

/**
 * Exposes remote ad settings as LiveData; the repository is resolved lazily from the dependency
 * container on first use.
 */
public final class AdsViewModel extends ViewModel implements InjectionComponent {
    /**
     * Lazy so the repository lookup happens only when first read, not at construction.
     */
    public final Lazy repository = c0.a_2.o(new AdsRepositoryFactory(this));

    public MutableLiveData<RemoteConfig$RemoteAdSettings> adSettings = new MutableLiveData<>();

    @Override
    public final DependencyContainer getContainer() {
          return InjectionComponent.Defaults.container();
    }

}
