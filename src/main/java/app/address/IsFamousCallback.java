/*
 * Delivers the String found by IsFamousTask to the caller's onResult, as a coroutine of its own.
 * IsFamousTask launches it in repository.scope, so the result arrives on that scope's dispatcher
 * rather than on the thread that ran the lookup. invoke builds a fresh instance through create and
 * runs the body at once, and the body never suspends.
 */
package app.address;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$isFamous$1$1$1", f = "DataRepository.kt", l = {}, m = "invokeSuspend")
public final class IsFamousCallback extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Function1<String, Unit> onResult;
    // The lookup result as isFavorite returned it, with no null or empty check.
    public final String favorite;

    public IsFamousCallback(Function1<? super String, Unit> onResult, String favorite, Continuation<? super IsFamousCallback> continuation) {
        super(2, (Continuation<Object>) continuation);
        // The unchecked cast holds because a consumer of any supertype of String also accepts a
        // String.
        this.onResult = (Function1<String, Unit>) onResult;
        this.favorite = favorite;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // IsFamousTask passes a null continuation; launch supplies the real one here, and the
        // scope argument is unused.
        return (Continuation<Unit>) (Continuation) new IsFamousCallback(this.onResult, this.favorite, (Continuation<? super IsFamousCallback>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((IsFamousCallback) (Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        kotlin.ResultKt.throwOnFailure(obj);
        // Called once per run; an exception from the callback fails this coroutine.
        onResult.invoke(favorite);
        return Unit.INSTANCE;
    }

}
