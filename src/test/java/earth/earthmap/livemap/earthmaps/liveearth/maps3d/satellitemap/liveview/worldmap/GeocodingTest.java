/*
 * A Robolectric shadow replaces the platform Geocoder and answers from a static map of names to
 * addresses. LocationSearchViewModel, taken from Koin, runs forward and reverse lookups that
 * deliver to callbacks, and the test waits for them by driving the main looper. geocodeToLatLng
 * returns its point directly. The noService switch makes both shadow methods return null, and the
 * @After hook clears the map and the switch because statics outlive each test.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.Address;
import android.location.Geocoder;

import app.address.MapDataRepository;
import app.viewmodel.LocationSearchViewModel;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** LocationSearchViewModel geocodes through the repository with the platform Geocoder. */
@Config(shadows = GeocodingTest.PlacesGeocoder.class)
public class GeocodingTest extends AppTest {
    /** The platform geocoder's service, holding one known place for every Geocoder instance. */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {
        /**
         * The map is static, so places a test puts in are seen by whichever Geocoder instance the
         * repository creates.
         */
        static final Map<String, Address> PLACES = new HashMap<>();
        /** With no geocoding service the platform answers null. */
        static boolean noService;

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            if (noService) {
                return null;
            }
            Address address = PLACES.get(name);
            // Names match exactly and maxResults is ignored. An unknown name gives an empty list,
            // not null, which keeps "no match" apart from "no service".
            return address == null ? Collections.emptyList() : Collections.singletonList(address);
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            if (noService) {
                return null;
            }
            List<Address> found = new ArrayList<>();
            for (Address address : PLACES.values()) {
                // Both coordinates must be within 0.001 degrees. For example, a latitude of
                // 48.8589 against 48.8584 differs by 0.0005 and matches, while 48.8600 differs by
                // 0.0016 and does not.
                if (Math.abs(address.getLatitude() - latitude) < 1e-3 && Math.abs(address.getLongitude() - longitude) < 1e-3) {
                    found.add(address);
                }
            }
            return found;
        }
    }

    @After
    public void forgetPlaces() {
        PlacesGeocoder.PLACES.clear();
        PlacesGeocoder.noService = false;
    }

    private static Address eiffelTower() {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "Champ de Mars, Paris");
        address.setLatitude(48.8584);
        address.setLongitude(2.2945);
        return address;
    }

    @Test
    public void addressesByNameAndByLatLng() throws Exception {
        PlacesGeocoder.PLACES.put("Eiffel Tower", eiffelTower());
        LocationSearchViewModel search = get(LocationSearchViewModel.class);
        AtomicReference<Address> byName = new AtomicReference<>();
        search.geocodeAddress("Eiffel Tower", address -> {
            byName.set(address);
            return Unit.INSTANCE;
        });
        // The callback arrives through posted work, so waitFor keeps running the main looper until
        // it has fired.
        waitFor(() -> byName.get() != null);
        assertEquals("Champ de Mars, Paris", byName.get().getAddressLine(0));

        AtomicReference<Address> byLatLng = new AtomicReference<>();
        search.reverseGeocode(new LatLng(48.8584, 2.2945), address -> {
            byLatLng.set(address);
            return Unit.INSTANCE;
        });
        waitFor(() -> byLatLng.get() != null);
        assertEquals("Champ de Mars, Paris", byLatLng.get().getAddressLine(0));

        // No wait is needed here because geocodeToLatLng returns its result directly.
        LatLng point = search.geocodeToLatLng("Eiffel Tower");
        assertEquals(48.8584, point.latitude, 1e-9);
        assertEquals(2.2945, point.longitude, 1e-9);
    }

    @Test
    public void unknownNameGivesNoAddress() throws Exception {
        PlacesGeocoder.PLACES.put("Eiffel Tower", eiffelTower());
        // The empty list from the shadow must come back as null.
        assertNull(get(LocationSearchViewModel.class).geocodeToLatLng("Nowhere at all"));
    }

    @Test
    public void noServiceGivesNoAddressAndTheRepositoryGoesOn() throws Exception {
        PlacesGeocoder.PLACES.put("Eiffel Tower", eiffelTower());
        PlacesGeocoder.noService = true;
        LocationSearchViewModel search = get(LocationSearchViewModel.class);
        AtomicReference<Address> found = new AtomicReference<>();
        search.geocodeAddress("Eiffel Tower", address -> {
            found.set(address);
            return Unit.INSTANCE;
        });
        search.reverseGeocode(new LatLng(48.8584, 2.2945), address -> {
            found.set(address);
            return Unit.INSTANCE;
        });
        assertNull(search.geocodeToLatLng("Eiffel Tower"));
        // Once the repository's job has no children, both launched lookups have ended, so a null
        // found afterwards is final and not merely late.
        Job work = JobKt.getJob(get(MapDataRepository.class).getCoroutineContext());
        waitFor(() -> !SequencesKt.any(work.getChildren()));
        assertNull(found.get());
        assertTrue("a failed lookup would cancel the repository's work", work.isActive());
    }
}
