package app.main;

import bi.e0_2;

import com.misato.feature.main.ui.main.MainRouter;

/**
 * Key for the MainRouter, the provider's first argument.
 */
public final class MainRouterDependency extends e0_2<MainRouter> {
}
