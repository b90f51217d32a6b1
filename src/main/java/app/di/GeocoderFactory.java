/*
 * Provides the Geocoder singleton for Koin. invoke checks its arguments for null, resolves Context
 * from the scope and builds a Geocoder for the locale that is current at that moment.
 */
package app.di;

import android.content.Context;
import android.location.Geocoder;

import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class GeocoderFactory extends Lambda implements Function2 {
    public static final GeocoderFactory INSTANCE = new GeocoderFactory();

    public GeocoderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Locale.getDefault is read only once, when the single is first created. A later change of
        // the default locale does not reach this Geocoder.
        return new Geocoder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), Locale.getDefault());
    }
}
