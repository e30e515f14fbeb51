/*
 * View-model factory for the edit-profile screen. It keeps the router given at construction,
 * rejects null, and passes that router to each EditProfileViewModel it creates, so all of them
 * share it.
 */
package editprofile;

import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileRouter;
import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.BaseViewModelFactory;

public final class EditProfileViewModelProvider extends BaseViewModelFactory<EditProfileViewModel> {

    private final EditProfileRouter router;

    @Override
    public EditProfileViewModel createViewModel() {

        // A new view model per call. Whether one is reused is decided by whoever calls
        // createViewModel.
        return new EditProfileViewModel(this.router);
    }

    public EditProfileViewModelProvider(EditProfileRouter router) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }
}
