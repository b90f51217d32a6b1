/*
 * Runnable whose action is chosen by kind, with target cast to the type that kind needs. Kind 1
 * carries the main logic: a one-time copy of app locales to the platform locale service, guarded
 * by a component's enabled state. Any kind outside 0 to 4 makes run return without doing anything.
 */
package androidx.activity;

import adapter.ItemAdapter;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity;

import i4.d_2;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import s.g_2;

public final class j_2 implements Runnable {
    public final int u;
    public final Object v;

    public j_2(Object target, int kind) {
        this.u = kind;
        this.v = target;
    }


    @Override
    public final void run() {
        int kind = this.u;
        Object localeManager = null;
        switch (kind) {
            case 0: {
                // Runs the pending runnable at most once. The field is cleared after the run, so a
                // later call finds null, but it is left set if the runnable throws.
                ComponentActivity.f_2 executor = (ComponentActivity.f_2) this.v;
                Runnable runnable = executor.v;
                if (runnable != null) {
                    runnable.run();
                    executor.v = null;
                }
                return;
            }
            case 1: {
                Context ctx = (Context) this.v;
                f.r_2.a_2 executor = f.f_2.u;
                // Everything below runs only on API 33 and above, and only while the named service
                // component is not in the enabled state 1.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName name = new ComponentName(ctx,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (ctx.getPackageManager().getComponentEnabledSetting(name) != 1) {
                        l0.j_2 locales;
                        l1: {
                            // When l0.a_2.c() holds, the first live delegate whose g() returns a
                            // Context decides; delegates with a cleared reference or null Context
                            // are skipped. If that context's locale service is null, or no
                            // delegate qualifies, the fallback l0.j_2.b is used without trying
                            // further delegates.
                            if (l0.a_2.c()) {
                                Iterator<WeakReference<f.f_2>> iterator = f.f_2.A.iterator();
                                while (true) {
                                    g_2.a_2 delegates = (g_2.a_2) iterator;
                                    if (delegates.hasNext()) {
                                        f.f_2 delegate = (f.f_2) ((WeakReference) delegates.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context context = delegate.g();
                                        if (context == null) {
                                            continue;
                                        }
                                        localeManager = context.getSystemService("locale");
                                    }
                                    if (localeManager != null) {
                                        locales = l0.j_2.h(f.f_2.b_2.a(localeManager));
                                        break l1;
                                    }
                                    break;
                                }
                                locales = l0.j_2.b;
                            } else {
                                // Otherwise the stored f.f_2.w is used, falling back to l0.j_2.b
                                // when it is null.
                                locales = f.f_2.w;
                                if (locales == null) {
                                    locales = l0.j_2.b;
                                }
                            }
                        }
                        // Locales stored by f.r_2.b are pushed to the system locale service only
                        // when locales.e() is true. A null service skips the push, but the
                        // component is still enabled below.
                        if (locales.e()) {
                            String storedLocales = f.r_2.b(ctx);
                            Object systemService = ctx.getSystemService("locale");
                            if (systemService != null) {
                                f.f_2.b_2.b(systemService, f.f_2.a_2.a(storedLocales));
                            }
                        }
                        // State 1 with flag 1 enables the component without killing the app. Since
                        // the check above tests for that state, this block runs only until the
                        // component is enabled.
                        ctx.getPackageManager().setComponentEnabledSetting(name, 1, 1);
                    }
                }
                // Set on every path through this case, including API levels below 33 where nothing
                // else happens.
                f.f_2.z = true;
                return;
            }
            case 2:
                k_2.g(this.v);
                d_2.k(null, "this$0");
                throw null;
            // Calls the listener with the target's b and c and true; if there is no listener,
            // nothing happens.
            case 3: {
                g8.d_2 target = (g8.d_2) this.v;
                g8.d_2.a_2 listener = target.a;
                if (listener != null) {
                    listener.c(target.b, target.c, true);
                }
                return;
            }
            // Re-enables the item button; the holder must be an ItemAdapter.ViewHolder or the cast
            // throws.
            case 4: {
                RecyclerView.b0_2 holder = (RecyclerView.b0_2) this.v;
                d_2.k(holder, "$holder");
                ItemAdapter.ViewHolder viewHolder = (ItemAdapter.ViewHolder) holder;
                viewHolder.itemButton.setEnabled(true);
                return;
            }
        }
    }

}
