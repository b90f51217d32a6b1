/*
 * Runs a caller's no-argument completion callback as a coroutine of its own. AddTrackTask launches
 * it in repository.scope after a track insert has returned. invoke builds a fresh instance through
 * create and runs the body at once, and the body never suspends.
 */
package app.address;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$addTrack$1$1", f = "DataRepository.kt", l = {}, m = "invokeSuspend")
public final class AddTrackCallback extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Invoked once per run; its return value is ignored, and an exception from it fails this
    // coroutine.
    public final Function0<Unit> onComplete;

    public AddTrackCallback(Function0<Unit> onComplete, Continuation<? super AddTrackCallback> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // AddTrackTask passes a null continuation; launch supplies the real one through this call,
        // and the scope argument is unused.
        return (Continuation<Unit>) (Continuation) new AddTrackCallback(this.onComplete, (Continuation<? super AddTrackCallback>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((AddTrackCallback) (Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        kotlin.ResultKt.throwOnFailure(obj);
        onComplete.invoke();
        return Unit.INSTANCE;
    }

}
