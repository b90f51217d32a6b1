/*
 * Deletes one row from repository.tracksDao by the int key trackId, as a coroutine body that holds
 * the repository and the key. invoke builds a fresh instance through create and runs the body at
 * once, and the body never suspends. Nothing catches an exception from the delete, so it fails the
 * coroutine. No callback tells the caller when the delete is done.
 */
package app.address;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$deleteTrack$1", f = "DataRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteTrackTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MapDataRepository repository;
    // A primitive, never null; zero or negative values reach deleteFavourite as they are.
    public final int trackId;

    public DeleteTrackTask(MapDataRepository repository, int trackId, Continuation<? super DeleteTrackTask> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.repository = repository;
        this.trackId = trackId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets its own instance with the same repository and key; the scope argument
        // is ignored.
        return (Continuation<Unit>) (Continuation) new DeleteTrackTask(this.repository, this.trackId, (Continuation<? super DeleteTrackTask>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Runs the delete on the calling thread with Unit as the resume value.
        return ((DeleteTrackTask) (Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        kotlin.ResultKt.throwOnFailure(obj);
        repository.tracksDao.deleteFavourite(trackId);
        return Unit.INSTANCE;
    }

}
