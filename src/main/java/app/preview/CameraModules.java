package app.preview;

import bi.n_2;

import com.misato.feature.main.ui.camera.CameraActivity;

import qe.Intrinsics;

public final class CameraModules {

    public static final CameraModules INSTANCE = new CameraModules();

    private CameraModules() {

    }

    public final n_2.h_2 viewModelModule(CameraActivity activity) {
        Intrinsics.f(activity, "activity");
        // New module per call, closing over activity so ViewModel lookups use that activity's
        // store.
        return new n_2.h_2("Camera.VmModule", false, null, new ViewModelBindings(activity), 6, null);
    }
}
