/*
 * Implements the feedback screen binding by observing two LiveData objects from the
 * FeedbackActions view model, an error message and a loading flag. It pushes them into the input
 * layout's error, the progress bar's visibility and the send button's clickability. Setting the
 * view model or a LiveData update only sets bits in mDirtyFlags and requests a rebind;
 * executeBindings then takes the bits and refreshes just the affected views. The bits are 0x1
 * error message, 0x2 loading, 0x4 view model and 0x8 full refresh.
 */
package com.misato.feature.main.databinding;

import android.view.View;

import app.ids.BindingVariables;
import app.ids.ViewIds;

import app.main.adapter.BindingConversions;

import app.feedback.FeedbackActions;

public class GiveFeedbackScreenBindingImpl extends GiveFeedbackScreenBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here; the five views listed have ids only, so they take slots 4 to 8
        // of the 9-slot array, while slots 1 to 3 hold the bound views and slot 0 the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.facusWrapper, 4);
        sViewsWithIds.put(ViewIds.profileGiveFeedbackToolbar, 5);
        sViewsWithIds.put(ViewIds.giveFeedbackEt, 6);
        sViewsWithIds.put(ViewIds.clickToSendEmailFeedbackTv, 7);
        sViewsWithIds.put(ViewIds.successIcon, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public GiveFeedbackScreenBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiveFeedbackScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observer slot count: slot 0 for the error message, slot 1 for the loading flag.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // Clears the markers mapBindings used to find the bound views, links the root to this
        // binding and schedules the first full pass.
        this.forgotPasswordProgressBar.setTag(null);
        this.giveFeedbackBtn.setTag(null);
        this.giveFeedbackIl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is part of every mask tested in executeBindings, so a full refresh re-registers and
     * re-reads both LiveData objects.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only the viewModel variable is known here; any other id returns false, and a value of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FeedbackActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, which is part of both value masks, so a new view model re-registers both
     * observer slots on the next pass.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable FeedbackActions ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls below; only a whole-object change
     * (BindingVariables.all) sets the slot's bit and returns true to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidateFeedbackField((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProgressBarShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidateFeedbackField(androidx.lifecycle.LiveData<java.lang.String> ViewModelValidateFeedbackField, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressBarShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressBarShow, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, then 0xd (error, view model, full refresh)
     * re-reads the error message and 0xe (loading, view model, full refresh) re-reads the loading
     * flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelValidateFeedbackField = null;
        java.lang.String viewModelValidateFeedbackFieldGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressBarShow = null;
        FeedbackActions viewModel = mViewModel;
        java.lang.Boolean viewModelIsProgressBarShowGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarShowGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarShowGetValue1 = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelValidateFeedbackField = viewModel.getErrorMessage();
                }
                // Moves observer slot 0 to the LiveData returned by getErrorMessage; with no view
                // model the slot is given null and the error value stays null.
                updateLiveDataRegistration(0, viewModelValidateFeedbackField);


                if (viewModelValidateFeedbackField != null) {
                    viewModelValidateFeedbackFieldGetValue = viewModelValidateFeedbackField.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelIsProgressBarShow = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelIsProgressBarShow);
                if (viewModelIsProgressBarShow != null) {
                    viewModelIsProgressBarShowGetValue = viewModelIsProgressBarShow.getValue();
                }
                // Example: getLoading holding null unboxes to false, so the progress bar
                // visibility is derived from false and the button stays clickable; TRUE gives the
                // reverse.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressBarShowGetValue);
                // the button stays clickable only while no progress is shown
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarShowGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarShowGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.forgotPasswordProgressBar.setVisibility(BindingConversions.booleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarShowGetValue));
            this.giveFeedbackBtn.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarShowGetValue1);
        }
        // A null error message clears any error shown on the input layout.
        if ((dirtyFlags & 0xdL) != 0) {
            this.giveFeedbackIl.setError(viewModelValidateFeedbackFieldGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
