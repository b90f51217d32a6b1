/*
 * Renames a saved place in a coroutine body, then reports back through a callback. invoke builds a
 * fresh instance from the captured repository, id, name and callback and runs invokeSuspend on it.
 * That writes the new name through repository.savedPlacesDao, then launches UpdateNameCallback on
 * repository.scope, which hands the text "kotlin.Unit" to the callback. Because the write comes
 * first, the callback is never launched for a rename that threw.
 */
package app.address;

import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$updateName$1",
        f = "DataRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UpdateNameCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Supplies savedPlacesDao for the write and scope for launching the callback coroutine.
    public final MapDataRepository repository;
    public final int placeId;
    public final String newName;
    // Receives the literal text "kotlin.Unit" once the rename is done, not the new name.
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onUpdated;

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
        UpdateNameCoroutine coroutine = new UpdateNameCoroutine(repository, placeId, newName, onUpdated, completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        repository.savedPlacesDao.updateName(placeId, newName);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The callback coroutine gets null as its completion, since launch supplies its own.
        // EmptyCoroutineContext adds nothing, so it runs with the scope's context alone.
        kotlinx.coroutines.BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateNameCallback(onUpdated, unit, null));
        return unit;
    }

    public UpdateNameCoroutine(MapDataRepository paramDataRepository, int paramInt, String paramString, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> paramFunction1, kotlin.coroutines.Continuation<? super UpdateNameCoroutine> paramContinuation) {
        // Arity 2 matches the Function2 this lambda implements.
        super(2, (kotlin.coroutines.Continuation) paramContinuation);
        this.repository = paramDataRepository;
        this.placeId = paramInt;
        this.newName = paramString;
        this.onUpdated = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) paramFunction1;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateNameCoroutine(repository, placeId, newName, onUpdated, (kotlin.coroutines.Continuation) completion);
    }


    @kotlin.coroutines.jvm.internal.DebugMetadata(
            c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$updateName$1$1$1",
            f = "DataRepository.kt",
            l = {},
            m = "invokeSuspend"
    )
    public static final class UpdateNameCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onUpdated;
        // Always Unit.INSTANCE as passed by the outer body; it is only checked for null before the
        // callback runs.
        public final kotlin.Unit result;

        @Override
        public final Object invoke(Object p1, Object p2) {
            kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
            kotlin.jvm.functions.Function1<String, kotlin.Unit> callback = onUpdated;
            kotlin.Unit value = result;
            new UpdateNameCallback(callback, value, completion);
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

        public UpdateNameCallback(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onUpdated, kotlin.Unit result, kotlin.coroutines.Continuation<? super UpdateNameCallback> completion) {
            super(2, (kotlin.coroutines.Continuation) completion);
            this.onUpdated = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onUpdated;
            this.result = result;
        }

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateNameCallback(onUpdated, result, (kotlin.coroutines.Continuation) completion);
        }

    }
}
