package app.preview;

import bi.n_2;

public final class CameraRouterModules {

    public static final CameraRouterModules INSTANCE = new CameraRouterModules();

    private CameraRouterModules() {

    }

    // 6 and null: default-argument mask and marker of the Kotlin constructor
    public final n_2.h_2 routerModule() {
        // Every call builds a new module object, whose string differs from the one in
        // activityRouterModule.
        return new n_2.h_2("Camera.RouterModule", false, null, CameraRouterBindings.INSTANCE, 6, null);
    }

    public final n_2.h_2 activityRouterModule() {
        n_2.h_2 module = new n_2.h_2("Camera.ActivityRouterModule", false, null, ActivityRouterBindings.INSTANCE, 6, null);
        return module;
    }
}
