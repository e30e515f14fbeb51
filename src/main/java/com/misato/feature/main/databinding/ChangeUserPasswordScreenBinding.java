/*
 * Binds the change password screen. It holds three text fields, each paired with its
 * TextInputLayout (current password, new password and confirmation), plus a progress bar, a
 * toolbar and an included two-button layout. Three bindable variables, two click listeners and a
 * ChangePasswordViewModel, each have a getter here and an abstract setter for a subclass. Static
 * inflate and bind overloads resolve against LayoutIds.CHANGE_USER_PASSWORD_SCREEN, using
 * DataBindingUtil's default component when none is given.
 */
package com.misato.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ids.LayoutIds;

import com.misato.feature.main.ui.userProfile.editProfile.changePassword.ChangePasswordViewModel;

public abstract class ChangeUserPasswordScreenBinding extends ViewDataBinding {
  /**
   * Each edit text is kept beside its TextInputLayout. The layout, not the edit text, is the
   * wrapper that shows the field's hint and error.
   */
  @NonNull
  public final TextInputEditText changePasswordCurrentPasswordEt;

  @NonNull
  public final TextInputLayout changePasswordCurrentPasswordIl;

  @NonNull
  public final TextInputEditText changePasswordNewPasswordConfirmEt;

  @NonNull
  public final TextInputLayout changePasswordNewPasswordConfirmIl;

  @NonNull
  public final TextInputEditText changePasswordNewPasswordEt;

  @NonNull
  public final TextInputLayout changePasswordNewPasswordIl;

  /**
   * A platform ProgressBar. Nothing in this class shows or hides it; that is left to whoever holds
   * the binding.
   */
  @NonNull
  public final ProgressBar forgotPasswordProgressBar;

  @NonNull
  public final Toolbar profileCreateNewPasswordToolbar;

  /**
   * The included layout has its own binding object, so its views are reached through this field
   * rather than directly on this class.
   */
  @NonNull
  public final TwoButtonsLayoutBinding twoButtonsChangePassword;

  /**
   * getFirstClick returns null until setFirstClick runs.
   */
  @Bindable
  protected View.OnClickListener mFirstClick;

  /**
   * Same for setSecondClick: null until it is called.
   */
  @Bindable
  protected View.OnClickListener mSecondClick;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * The included binding arrives as one parameter alongside the views. Argument order must match,
   * since the three edit texts and the three layouts share types.
   */
  protected ChangeUserPasswordScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText changePasswordCurrentPasswordEt,
      TextInputLayout changePasswordCurrentPasswordIl,
      TextInputEditText changePasswordNewPasswordConfirmEt,
      TextInputLayout changePasswordNewPasswordConfirmIl,
      TextInputEditText changePasswordNewPasswordEt, TextInputLayout changePasswordNewPasswordIl,
      ProgressBar forgotPasswordProgressBar, Toolbar profileCreateNewPasswordToolbar,
      TwoButtonsLayoutBinding twoButtonsChangePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordCurrentPasswordEt = changePasswordCurrentPasswordEt;
    this.changePasswordCurrentPasswordIl = changePasswordCurrentPasswordIl;
    this.changePasswordNewPasswordConfirmEt = changePasswordNewPasswordConfirmEt;
    this.changePasswordNewPasswordConfirmIl = changePasswordNewPasswordConfirmIl;
    this.changePasswordNewPasswordEt = changePasswordNewPasswordEt;
    this.changePasswordNewPasswordIl = changePasswordNewPasswordIl;
    this.forgotPasswordProgressBar = forgotPasswordProgressBar;
    this.profileCreateNewPasswordToolbar = profileCreateNewPasswordToolbar;
    this.twoButtonsChangePassword = twoButtonsChangePassword;
  }

  public abstract void setFirstClick(@Nullable View.OnClickListener firstClick);

  @Nullable
  public View.OnClickListener getFirstClick() {
    return mFirstClick;
  }

  public abstract void setSecondClick(@Nullable View.OnClickListener secondClick);

  @Nullable
  public View.OnClickListener getSecondClick() {
    return mSecondClick;
  }

  /**
   * Abstract like the two click setters, so how each value reaches the views is decided in the
   * subclass.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChangeUserPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeUserPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeUserPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeUserPasswordScreenBinding>inflateInternal(inflater, LayoutIds.CHANGE_USER_PASSWORD_SCREEN, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangeUserPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
    return ViewDataBinding.<ChangeUserPasswordScreenBinding>inflateInternal(inflater, LayoutIds.CHANGE_USER_PASSWORD_SCREEN, null, false, component);
  }

  public static ChangeUserPasswordScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeUserPasswordScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding on an already inflated tree. The view is expected to be this layout's
    // root.
    return (ChangeUserPasswordScreenBinding)bind(component, view, LayoutIds.CHANGE_USER_PASSWORD_SCREEN);
  }
}
