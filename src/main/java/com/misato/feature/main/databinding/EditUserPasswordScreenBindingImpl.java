/*
 * Drives the edit-password screen from EditUserPasswordViewModel. Its progress flag LiveData shows
 * the progress bar and blocks the button, and the email error LiveData taken from
 * validateEmailFields sets the input layout's error. setViewModel marks bit 0x4. Emissions from
 * the two observed LiveData arrive in onFieldChange slots 0 and 1 and mark 0x1 or 0x2.
 * executeBindings re-reads the view model chain, re-registers both LiveData, and updates only the
 * views whose masks match.
 */
package com.misato.feature.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.BindingVariables;
import app.ids.ViewIds;

import app.main.adapter.BindingConversions;

import editpassword.EditUserPasswordViewModel;

import app.validation.EmailValidationState;

public class EditUserPasswordScreenBindingImpl extends EditUserPasswordScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, register text and email field have ids but no expressions, so they sit at
        // fixed slots 4 to 6.
        sViewsWithIds.put(ViewIds.profileChangePasswordToolbar, 4);
        sViewsWithIds.put(ViewIds.clickToRegisterTv, 5);
        sViewsWithIds.put(ViewIds.changePasswordEmailEt, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EditUserPasswordScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 progress bar, 2 input layout, 3 button, 4 toolbar, 5 register
        // text, 6 email field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EditUserPasswordScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the progress flag LiveData and 1 is the email error LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.changePasswordBtn.setTag(null);
        this.forgotPasswordProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signUpPasswordIl.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x8, which passes both the 0xd and 0xe masks. With no view
        // model yet, the button is clickable and the error is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask below, so assigning instead of OR-ing still
                // refreshes everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((EditUserPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditUserPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the bit is set here. The nested LiveData are registered in executeBindings,
            // which reads them off the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProgressBarShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidateEmailFieldsEmailErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressBarShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgressBarShow, int fieldId) {
        // A progress flag emission is reported as _all and marks bit 0x1.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidateEmailFieldsEmailErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValidateEmailFieldsEmailErrorLiveData, int fieldId) {
        // An email error emission is reported as _all and marks bit 0x2.
        if (fieldId == BindingVariables._all) {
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
        // Copy and clear happen under one lock so bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditUserPasswordViewModel viewModel = mViewModel;
        boolean viewModelIsProgressBarShowBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressBarShow = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelValidateEmailFieldsEmailErrorLiveData = null;
        java.lang.Boolean viewModelIsProgressBarShowGetValue = null;
        boolean viewModelIsProgressBarShowBooleanTrue = false;
        java.lang.String viewModelValidateEmailFieldsEmailErrorLiveDataGetValue = null;
        EmailValidationState viewModelValidateEmailFields = null;

        // 0xf is every bit. Each branch below is narrowed further.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. The progress state is recomputed when the flag emits, the view
            // model changes, or everything is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressBarShow
                        viewModelIsProgressBarShow = viewModel.isProgressBarShow();
                    }
                    // This runs even when the LiveData is null, so the old view model's LiveData
                    // stops being observed.
                    updateLiveDataRegistration(0, viewModelIsProgressBarShow);


                if (viewModelIsProgressBarShow != null) {
                    // read viewModel.isProgressBarShow.getValue()
                    viewModelIsProgressBarShowGetValue = viewModelIsProgressBarShow.getValue();
                }


                // read viewModel.isProgressBarShow.getValue().booleanValue()
                viewModelIsProgressBarShowBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressBarShowGetValue);
                // read !viewModel.isProgressBarShow.getValue().booleanValue()
                viewModelIsProgressBarShowBooleanTrue = !viewModelIsProgressBarShowBooleanFalse;
            }
            // 0xe is 0x2|0x4|0x8. A null view model or a null validateEmailFields leaves the
            // LiveData null, which clears slot 1 and the error value.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validateEmailFields
                        viewModelValidateEmailFields = viewModel.getValidateEmailFields();
                    }


                    if (viewModelValidateEmailFields != null) {
                        // read viewModel.validateEmailFields.emailErrorLiveData
                        viewModelValidateEmailFieldsEmailErrorLiveData = viewModelValidateEmailFields.getEmailErrorLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelValidateEmailFieldsEmailErrorLiveData);


                if (viewModelValidateEmailFieldsEmailErrorLiveData != null) {
                    // read viewModel.validateEmailFields.emailErrorLiveData.getValue()
                    viewModelValidateEmailFieldsEmailErrorLiveDataGetValue = viewModelValidateEmailFieldsEmailErrorLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, a true flag makes the button unclickable and passes true to
            // booleanToVisibility for the bar. A false or null flag does the reverse.
            this.changePasswordBtn.setClickable(viewModelIsProgressBarShowBooleanTrue);
            this.forgotPasswordProgressBar.setVisibility(BindingConversions.booleanToVisibility(viewModelIsProgressBarShowBooleanFalse));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null error message is passed as is, which clears any error shown on the
            // TextInputLayout.
            this.signUpPasswordIl.setError(viewModelValidateEmailFieldsEmailErrorLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isProgressBarShow
        flag 1 (0x2L): viewModel.validateEmailFields.emailErrorLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
