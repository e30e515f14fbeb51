/*
 * Wires the main menu's bottom navigation view to its MainMenuView. setViewModel stores the view
 * model, sets dirty bit 0x1, notifies observers and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it hands
 * NavigationBindings a listener that forwards item selections to the view model, or null when
 * there is no view model. One listener instance is kept and repointed at each new view model.
 */
package com.misato.feature.main.databinding;

import app.mainmenu.MainMenuView;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.NavigationBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ids.BindingVariables;
import app.ids.ViewIds;

public class ActivityMainMenuBindingImpl extends ActivityMainMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the container is found by id. The root and the bottom navigation view fill slots 0 and
    // 1 from their layout tags, so mapBindings gets three slots.
    sViewsWithIds.put(ViewIds.MAIN_MENU_FRAGMENT_CONTAINER, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout constraintLayout;

  // listeners
  @Nullable
  private OnNavigationItemSelectedListenerImpl navigationListener;

  // dirty flag
  private  long mDirtyFlags = -1;

  public ActivityMainMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (BottomNavigationView) bindings[1]
              , (FrameLayout) bindings[2]
      );
      // The tag used for mapping is no longer needed once the view sits in bindings[1].
      this.bottomNavView.setTag(null);
      this.constraintLayout = (ConstraintLayout) bindings[0];
      this.constraintLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full rebind and bit 0x1 for the view model, so the 0x3 mask in
      // executeBindings matches either.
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
  public void setViewModel(@Nullable MainMenuView ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps any bit already pending, such as 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of the VIEW_MODEL property learn of the change.
    notifyPropertyChanged(BindingVariables.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.VIEW_MODEL == variableId) {
      setViewModel((MainMenuView) variable);
    }
    else {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setViewModel that arrives during execution
      // sets fresh bits and requests another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainMenuView viewModel = mViewModel;
    OnNavigationItemSelectedListenerImpl navigationListenerInvokeOnNavigationItemSelectedAndroidTextMenuItem = null;
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
        // the listener is created once and then pointed at the current view model
        if (navigationListener == null) {
          navigationListener = new OnNavigationItemSelectedListenerImpl();
        }
        navigationListenerInvokeOnNavigationItemSelectedAndroidTextMenuItem = navigationListener.setValue(viewModel);
    }
    // Unlike the check above, this runs even with a null view model. After setViewModel(null) the
    // flags are 0x1, the listener variable stays null, and NavigationBindings receives null.
    if ((dirtyFlags & 0x3L) != 0) {
        NavigationBindings.setNavigationListener(this.bottomNavView, navigationListenerInvokeOnNavigationItemSelectedAndroidTextMenuItem);
    }
  }

  public static class OnNavigationItemSelectedListenerImpl implements BottomNavigationView.OnNavigationItemSelectedListener{
    private MainMenuView value;
    public OnNavigationItemSelectedListenerImpl setValue(MainMenuView value) {
      this.value = value;
      // Returning null for a null value lets callers pass null rather than a listener with nothing
      // to forward to.
      return value == null ? null : this;}

        @Override
        public  boolean onNavigationItemSelected(@NonNull MenuItem item) {
          // The view model's return value decides whether the tapped item is shown as selected.
          // value is non-null here, because the listener is only handed out after a setValue with
          // a non-null view model.
          return value.onNavigationItemSelected(item);
        }
      }
}
