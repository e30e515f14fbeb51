/*
 * Creates SplashViewModel instances from a router and a use case given at construction, both
 * checked non-null. Every createViewModel call hands the same two objects to a new view model.
 */
package app.splash;

import app.viewmodel.BaseViewModelFactory;

import com.misato.feature.main.ui.splash.SplashViewModel;

import app.domain.SplashUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class SplashViewModelFactory extends BaseViewModelFactory<SplashViewModel> {

    private final SplashUseCase useCase;

    private final SplashRouter router;

    public SplashViewModelFactory(SplashRouter router, SplashUseCase useCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(useCase, "useCase");

        this.router = router;
        this.useCase = useCase;
    }

    @Override
    public SplashViewModel createViewModel() {
        return new SplashViewModel(router, useCase);
    }
}
