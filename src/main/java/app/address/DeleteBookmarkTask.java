/*
 * Deletes one entry from repository.favouritesDao by the String key bookmarkId, as a coroutine
 * body that holds the repository and the key. invoke builds a fresh instance through create and
 * runs the body at once, and the body never suspends. The delete is not wrapped in a try, so any
 * exception from it propagates out of invokeSuspend and fails the coroutine. No callback reports
 * completion.
 */
package app.address;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$deleteBookmark$1", f = "DataRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteBookmarkTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MapDataRepository repository;
    // Passed to deleteFavourite as is; null or empty is not checked here.
    public final String bookmarkId;

    public DeleteBookmarkTask(MapDataRepository repository, String bookmarkId, Continuation<? super DeleteBookmarkTask> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.repository = repository;
        this.bookmarkId = bookmarkId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance per launch, holding the same repository and key; the scope argument is
        // unused.
        return (Continuation<Unit>) (Continuation) new DeleteBookmarkTask(this.repository, this.bookmarkId, (Continuation<? super DeleteBookmarkTask>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Runs the delete on the caller's thread with Unit as the resume value.
        return ((DeleteBookmarkTask) (Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        kotlin.ResultKt.throwOnFailure(obj);
        repository.favouritesDao.deleteFavourite(bookmarkId);
        return Unit.INSTANCE;
    }

}
