/*
 * Builds a VersionEntry when d is called. The prefix is fixed at construction, and the version
 * string is the resolver applied to the Context obtained from the container.
 */
package app.useragent;

import android.content.Context;

import g9.z_2;

public final class ComponentFactory implements g9.f_2 {

    public final String userAgentPrefix;
    public final Components.Resolver<Context> resolver;

    public ComponentFactory(String userAgentPrefix, Components.Resolver<Context> resolver) {
        this.userAgentPrefix = userAgentPrefix;
        this.resolver = resolver;
    }

    @Override
    public final Object d(g9.d_2 container) {
        String prefix = this.userAgentPrefix;
        // The container must be a z_2, or the cast fails.
        String resolved = this.resolver.resolveString((Context) ((z_2) container).a(Context.class));
        return new VersionEntry(prefix, resolved);
    }
}
