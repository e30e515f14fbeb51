/*
 * Binds the main activity layout, exposing its fragment container and a bindable MainView view
 * model. Every static factory ends in ViewDataBinding with LayoutIds.ACTIVITY_MAIN. The overloads
 * without a component argument fill in DataBindingUtil's default component, and a concrete
 * subclass supplies setViewModel.
 */
package com.misato.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import app.main.MainView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Written only by a subclass's setViewModel. getViewModel returns it unchanged, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected MainView mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setViewModel(@Nullable MainView viewModel);

  @Nullable
  public MainView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both public inflate paths
    // share one route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree, and the
    // result is not added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, LayoutIds.ACTIVITY_MAIN, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, LayoutIds.ACTIVITY_MAIN, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding on an already inflated view rather than inflating a new one, then casts
    // the library's result to this type.
    return (ActivityMainBinding)bind(component, view, LayoutIds.ACTIVITY_MAIN);
  }
}
