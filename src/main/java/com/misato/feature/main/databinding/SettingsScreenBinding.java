/*
 * Holds final references to the settings screen's switches, spinners, toolbar, progress bar and a
 * click-wrapper view, plus the SettingsView bound as its view model. The constructor stores each
 * view once, in the positional order the subclass passes them. mViewModel changes only through the
 * abstract setViewModel. Every inflate and bind overload resolves to a ViewDataBinding call keyed
 * by LayoutIds.settingsScreen, with the short forms supplying DataBindingUtil's default component.
 */
package com.misato.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ids.LayoutIds;

public abstract class SettingsScreenBinding extends ViewDataBinding {
  public final Spinner allocatedSpinner;

  public final Spinner autoDeleteSpinner;

  public final SwitchMaterial autoUploadSwitch;

  public final SwitchMaterial backgroundRecordingSwitch;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View clickWrapper;

  public final SwitchMaterial displaySpeedSwitch;

  public final SwitchMaterial displayTimerSwitch;

  public final ProgressBar progressBar;

  public final SwitchMaterial recordSoundSwitch;

  public final Spinner recordingQualitySpinner;

  public final Spinner saveVideoSpinner;

  public final Toolbar settingsToolbar;

  public final Spinner unitsSpinner;

  public final SwitchMaterial uploadOverMobileData;

  @Bindable
  protected SettingsView mViewModel;

  /**
   * The views are matched by position. Swapping two parameters of the same type, such as two
   * Spinner or two SwitchMaterial arguments, still compiles but stores each view under the wrong
   * field.
   */
  protected SettingsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner allocatedSpinner, Spinner autoDeleteSpinner, SwitchMaterial autoUploadSwitch,
      SwitchMaterial backgroundRecordingSwitch, View clickWrapper,
      SwitchMaterial displaySpeedSwitch, SwitchMaterial displayTimerSwitch, ProgressBar progressBar,
      SwitchMaterial recordSoundSwitch, Spinner recordingQualitySpinner, Spinner saveVideoSpinner,
      Toolbar settingsToolbar, Spinner unitsSpinner, SwitchMaterial uploadOverMobileData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allocatedSpinner = allocatedSpinner;
    this.autoDeleteSpinner = autoDeleteSpinner;
    this.autoUploadSwitch = autoUploadSwitch;
    this.backgroundRecordingSwitch = backgroundRecordingSwitch;
    this.clickWrapper = clickWrapper;
    this.displaySpeedSwitch = displaySpeedSwitch;
    this.displayTimerSwitch = displayTimerSwitch;
    this.progressBar = progressBar;
    this.recordSoundSwitch = recordSoundSwitch;
    this.recordingQualitySpinner = recordingQualitySpinner;
    this.saveVideoSpinner = saveVideoSpinner;
    this.settingsToolbar = settingsToolbar;
    this.unitsSpinner = unitsSpinner;
    this.uploadOverMobileData = uploadOverMobileData;
  }

  /**
   * Declared abstract, so storing the value and scheduling any rebind are left to the subclass.
   */
  public abstract void setViewModel(SettingsView viewModel);

  public SettingsView getViewModel() {
    return mViewModel;
  }

  public static SettingsScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil so callers need not pass one. attachToRoot
    // true adds the inflated root to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SettingsScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<SettingsScreenBinding>inflateInternal(inflater, LayoutIds.settingsScreen, root, attachToRoot, component);
  }

  @Deprecated
  public static SettingsScreenBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with no attach returns the root unattached, and layout parameters from a
    // parent are not applied.
    return ViewDataBinding.<SettingsScreenBinding>inflateInternal(inflater, LayoutIds.settingsScreen, null, false, component);
  }

  public static SettingsScreenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsScreenBinding bind(View view, Object component) {
    // Binds to a view hierarchy already inflated from the settings layout instead of inflating a
    // new one.
    return ViewDataBinding.<SettingsScreenBinding>bind(component, view, LayoutIds.settingsScreen);
  }
}
