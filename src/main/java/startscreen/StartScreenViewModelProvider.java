/*
 * ViewModel factory for the start screen. It holds the router and logger given at construction and
 * passes both to each new StartScreenViewModel.
 */
package startscreen;

import analytics.FirebaseLogger;

import app.viewmodel.BaseViewModelFactory;

import com.misato.feature.main.ui.startScreen.StartScreenViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StartScreenViewModelProvider extends BaseViewModelFactory<StartScreenViewModel> {
    private final StartScreenRouter router;
    private final FirebaseLogger firebaseLogger;

    @Override
    public StartScreenViewModel createViewModel() {
        // Creates a new view model on every call; any reuse is left to the caller.
        return new StartScreenViewModel(this.router, this.firebaseLogger);
    }

    public StartScreenViewModelProvider(StartScreenRouter router, FirebaseLogger firebaseLogger) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(firebaseLogger, "firebaseLogger");
        this.router = router;
        this.firebaseLogger = firebaseLogger;
    }
}
