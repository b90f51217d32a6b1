/*
 * Runs a caller's no-argument completion callback as a coroutine of its own. AddFavouriteTask
 * launches it in repository.scope once a favourite insert has returned. invoke builds a fresh
 * instance through create and runs the body at once, and the body never suspends.
 */
package app.address;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$addFavourite$1$1", f = "DataRepository.kt", l = {}, m = "invokeSuspend")
public final class AddFavouriteCallback extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Invoked once per run; its return value is ignored, and anything it throws leaves
    // invokeSuspend and fails this coroutine.
    public final Function0<Unit> onComplete;

    public AddFavouriteCallback(Function0<Unit> onComplete, Continuation<? super AddFavouriteCallback> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // AddFavouriteTask builds this instance with a null continuation; launch then calls create
        // with the real one, and the scope argument goes unused.
        return (Continuation<Unit>) (Continuation) new AddFavouriteCallback(this.onComplete, (Continuation<? super AddFavouriteCallback>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((AddFavouriteCallback) (Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        kotlin.ResultKt.throwOnFailure(obj);
        onComplete.invoke();
        return Unit.INSTANCE;
    }

}
