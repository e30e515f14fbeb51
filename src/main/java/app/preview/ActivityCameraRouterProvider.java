package app.preview;

import bi.i0_2;

import com.misato.feature.main.ui.camera.CameraRouter;

import pe.Function1;

import qe.Intrinsics;
import qe.Lambda;

final class ActivityCameraRouterProvider extends Lambda<CameraRouter> implements Function1<ei.i_2<? extends Object>, CameraRouter> {

    public static final ActivityCameraRouterProvider INSTANCE = new ActivityCameraRouterProvider();

    ActivityCameraRouterProvider() {
        super(1);
    }

    @Override
    public final CameraRouter invoke(ei.i_2<? extends Object> receiver) {
        Intrinsics.f(receiver, "$receiver");
        // Builds nothing itself: returns the CameraRouter fetched with CameraRouterTypeToken2 as
        // is, unlike CameraRouterProvider, which constructs a new one.
        return receiver.b().a(i0_2.a(new CameraRouterTypeToken2()), null);
    }
}
