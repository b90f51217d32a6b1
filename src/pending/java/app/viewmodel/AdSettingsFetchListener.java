package app.viewmodel;

import app.address.MapDataRepository;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.utils.RemoteConfig$RemoteAdSettings;

import intrinsics.Intrinsics;

import json.GsonHelper;

import tasks.CompletionListener;
import tasks.PendingTask;

public final class AdSettingsFetchListener implements CompletionListener {
    public final AdsViewModel viewModel;

    @Override
    public final void onComplete(PendingTask task) {
          AdsViewModel adsViewModel = this.viewModel;
          Intrinsics.k(adsViewModel, "this$0");
          Intrinsics.k(task, "task");
          // Reads the "test_cams" key, not "app_ads_setting", and parses it into the same ad
          // settings type.
          String jsonConfig = ((MapDataRepository)adsViewModel.repository.getValue()).remoteConfig.getString("test_cams");
          RemoteConfig$RemoteAdSettings adData = (new GsonHelper()).fromJson(jsonConfig, RemoteConfig$RemoteAdSettings.class);
          // Publishes the parsed settings to observers of adSettings each time the fetch
          // completes.
          adsViewModel.adSettings.k(adData);
    }

    public AdSettingsFetchListener(AdsViewModel viewModel) {
          super();
          this.viewModel = viewModel;
    }
}
