package app.main;

import bi.e0_2;

import com.garvedex.core.presentation.router.ActivityRouter;

/**
 * Key that ActivityRouter lookups go through.
 */
public final class ActivityRouterToken extends e0_2<ActivityRouter> {
}
