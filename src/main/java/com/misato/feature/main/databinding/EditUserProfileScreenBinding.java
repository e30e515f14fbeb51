/*
 * Abstract binding for the edit-profile screen. It holds thirteen final fields: twelve views plus
 * the binding of an included two-button layout. It also declares three bindable variables: two
 * click listeners and an EditUserProfileViewModel. Each variable has an abstract setter left to a
 * concrete subclass and a getter that returns the protected field as stored. Each static inflate
 * and bind overload resolves to the edit_user_profile_screen layout and uses DataBindingUtil's
 * default component when none is given.
 */
package com.misato.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import app.profile.edit.EditUserProfileViewModel;

public abstract class EditUserProfileScreenBinding extends ViewDataBinding {
    /**
     * Day, month and year of birth are three separate inputs rather than one date field.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText dayOfBirthEditProfileTv;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editProfileEmailEt;
    /**
     * Unlike the other name and email inputs, the first name field is typed as a plain EditText.
     */
    @NonNull
    public final android.widget.EditText editProfileFirstNameEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editProfileLastNameEt;
    /**
     * The screen holds two progress bars, this one and signUpProgressBar, each bound separately.
     */
    @NonNull
    public final android.widget.ProgressBar editProfileProgressBar;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText monthOfBirthEditProfileTv;
    @NonNull
    public final net.garvedex.roundedimageview.RoundedImageView profileAvatarIvEditProfile;
    @NonNull
    public final androidx.appcompat.widget.Toolbar profileEditToolbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout signUpFirstNameIl;
    @NonNull
    public final android.widget.ProgressBar signUpProgressBar;
    @NonNull
    public final android.view.View toolbarDivider;
    /**
     * This is a binding object, not a view. The included buttons and their labels are reached
     * through it.
     */
    @NonNull
    public final com.misato.feature.main.databinding.TwoButtonsLayoutBinding twoButtonsEditProfile;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText yearOfBirthTvEditProfile;
    /**
     * Listener for the first of the included buttons. Its setter is implemented elsewhere, and
     * getFirstButtonClick returns null until that setter runs.
     */
    @Bindable
    protected android.view.View.OnClickListener mFirstButtonClick;
    /**
     * Listener for the second included button. Like the first, it stays null until set.
     */
    @Bindable
    protected android.view.View.OnClickListener mSecondButtonClick;
    /**
     * The screen's view model, read through getViewModel and replaced only through the abstract
     * setViewModel.
     */
    @Bindable
    protected EditUserProfileViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The views,
     * including the included binding, are assigned once and are final.
     */
    protected EditUserProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText dayOfBirthEditProfileTv
        , com.google.android.material.textfield.TextInputEditText editProfileEmailEt
        , android.widget.EditText editProfileFirstNameEt
        , com.google.android.material.textfield.TextInputEditText editProfileLastNameEt
        , android.widget.ProgressBar editProfileProgressBar
        , com.google.android.material.textfield.TextInputEditText monthOfBirthEditProfileTv
        , net.garvedex.roundedimageview.RoundedImageView profileAvatarIvEditProfile
        , androidx.appcompat.widget.Toolbar profileEditToolbar
        , com.google.android.material.textfield.TextInputLayout signUpFirstNameIl
        , android.widget.ProgressBar signUpProgressBar
        , android.view.View toolbarDivider
        , com.misato.feature.main.databinding.TwoButtonsLayoutBinding twoButtonsEditProfile
        , com.google.android.material.textfield.TextInputEditText yearOfBirthTvEditProfile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayOfBirthEditProfileTv = dayOfBirthEditProfileTv;
        this.editProfileEmailEt = editProfileEmailEt;
        this.editProfileFirstNameEt = editProfileFirstNameEt;
        this.editProfileLastNameEt = editProfileLastNameEt;
        this.editProfileProgressBar = editProfileProgressBar;
        this.monthOfBirthEditProfileTv = monthOfBirthEditProfileTv;
        this.profileAvatarIvEditProfile = profileAvatarIvEditProfile;
        this.profileEditToolbar = profileEditToolbar;
        this.signUpFirstNameIl = signUpFirstNameIl;
        this.signUpProgressBar = signUpProgressBar;
        this.toolbarDivider = toolbarDivider;
        this.twoButtonsEditProfile = twoButtonsEditProfile;
        this.yearOfBirthTvEditProfile = yearOfBirthTvEditProfile;
    }

    /**
     * The subclass decides how the listener reaches the included buttons.
     */
    public abstract void setFirstButtonClick(@Nullable android.view.View.OnClickListener firstButtonClick);

    @Nullable
    public android.view.View.OnClickListener getFirstButtonClick() {
        return mFirstButtonClick;
    }
    public abstract void setSecondButtonClick(@Nullable android.view.View.OnClickListener secondButtonClick);

    @Nullable
    public android.view.View.OnClickListener getSecondButtonClick() {
        return mSecondButtonClick;
    }
    /**
     * The subclass implements this and must store the value in mViewModel so getViewModel reflects
     * it.
     */
    public abstract void setViewModel(@Nullable EditUserProfileViewModel viewModel);

    @Nullable
    public EditUserProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EditUserProfileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditUserProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditUserProfileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EditUserProfileScreenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.edit_user_profile_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static EditUserProfileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EditUserProfileScreenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.edit_user_profile_screen, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static EditUserProfileScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditUserProfileScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EditUserProfileScreenBinding)bind(bindingComponent, view, LayoutIds.edit_user_profile_screen);
    }
}
