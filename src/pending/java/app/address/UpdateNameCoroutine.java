package app.address;

import java.util.Objects;

@qc.e_2(
        c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$updateName$1",
        f = "DataRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UpdateNameCoroutine extends qc.i_2 implements wc.p_2 {
    // Runs on the repository's background scope: renames one saved place, then hands the
    // completion to the repository's second scope.
    public final DataRepository repository;
    public final int placeId;
    public final String newName;
    public final wc.l_2<String, lc.k_2> onUpdated;

    @Override
    public final Object h(Object p1, Object p2) {
        oc.d_2 completion = (oc.d_2) p2;
        // Builds a fresh instance per invocation so each launch carries its own continuation, then
        // runs the body at once with Unit.
        UpdateNameCoroutine coroutine = new UpdateNameCoroutine(repository, placeId, newName, onUpdated, completion);
        lc.k_2 unit = lc.k_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object result) {
        b9.b_2.r(result);
        // The DAO write happens before the callback is scheduled, so the callback always sees the
        // rename already applied.
        repository.savedPlacesDao.updateName(placeId, newName);
        lc.k_2 unit = lc.k_2.a;
        // Launches on the second scope with the default start mode; flag value 3 means both the
        // context and start arguments take their defaults.
        a0.a_2.k(repository.scope, null, new UpdateNameCallback(onUpdated, unit, null), 3);
        return unit;
    }

    public UpdateNameCoroutine(DataRepository paramDataRepository, int paramInt, String paramString, wc.l_2<? super String, lc.k_2> paramFunction1, oc.d_2<? super UpdateNameCoroutine> paramContinuation) {
        super(2, (oc.d_2) paramContinuation);
        this.repository = paramDataRepository;
        this.placeId = paramInt;
        this.newName = paramString;
        this.onUpdated = (wc.l_2<String, lc.k_2>) paramFunction1;
    }

    @Override
    public final oc.d_2<lc.k_2> d(Object value, oc.d_2<?> completion) {
        return (oc.d_2<lc.k_2>) (oc.d_2) new UpdateNameCoroutine(repository, placeId, newName, onUpdated, (oc.d_2) completion);
    }


    // Delivers the rename result to the caller on the repository's second scope.
    @qc.e_2(
            c = "earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.di.DataRepository$updateName$1$1$1",
            f = "DataRepository.kt",
            l = {},
            m = "invokeSuspend"
    )
    public static final class UpdateNameCallback extends qc.i_2 implements wc.p_2 {
        public final wc.l_2<String, lc.k_2> onUpdated;
        public final lc.k_2 result;

        @Override
        public final Object h(Object p1, Object p2) {
            oc.d_2 completion = (oc.d_2) p2;
            wc.l_2<String, lc.k_2> callback = onUpdated;
            lc.k_2 value = result;
            new UpdateNameCallback(callback, value, completion);
            lc.k_2 unit = lc.k_2.a;
            b9.b_2.r(unit);
            Objects.requireNonNull(value);
            // The caller always receives the literal text "kotlin.Unit", not the new name, whether
            // entered via h or q.
            callback.j("kotlin.Unit");
            return unit;
        }

        @Override
        public final Object q(Object result) {
            b9.b_2.r(result);
            wc.l_2<String, lc.k_2> callback = onUpdated;
            // Throws if the stored result is null; otherwise the value itself is never used.
            Objects.requireNonNull(this.result);
            callback.j("kotlin.Unit");
            return lc.k_2.a;
        }

        public UpdateNameCallback(wc.l_2<? super String, lc.k_2> onUpdated, lc.k_2 result, oc.d_2<? super UpdateNameCallback> completion) {
            super(2, (oc.d_2) completion);
            this.onUpdated = (wc.l_2<String, lc.k_2>) onUpdated;
            this.result = result;
        }

        @Override
        public final oc.d_2<lc.k_2> d(Object value, oc.d_2<?> completion) {
            return (oc.d_2<lc.k_2>) (oc.d_2) new UpdateNameCallback(onUpdated, result, (oc.d_2) completion);
        }

    }
}
