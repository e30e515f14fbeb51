/*
 * Creates the two router modules. routerModule binds the CameraRouter singleton, and
 * activityRouterModule maps ActivityRouter onto it. An ActivityRouter lookup therefore needs a
 * CameraRouter binding, and routerModule supplies one.
 */
package app.preview;

import org.kodein.di.Kodein;

public final class CameraRouterModules {

    public static final CameraRouterModules INSTANCE = new CameraRouterModules();

    private CameraRouterModules() {

    }

    // Not silent on overrides, and no prefix for the bound names
    public final Kodein.Module routerModule() {
        return new Kodein.Module("Camera.RouterModule", false, "", CameraRouterBindings.INSTANCE);
    }

    public final Kodein.Module activityRouterModule() {
        Kodein.Module module = new Kodein.Module("Camera.ActivityRouterModule", false, "", ActivityRouterBindings.INSTANCE);
        return module;
    }
}
