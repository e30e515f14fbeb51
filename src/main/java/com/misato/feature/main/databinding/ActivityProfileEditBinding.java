/*
 * Binds the profile edit activity layout, exposing only its fragment container and declaring no
 * bindable variables. Static inflate and bind overloads all resolve against
 * LayoutIds.ACTIVITY_PROFILE_EDIT, using DataBindingUtil's default component when the caller
 * passes none.
 */
package com.misato.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the reference cannot change for the life of the
   * binding.
   */
  @NonNull
  public final FrameLayout fragmentProfileEditContainer;

  protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentProfileEditContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentProfileEditContainer = fragmentProfileEditContainer;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, LayoutIds.ACTIVITY_PROFILE_EDIT, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view to a container itself.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, LayoutIds.ACTIVITY_PROFILE_EDIT, null, false, component);
  }

  public static ActivityProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an inflated view tree instead of inflating one. The view is expected to be the root
    // of this layout.
    return (ActivityProfileEditBinding)bind(component, view, LayoutIds.ACTIVITY_PROFILE_EDIT);
  }
}
