/*
 * Concrete binding for the main activity layout. The constructor has mapBindings fill a two-slot
 * array: slot 0 holds the CoordinatorLayout root and slot 1 the fragment container found through
 * sViewsWithIds. mDirtyFlags records pending work. invalidateAll sets it and requests a rebind,
 * while executeBindings only clears it, because this layout binds no expressions. setViewModel
 * just stores the view model.
 */
package com.misato.feature.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.BindingVariables;
import app.ids.ViewIds;

import app.main.MainView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the container's view id to slot 1. With the root in slot 0 the array needs two slots,
    // which is the 2 passed to mapBindings.
    sViewsWithIds.put(ViewIds.FRAGMENT_CONTAINER, 1);
  }

  // views
  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  // dirty flag
  private  long mDirtyFlags = -1;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (FrameLayout) bindings[1]
      );
      this.coordinatorLayout = (CoordinatorLayout) bindings[0];
      // Clears the view tag that mapBindings read to locate this view, before setRootTag records
      // the binding on the root.
      this.coordinatorLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings resets it to
      // 0.
      mDirtyFlags = 0x2L;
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
  public void setViewModel(@Nullable MainView ViewModel) {
    // Sets no dirty bit and requests no rebind, since executeBindings reads nothing from the view
    // model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.VIEW_MODEL == variableId) {
      setViewModel((MainView) variable);
    }
    else {
      // Tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
