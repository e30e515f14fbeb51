/*
 * Builds the two router-related Kodein modules; each call returns a new Module wrapping the shared
 * configurer singleton.
 */
package app.cache.download;

import org.kodein.di.Kodein;

public final class VideoDetailsRouterModule {
    public static final VideoDetailsRouterModule INSTANCE = new VideoDetailsRouterModule();

    private VideoDetailsRouterModule() {}

    // 6 marks the defaulted parameters, the trailing null is the default-constructor marker
    public final Kodein.Module routerModule() {
        return new Kodein.Module("VideoDetails.RouterModule", false, "", RouterModuleConfigurer.INSTANCE);
    }

    public final Kodein.Module activityRouterModule() {
        // The ActivityRouter binding here resolves VideoDetailsRouter, which routerModule binds.
        return new Kodein.Module("VideoDetails.ActivityRouterModule", false, "", ActivityRouterModuleConfigurer.INSTANCE);
    }
}
