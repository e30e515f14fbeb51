package app.splash;

import contract.BaseContractViewModel;

public interface SplashContractViewModel extends BaseContractViewModel {

    /**
     * SplashFragment.initView calls this each time the view is set up.
     */
    void onSplashReady();
}
