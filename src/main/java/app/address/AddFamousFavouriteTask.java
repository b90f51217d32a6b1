/*
 * Inserts one FamousData record through repository.famousDao.addFavourite as a coroutine body that
 * holds the repository and the record. invoke builds a fresh instance through create and runs
 * invokeSuspend at once, and the body never suspends. An Exception from the insert is printed and
 * swallowed, so it does not fail the coroutine. No callback is run, so a caller cannot tell
 * whether the record was stored.
 */
package app.address;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FamousData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$addFamousFav$1", f = "DataRepository.kt", l = {}, m = "invokeSuspend")
public final class AddFamousFavouriteTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MapDataRepository repository;
    public final FamousData famousData;

    public AddFamousFavouriteTask(MapDataRepository repository, FamousData famousData, Continuation<? super AddFamousFavouriteTask> continuation) {
        // The 2 is the lambda's arity and matches the two parameters of Function2, the scope and
        // the continuation.
        super(2, (Continuation<Object>) continuation);
        this.repository = repository;
        this.famousData = famousData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope argument is ignored because the body never uses it; the held fields go to a
        // new instance bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new AddFamousFavouriteTask(this.repository, this.famousData, (Continuation<? super AddFamousFavouriteTask>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Runs the body on the caller's thread with Unit as the resume value.
        return ((AddFamousFavouriteTask) (Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            repository.famousDao.addFavourite(famousData);
        } catch (Exception e) {
            // Only Exception is caught, so an Error still escapes and fails the coroutine.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
