package app.main;

import bi.e0_2;

/**
 * Its type argument is MainView. VmModuleConfig binds it to MainViewModel.
 */
public final class MediaSessionToken extends e0_2<MainView> {
}
