/*
 * Completion listener for the remote-config fetch. When the task finishes, it reads the
 * "test_cams" string from the repository's remote config, parses it with Gson into
 * RemoteAdSettings and publishes it on the view model's adSettings LiveData. The task's result is
 * never inspected, so the parse runs on success and on failure alike.
 */
package app.viewmodel;

import app.address.MapDataRepository;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.utils.RemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AdSettingsFetchListener implements OnCompleteListener {
    public final AdsViewModel viewModel;

    @Override
    public final void onComplete(Task task) {
          AdsViewModel adsViewModel = this.viewModel;
          Intrinsics.checkNotNullParameter(adsViewModel, "this$0");
          Intrinsics.checkNotNullParameter(task, "task");
          // The repository field is a Lazy, so getValue resolves the MapDataRepository through
          // Koin on its first use.
          String jsonConfig = ((MapDataRepository)adsViewModel.repository.getValue()).remoteConfig.getString("test_cams");
          // Malformed JSON makes Gson throw a JsonSyntaxException, and nothing here catches it.
          RemoteConfig.RemoteAdSettings adData = (new Gson()).fromJson(jsonConfig, RemoteConfig.RemoteAdSettings.class);
          // setValue is used rather than postValue, so this callback must run on the main thread.
          adsViewModel.adSettings.setValue(adData);
    }

    public AdSettingsFetchListener(AdsViewModel viewModel) {
          super();
          this.viewModel = viewModel;
    }
}
