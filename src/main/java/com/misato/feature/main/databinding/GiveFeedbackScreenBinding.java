/*
 * Declares the typed base for the feedback screen binding: it holds final references to the
 * screen's views and the bindable FeedbackActions view model. It also offers static factories that
 * inflate the giveFeedbackScreen layout or bind an existing view of it. Subclasses supply
 * setViewModel and the binding logic, and the factories return whatever binding the data binding
 * library creates for that layout id.
 */
package com.misato.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ids.LayoutIds;

import app.feedback.FeedbackActions;

public abstract class GiveFeedbackScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickToSendEmailFeedbackTv;

  @NonNull
  public final View facusWrapper;

  @NonNull
  public final ProgressBar forgotPasswordProgressBar;

  @NonNull
  public final AppCompatButton giveFeedbackBtn;

  @NonNull
  public final TextInputEditText giveFeedbackEt;

  @NonNull
  public final TextInputLayout giveFeedbackIl;

  @NonNull
  public final Toolbar profileGiveFeedbackToolbar;

  @NonNull
  public final AppCompatImageView successIcon;

  @Bindable
  protected FeedbackActions mViewModel;

  /**
   * The subclass passes the views it pulled from its mapped bindings array and the number of
   * observer slots it uses.
   */
  protected GiveFeedbackScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickToSendEmailFeedbackTv, View facusWrapper, ProgressBar forgotPasswordProgressBar,
      AppCompatButton giveFeedbackBtn, TextInputEditText giveFeedbackEt,
      TextInputLayout giveFeedbackIl, Toolbar profileGiveFeedbackToolbar,
      AppCompatImageView successIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickToSendEmailFeedbackTv = clickToSendEmailFeedbackTv;
    this.facusWrapper = facusWrapper;
    this.forgotPasswordProgressBar = forgotPasswordProgressBar;
    this.giveFeedbackBtn = giveFeedbackBtn;
    this.giveFeedbackEt = giveFeedbackEt;
    this.giveFeedbackIl = giveFeedbackIl;
    this.profileGiveFeedbackToolbar = profileGiveFeedbackToolbar;
    this.successIcon = successIcon;
  }

  public abstract void setViewModel(@Nullable FeedbackActions viewModel);

  @Nullable
  public FeedbackActions getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so the view is not attached, using the default binding component.
   */
  @NonNull
  public static GiveFeedbackScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also receives the inflated
   * view.
   */
  @NonNull
  public static GiveFeedbackScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiveFeedbackScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GiveFeedbackScreenBinding>inflateInternal(inflater, LayoutIds.giveFeedbackScreen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static GiveFeedbackScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<GiveFeedbackScreenBinding>inflateInternal(inflater, LayoutIds.giveFeedbackScreen, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the view came from
   * giveFeedbackScreen.
   */
  public static GiveFeedbackScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiveFeedbackScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (GiveFeedbackScreenBinding)bind(bindingComponent, view, LayoutIds.giveFeedbackScreen);
  }
}
