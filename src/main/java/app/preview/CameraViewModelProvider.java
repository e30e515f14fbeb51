/*
 * Android view model factory for CameraViewModel. It holds the four dependencies that
 * CameraViewModelInjector resolves and passes them to each view model it creates.
 */
package app.preview;

import app.camera3.CameraServiceController;
import app.calverel.CalverelSettings;
import app.permission2.PermissionChecker;
import app.viewmodel.BaseViewModelFactory;

import com.misato.feature.main.ui.camera.CameraRouter;
import com.misato.feature.main.ui.camera.CameraViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CameraViewModelProvider extends BaseViewModelFactory<CameraViewModel> {

    private final CameraServiceController broadcastManager;
    private final PermissionChecker permissionChecker;
    private final CalverelSettings sharedPreferencesHelper;
    private final CameraRouter router;

    /**
     * An Intrinsics check rejects a null argument before any field is set, so all four fields are
     * non-null afterwards.
     */
    public CameraViewModelProvider(CameraServiceController broadcastManager, PermissionChecker permissionChecker, CalverelSettings sharedPreferencesHelper, CameraRouter router) {
        Intrinsics.checkNotNullParameter(broadcastManager, "broadcastManager");
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
        Intrinsics.checkNotNullParameter(sharedPreferencesHelper, "sharedPreferencesHelper");
        Intrinsics.checkNotNullParameter(router, "router");
        this.broadcastManager = broadcastManager;
        this.permissionChecker = permissionChecker;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.router = router;
    }

    @Override
    public CameraViewModel createViewModel() {
        // Each call builds a new view model. All view models made by this factory share the same
        // four dependency objects. Whether an existing view model is reused instead is decided by
        // the ViewModel store that calls this method.
        return new CameraViewModel(broadcastManager, permissionChecker, sharedPreferencesHelper, router);
    }

}
