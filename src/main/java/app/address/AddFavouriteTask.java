/*
 * Inserts a FavouritesData record through repository.favouritesDao, then launches
 * AddFavouriteCallback in repository.scope to run onComplete. The launch happens only when the
 * insert returns without an Exception. Control goes from the caller's launch into invokeSuspend,
 * then to the DAO, then to a second coroutine whose dispatcher comes from repository.scope. The
 * two coroutines share only the onComplete reference. invoke builds a fresh instance through
 * create and runs the body at once, and the body never suspends.
 */
package app.address;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FavouritesData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$addFavourite$1", f = "DataRepository.kt", l = {}, m = "invokeSuspend")
public final class AddFavouriteTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MapDataRepository repository;
    public final FavouritesData favouritesData;
    public final Function0<Unit> onComplete;

    public AddFavouriteTask(MapDataRepository repository, FavouritesData favouritesData, Function0<Unit> onComplete, Continuation<? super AddFavouriteTask> continuation) {
        // Arity 2 matches Function2's scope and continuation parameters.
        super(2, (Continuation<Object>) continuation);
        this.repository = repository;
        this.favouritesData = favouritesData;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets its own instance holding the same repository, record and callback; the
        // scope argument is unused.
        return (Continuation<Unit>) (Continuation) new AddFavouriteTask(this.repository, this.favouritesData, this.onComplete, (Continuation<? super AddFavouriteTask>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Runs the body on the calling thread with Unit as the resume value, and returns Unit
        // without suspending.
        return ((AddFavouriteTask) (Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // A failed insert is printed, and onComplete then does not run, since nothing was
            // stored.
            repository.favouritesDao.addFavourite(favouritesData);
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
        // runs the completion callback in the repository's scope
        kotlinx.coroutines.BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddFavouriteCallback(onComplete, null));
        return Unit.INSTANCE;
    }

}
