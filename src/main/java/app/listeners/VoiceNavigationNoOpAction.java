/*
 * Shared zero-argument function object that does nothing and returns Unit, for places where a
 * callback is required.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoiceNavigationNoOpAction extends Lambda implements Function0 {
    /**
     * A single instance is enough because it holds no state.
     */
    public static final VoiceNavigationNoOpAction INSTANCE = new VoiceNavigationNoOpAction();

    public VoiceNavigationNoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
