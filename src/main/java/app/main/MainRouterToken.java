package app.main;

import bi.e0_2;

import com.misato.feature.main.ui.main.MainRouter;

/**
 * Key for the MainRouter binding that MainRouterConfig makes.
 */
public final class MainRouterToken extends e0_2<MainRouter> {
}
