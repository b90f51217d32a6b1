package app.address;

import java.util.Objects;

/**
 * Same flow as the saved-place rename, but writes to the tracks table by track id.
 */
@qc.e_2(
        c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$updateTrackName$1",
        f = "DataRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UpdateTrackNameCoroutine extends qc.i_2 implements wc.p_2 {
    public final DataRepository repository;
    public final int trackId;
    public final String newName;
    public final wc.l_2<String, lc.k_2> onUpdated;

    @Override
    public final Object h(Object p1, Object p2) {
        oc.d_2 completion = (oc.d_2) p2;
        // Each invocation gets a new instance with its own continuation and runs the body
        // immediately.
        UpdateTrackNameCoroutine coroutine = new UpdateTrackNameCoroutine(repository, trackId, newName, onUpdated, completion);
        lc.k_2 unit = lc.k_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object result) {
        b9.b_2.r(result);
        // The rename is committed before the callback is scheduled, so the observer sees the
        // updated track.
        repository.tracksDao.updateName(trackId, newName);
        lc.k_2 unit = lc.k_2.a;
        // Posts the callback on the second scope; flag 3 leaves the context and start mode at
        // their defaults.
        a0.a_2.k(repository.scope, null, new UpdateTrackNameCallback(onUpdated, unit, null), 3);
        return unit;
    }

    public UpdateTrackNameCoroutine(DataRepository paramDataRepository, int paramInt, String paramString, wc.l_2<? super String, lc.k_2> paramFunction1, oc.d_2<? super UpdateTrackNameCoroutine> paramContinuation) {
        super(2, (oc.d_2) paramContinuation);
        this.repository = paramDataRepository;
        this.trackId = paramInt;
        this.newName = paramString;
        this.onUpdated = (wc.l_2<String, lc.k_2>) paramFunction1;
    }

    @Override
    public final oc.d_2<lc.k_2> d(Object value, oc.d_2<?> completion) {
        return (oc.d_2<lc.k_2>) (oc.d_2) new UpdateTrackNameCoroutine(repository, trackId, newName, onUpdated, (oc.d_2) completion);
    }


    // Hands the track rename completion to the caller on the second scope.
    @qc.e_2(
            c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$updateTrackName$1$1$1",
            f = "DataRepository.kt",
            l = {},
            m = "invokeSuspend"
    )
    public static final class UpdateTrackNameCallback extends qc.i_2 implements wc.p_2 {
        public final wc.l_2<String, lc.k_2> onUpdated;
        public final lc.k_2 result;

        @Override
        public final Object h(Object p1, Object p2) {
            oc.d_2 completion = (oc.d_2) p2;
            wc.l_2<String, lc.k_2> callback = onUpdated;
            lc.k_2 value = result;
            new UpdateTrackNameCallback(callback, value, completion);
            lc.k_2 unit = lc.k_2.a;
            b9.b_2.r(unit);
            Objects.requireNonNull(value);
            // The string passed on is the fixed text "kotlin.Unit", never the track's new name.
            callback.j("kotlin.Unit");
            return unit;
        }

        @Override
        public final Object q(Object result) {
            b9.b_2.r(result);
            wc.l_2<String, lc.k_2> callback = onUpdated;
            // Only a null check; the stored Unit is otherwise ignored.
            Objects.requireNonNull(this.result);
            callback.j("kotlin.Unit");
            return lc.k_2.a;
        }

        public UpdateTrackNameCallback(wc.l_2<? super String, lc.k_2> onUpdated, lc.k_2 result, oc.d_2<? super UpdateTrackNameCallback> completion) {
            super(2, (oc.d_2) completion);
            this.onUpdated = (wc.l_2<String, lc.k_2>) onUpdated;
            this.result = result;
        }

        @Override
        public final oc.d_2<lc.k_2> d(Object value, oc.d_2<?> completion) {
            return (oc.d_2<lc.k_2>) (oc.d_2) new UpdateTrackNameCallback(onUpdated, result, (oc.d_2) completion);
        }

    }
}
