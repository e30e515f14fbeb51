/*
 * Splash screen logic: when the screen reports it is ready, this waits two seconds in the view
 * model's scope, then asks the use case for a start destination.
 */
package com.misato.feature.main.ui.splash

import app.domain.SplashUseCase
import app.splash.SplashContractViewModel
import app.splash.SplashRouter
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel(
    private val router: SplashRouter,
    private val useCase: SplashUseCase,
) : BaseViewModelImpl(), SplashContractViewModel {

    override fun onSplashReady() {
        activeScope.launch {
            // Keep the splash screen visible before routing
            delay(2000)
            val startDestination = useCase.getStartDestination()

            // Any non-null destination leads to main, whatever its value; null leads to
            // onboarding.
            if (startDestination != null) {
                router.navigateToMain()
            } else {
                router.navigateToOnboarding()
            }
        }
    }
}
