/*
 * Routes edit screens into one container view. Each open method creates a fragment by reflection,
 * gives it an empty argument bundle and passes it to the base router's replaceFragment, which
 * targets the id returned by getContainerId. Because it implements several navigation interfaces,
 * it can be passed wherever any of them is expected.
 */
package com.misato.feature.main.ui.userProfile.editProfile.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment;

import com.garvedex.core.presentation.router.ActivityRouter;

import editpassword.EditPasswordFragment;
import editpassword.EditPasswordRouter;
import app.main.AppRouter;
import app.profile.edit.EditProfileDataFragment;
import editprofiledata.EditProfileNavigation;
import app.feedback.GiveFeedbackFragment;
import app.feedback.GiveFeedbackRouter;
import forgotpassword.ForgotPasswordRouter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import app.ids.ViewIds;

public final class EditProfileRouter extends ActivityRouter implements EditProfileNavigation, ForgotPasswordRouter, GiveFeedbackRouter, EditPasswordRouter {

    private final int containerId;

    private final AppRouter appRouter;

    public EditProfileRouter(AppRouter appRouter) {
        Intrinsics.checkNotNullParameter(appRouter, "appRouter");
        this.appRouter = appRouter;
        this.containerId = ViewIds.editProfileContainer;
    }

    @Override
    protected int getContainerId() {
        return this.containerId;
    }

    // Fragments are created through their first Kotlin constructor.
    public void openEditProfileScreen() {
        // call() is invoked with no arguments, so the first constructor Kotlin reflection lists
        // must have no required parameters, or the call throws.
        Fragment fragment = (BaseFragment)
                ((KFunction) CollectionsKt.first(Reflection.getOrCreateKotlinClass(EditProfileDataFragment.class).getConstructors())).call();
        // The empty bundle means getArguments in the fragment returns a bundle rather than null.
        fragment.setArguments(new Bundle());
        replaceFragment(fragment);
    }

    public void openEditPasswordScreen() {
        Fragment fragment = (BaseFragment)
                ((KFunction) CollectionsKt.first(Reflection.getOrCreateKotlinClass(EditPasswordFragment.class).getConstructors())).call();
        fragment.setArguments(new Bundle());
        replaceFragment(fragment);
    }

    public void openFeedbackScreen() {
        Fragment fragment = (BaseFragment)
                ((KFunction) CollectionsKt.first(Reflection.getOrCreateKotlinClass(GiveFeedbackFragment.class).getConstructors())).call();
        fragment.setArguments(new Bundle());
        replaceFragment(fragment);
    }

}
