package app.viewmodel;

import app.address.GetAddressByNameCoroutine;
import app.address.GetCompleteAddressCoroutine;
import app.address.GetLatLngByNameCoroutine;
import app.address.MapDataRepository;

import app.util.CoroutineLauncher;

import android.location.Address;
import android.location.Geocoder;

import androidx.lifecycle.ViewModel;

import base.Lazy;
import base.Unit;

import com.google.android.gms.maps.model.LatLng;

import dispatch.CoroutineDispatchers;

import functions.Function1;

import injection.InjectionComponent;

import intrinsics.Intrinsics;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import nearby.groups.DependencyContainer;

import runtime.AddressHolder;

/**
 * Geocoding entry points that run lookups on the background dispatcher through the shared
 * repository.
 */
public final class LocationSearchViewModel extends ViewModel implements InjectionComponent {
    public final Lazy repository = c0.a_2.o(new LocationRepositoryFactory(this));

    public final void geocodeAddress(String name, Function1<? super Address, Unit> callback) {
          Intrinsics.k(name, "name");
          MapDataRepository repo = getRepository();
          AddressResultCallback addressCallback = new AddressResultCallback(callback);
          Objects.requireNonNull(repo);
          AddressHolder<List<Address>> addressesHolder = new AddressHolder();
          // A fresh Geocoder with the current default locale replaces repo.geocoder on every call,
          // so a locale change applies to the next lookup.
          repo.geocoder = new Geocoder(repo.context, Locale.getDefault());
          // The callback fires from the coroutine after the lookup, not before this method
          // returns.
          CoroutineLauncher.launch(repo, CoroutineDispatchers.background, new GetAddressByNameCoroutine(addressesHolder, repo, name, addressCallback, null), 2);
    }

    public final void reverseGeocode(LatLng latLng, Function1<? super Address, Unit> callback) {
          MapDataRepository repo = getRepository();
          ReverseGeocodeCallback reverseCallback = new ReverseGeocodeCallback(callback);
          Objects.requireNonNull(repo);
          AddressHolder<List<Address>> addressesHolder = new AddressHolder();
          repo.geocoder = new Geocoder(repo.context, Locale.getDefault());
          CoroutineLauncher.launch(repo, CoroutineDispatchers.background, new GetCompleteAddressCoroutine(addressesHolder, repo, latLng, reverseCallback, null), 2);
    }

    /**
     * Returns latLngHolder.value right after launching, so the result is whatever the holder holds
     * when the method returns, which may be before the coroutine has set it.
     */
    public final LatLng geocodeToLatLng(String address) {
          MapDataRepository repo = getRepository();
          Objects.requireNonNull(repo);
          // This Geocoder uses the context's default locale and is passed in, leaving
          // repo.geocoder unchanged.
          Geocoder geocoder = new Geocoder(repo.context);
          AddressHolder<List<Address>> resultHolder = new AddressHolder();
          AddressHolder<LatLng> latLngHolder = new AddressHolder();
          CoroutineLauncher.launch(repo, CoroutineDispatchers.background, new GetLatLngByNameCoroutine(resultHolder, address, repo, geocoder, latLngHolder, null), 2);
          return latLngHolder.value;
    }

    public final MapDataRepository getRepository() {
          return (MapDataRepository)this.repository.getValue();
    }

    @Override
    public final DependencyContainer getContainer() {
          return InjectionComponent.Defaults.container();
    }

}
