/*
 * Abstract binding for the edit-password screen: it exposes the change button, email input,
 * register text, progress bar, toolbar and input layout as final fields, plus a bindable
 * EditUserPasswordViewModel. Each static inflate and bind overload resolves to the
 * edit_user_password_screen layout and fills in DataBindingUtil's default component when none is
 * passed. EditUserPasswordScreenBindingImpl implements setViewModel and the view updates.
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

import editpassword.EditUserPasswordViewModel;

public abstract class EditUserPasswordScreenBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton changePasswordBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText changePasswordEmailEt;
    @NonNull
    public final android.widget.TextView clickToRegisterTv;
    @NonNull
    public final android.widget.ProgressBar forgotPasswordProgressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar profileChangePasswordToolbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout signUpPasswordIl;
    /**
     * EditUserPasswordScreenBindingImpl's setViewModel writes this field. getViewModel returns it
     * unchanged, so it is null before the first set.
     */
    @Bindable
    protected EditUserPasswordViewModel mViewModel;

    /**
     * The base class reserves _localFieldCount observable slots. The six views are stored once and
     * cannot be replaced.
     */
    protected EditUserPasswordScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton changePasswordBtn
        , com.google.android.material.textfield.TextInputEditText changePasswordEmailEt
        , android.widget.TextView clickToRegisterTv
        , android.widget.ProgressBar forgotPasswordProgressBar
        , androidx.appcompat.widget.Toolbar profileChangePasswordToolbar
        , com.google.android.material.textfield.TextInputLayout signUpPasswordIl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordBtn = changePasswordBtn;
        this.changePasswordEmailEt = changePasswordEmailEt;
        this.clickToRegisterTv = clickToRegisterTv;
        this.forgotPasswordProgressBar = forgotPasswordProgressBar;
        this.profileChangePasswordToolbar = profileChangePasswordToolbar;
        this.signUpPasswordIl = signUpPasswordIl;
    }

    public abstract void setViewModel(@Nullable EditUserPasswordViewModel viewModel);

    @Nullable
    public EditUserPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EditUserPasswordScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditUserPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditUserPasswordScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EditUserPasswordScreenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.edit_user_password_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static EditUserPasswordScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EditUserPasswordScreenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.edit_user_password_screen, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of creating one.
     */
    public static EditUserPasswordScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditUserPasswordScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EditUserPasswordScreenBinding)bind(bindingComponent, view, LayoutIds.edit_user_password_screen);
    }
}
