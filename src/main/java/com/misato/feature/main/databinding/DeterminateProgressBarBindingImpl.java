/*
 * Shows a LiveData<Integer> progress both as a percent string in the count text and as the bar's
 * level. setProgress swaps the LiveData observed in slot 0 and marks bit 0x1. Each later emission
 * reaches onChangeProgress, which marks the same bit. executeBindings then reads the current value
 * and writes both views. The title view is captured but never written here.
 */
package com.misato.feature.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.BindingVariables;
import app.ids.ViewIds;

public class DeterminateProgressBarBindingImpl extends DeterminateProgressBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. Only the title is listed, at index 3, since it has an id but no expression;
        // the count and bar carry expressions and land in slots 1 and 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.determinateTitle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeterminateProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 count text, 2 progress bar, 3 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeterminateProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 holds the progress LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Both views are now held in fields, so the tags used by mapBindings are cleared.
        this.determinateCount.setTag(null);
        this.determinateProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so a full refresh redraws both views even if the
                // progress bit is clear.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.progress == variableId) {
            setProgress((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> Progress) {
        // Stops observing the previous LiveData and observes the new one; null just removes the
        // observer. Later emissions then arrive through onFieldChange with id 0.
        updateLiveDataRegistration(0, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.progress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(androidx.lifecycle.LiveData<java.lang.Integer> Progress, int fieldId) {
        // A LiveData emission is reported as _all and marks bit 0x1; other field ids return false.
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
        // Flags are copied and cleared in one locked step so bits set during the pass carry into
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> progress = mProgress;
        java.lang.Integer progressF = null;
        java.lang.String progressFToStringPercentageProgressF = null;
        java.lang.String progressFToString = null;
        int progressF1 = 0;

        // 0x3 covers both the progress bit and the refresh bit. For example, value 42 gives "42%"
        // and level 42. A null LiveData or null value gives "null%", because the null string is
        // concatenated, and level 0 from safeUnbox.
        if ((dirtyFlags & 0x3L) != 0) {



                if (progress != null) {
                    // read progress.getValue()
                    progressF = progress.getValue();
                }


                if (progressF != null) {
                    // read progress.getValue().toString()
                    progressFToString = progressF.toString();
                }
                // read progress.getValue()
                progressF1 = androidx.databinding.ViewDataBinding.safeUnbox(progressF);
                progressFToStringPercentageProgressF = progressFToString + "%";
        }
        // Uses the same mask as the computation above, so the views are written only when fresh
        // values were derived.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.determinateCount, progressFToStringPercentageProgressF);
            this.determinateProgress.setProgress(progressF1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
