/*
 * Exposes the app's ad settings by parsing the "app_ads_setting" remote-config string with Gson on
 * demand. The repository is injected through the constructor instead of being looked up.
 */
package app.viewmodel;

import app.address.MapDataRepository;

import androidx.lifecycle.ViewModel;

import com.module.appcommonsmodule.RemoteConfig.RemoteAdSettings;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

public final class AdSettingsViewModel extends ViewModel {
    public final MapDataRepository dataRepository;

    /**
     * Each call parses again, so it returns a new RemoteAdSettings that reflects whatever the
     * config holds at that moment.
     */
    public final RemoteAdSettings getAdSettings() {
          String jsonConfig = this.dataRepository.remoteConfig.getString("app_ads_setting");
          return (new Gson()).fromJson(jsonConfig, RemoteAdSettings.class);
    }

    public AdSettingsViewModel(MapDataRepository dp) {
          super();
          // A null repository is rejected here with an exception.
          Intrinsics.checkNotNullParameter(dp, "dp");
          this.dataRepository = dp;
    }

}
