/*
 * Declares the edit-profile view contract: BaseViewModel plus showMessage.
 */
package editprofile;

import app.presentation.BaseViewModel;

public interface EditProfileView extends BaseViewModel {

    void showMessage(String message);
}
