package app.main;

import bi.e0_2;

/**
 * Its type argument is MainViewModelProvider, the type VmFactory builds.
 */
public final class MainRouterDependencyToken extends e0_2<MainViewModelProvider> {
}
