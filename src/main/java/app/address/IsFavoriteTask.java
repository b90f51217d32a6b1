/*
 * Looks up query through repository.favouritesDao.isFavorite and hands the returned String to
 * onResult by launching IsFavoriteCallback in repository.scope. The lookup runs on the thread
 * executing this coroutine, and the answer is delivered on repository.scope's dispatcher. If the
 * lookup throws an Exception, it is printed and onResult is never called on this path, so the
 * caller gets no answer. invoke builds a fresh instance through create and runs the body at once,
 * and the body never suspends.
 */
package app.address;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$isFavorite$1", f = "DataRepository.kt", l = {}, m = "invokeSuspend")
public final class IsFavoriteTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MapDataRepository repository;
    public final String query;
    public final Function1<String, Unit> onResult;

    public IsFavoriteTask(MapDataRepository repository, String query, Function1<? super String, Unit> onResult, Continuation<? super IsFavoriteTask> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.repository = repository;
        this.query = query;
        this.onResult = (Function1<String, Unit>) onResult;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a new instance with the same repository, query and callback; the scope
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new IsFavoriteTask(this.repository, this.query, this.onResult, (Continuation<? super IsFavoriteTask>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Runs the lookup immediately on the calling thread, resumed with Unit.
        return ((IsFavoriteTask) (Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // A plain, non-suspending call; its result goes to the callback unchecked, so null or
            // empty passes through as is.
            String foundFavorite = repository.favouritesDao.isFavorite(query);
            // delivers the result in the repository's scope
            kotlinx.coroutines.BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IsFavoriteCallback(onResult, foundFavorite, null));
        } catch (Exception e) {
            // The launch also sits in the try, so an Exception raised while launching is caught
            // and printed here too.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

}
