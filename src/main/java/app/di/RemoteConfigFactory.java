/*
 * Provides the FirebaseRemoteConfig singleton, configured before anyone receives it. invoke checks
 * its arguments for null and takes the default Remote Config instance. It then sets a zero minimum
 * fetch interval and registers an in-app default for the "test_cams" key before returning the
 * instance.
 */
package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.collections.MapsKt;
import com.google.gson.Gson;
import kotlin.Pair;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.utils.RemoteConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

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
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // getInstance is declared without nullability information, so the value is checked before
        // use and a null would throw at this point.
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // An interval of 0 seconds means any later fetch goes to the server instead of being
        // served from a cached result.
        builder.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings remoteConfigSettings = builder.build();
        // This call is asynchronous and not awaited, so the instance can be returned before the
        // new settings are applied.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings);
        // The default for "test_cams" is the JSON form of an empty RemoteAdSettings(), used
        // until a fetched value replaces it.
        remoteConfig.setDefaultsAsync(MapsKt.mapOf(new Pair("test_cams", new Gson().toJson(new RemoteConfig.RemoteAdSettings()))));
        return remoteConfig;
    }
}
