/*
 * Binds the video details layout, holding fifteen views, among them a toolbar, a nested scroll
 * view, several image icons, text views and a DeterminateProgressBar. It has two bindable
 * variables: a nullable Boolean, mNetworkAndLocal, and a VideoDetailsContract view model. Both are
 * read through getters here and set through abstract setters that a subclass implements. Static
 * inflate and bind overloads resolve against LayoutIds.ACTIVITY_VIDEO_DETAILS, using
 * DataBindingUtil's default component when none is given.
 */
package com.misato.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misato.feature.main.view.custom.DeterminateProgressBar;

import app.ids.LayoutIds;

import app.cache.download.VideoDetailsContract;

public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteVideoText;

  @NonNull
  public final AppCompatImageView detailIconCloud;

  @NonNull
  public final AppCompatImageView detailIconDelete;

  @NonNull
  public final AppCompatImageView detailIconIncident;

  @NonNull
  public final AppCompatImageView detailIconLocal;

  @NonNull
  public final AppCompatImageView detailIconShare;

  /**
   * A DeterminateProgressBar from the project rather than a platform ProgressBar, so its API comes
   * from that class.
   */
  @NonNull
  public final DeterminateProgressBar deviceLoad;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView mapJormney;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final NestedScrollView videoDetailsFragmentContainer;

  @NonNull
  public final Toolbar videoDetailsToolbar;

  /**
   * A boxed Boolean, so it can be unset. getNetworkAndLocal returns null until a value is set, and
   * unboxing that null throws NullPointerException.
   */
  @Bindable
  protected Boolean mNetworkAndLocal;

  @Bindable
  protected VideoDetailsContract mViewModel;

  /**
   * Each view reference is assigned once here. The subclass must pass the views in exactly this
   * parameter order: several share a type, so a swap would still compile.
   */
  protected ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteVideoText, AppCompatImageView detailIconCloud,
      AppCompatImageView detailIconDelete, AppCompatImageView detailIconIncident,
      AppCompatImageView detailIconLocal, AppCompatImageView detailIconShare,
      DeterminateProgressBar deviceLoad, View divider, AppCompatImageView mapJormney,
      TextView textView, TextView textView2, TextView textView3, TextView textView4,
      NestedScrollView videoDetailsFragmentContainer, Toolbar videoDetailsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteVideoText = deleteVideoText;
    this.detailIconCloud = detailIconCloud;
    this.detailIconDelete = detailIconDelete;
    this.detailIconIncident = detailIconIncident;
    this.detailIconLocal = detailIconLocal;
    this.detailIconShare = detailIconShare;
    this.deviceLoad = deviceLoad;
    this.divider = divider;
    this.mapJormney = mapJormney;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.videoDetailsFragmentContainer = videoDetailsFragmentContainer;
    this.videoDetailsToolbar = videoDetailsToolbar;
  }

  /**
   * Implemented by the subclass, which decides how the value reaches the views.
   */
  public abstract void setNetworkAndLocal(@Nullable Boolean networkAndLocal);

  @Nullable
  public Boolean getNetworkAndLocal() {
    return mNetworkAndLocal;
  }

  /**
   * Same contract as setNetworkAndLocal, applied to the view model.
   */
  public abstract void setViewModel(@Nullable VideoDetailsContract viewModel);

  @Nullable
  public VideoDetailsContract getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, LayoutIds.ACTIVITY_VIDEO_DETAILS, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, LayoutIds.ACTIVITY_VIDEO_DETAILS, null, false, component);
  }

  public static ActivityVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one.
    return (ActivityVideoDetailsBinding)bind(component, view, LayoutIds.ACTIVITY_VIDEO_DETAILS);
  }
}
