package app.preview;

import bi.e0_2;

import com.garvedex.core.presentation.router.ActivityRouter;

/**
 * ActivityRouter is preserved as the superclass type argument through this concrete subclass.
 */
public final class ActivityRouterTypeToken extends e0_2<ActivityRouter> {
}
