/*
 * Offers three geocoding entry points over the Koin-supplied MapDataRepository. The
 * name-to-Address and LatLng-to-Address lookups launch a coroutine on the IO dispatcher, in the
 * repository's own scope, and deliver their result through a wrapped callback. The name-to-LatLng
 * lookup blocks the caller until its coroutine ends. The two asynchronous methods replace
 * repo.geocoder before launching, so that geocoder is shared, mutable state across calls. Each
 * call creates a fresh Ref holder for its coroutine to fill.
 */
package app.viewmodel;

import app.address.GetAddressByNameCoroutine;
import app.address.GetCompleteAddressCoroutine;
import app.address.GetLatLngByNameCoroutine;
import app.address.MapDataRepository;

import kotlinx.coroutines.BuildersKt;

import android.location.Address;
import android.location.Geocoder;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import com.google.android.gms.maps.model.LatLng;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.koin.core.Koin;

import kotlin.jvm.internal.Ref;

public final class LocationSearchViewModel extends ViewModel implements KoinComponent {
    /**
     * The Koin lookup happens on first access through getRepository or the geocoding methods, not
     * at construction.
     */
    public final Lazy repository = kotlin.LazyKt.lazy(new LocationRepositoryFactory(this));

    public final void geocodeAddress(String name, Function1<? super Address, Unit> callback) {
          Intrinsics.checkNotNullParameter(name, "name");
          MapDataRepository repo = getRepository();
          // Wrapping turns the typed callback into the untyped Function1 that the coroutine
          // invokes with the found Address.
          AddressResultCallback addressCallback = new AddressResultCallback(callback);
          Objects.requireNonNull(repo);
          Ref.ObjectRef<List<Address>> addressesHolder = new Ref.ObjectRef();
          // A new Geocoder is created before each launch, so every lookup uses the default locale
          // current at call time.
          repo.geocoder = new Geocoder(repo.context, Locale.getDefault());
          // repo serves as the CoroutineScope. launch returns at once and the lookup runs on the
          // IO dispatcher, so the result arrives only through the callback.
          BuildersKt.launch(repo, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new GetAddressByNameCoroutine(addressesHolder, repo, name, addressCallback).invokeSuspend(continuation));
    }

    public final void reverseGeocode(LatLng latLng, Function1<? super Address, Unit> callback) {
          MapDataRepository repo = getRepository();
          // Same flow as geocodeAddress but keyed by coordinates. latLng is passed without a null
          // check.
          ReverseGeocodeCallback reverseCallback = new ReverseGeocodeCallback(callback);
          Objects.requireNonNull(repo);
          Ref.ObjectRef<List<Address>> addressesHolder = new Ref.ObjectRef();
          repo.geocoder = new Geocoder(repo.context, Locale.getDefault());
          BuildersKt.launch(repo, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new GetCompleteAddressCoroutine(addressesHolder, repo, latLng, reverseCallback).invokeSuspend(continuation));
    }

    /**
     * Blocks until the background lookup has set latLngHolder, then returns it (null when the name
     * is not found).
     */
    public final LatLng geocodeToLatLng(String address) throws InterruptedException {
          MapDataRepository repo = getRepository();
          Objects.requireNonNull(repo);
          // The one-argument constructor uses the default locale. This path leaves repo.geocoder
          // untouched.
          Geocoder geocoder = new Geocoder(repo.context);
          Ref.ObjectRef<List<Address>> resultHolder = new Ref.ObjectRef();
          Ref.ObjectRef<LatLng> latLngHolder = new Ref.ObjectRef();
          // runBlocking holds the calling thread until the coroutine ends, so a call from the main
          // thread stalls it for the whole lookup.
          BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> new GetLatLngByNameCoroutine(resultHolder, address, repo, geocoder, latLngHolder).invokeSuspend(continuation));
          return latLngHolder.element;
    }

    public final MapDataRepository getRepository() {
          // The first call triggers the Koin lookup, and later calls return the same instance.
          return (MapDataRepository)this.repository.getValue();
    }

    @Override
    public final Koin getKoin() {
          return KoinComponent.DefaultImpls.getKoin(this);
    }

}
