/*
 * Serves as the Koin single factory registered for TracksDao. invoke checks its scope and
 * parameters for null, resolves the shared RoomDb singleton and returns the DAO from
 * savedTracksDao.
 */
package app.di;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.RoomDb;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SavedTracksDaoFactory extends Lambda implements Function2 {
    public static final SavedTracksDaoFactory INSTANCE = new SavedTracksDaoFactory();

    public SavedTracksDaoFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The returned object is stored under the TracksDao key chosen in AppModule, which is the
        // type MapDataRepository receives.
        return ((RoomDb) $this$single.get(Reflection.getOrCreateKotlinClass(RoomDb.class), null, null)).savedTracksDao();
    }
}
