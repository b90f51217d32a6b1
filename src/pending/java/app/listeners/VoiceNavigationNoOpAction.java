package app.listeners;

import kotlin.Unit;
import functions.Callback;
import runtime.AbstractLambda;

/**
 * Shared callback that does nothing and returns Unit.
 */
public final class VoiceNavigationNoOpAction extends AbstractLambda implements Callback {
    public static final VoiceNavigationNoOpAction INSTANCE = new VoiceNavigationNoOpAction();

    public VoiceNavigationNoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
