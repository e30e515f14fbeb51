/*
 * Default value of LoginHelper's onLogout hook, so a cancelled login has no effect until a caller
 * installs its own action.
 */
package app.fblogin;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default onLogout. invoke() returns Unit.INSTANCE and has no other effect.
 */
final class NoOpAction extends Lambda implements Function0 {

    public static final NoOpAction INSTANCE;

    /**
     * Arity 0: invoke takes no arguments.
     */
    NoOpAction() {
        super(0);
    }

    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }

    static {
        NoOpAction action = new NoOpAction();
        INSTANCE = action;
    }
}
