/*
 * Declares the binding type for the delete_video_dialog layout: it exposes the cloud and device
 * check boxes and the included two-button bar, and holds two click listeners whose setters are
 * left abstract for a concrete subclass. The static inflate and bind factories all resolve to that
 * layout. They use the default DataBindingUtil component when none is given.
 */
package com.misato.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class DeleteVideoDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CheckBox cloudCheck;

  @NonNull
  public final CheckBox deviceCheck;

  @NonNull
  public final TwoButtonsLayoutBinding twoButtonsDeleteVideo;

  @Bindable
  protected View.OnClickListener mFirstClick;

  @Bindable
  protected View.OnClickListener mSecondClick;

  /**
   * The views are those already located for this layout; _localFieldCount is the number of
   * observable slots the concrete subclass tracks.
   */
  protected DeleteVideoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cloudCheck, CheckBox deviceCheck, TwoButtonsLayoutBinding twoButtonsDeleteVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudCheck = cloudCheck;
    this.deviceCheck = deviceCheck;
    this.twoButtonsDeleteVideo = twoButtonsDeleteVideo;
  }

  /**
   * Implementations are expected to store the listener and request a rebind so that it reaches the
   * included button bar.
   */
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

  @NonNull
  public static DeleteVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteVideoDialogBinding>inflateInternal(inflater, LayoutIds.delete_video_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeleteVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeleteVideoDialogBinding>inflateInternal(inflater, LayoutIds.delete_video_dialog, null, false, component);
  }

  /**
   * The view must be the root of an already inflated delete_video_dialog layout.
   */
  public static DeleteVideoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteVideoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through as the binding's DataBindingComponent; the result is cast to
    // this type.
    return (DeleteVideoDialogBinding)bind(component, view, LayoutIds.delete_video_dialog);
  }
}
