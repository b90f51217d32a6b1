package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.location.Address;

import app.viewmodel.LocationSearchViewModel;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.shadows.ShadowGeocoder;

/** LocationSearchViewModel geocodes through the repository with the platform Geocoder. */
public class GeocodingTest extends AppTest {
    private static Address eiffelTower() {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "Champ de Mars, Paris");
        address.setLatitude(48.8584);
        address.setLongitude(2.2945);
        return address;
    }

    @Test
    public void addressesByNameAndByLatLng() {
        ShadowGeocoder.setFromLocation(Collections.singletonList(eiffelTower()));
        LocationSearchViewModel search = get(LocationSearchViewModel.class);
        AtomicReference<Address> byName = new AtomicReference<>();
        search.geocodeAddress("Eiffel Tower", address -> {
            byName.set(address);
            return Unit.INSTANCE;
        });
        waitFor(() -> byName.get() != null);
        assertEquals("Champ de Mars, Paris", byName.get().getAddressLine(0));

        AtomicReference<Address> byLatLng = new AtomicReference<>();
        search.reverseGeocode(new LatLng(48.8584, 2.2945), address -> {
            byLatLng.set(address);
            return Unit.INSTANCE;
        });
        waitFor(() -> byLatLng.get() != null);
        assertEquals("Champ de Mars, Paris", byLatLng.get().getAddressLine(0));

        LatLng point = search.geocodeToLatLng("Eiffel Tower");
        assertEquals(48.8584, point.latitude, 1e-9);
        assertEquals(2.2945, point.longitude, 1e-9);
    }

    @Test
    public void unknownNameGivesNoAddress() {
        ShadowGeocoder.setFromLocation(Collections.emptyList());
        assertNull(get(LocationSearchViewModel.class).geocodeToLatLng("Nowhere at all"));
    }
}
