/*
 * Declares the binding type for the delete_incident_flag_dialog layout: it exposes the message
 * TextView and the included two-button bar, holds two click listeners and provides static inflate
 * and bind factories. The listener setters are abstract so that the concrete subclass can mark its
 * dirty flags and schedule a rebind on each change.
 */
package com.misato.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class DeleteIncidentFlagDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView forgotPasswordMsg;

  @NonNull
  public final TwoButtonsLayoutBinding twoButtonsDeleteVideo;

  /**
   * Read by the subclass's executeBindings and forwarded to the included binding's firstClick;
   * change it only through setFirstClick so that a rebind is requested.
   */
  @Bindable
  protected View.OnClickListener mFirstClick;

  @Bindable
  protected View.OnClickListener mSecondClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete subclass
   * passes 1, for the included binding.
   */
  protected DeleteIncidentFlagDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView forgotPasswordMsg,
      TwoButtonsLayoutBinding twoButtonsDeleteVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordMsg = forgotPasswordMsg;
    this.twoButtonsDeleteVideo = twoButtonsDeleteVideo;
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

  @NonNull
  public static DeleteIncidentFlagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteIncidentFlagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteIncidentFlagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteIncidentFlagDialogBinding>inflateInternal(inflater, LayoutIds.delete_incident_flag_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeleteIncidentFlagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeleteIncidentFlagDialogBinding>inflateInternal(inflater, LayoutIds.delete_incident_flag_dialog, null, false, component);
  }

  /**
   * The view must be the root of an already inflated delete_incident_flag_dialog layout.
   */
  public static DeleteIncidentFlagDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteIncidentFlagDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeleteIncidentFlagDialogBinding)bind(component, view, LayoutIds.delete_incident_flag_dialog);
  }
}
