/*
 * Runnable that picks its action from kind and casts target to the type that kind expects. The
 * pair given to the constructor must match, or run throws ClassCastException.
 */
package androidx.activity;

import android.content.Context;

import com.google.android.material.sidesheet.SideSheetBehavior;

import x0.d_2;

public final class f_2 implements Runnable {
    public final int u;
    public final Object v;

    public f_2(Object target, int kind) {
        this.u = kind;
        this.v = target;
    }

    @Override
    public final void run() {
        switch (this.u) {
            case 0: {
                ComponentActivity activity = (ComponentActivity) this.v;
                activity.invalidateMenu();
                return;
            }
            case 1: {
                androidx.emoji2.text.k_2.b_2 loader = (androidx.emoji2.text.k_2.b_2) this.v;
                loader.c();
                return;
            }
            case 2: {
                Context context = (Context) this.v;
                // Passes the context with fixed arguments and false as the last flag.
                androidx.profileinstaller.c_2.c(context, m.a_2.x, androidx.profileinstaller.c_2.a_5, false);
                return;
            }
            case 4: {
                // Clears tracker.b first. If the drag helper is present and its h() returns true,
                // tracker.a is run again with its stored value; otherwise z gets that value only
                // when the behavior's B equals 2.
                SideSheetBehavior.d_2 tracker = (SideSheetBehavior.d_2) this.v;
                tracker.b = false;
                d_2 dragHelper = tracker.this$0.C;
                if (dragHelper != null && dragHelper.h()) {
                    tracker.a(tracker.a);
                } else {
                    SideSheetBehavior behavior = tracker.this$0;
                    if (behavior.B == 2) {
                        behavior.z(tracker.a);
                    }
                }
                return;
            }
            // Kind 3 and any value above 4 land here, so they need an ea.e_2 target; the static
            // ea.e_2.m is read before c(false) is called.
            default: {
                ea.e_2 target = (ea.e_2) this.v;
                Object sharedState = ea.e_2.m;
                target.c(false);
                return;
            }
        }
    }

}
