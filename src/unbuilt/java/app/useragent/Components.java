/*
 * Builds VersionInfo components for a library. One takes a fixed version string, and the other
 * resolves the version from a Context when ComponentFactory runs.
 */
package app.useragent;

import android.content.Context;

import g9.m_2;

public final class Components {

    public static g9.c_2<?> createLibraryComponent(String libraryName, String version) {
        VersionEntry entry = new VersionEntry(libraryName, version);
        g9.c_2.b_2 builder = g9.c_2.c(VersionInfo.class);
        builder.e = 1;
        builder.f = new g9.b_2(entry);
        return builder.b();
    }

    public static g9.c_2<?> createComponentWithContext(String libraryName, Resolver<Context> resolver) {
        g9.c_2.b_2 builder = g9.c_2.c(VersionInfo.class);
        builder.e = 1;
        builder.a(m_2.e(Context.class));
        builder.f = new ComponentFactory(libraryName, resolver);
        return builder.b();
    }

    /**
     * Turns a value of type T into a string; ComponentFactory uses it to derive the version from a
     * Context.
     */
    public interface Resolver<T> {
        String resolveString(T t);
    }
}
