package app.preview;

import bi.i0_2;

import fe.Unit;

import pe.Function1;

import qe.Intrinsics;
import qe.Lambda;

/**
 * Used by activityRouterModule; the Object overload casts its argument and always returns
 * Unit.INSTANCE.
 */
final class ActivityRouterBindings extends Lambda implements Function1 {

    public static final ActivityRouterBindings INSTANCE = new ActivityRouterBindings();

    ActivityRouterBindings() {
        super(1);
    }

    public final void invoke(bi.n_2.b_2 receiver) {
        Intrinsics.f(receiver, "$receiver");
        bi.n_2.b_2.c_2 binder = receiver.c(i0_2.a(new ActivityRouterTypeToken()), null, null);
        // Paired with ActivityCameraRouterProvider, whose CameraRouter is fetched rather than
        // newly built.
        binder.a(new ei.n_2<>(receiver.a(), i0_2.a(new ActivityCameraRouterToken()), ActivityCameraRouterProvider.INSTANCE));
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((bi.n_2.b_2) receiver);
        return Unit.INSTANCE;
    }
}
