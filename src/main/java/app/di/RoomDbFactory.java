/*
 * Provides the app's Room database singleton for Koin. invoke checks its arguments for null and
 * takes the Android context Koin was started with. It builds the database over the application
 * context with the one declared migration and returns it for the DAO factories to share.
 */
package app.di;

import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.RoomDb;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import org.koin.core.scope.Scope;

public final class RoomDbFactory extends Lambda implements Function2 {
    public static final RoomDbFactory INSTANCE = new RoomDbFactory();

    public RoomDbFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = ModuleExtKt.androidContext($this$single);
        Intrinsics.checkNotNullParameter(context, "context");
        // Using the application context keeps the database from holding on to whatever context
        // happened to be registered, such as a shorter-lived one.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // "earthmap.db" is the on-device file name, so every build of the app that uses this name
        // opens the same stored data.
        RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, RoomDb.class, "earthmap.db");
        // Without this migration, opening an existing version-1 database under a version-2 schema
        // would make Room fail rather than upgrade it.
        builder.addMigrations(RoomDb.MIGRATION_1_2);
        return (RoomDb) builder.build();
    }
}
