/*
 * View model contract adding one callback, onSplashReady, to BaseViewModel.
 */
package app.splash;

import app.presentation.BaseViewModel;

public interface SplashContractViewModel extends BaseViewModel {

    void onSplashReady();
}
