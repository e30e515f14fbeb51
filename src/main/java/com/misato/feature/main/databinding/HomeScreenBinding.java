/*
 * Holds typed references to the home screen's views and the view model bound to them, and creates
 * or attaches instances for the homeScreen layout. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by LayoutIds.homeScreen. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms that take one explicitly. The view
 * fields are final and set once by the constructor, while mViewModel changes only through the
 * subclass's setViewModel.
 */
package com.misato.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;

import app.home.HomeViewModelContract;

public abstract class HomeScreenBinding extends ViewDataBinding {
  public final RecyclerView allVideosRecyclerView;

  public final Toolbar allVideosToolbar;

  public final TextView clickToRegisterTv;

  public final View divider;

  public final ListView filterList;

  public final TextView filterSpinner;

  public final ProgressBar signUpProgressBar;

  @Bindable
  protected HomeViewModelContract mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The implementation
   * passes 2, one for each LiveData it watches.
   */
  protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allVideosRecyclerView, Toolbar allVideosToolbar, TextView clickToRegisterTv,
      View divider, ListView filterList, TextView filterSpinner, ProgressBar signUpProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allVideosRecyclerView = allVideosRecyclerView;
    this.allVideosToolbar = allVideosToolbar;
    this.clickToRegisterTv = clickToRegisterTv;
    this.divider = divider;
    this.filterList = filterList;
    this.filterSpinner = filterSpinner;
    this.signUpProgressBar = signUpProgressBar;
  }

  public abstract void setViewModel(HomeViewModelContract viewModel);

  public HomeViewModelContract getViewModel() {
    return mViewModel;
  }

  public static HomeScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root at once. false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HomeScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeScreenBinding>inflateInternal(inflater, LayoutIds.homeScreen, root, attachToRoot, component);
  }

  @Deprecated
  public static HomeScreenBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached and
    // without parent layout parameters, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<HomeScreenBinding>inflateInternal(inflater, LayoutIds.homeScreen, null, false, component);
  }

  public static HomeScreenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenBinding bind(View view, Object component) {
    // Binds to a view hierarchy already inflated from the homeScreen layout instead of inflating a
    // new one.
    return ViewDataBinding.<HomeScreenBinding>bind(component, view, LayoutIds.homeScreen);
  }
}
