/*
 * Concrete binding for the profile edit layout. The constructor maps a two-slot array, with the
 * CoordinatorLayout root in slot 0 and the container in slot 1, then invalidates. With no
 * variables, mDirtyFlags uses a single bit, set by invalidateAll and cleared by executeBindings,
 * which updates no views.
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

import app.ids.ViewIds;

public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The container goes to slot 1, after the root in slot 0, matching the 2 passed to
    // mapBindings.
    sViewsWithIds.put(ViewIds.FRAGMENT_PROFILE_EDIT_CONTAINER, 1);
  }

  // views
  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  // dirty flag
  private  long mDirtyFlags = -1;

  public ActivityProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (FrameLayout) bindings[1]
      );
      this.coordinatorLayout = (CoordinatorLayout) bindings[0];
      // Drops the mapping tag now that the root is held in a field.
      this.coordinatorLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because the layout has no variables to track separately.
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
