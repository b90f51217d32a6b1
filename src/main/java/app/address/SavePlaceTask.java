/*
 * Inserts a SavedPlacesData record through repository.savedPlacesDao, then launches
 * SavePlaceCallback in repository.scope to run onComplete. The launch happens only after the
 * insert returns without an Exception. The insert runs on whichever thread executes this
 * coroutine, while onComplete runs on repository.scope's dispatcher. The two coroutines share only
 * the onComplete reference. invoke builds a fresh instance through create and runs the body at
 * once, and the body never suspends.
 */
package app.address;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$savePlace$1", f = "DataRepository.kt", l = {}, m = "invokeSuspend")
public final class SavePlaceTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MapDataRepository repository;
    public final SavedPlacesData savedPlacesData;
    public final Function0<Unit> onComplete;

    public SavePlaceTask(MapDataRepository repository, SavedPlacesData savedPlacesData, Function0<Unit> onComplete, Continuation<? super SavePlaceTask> continuation) {
        // Arity 2 matches Function2's scope and continuation parameters.
        super(2, (Continuation<Object>) continuation);
        this.repository = repository;
        this.savedPlacesData = savedPlacesData;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets its own instance with the same repository, record and callback; the
        // scope argument is unused.
        return (Continuation<Unit>) (Continuation) new SavePlaceTask(this.repository, this.savedPlacesData, this.onComplete, (Continuation<? super SavePlaceTask>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Runs the body on the caller's thread with Unit as the resume value.
        return ((SavePlaceTask) (Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // Insert failures are printed, and the callback below then does not fire, so
            // completion means the place was saved.
            repository.savedPlacesDao.addFavourite(savedPlacesData);
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
        // runs the completion callback in the repository's scope
        kotlinx.coroutines.BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SavePlaceCallback(onComplete, null));
        return Unit.INSTANCE;
    }

}
