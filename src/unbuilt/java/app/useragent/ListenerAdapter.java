/*
 * Wraps one delegate object and casts it to the type each interface method needs, so the delegate
 * must match whichever method is called. The no-argument constructor makes the delegate an empty
 * HashSet, which UserAgent locks on and reads as its set of extra version pairs.
 */
package app.useragent;

import android.os.Bundle;
import android.text.TextUtils;

import g7.t4_2;
import g7.u3_2;
import g7.u6_2;

import java.util.HashSet;

import k7.h_2;
import k7.i_2;

import nearby.groups.vr1;

public final class ListenerAdapter implements vr1, u6_2, h_2 {

    public final Object delegate;
    public static volatile ListenerAdapter instance = null;

    public ListenerAdapter() {
        this.delegate = new HashSet<>();
    }

    public ListenerAdapter(Object delegate) {
        this.delegate = delegate;
    }

    public ListenerAdapter(i_2 delegate) {
        this.delegate = delegate;
    }


    @Override
    public final void b(Object obj) {
        // The argument is only cast, and the call goes on to the i_2 delegate as onCanceled.
        Void ignored = (Void) obj;
        ((i_2) this.delegate).onCanceled();

    }

    @Override
    public final void d(String str, Bundle bundle) {
        if (!TextUtils.isEmpty(str)) {
            u3_2.f();
            throw null;
        }
        ((t4_2) this.delegate).n("auto", "_err", bundle);
    }

    @Override
    public final y8.a_2 zza_6() {
        w5.c_2 loader = (w5.c_2) this.delegate;
        return loader.v4(loader.w, null, "BANNER", null, null).b();
    }
}
