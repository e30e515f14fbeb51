/*
 * Turns a start key into at most one navigation call on the router per view model instance.
 */
package com.misato.feature.main.ui.userProfile.editProfile.activity;

import com.garvedex.core.presentation.viewModel.BaseViewModelImpl;

import editprofile.EditProfileView;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileViewModel extends BaseViewModelImpl implements EditProfileView {

    private final EditProfileRouter router;

    /**
     * Set on the first showMessage call whatever its argument, so a first call with null or an
     * unknown key also blocks every later call.
     */
    private boolean handled;

    public EditProfileViewModel(EditProfileRouter router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }

    @Override
    public void showMessage(String destinationString) {
        if (!handled) {
            handled = true;
            if (destinationString != null) {
                // Only the three listed keys navigate. For example, "give_feedback" opens the
                // feedback screen, and any other string falls through to default with no effect.
                switch (destinationString) {
                    case "edit_profile":
                        router.openEditProfileScreen();
                        break;
                    case "give_feedback":
                        router.openFeedbackScreen();
                        break;
                    case "edit_password":
                        router.openEditPasswordScreen();
                        break;
                    default:
                        // Unknown destination key. do nothing.
                }
            }
        }
    }
}
