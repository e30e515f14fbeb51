/*
 * Exposes the dialog's included two-button layout as a nested binding and holds two click
 * listeners to forward to it. The inflate and bind overloads resolve against
 * LayoutIds.logoutProfileDialog, with the short forms supplying DataBindingUtil's default
 * component. Storing the listeners and pushing them into twoButtonsDeleteVideo is left to the
 * subclass.
 */
package com.misato.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class LogoutProfileDialogBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mFirstClick;

  @Bindable
  protected View.OnClickListener mSecondClick;

  /**
   * This is the binding of the included layout, not a plain view. It receives this binding's
   * listeners and button texts.
   */
  public final TwoButtonsLayoutBinding twoButtonsDeleteVideo;

  protected LogoutProfileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoButtonsLayoutBinding twoButtonsDeleteVideo) {
    // The local field count given here covers the nested binding, which the subclass watches as an
    // observable field.
    super(_bindingComponent, _root, _localFieldCount);
    this.twoButtonsDeleteVideo = twoButtonsDeleteVideo;
  }

  public abstract void setFirstClick(View.OnClickListener firstClick);

  public View.OnClickListener getFirstClick() {
    return mFirstClick;
  }

  public abstract void setSecondClick(View.OnClickListener secondClick);

  public View.OnClickListener getSecondClick() {
    return mSecondClick;
  }

  public static LogoutProfileDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LogoutProfileDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutProfileDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LogoutProfileDialogBinding>inflateInternal(inflater, LayoutIds.logoutProfileDialog, root, attachToRoot, component);
  }

  @Deprecated
  public static LogoutProfileDialogBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns the root unattached and without parent layout
    // parameters. The caller adds it to a container.
    return ViewDataBinding.<LogoutProfileDialogBinding>inflateInternal(inflater, LayoutIds.logoutProfileDialog, null, false, component);
  }

  public static LogoutProfileDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutProfileDialogBinding bind(View view, Object component) {
    // Binds to an already inflated logoutProfileDialog hierarchy instead of inflating a new one.
    return ViewDataBinding.<LogoutProfileDialogBinding>bind(component, view, LayoutIds.logoutProfileDialog);
  }
}
