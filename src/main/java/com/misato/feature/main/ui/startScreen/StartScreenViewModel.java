/*
 * Forwards start-screen actions to StartScreenRouter and logs an analytics event for each one:
 * forward logs the sign-up event and back logs the login event.
 */
package com.misato.feature.main.ui.startScreen;

import analytics.FirebaseLogger;

import startscreen.StartScreenContract;
import startscreen.StartScreenRouter;

import com.garvedex.core.presentation.viewModel.BaseViewModelImpl;

import kotlin.jvm.internal.Intrinsics;

public final class StartScreenViewModel extends BaseViewModelImpl implements StartScreenContract {
    private final StartScreenRouter router;
    private final FirebaseLogger firebaseLogger;

    public StartScreenViewModel(StartScreenRouter router, FirebaseLogger firebaseLogger) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(firebaseLogger, "firebaseLogger");
        this.router = router;
        this.firebaseLogger = firebaseLogger;
    }

    @Override
    public void navigateForward() {
        // Routing runs before logging, so an exception from the router skips the event.
        this.router.navigateForward();
        firebaseLogger.logStartScreenSignUp();
    }

    @Override
    public void navigateBack() {
        this.router.navigateBack();
        firebaseLogger.logStartScreenLogin();
    }
}
