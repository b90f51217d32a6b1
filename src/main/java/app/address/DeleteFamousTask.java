/*
 * Deletes one entry from repository.famousDao by the String key famousId, as a coroutine body that
 * holds the repository and the key. invoke builds a fresh instance through create and runs the
 * body at once, and the body never suspends. The delete is not wrapped in a try, so any exception
 * from it propagates out of invokeSuspend and fails the coroutine. No callback signals completion.
 */
package app.address;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$deleteFamous$1", f = "DataRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteFamousTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MapDataRepository repository;
    // Handed to deleteFavourite unchanged; null or empty is not checked here.
    public final String famousId;

    public DeleteFamousTask(MapDataRepository repository, String famousId, Continuation<? super DeleteFamousTask> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.repository = repository;
        this.famousId = famousId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a new instance with the same repository and key; the scope argument
        // goes unused.
        return (Continuation<Unit>) (Continuation) new DeleteFamousTask(this.repository, this.famousId, (Continuation<? super DeleteFamousTask>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Runs the delete on the calling thread with Unit as the resume value.
        return ((DeleteFamousTask) (Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        kotlin.ResultKt.throwOnFailure(obj);
        repository.famousDao.deleteFavourite(famousId);
        return Unit.INSTANCE;
    }

}
