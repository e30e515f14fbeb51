/*
 * Binds the main menu activity layout: a bottom navigation view, a fragment container and a
 * bindable MainMenuView view model. Static inflate and bind overloads route to ViewDataBinding
 * with LayoutIds.ACTIVITY_MAIN_MENU, passing DataBindingUtil's default component when none is
 * given. A subclass implements setViewModel.
 */
package com.misato.feature.main.databinding;

import app.mainmenu.MainMenuView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ids.LayoutIds;

public abstract class ActivityMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FrameLayout mainMenuFragmentContainer;

  /**
   * Set through the subclass's setViewModel. getViewModel returns null before that.
   */
  @Bindable
  protected MainMenuView mViewModel;

  /**
   * The views arrive already cast from the subclass's bindings array, in the order bottom
   * navigation view, then container.
   */
  protected ActivityMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavView, FrameLayout mainMenuFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.mainMenuFragmentContainer = mainMenuFragmentContainer;
  }

  public abstract void setViewModel(@Nullable MainMenuView viewModel);

  @Nullable
  public MainMenuView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so the caller decides whether the inflated tree joins
    // the parent.
    return ViewDataBinding.<ActivityMainMenuBinding>inflateInternal(inflater, LayoutIds.ACTIVITY_MAIN_MENU, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityMainMenuBinding>inflateInternal(inflater, LayoutIds.ACTIVITY_MAIN_MENU, null, false, component);
  }

  public static ActivityMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree instead of inflating one. The view is expected to be the root
    // of this layout.
    return (ActivityMainMenuBinding)bind(component, view, LayoutIds.ACTIVITY_MAIN_MENU);
  }
}
