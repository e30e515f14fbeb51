package app.preview;

import bi.i0_2;

import com.misato.feature.main.ui.camera.CameraRouter;

import pe.Function1;

import qe.Intrinsics;
import qe.Lambda;

final class CameraRouterProvider extends Lambda<CameraRouter> implements Function1<ei.l_2<? extends Object>, CameraRouter> {

    public static final CameraRouterProvider INSTANCE = new CameraRouterProvider();

    CameraRouterProvider() {
        super(1);
    }

    @Override
    public final CameraRouter invoke(ei.l_2<? extends Object> receiver) {
        Intrinsics.f(receiver, "$receiver");
        // Each call constructs a fresh CameraRouter around the AppRouter fetched with
        // RouterTypeToken; no instance is cached here.
        return new CameraRouter(receiver.b().a(i0_2.a(new RouterTypeToken()), null));
    }
}
