/*
 * Binds the delete-video dialog layout: a root LinearLayout, two check boxes, and an included
 * two-button layout that receives its button texts and click listeners from this class. Each
 * setter stores a listener, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and pushes only the changed values into the
 * included binding. The included binding keeps its own pending state, so invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to it.
 */
package com.misato.feature.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.ids.BindingVariables;
import app.ids.LayoutIds;
import app.ids.StringIds;
import app.ids.ViewIds;

public class DeleteVideoDialogBindingImpl extends DeleteVideoDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include, at root slot 0: the tag "two_buttons_layout" maps to bindings index 1 with
        // the two_buttons_layout resource. The capacity 4 matches the four slots passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"two_buttons_layout"},
            new int[] {1},
            new int[] {LayoutIds.two_buttons_layout});
        // Views that have an id but no binding expression get fixed slots: the first check box at
        // index 2 and the second at 3, which is where the private constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.deleteVideoCheckBoxFirst, 2);
        sViewsWithIds.put(ViewIds.deleteVideoCheckBoxSecond, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeleteVideoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-element array (root, include, two
        // check boxes) that is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeleteVideoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the included two-button binding, watched through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (com.misato.feature.main.databinding.TwoButtonsLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is now held in a field, so the tag that mapBindings used to find it is cleared.
        this.mboundView0.setTag(null);
        // Registers the include as a child binding so rebinds and lifecycle changes reach it.
        setContainedBinding(this.twoButtonsDeleteVideo);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8 alone. That value also passes
        // the 0xa and 0xc masks, so the first pass sets the texts and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x8 already satisfies every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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
        // Without this child check, a change waiting only in the two-button layout would be
        // reported as nothing pending.
        if (twoButtonsDeleteVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.firstClick == variableId) {
            setFirstClick((android.view.View.OnClickListener) variable);
        }
        else if (BindingVariables.secondClick == variableId) {
            setSecondClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than firstClick or secondClick returns false so the caller knows this
            // layout does not own it; a known id with a wrong-typed value fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstClick(@Nullable android.view.View.OnClickListener FirstClick) {
        // The field is written before the bit is set, so a pass that sees bit 0x2 reads the new
        // listener.
        this.mFirstClick = FirstClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.firstClick);
        super.requestRebind();
    }
    @Override
    public void setSecondClick(@Nullable android.view.View.OnClickListener SecondClick) {
        this.mSecondClick = SecondClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.secondClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        twoButtonsDeleteVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTwoButtonsDeleteVideo((com.misato.feature.main.databinding.TwoButtonsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTwoButtonsDeleteVideo(com.misato.feature.main.databinding.TwoButtonsLayoutBinding TwoButtonsDeleteVideo, int fieldId) {
        // Only a whole-object change (_all) marks bit 0x1; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BindingVariables._all) {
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
        // Copying and zeroing in one locked step means a setter racing this pass sets fresh bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener firstClick = mFirstClick;
        android.view.View.OnClickListener secondClick = mSecondClick;

        // Runs only after construction or invalidateAll: makes the row clickable and loads both
        // button labels from string resources.
        if ((dirtyFlags & 0x8L) != 0) {

            this.twoButtonsDeleteVideo.setClickable(true);
            this.twoButtonsDeleteVideo.setTextForFirstButton(getRoot().getResources().getString(StringIds.delete_video_first_button));
            this.twoButtonsDeleteVideo.setTextForSecondButton(getRoot().getResources().getString(StringIds.delete_video_second_button));
        }
        // 0xa is 0x2|0x8. For example, flags 0x4 from setSecondClick alone skip this block and
        // leave the first listener as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            this.twoButtonsDeleteVideo.setFirstClick(firstClick);
        }
        // 0xc is 0x4|0x8, so the second listener is pushed after setSecondClick or a full
        // invalidate.
        if ((dirtyFlags & 0xcL) != 0) {

            this.twoButtonsDeleteVideo.setSecondClick(secondClick);
        }
        // Flushes the include now, so the texts and listeners set above reach its views in this
        // same pass.
        executeBindingsOn(twoButtonsDeleteVideo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): twoButtonsDeleteVideo
        flag 1 (0x2L): firstClick
        flag 2 (0x4L): secondClick
        flag 3 (0x8L): null
    flag mapping end*/
}
