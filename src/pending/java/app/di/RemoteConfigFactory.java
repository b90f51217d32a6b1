package app.di;

import app.location.PermissionHelper;

import remoteconfig.RemoteConfigClient;
import remoteconfig.RemoteConfigComponent;
import remoteconfig.RemoteConfigSettings;

import components.ComponentProvider;
import configfetch.RemoteConfigFetchListener;
import json.GsonHelper;
import stdlib.Pair;
import tasks.Tasks;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.utils.RemoteConfig;

import functions.Function2;
import intrinsics.Intrinsics;
import jvminternal.Lambda;
import parameter.DefinitionParameters;
import scope.Scope;

/**
 * Builds the remote config singleton, starts a fetch with it and sets in-app default values.
 */
public final class RemoteConfigFactory extends Lambda implements Function2 {
    public static final RemoteConfigFactory INSTANCE = new RemoteConfigFactory();

    public RemoteConfigFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        RemoteConfigClient remoteConfig = ComponentProvider.getInstance().get(RemoteConfigComponent.class).getDefault();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        RemoteConfigSettings.Builder builder = new RemoteConfigSettings.Builder();
        // An interval of zero lets every fetch go to the server instead of using cached values.
        builder.setMinimumFetchIntervalInSeconds(0L);
        RemoteConfigSettings remoteConfigSettings = new RemoteConfigSettings(builder);
        // The fetch runs asynchronously, so values read right after creation may still be the
        // defaults.
        Tasks.call(remoteConfig.task, new RemoteConfigFetchListener(remoteConfig, remoteConfigSettings));
        // The default for "test_cams" is the JSON form of RemoteAdSettings(null, 1, null), used
        // until a fetched value replaces it.
        remoteConfig.setDefaults(PermissionHelper.toMap(new Pair("test_cams", new GsonHelper().toJson(new RemoteConfig.RemoteAdSettings(null, 1, null)))));
        return remoteConfig;
    }
}
