package app.preview;

import bi.i0_2;

import ei.w_2;

import fe.Unit;

import pe.Function1;

import qe.Intrinsics;
import qe.Lambda;

/**
 * Used by routerModule. The Object overload casts, so any argument other than bi.n_2.b_2 throws
 * ClassCastException; it always returns Unit.INSTANCE.
 */
final class CameraRouterBindings extends Lambda implements Function1 {

    public static final CameraRouterBindings INSTANCE = new CameraRouterBindings();

    CameraRouterBindings() {
        super(1);
    }

    public final void invoke(bi.n_2.b_2 receiver) {
        Intrinsics.f(receiver, "$receiver");
        {
            bi.n_2.b_2.b_3 binder = receiver.f(null, null);
            binder.a(new w_2<>(receiver.d(), receiver.a(), i0_2.a(new CameraRouterTypeToken()), null, true, CameraRouterProvider.INSTANCE));
        }
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((bi.n_2.b_2) receiver);
        return Unit.INSTANCE;
    }
}
