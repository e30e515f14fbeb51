/*
 * Builds the per-activity view model Kodein module. The activity is handed to ViewModelBindings,
 * so the view model comes from that activity's ViewModel store.
 */
package app.preview;

import org.kodein.di.Kodein;

import com.misato.feature.main.ui.camera.CameraActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraModules {

    public static final CameraModules INSTANCE = new CameraModules();

    private CameraModules() {

    }

    public final Kodein.Module viewModelModule(CameraActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return new Kodein.Module("Camera.VmModule", false, "", new ViewModelBindings(activity));
    }
}
