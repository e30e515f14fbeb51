/*
 * Start-screen view model contract: forward and back navigation on top of BaseViewModel.
 */
package startscreen;

import app.presentation.BaseViewModel;

public interface StartScreenContract extends BaseViewModel {
    void navigateForward();

    void navigateBack();
}
