/*
 * Keeps three home views' visibility in step with two Boolean LiveData values from the view model.
 * Setting the view model, a change in either LiveData, or invalidateAll sets a bit in mDirtyFlags
 * and requests a rebind. The bits are 0x1 for the loading value, 0x2 for the empty value, 0x4 for
 * the view model and 0x8 for everything. executeBindings later takes and clears those bits,
 * re-registers observers on the LiveData the current view model returns, and updates only the
 * views whose inputs changed. Every read or write of mDirtyFlags happens under synchronized(this).
 */
package com.misato.feature.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ids.BindingVariables;
import app.ids.ViewIds;

import app.home.HomeViewModelContract;

import app.main.adapter.BindingConversions;

public class HomeScreenBindingImpl extends HomeScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view IDs to slots in the bindings array for views found by ID. The toolbar, divider,
   * spinner and list land in slots 4 to 7.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.allVideosToolbar, 4);
    sViewsWithIds.put(ViewIds.divider, 5);
    sViewsWithIds.put(ViewIds.filterSpinner, 6);
    sViewsWithIds.put(ViewIds.filterList, 7);
  }

  private final LinearLayout mboundView0;

  /**
   * Bit set of pending changes, using the bits described above. Any nonzero value means
   * executeBindings still has work to do.
   */
  private long mDirtyFlags = -1L;

  public HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an array of 8. Slot 0 is the root LinearLayout, slots 1 to 3 hold the
    // recycler, progress bar and register text, and slots 4 to 7 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The 2 is the local field count. Slot 0 is the loading LiveData and slot 1 the empty
    // LiveData, matching onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (androidx.appcompat.widget.Toolbar) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[5]
      , (android.widget.ListView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ProgressBar) bindings[2]
      );
    // These views were located by their binding tags during mapBindings, so the tags are cleared
    // once the views are captured.
    this.allVideosRecyclerView.setTag(null);
    this.clickToRegisterTv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.signUpProgressBar.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets all three visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than ORing them. 0x8 alone makes every mask in
        // executeBindings (0xf, 0xe and 0xd) nonzero.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((HomeViewModelContract) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(HomeViewModelContract ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is part of 0xd, 0xe and 0xf, so a new view model updates all three views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Any other slot returns false,
    // so no rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowProgressBar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelShowTextEmptyList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowProgressBar(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgressBar, int fieldId) {
    // Only BindingVariables.all marks the value dirty. Returning true tells the base class to
    // request a rebind.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowTextEmptyList(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTextEmptyList, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change arriving during binding sets
    // fresh bits and triggers another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeViewModelContract viewModel = mViewModel;
    int viewModelShowProgressBarBooleanToVisibleInvisibleViewVISIBLEViewINVISIBLEViewModelShowTextEmptyListViewGONEViewVISIBLE = 0;
    int viewModelShowProgressBarBooleanToVisibleInvisibleViewINVISIBLEViewVISIBLE = 0;
    LiveData<Boolean> viewModelShowProgressBar = null;
    int viewModelShowTextEmptyListBooleanToVisibleInvisibleViewGONEViewVISIBLE = 0;
    LiveData<Boolean> viewModelShowTextEmptyList = null;

    if ((dirtyFlags & 0xfL) != 0) {
      if (viewModel != null) {
        // read viewModel.showProgressBar
        viewModelShowProgressBar = viewModel.isLoading();
        // read viewModel.showTextEmptyList
        viewModelShowTextEmptyList = viewModel.isEmpty();
      }
      // Re-registering on each pass moves the observers to whatever LiveData the current view
      // model returns. With a null view model both are null, which drops observation.
      updateLiveDataRegistration(0, viewModelShowProgressBar);
      updateLiveDataRegistration(1, viewModelShowTextEmptyList);

      Boolean viewModelShowProgressBarValue = null;
      Boolean viewModelShowTextEmptyListValue = null;
      if (viewModelShowProgressBar != null) {
        // read viewModel.showProgressBar.getValue()
        viewModelShowProgressBarValue = viewModelShowProgressBar.getValue();
      }
      if (viewModelShowTextEmptyList != null) {
        // read viewModel.showTextEmptyList.getValue()
        viewModelShowTextEmptyListValue = viewModelShowTextEmptyList.getValue();
      }
      // safeUnbox turns a null Boolean into false. A Boolean is null when there is no view model,
      // no LiveData, or no value yet.
      boolean showProgressBar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBarValue);
      boolean showTextEmptyList = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTextEmptyListValue);

      // 0xd is 0x8|0x4|0x1. The progress bar is recomputed on full invalidation, on a new view
      // model, or on a loading change, but not on an empty-list change alone.
      if ((dirtyFlags & 0xdL) != 0) {
        viewModelShowProgressBarBooleanToVisibleInvisibleViewINVISIBLEViewVISIBLE = BindingConversions.booleanToVisibility(showProgressBar);
      }
      // The recycler depends on both values, so it is recomputed on any dirty bit. For example,
      // loading false and empty false pass true, while either one being true passes false.
      viewModelShowProgressBarBooleanToVisibleInvisibleViewVISIBLEViewINVISIBLEViewModelShowTextEmptyListViewGONEViewVISIBLE = BindingConversions.booleanToVisibility(!showProgressBar & !showTextEmptyList);
      // 0xe is 0x8|0x4|0x2. The register text follows the same pattern for the empty value.
      if ((dirtyFlags & 0xeL) != 0) {
        viewModelShowTextEmptyListBooleanToVisibleInvisibleViewGONEViewVISIBLE = BindingConversions.booleanToVisibility(showTextEmptyList);
      }
    }
    if ((dirtyFlags & 0xfL) != 0) {
      this.allVideosRecyclerView.setVisibility(viewModelShowProgressBarBooleanToVisibleInvisibleViewVISIBLEViewINVISIBLEViewModelShowTextEmptyListViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.clickToRegisterTv.setVisibility(viewModelShowTextEmptyListBooleanToVisibleInvisibleViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.signUpProgressBar.setVisibility(viewModelShowProgressBarBooleanToVisibleInvisibleViewINVISIBLEViewVISIBLE);
    }
  }
}
