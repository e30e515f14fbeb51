/*
 * Wires two click listeners and two fixed button labels into the included two-button layout's
 * binding. The setters and invalidateAll set bits in mDirtyFlags and request a rebind. The bits
 * are 0x2 for the first listener, 0x4 for the second and 0x8 for everything, while 0x1 marks a
 * change reported by the child. executeBindings reads and clears them, forwards only the changed
 * values to twoButtonsDeleteVideo, then runs the child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the child so the two stay in step.
 */
package com.misato.feature.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ids.BindingVariables;
import app.ids.LayoutIds;
import app.ids.StringIds;

public class LogoutProfileDialogBindingImpl extends LogoutProfileDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // Root slot 0 contains the two_buttons_layout include, bound into slot 1 with
    // LayoutIds.twoButtonsLayout. The 2 passed above is the size of the bindings array.
    sIncludes.setIncludes(0, 
        new String[] {"two_buttons_layout"},
        new int[] {1},
        new int[] {LayoutIds.twoButtonsLayout});
    sViewsWithIds = null;
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LogoutProfileDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LogoutProfileDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single local field, slot 0, is the child binding, watched through onFieldChange.
    super(bindingComponent, root, 1
      , (TwoButtonsLayoutBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the child so its property changes reach onFieldChange as local field 0.
    setContainedBinding(this.twoButtonsDeleteVideo);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The child is invalidated too, so its own bindings rerun during the next executeBindingsOn.
    twoButtonsDeleteVideo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the child alone still counts as pending here.
    if (twoButtonsDeleteVideo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.firstClick == variableId) {
      setFirstClick((android.view.View.OnClickListener) variable);
    }
    else if (BindingVariables.secondClick == variableId) {
      setSecondClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFirstClick(android.view.View.OnClickListener FirstClick) {
    this.mFirstClick = FirstClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.firstClick);
    super.requestRebind();
  }
  @Override
  public void setSecondClick(android.view.View.OnClickListener SecondClick) {
    this.mSecondClick = SecondClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.secondClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTwoButtonsDeleteVideo((TwoButtonsLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTwoButtonsDeleteVideo(TwoButtonsLayoutBinding TwoButtonsDeleteVideo, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener firstClick = mFirstClick;
    android.view.View.OnClickListener secondClick = mSecondClick;

    if ((dirtyFlags & 0x8L) != 0) {
        // The clickable flag and labels never change, so they are set only on full invalidation
        // (0x8). That happens on the first pass and after each invalidateAll.
        this.twoButtonsDeleteVideo.setClickable(true);
            this.twoButtonsDeleteVideo.setTextForFirstButton(getRoot().getResources().getString(StringIds.firstButtonText));
            this.twoButtonsDeleteVideo.setTextForSecondButton(getRoot().getResources().getString(StringIds.secondButtonText));
    }
    // 0xa is 0x8|0x2, so the first listener is forwarded when it changes or on full invalidation.
    // 0xc does the same for the second listener.
    if ((dirtyFlags & 0xaL) != 0) {
        this.twoButtonsDeleteVideo.setFirstClick(firstClick);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.twoButtonsDeleteVideo.setSecondClick(secondClick);
    }
    // Runs after the setters so the child applies the new values in this same pass.
    executeBindingsOn(twoButtonsDeleteVideo);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the child the same lifecycle owner so any LiveData it observes follows the same
    // lifecycle.
    this.twoButtonsDeleteVideo.setLifecycleOwner(lifecycleOwner);
  }
}
