/*
 * Context callback whose action depends on kind: 0 passes the activity to ComponentActivity.l, and
 * any other value casts the activity to androidx.fragment.app.r_2 and calls its p. For nonzero
 * kinds the activity must be an r_2, or the cast throws ClassCastException.
 */
package androidx.activity;

import android.content.Context;

public final class e_2 implements c.b_2 {
    public final int a;
    public final ComponentActivity b;

    public e_2(ComponentActivity activity, int kind) {
        this.a = kind;
        this.b = activity;
    }

    @Override
    public final void a(Context ctx) {
        switch (this.a) {
            case 0:
                ComponentActivity.l(this.b, ctx);
                return;
            default:
                androidx.fragment.app.r_2.p((androidx.fragment.app.r_2) this.b, ctx);
                return;
        }
    }
}
