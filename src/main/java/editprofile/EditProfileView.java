package editprofile;

import mvp.MvpView;

public interface EditProfileView extends MvpView {

    /**
     * This is the only method this view adds to MvpView.
     */
    void showMessage(String message);
}
