/*
 * Points remote config at a temporary JSON file through the "remoteconfig.file" system property
 * and fetches through AdsViewModel. It then checks that both AdsViewModel.adSettings and
 * AdSettingsViewModel see the file's values. forgetFile clears the property so later tests do not
 * read this file.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.viewmodel.AdSettingsFetchListener;
import app.viewmodel.AdSettingsViewModel;
import app.viewmodel.AdsViewModel;

import com.module.appcommonsmodule.RemoteConfig.RemoteAdSettings;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

/** Values in the remote-config file reach the view models once fetched. */
public class RemoteConfigTest extends AppTest {
    @After
    public void forgetFile() {
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void fetchedValuesReachTheViewModels() throws Exception {
        File server = File.createTempFile("remote-config", ".json");
        // One test camera, and the livecam interstitial set to not show; the app-open ad is absent
        // from the file.
        Files.write(server.toPath(), ("{\"test_cams\": {\"livecamdebug\": [{\"camera_id\": \"abc123\", \"title\": \"Harbour\"}]},"
                + " \"app_ads_setting\": {\"livecam_Interstitial_ad\": {\"show\": false}}}").getBytes());
        System.setProperty("remoteconfig.file", server.getPath());
        AdsViewModel ads = get(AdsViewModel.class);
        AdSettingsViewModel adSettings = get(AdSettingsViewModel.class);
        // before the fetch, the in-app default: no cams
        assertTrue(adSettings.getAdSettings() == null || adSettings.getAdSettings().getLiveCamInterstitial().getShow());

        // waitFor polls until adSettings holds a value, since the fetch completes asynchronously.
        ads.getRemoteSettings().addOnCompleteListener(new AdSettingsFetchListener(ads));
        waitFor(() -> ads.adSettings.getValue() != null);
        assertEquals("abc123", ads.adSettings.getValue().getLivecamdebug().get(0).getCameraId());
        assertEquals("Harbour", ads.adSettings.getValue().getLivecamdebug().get(0).getTitle());
        RemoteAdSettings settings = adSettings.getAdSettings();
        assertFalse(settings.getLiveCamInterstitial().getShow());
        // The app-open ad is missing from the file, yet it is expected to show.
        assertTrue(settings.getAppOpenAd().getShow());
    }
}
