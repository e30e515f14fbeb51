package app.cache.download;

import bi.n_2;

public final class VideoDetailsRouterModule {
    public static final VideoDetailsRouterModule INSTANCE = new VideoDetailsRouterModule();

    private VideoDetailsRouterModule() {}

    // 6 marks the defaulted parameters, the trailing null is the default-constructor marker
    public final n_2.h_2 routerModule() {
        return new n_2.h_2("VideoDetails.RouterModule", false, null, RouterModuleConfigurer.INSTANCE, 6, null);
    }

    /**
     * Same shape as routerModule, but its bindings come from ActivityRouterModuleConfigurer.
     */
    public final n_2.h_2 activityRouterModule() {
        return new n_2.h_2("VideoDetails.ActivityRouterModule", false, null, ActivityRouterModuleConfigurer.INSTANCE, 6, null);
    }
}
