package app.main;

import bi.e0_2;

import com.misato.feature.main.ui.main.MainViewModel;

/**
 * Key for the MainViewModel used in the MainView binding.
 */
public final class MainViewModelToken extends e0_2<MainViewModel> {
}
