/*
 * Runnable that selects its action by kind and casts target to the matching type. Kinds 0 to 2
 * each forward to one call on their target, and any other kind does nothing.
 */
package androidx.activity;

import com.google.firebase.messaging.FirebaseMessaging;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity;

import i4.d_2;

public final class l_2 implements Runnable {
    public final int u;
    public final Object v;

    public l_2(Object target, int kind) {
        this.u = kind;
        this.v = target;
    }


    @Override
    public final void run() {
        switch (this.u) {
            case 0:
                m_2.a((m_2) this.v);
                return;
            case 1: {
                c2.o_2 owner = (c2.o_2) this.v;
                // d_2.k is given the owner with the label "this$0" before a() is called on its u
                // field.
                d_2.k(owner, "this$0");
                owner.u.a();
                return;
            }
            // The no-argument g() runs only when b() on the instance's g field returns true;
            // otherwise this run does nothing.
            case 2: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.v;
                if (firebaseMessaging.g.b()) {
                    firebaseMessaging.g();
                }
                return;
            }
        }
    }

}
