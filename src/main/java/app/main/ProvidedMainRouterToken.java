package app.main;

import bi.e0_2;

import com.misato.feature.main.ui.main.MainRouter;

/**
 * Key under which this binding is registered.
 */
public final class ProvidedMainRouterToken extends e0_2<MainRouter> {
}
