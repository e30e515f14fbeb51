/*
 * Applies the two-button bindings. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads all five values and updates only the button
 * properties whose inputs changed. The bits are 0x1 second text, 0x2 clickable, 0x4 first text,
 * 0x8 first listener, 0x10 second listener, and 0x20 full invalidation, which every mask in
 * executeBindings includes. Because the clickable flag feeds both buttons' listener bindings,
 * changing it refreshes both.
 */
package com.misato.feature.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.BindingVariables;

public class TwoButtonsLayoutBindingImpl extends TwoButtonsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both buttons are found through layout binding tags, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TwoButtonsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: the root LinearLayout at 0, the first button at 1 and the second button at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TwoButtonsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.firstButtonId.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondButtonId.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x20, which every check in executeBindings
        // includes. The first pass therefore sets both texts and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // An unknown variable id returns false, telling the caller this layout has no such
        // variable; a value of the wrong type throws ClassCastException.
        if (BindingVariables.textForSecondButton == variableId) {
            setTextForSecondButton((String) variable);
        }
        else if (BindingVariables.clickable == variableId) {
            setClickable((Boolean) variable);
        }
        else if (BindingVariables.textForFirstButton == variableId) {
            setTextForFirstButton((String) variable);
        }
        else if (BindingVariables.firstClick == variableId) {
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
    public void setClickable(@Nullable Boolean Clickable) {
        this.mClickable = Clickable;
        synchronized(this) {
            // Bit 0x2 is in both listener masks, 0x2a and 0x32, so a new clickable value reapplies
            // both buttons' listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickable);
        super.requestRebind();
    }
    @Override
    public void setTextForSecondButton(@Nullable String TextForSecondButton) {
        this.mTextForSecondButton = TextForSecondButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.textForSecondButton);
        super.requestRebind();
    }
    @Override
    public void setTextForFirstButton(@Nullable String TextForFirstButton) {
        this.mTextForFirstButton = TextForFirstButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.textForFirstButton);
        super.requestRebind();
    }
    @Override
    public void setFirstClick(@Nullable android.view.View.OnClickListener FirstClick) {
        this.mFirstClick = FirstClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.firstClick);
        super.requestRebind();
    }
    @Override
    public void setSecondClick(@Nullable android.view.View.OnClickListener SecondClick) {
        this.mSecondClick = SecondClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.secondClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set by setters while the bind
            // runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every update in this pass uses the same values.
        java.lang.String textForSecondButton = mTextForSecondButton;
        java.lang.Boolean clickable = mClickable;
        java.lang.String textForFirstButton = mTextForFirstButton;
        android.view.View.OnClickListener firstClick = mFirstClick;
        android.view.View.OnClickListener secondClick = mSecondClick;

        // Mask 0x21: the second button's text changes only when its own text bit or the
        // full-invalidation bit is set.
        long dirtyFlagsOrDefault = dirtyFlags & 0x21L;
        boolean clickableJavaLangBooleanfalse_clickableJavaLangBooleanNull_curBindingInverse = false;
        // Mask 0x3a covers clickable, both listeners and full invalidation, which are the inputs
        // that use the unboxed flag. safeUnbox turns a null clickable into false.
        if ((dirtyFlags & 0x3aL) != 0) {
        clickableJavaLangBooleanfalse_clickableJavaLangBooleanNull_curBindingInverse = androidx.databinding.ViewDataBinding.safeUnbox(clickable);
        }

        // Example: after only setFirstClick the mask is 0x8. Then 0x8 & 0x2a is nonzero, so the
        // first listener is reapplied, while 0x8 & 0x32 is zero, so the second button is left
        // alone.
        long androidDatabindingViewDataBindingSafeUnboxClickable_dirtyFlagsOrDefault = dirtyFlags & 0x2aL;
        long androidDatabindingViewDataBindingSafeUnboxClickable1_dirtyFlagsOrDefault = dirtyFlags & 0x32L;
        // Mask 0x24: the first button's text changes only when its own text bit or the
        // full-invalidation bit is set.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButtonId, textForFirstButton);
        }
        if ((androidDatabindingViewDataBindingSafeUnboxClickable_dirtyFlagsOrDefault) != 0) {
            // The unboxed flag is passed as setOnClick's clickable argument, so the button's
            // clickability follows the clickable variable rather than whether a listener is
            // present.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.firstButtonId, firstClick, clickableJavaLangBooleanfalse_clickableJavaLangBooleanNull_curBindingInverse);
        }
        if ((dirtyFlagsOrDefault) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButtonId, textForSecondButton);
        }
        if ((androidDatabindingViewDataBindingSafeUnboxClickable1_dirtyFlagsOrDefault) != 0) {
            // Uses the same unboxed flag as the first button, so one clickable value governs both
            // buttons.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.secondButtonId, secondClick, clickableJavaLangBooleanfalse_clickableJavaLangBooleanNull_curBindingInverse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textForSecondButton
        flag 1 (0x2L): clickable
        flag 2 (0x4L): textForFirstButton
        flag 3 (0x8L): firstClick
        flag 4 (0x10L): secondClick
        flag 5 (0x20L): null
    flag mapping end*/
}
