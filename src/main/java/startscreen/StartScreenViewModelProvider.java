package startscreen;

import analytics.FirebaseLogger;

import base.BaseViewModelFactory;

import com.misato.feature.main.ui.startScreen.StartScreenViewModel;

import qe.m_2;

/**
 * Both dependencies are checked by name before being stored.
 */
public final class StartScreenViewModelProvider extends BaseViewModelFactory<StartScreenViewModel> {
    private final StartScreenRouter router;
    private final FirebaseLogger firebaseLogger;

    @Override
    public StartScreenViewModel createViewModel() {
        // Each call builds a new view model sharing the same router and logger.
        return new StartScreenViewModel(this.router, this.firebaseLogger);
    }

    public StartScreenViewModelProvider(StartScreenRouter router, FirebaseLogger firebaseLogger) {
        m_2.f(router, "router");
        m_2.f(firebaseLogger, "firebaseLogger");
        super();
        this.router = router;
        this.firebaseLogger = firebaseLogger;
    }
}
