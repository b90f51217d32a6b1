/*
 * Stores a TracksData record through repository.tracksDao.addRoute, then launches AddTrackCallback
 * in repository.scope to run onComplete. The launch happens only after the insert returns without
 * an Exception. The insert runs on whichever thread executes this coroutine, and the callback runs
 * on repository.scope's dispatcher, which may be a different thread. The two coroutines share only
 * the onComplete reference. invoke builds a fresh instance through create and runs the body at
 * once, and the body never suspends.
 */
package app.address;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$addTrack$1", f = "DataRepository.kt", l = {}, m = "invokeSuspend")
public final class AddTrackTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MapDataRepository repository;
    public final earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData tracksData;
    public final Function0<Unit> onComplete;

    public AddTrackTask(MapDataRepository repository, earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData tracksData, Function0<Unit> onComplete, Continuation<? super AddTrackTask> continuation) {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super(2, (Continuation<Object>) continuation);
        this.repository = repository;
        this.tracksData = tracksData;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a new instance holding the same repository, track and callback for each launch;
        // the scope argument is ignored.
        return (Continuation<Unit>) (Continuation) new AddTrackTask(this.repository, this.tracksData, this.onComplete, (Continuation<? super AddTrackTask>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Runs the body immediately on the caller's thread with Unit as the resume value.
        return ((AddTrackTask) (Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // A failed insert is printed, and the completion callback below then does not run, so
            // callers hear only of a stored track.
            repository.tracksDao.addRoute(tracksData);
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
        // runs the completion callback in the repository's scope
        kotlinx.coroutines.BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddTrackCallback(onComplete, null));
        return Unit.INSTANCE;
    }

}
