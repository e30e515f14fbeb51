package app.fblogin;

import fe.d0_2;

import qe.n_2;

/**
 * Default onLogout. a() returns d0_2.a and has no other effect.
 */
final class NoOpAction extends n_2 implements pe.a_2 {

    public static final NoOpAction INSTANCE;

    NoOpAction() {
        super(0);
    }

    public Object a() {
        doNothing();
        return d0_2.a;
    }

    public final void doNothing() {
    }

    static {
        NoOpAction action = new NoOpAction();
        INSTANCE = action;
    }
}
