/*
 * Runnable that delivers one activity result, held in v.a, to the registry entry matching request
 * code u.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;

public final class h_2 implements Runnable {
    public final ComponentActivity$a w;
    public final int u;
    public final d.a_2.a_3 v;

    public h_2(ComponentActivity$a registry, int requestCode, d.a_2.a_3 result) {
        this.w = registry;
        this.u = requestCode;
        this.v = result;
    }

    /**
     * With no key mapped to u, the result is dropped. With a registered callback, the value goes
     * to it only if removing the key from d succeeds, so a second delivery for the same key is
     * ignored. With no callback, the key is removed from g and the value is stored in f under that
     * key.
     */
    @Override
    public final void run() {
        ActivityResultRegistry registry = this.w;
        Object value = this.v.a;
        String key = (String) registry.a_5.get(this.u);
        if (key != null) {
            ActivityResultRegistry.c_2 holder = (ActivityResultRegistry.c_2) registry.e.get(key);
            if (holder != null && holder.a != null) {
                androidx.activity.result.b_2 callback = holder.a;
                if (registry.d.remove(key)) {
                    callback.a(value);
                }
                return;
            } else {
                registry.g.remove(key);
                registry.f.put(key, value);
            }
        }
    }
}
