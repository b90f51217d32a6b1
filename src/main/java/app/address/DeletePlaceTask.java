/*
 * Deletes one row from repository.savedPlacesDao by the int key placeId, as a coroutine body that
 * holds the repository and the key. invoke builds a fresh instance through create and runs the
 * body at once, and the body never suspends. The delete is not wrapped in a try, so any exception
 * from it fails the coroutine. No callback reports the outcome.
 */
package app.address;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$deletePlace$1", f = "DataRepository.kt", l = {}, m = "invokeSuspend")
public final class DeletePlaceTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MapDataRepository repository;
    // A primitive, so it cannot be null; zero or negative values go to deleteFavourite unchanged.
    public final int placeId;

    public DeletePlaceTask(MapDataRepository repository, int placeId, Continuation<? super DeletePlaceTask> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.repository = repository;
        this.placeId = placeId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance per launch with the same repository and key; the scope argument is
        // unused.
        return (Continuation<Unit>) (Continuation) new DeletePlaceTask(this.repository, this.placeId, (Continuation<? super DeletePlaceTask>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Runs the delete immediately on the caller's thread, resumed with Unit.
        return ((DeletePlaceTask) (Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        kotlin.ResultKt.throwOnFailure(obj);
        repository.savedPlacesDao.deleteFavourite(placeId);
        return Unit.INSTANCE;
    }

}
