/*
 * Renames a track in a coroutine body and then notifies a callback. invoke copies the captured
 * repository, track id, name and callback into a new instance and runs its invokeSuspend directly.
 * That writes the name through repository.tracksDao and then launches UpdateTrackNameCallback on
 * repository.scope, which passes the text "kotlin.Unit" to the callback. The DAO write comes
 * before the launch, so a failing write throws out of invokeSuspend and no callback is scheduled.
 */
package app.address;

import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$updateTrackName$1",
        f = "DataRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UpdateTrackNameCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Provides tracksDao for the write and scope for the follow-up launch.
    public final MapDataRepository repository;
    public final int trackId;
    public final String newName;
    // Invoked with the fixed text "kotlin.Unit" after the rename, never with the track name.
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onUpdated;

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
        UpdateTrackNameCoroutine coroutine = new UpdateTrackNameCoroutine(repository, trackId, newName, onUpdated, completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        repository.tracksDao.updateName(trackId, newName);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // null completion is passed because launch wraps the coroutine itself. With
        // EmptyCoroutineContext, the callback runs under the scope's own context.
        kotlinx.coroutines.BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateTrackNameCallback(onUpdated, unit, null));
        return unit;
    }

    public UpdateTrackNameCoroutine(MapDataRepository paramDataRepository, int paramInt, String paramString, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> paramFunction1, kotlin.coroutines.Continuation<? super UpdateTrackNameCoroutine> paramContinuation) {
        // Arity 2 matches Function2, the interface this lambda implements.
        super(2, (kotlin.coroutines.Continuation) paramContinuation);
        this.repository = paramDataRepository;
        this.trackId = paramInt;
        this.newName = paramString;
        this.onUpdated = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) paramFunction1;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateTrackNameCoroutine(repository, trackId, newName, onUpdated, (kotlin.coroutines.Continuation) completion);
    }


    @kotlin.coroutines.jvm.internal.DebugMetadata(
            c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$updateTrackName$1$1$1",
            f = "DataRepository.kt",
            l = {},
            m = "invokeSuspend"
    )
    public static final class UpdateTrackNameCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onUpdated;
        // Holds the Unit.INSTANCE passed by the outer body; it is only null-checked before the
        // callback is called.
        public final kotlin.Unit result;

        @Override
        public final Object invoke(Object p1, Object p2) {
            kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
            kotlin.jvm.functions.Function1<String, kotlin.Unit> callback = onUpdated;
            kotlin.Unit value = result;
            new UpdateTrackNameCallback(callback, value, completion);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            kotlin.ResultKt.throwOnFailure(unit);
            Objects.requireNonNull(value);
            callback.invoke("kotlin.Unit");
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            kotlin.jvm.functions.Function1<String, kotlin.Unit> callback = onUpdated;
            Objects.requireNonNull(this.result);
            callback.invoke("kotlin.Unit");
            return kotlin.Unit.INSTANCE;
        }

        public UpdateTrackNameCallback(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onUpdated, kotlin.Unit result, kotlin.coroutines.Continuation<? super UpdateTrackNameCallback> completion) {
            super(2, (kotlin.coroutines.Continuation) completion);
            this.onUpdated = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onUpdated;
            this.result = result;
        }

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateTrackNameCallback(onUpdated, result, (kotlin.coroutines.Continuation) completion);
        }

    }
}
