package app.preview;

import bi.i0_2;

import pe.Function1;

import qe.Intrinsics;
import qe.Lambda;

final class CameraViewModelInjector extends Lambda<CameraViewModelProvider> implements Function1<ei.i_2<? extends Object>, CameraViewModelProvider> {

    public static final CameraViewModelInjector INSTANCE = new CameraViewModelInjector();

    CameraViewModelInjector() {
        super(1);
    }

    @Override
    public final CameraViewModelProvider invoke(ei.i_2<? extends Object> receiver) {
        Intrinsics.f(receiver, "$receiver");
        // Four lookups per call, in the order CameraViewModelProvider's constructor takes them;
        // the provider is rebuilt every time.
        return new CameraViewModelProvider(
                receiver.b().a(i0_2.a(new BroadcastManagerToken()), null),
                receiver.b().a(i0_2.a(new PermissionCheckerToken()), null),
                receiver.b().a(i0_2.a(new SharedPreferencesToken()), null),
                receiver.b().a(i0_2.a(new CameraRouterToken()), null));
    }
}
