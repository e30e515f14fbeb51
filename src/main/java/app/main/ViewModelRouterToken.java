package app.main;

import bi.e0_2;

import ui.ViewModel;

/**
 * Key for the ui.ViewModel passed as MainRouter's second argument.
 */
public final class ViewModelRouterToken extends e0_2<ViewModel> {
}
