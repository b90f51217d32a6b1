/*
 * Provides the FirebaseAnalytics singleton for Koin. invoke checks its arguments for null, then
 * passes the Android context that Koin was started with to FirebaseAnalytics.getInstance. Koin
 * must therefore have been given a context before this definition is first resolved.
 */
package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FirebaseAnalyticsFactory extends Lambda implements Function2 {
    public static final FirebaseAnalyticsFactory INSTANCE = new FirebaseAnalyticsFactory();

    public FirebaseAnalyticsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext reads the context registered at Koin start-up rather than resolving
        // Context by type.
        return FirebaseAnalytics.getInstance(ModuleExtKt.androidContext($this$single));
    }
}
