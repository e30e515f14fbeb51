/*
 * Connects the delete-incident-flag dialog's two click listeners to its included two-button bar
 * and writes fixed button labels. The setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, forwards whichever listeners changed, and then runs
 * the included binding's own pass. Bit 0x1 marks a change in the included binding (local field 0),
 * 0x2 and 0x4 mark the first and second listener, and 0x8 marks a full invalidation.
 */
package com.misato.feature.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ids.BindingVariables;
import app.ids.LayoutIds;
import app.ids.StringIds;
import app.ids.ViewIds;

public class DeleteIncidentFlagDialogBindingImpl extends DeleteIncidentFlagDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root LinearLayout in slot 0 holds the include of
        // two_buttons_layout, whose binding is stored in slot 1, and the message view is found by
        // id and stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"two_buttons_layout"},
            new int[] {1},
            new int[] {LayoutIds.two_buttons_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.forgotPasswordMsg, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeleteIncidentFlagDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeleteIncidentFlagDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is a single observable local field, slot 0, for the included binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (TwoButtonsLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.twoButtonsDeleteVideo);
        setRootTag(root);
        // Sets 0x8 so that the first pass writes the labels, the clickability and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstClick(@Nullable android.view.View.OnClickListener FirstClick) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        twoButtonsDeleteVideo.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change marks bit 0x1; that bit is in no executeBindings mask, so it
        // only keeps hasPendingBindings true until the next pass clears it.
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
        // Copying and clearing under the lock keeps a change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener firstClick = mFirstClick;
        android.view.View.OnClickListener secondClick = mSecondClick;

        // Clickability is fixed to true and the labels are constant resources, so all three are
        // written only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
                this.twoButtonsDeleteVideo.setClickable(true);
                this.twoButtonsDeleteVideo.setTextForFirstButton(getRoot().getResources().getString(StringIds.DeleteButton));
                this.twoButtonsDeleteVideo.setTextForSecondButton(getRoot().getResources().getString(StringIds.Cancel));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.twoButtonsDeleteVideo.setFirstClick(firstClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.twoButtonsDeleteVideo.setSecondClick(secondClick);
        }
        // Runs the included binding's pass after its variables have been set above.
        executeBindingsOn(twoButtonsDeleteVideo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
