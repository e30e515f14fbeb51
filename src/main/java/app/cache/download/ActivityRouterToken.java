package app.cache.download;

import bi.e0_2;

import com.garvedex.core.presentation.router.ActivityRouter;

/**
 * Key type for ActivityRouterModuleConfigurer's binding, which answers ActivityRouter lookups with
 * a VideoDetailsRouter.
 */
public final class ActivityRouterToken extends e0_2<ActivityRouter> {}
