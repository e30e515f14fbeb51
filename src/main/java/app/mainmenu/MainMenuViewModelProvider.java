/*
 * Supplies MainMenuViewModel instances built from a router and a FirebaseLogger given at
 * construction. createViewModel passes the same two held objects into each view model it creates.
 */
package app.mainmenu;

import analytics.FirebaseLogger;
import app.viewmodel.BaseViewModelFactory;

import com.misato.feature.main.ui.mainMenu.MainMenuRouter;
import com.misato.feature.main.ui.mainMenu.MainMenuViewModel;

public final class MainMenuViewModelProvider extends BaseViewModelFactory<MainMenuViewModel> {

    /**
     * Set once in the constructor and shared by every view model this factory creates.
     */
    private final MainMenuRouter router;
    private final FirebaseLogger firebaseLogger;

    public MainMenuViewModelProvider(MainMenuRouter router, FirebaseLogger firebaseLogger) {
        super();
        this.router = router;
        this.firebaseLogger = firebaseLogger;
    }

    @Override
    public MainMenuViewModel createViewModel() {
        return new MainMenuViewModel(router, firebaseLogger);
    }
}
