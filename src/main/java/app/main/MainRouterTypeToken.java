package app.main;

import bi.e0_2;

import com.misato.feature.main.ui.main.MainRouter;

/**
 * Key ActivityRouterFactory looks up to reach MainRouter.
 */
public final class MainRouterTypeToken extends e0_2<MainRouter> {
}
