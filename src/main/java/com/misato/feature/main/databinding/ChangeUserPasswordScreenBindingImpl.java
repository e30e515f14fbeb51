/*
 * Keeps the change-password screen in sync with a ChangePasswordViewModel and two click listeners:
 * it drives the three password fields, the progress bar and an included two-button bar. Each
 * setter or observed change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and rewrites only the views whose mask intersects them. Local field
 * n sets bit 1 << n. Slot 0 is the included button binding, slots 1, 2 and 4 are the current,
 * confirm and new password error LiveData from the view model's PasswordValidator, and slot 3 is
 * the loading LiveData. Bit 0x20 is the second listener, 0x40 the first, 0x80 the view model and
 * 0x100 a full invalidation.
 */
package com.misato.feature.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ids.BindingVariables;
import app.ids.LayoutIds;
import app.ids.StringIds;
import app.ids.ViewIds;

import app.main.adapter.BindingConversions;

import app.validation.PasswordValidator;

import com.misato.feature.main.ui.userProfile.editProfile.changePassword.ChangePasswordViewModel;

public class ChangeUserPasswordScreenBindingImpl extends ChangeUserPasswordScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots; the LinearLayout in slot 1 hosts an include of
        // two_buttons_layout, whose binding is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"two_buttons_layout"},
            new int[] {9},
            new int[] {LayoutIds.two_buttons_layout});
        // The toolbar is located by its id rather than by a binding tag and is stored in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ChangeUserPasswordScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-element array indexed by the
        // slot numbers above; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChangeUserPasswordScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (TwoButtonsLayoutBinding) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.changePasswordCurrentPasswordEt.setTag(null);
        this.changePasswordCurrentPasswordIl.setTag(null);
        this.changePasswordNewPasswordConfirmEt.setTag(null);
        this.changePasswordNewPasswordConfirmIl.setTag(null);
        this.changePasswordNewPasswordEt.setTag(null);
        this.changePasswordNewPasswordIl.setTag(null);
        this.forgotPasswordProgressBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the included button binding, whose pending work is
        // later run by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.twoButtonsChangePassword);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Forces a full first pass, which is the only way the button labels guarded by 0x100 get
        // written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        twoButtonsChangePassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (twoButtonsChangePassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.secondClick == variableId) {
            setSecondClick((android.view.View.OnClickListener) variable);
        }
        else if (BindingVariables.firstClick == variableId) {
            setFirstClick((android.view.View.OnClickListener) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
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
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.firstClick);
        super.requestRebind();
    }
    @Override
    public void setSecondClick(@Nullable android.view.View.OnClickListener SecondClick) {
        this.mSecondClick = SecondClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.secondClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        twoButtonsChangePassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTwoButtonsChangePassword((TwoButtonsLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelValidatePasswordFieldsCurrentPasswordErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelValidatePasswordFieldsPasswordConfirmErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressBarShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelValidatePasswordFieldsPasswordErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTwoButtonsChangePassword(TwoButtonsLayoutBinding TwoButtonsChangePassword, int fieldId) {
        // Only a whole-object change (BindingVariables.all) marks the slot; other field ids return
        // false and trigger nothing. Bit 0x1 is in no executeBindings mask, so it only keeps
        // hasPendingBindings true until the next pass clears it.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the current-password error through mask 0x182.
     */
    private boolean onChangeViewModelValidatePasswordFieldsCurrentPasswordErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValidatePasswordFieldsCurrentPasswordErrorLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the confirm-field error through mask 0x184.
     */
    private boolean onChangeViewModelValidatePasswordFieldsPasswordConfirmErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValidatePasswordFieldsPasswordConfirmErrorLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the enabled states, progress bar and button clickability through mask 0x188.
     */
    private boolean onChangeViewModelProgressBarShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressBarShow, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the new-password error through mask 0x190.
     */
    private boolean onChangeViewModelValidatePasswordFieldsPasswordErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValidatePasswordFieldsPasswordErrorLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener secondClick = mSecondClick;
        android.view.View.OnClickListener firstClick = mFirstClick;
        ChangePasswordViewModel viewModel = mViewModel;
        // Assigned only when mask 0x188 matches and applied only under that mask, so this default
        // is never written to the view.
        boolean twoButtonsClickable = false;
        String validatePasswordFieldsCurrentPasswordErrorLiveDataGetValue;
        String validatePasswordFieldsPasswordConfirmErrorLiveDataGetValue;
        boolean passwordFieldsEnabled;
        int progressBarVisibility;
        boolean passwordConfirmFieldsEnabled;
        String validatePasswordFieldsPasswordErrorLiveDataGetValue;

        // 0x19e is the union of every bit that feeds a view-model value: 0x100, 0x80 and local
        // fields 1 to 4.
        if ((dirtyFlags & 0x19eL) != 0) {
            // 0x196 is the same set without the loading bit 0x8, so only the validator is read
            // here.
            if ((dirtyFlags & 0x196L) != 0) {
                // A null view model leaves the validator null, which makes each error LiveData
                // null and so clears the field errors.
                PasswordValidator validatePasswordFields = null;
                if (viewModel != null) {
                    // read ViewModel.validatePasswordFields
                    validatePasswordFields = viewModel.getPasswordValidator();
                }

                if ((dirtyFlags & 0x182L) != 0) {
                    LiveData<String> validatePasswordFieldsCurrentPasswordErrorLiveData = null;
                    if (validatePasswordFields != null) {
                        // read ViewModel.validatePasswordFields.currentPasswordErrorLiveData
                        validatePasswordFieldsCurrentPasswordErrorLiveData = validatePasswordFields.getCurrentPasswordError();
                    }
                    // Passing null drops any earlier observer in slot 1, so an old validator's
                    // LiveData stops triggering this binding after a swap.
                    updateLiveDataRegistration(1, validatePasswordFieldsCurrentPasswordErrorLiveData);
                    if (validatePasswordFieldsCurrentPasswordErrorLiveData != null) {
                        // read ViewModel.validatePasswordFields.currentPasswordErrorLiveData.getValue()
                        validatePasswordFieldsCurrentPasswordErrorLiveDataGetValue = validatePasswordFieldsCurrentPasswordErrorLiveData.getValue();
                    } else {
                        validatePasswordFieldsCurrentPasswordErrorLiveDataGetValue = null;
                    }
                } else {
                    validatePasswordFieldsCurrentPasswordErrorLiveDataGetValue = null;
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    LiveData<String> validatePasswordFieldsPasswordConfirmErrorLiveData = null;
                    if (validatePasswordFields != null) {
                        // read ViewModel.validatePasswordFields.passwordConfirmErrorLiveData
                        validatePasswordFieldsPasswordConfirmErrorLiveData = validatePasswordFields.getConfirmPasswordError();
                    }
                    // Slot 2 must match case 2 in onFieldChange.
                    updateLiveDataRegistration(2, validatePasswordFieldsPasswordConfirmErrorLiveData);
                    if (validatePasswordFieldsPasswordConfirmErrorLiveData != null) {
                        // read ViewModel.validatePasswordFields.passwordConfirmErrorLiveData.getValue()
                        validatePasswordFieldsPasswordConfirmErrorLiveDataGetValue = validatePasswordFieldsPasswordConfirmErrorLiveData.getValue();
                    } else {
                        validatePasswordFieldsPasswordConfirmErrorLiveDataGetValue = null;
                    }
                } else {
                    validatePasswordFieldsPasswordConfirmErrorLiveDataGetValue = null;
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    LiveData<String> validatePasswordFieldsPasswordErrorLiveData = null;
                    if (validatePasswordFields != null) {
                        // read ViewModel.validatePasswordFields.passwordErrorLiveData
                        validatePasswordFieldsPasswordErrorLiveData = validatePasswordFields.getNewPasswordError();
                    }
                    // Slot 4 pairs with bit 0x10 and case 4 in onFieldChange.
                    updateLiveDataRegistration(4, validatePasswordFieldsPasswordErrorLiveData);
                    if (validatePasswordFieldsPasswordErrorLiveData != null) {
                        // read ViewModel.validatePasswordFields.passwordErrorLiveData.getValue()
                        validatePasswordFieldsPasswordErrorLiveDataGetValue = validatePasswordFieldsPasswordErrorLiveData.getValue();
                    } else {
                        validatePasswordFieldsPasswordErrorLiveDataGetValue = null;
                    }
                } else {
                    validatePasswordFieldsPasswordErrorLiveDataGetValue = null;
                }
            } else {
                validatePasswordFieldsPasswordErrorLiveDataGetValue = null;
                validatePasswordFieldsPasswordConfirmErrorLiveDataGetValue = null;
                validatePasswordFieldsCurrentPasswordErrorLiveDataGetValue = null;
            }
            // 0x188 covers a full invalidation, a new view model, or a change in the loading
            // LiveData.
            long progressBarShowFlags = dirtyFlags & 0x188L;
            if (progressBarShowFlags != 0) {
                LiveData<Boolean> viewModelProgressBarShow = null;
                if (viewModel != null) {
                    // read ViewModel.progressBarShow
                    viewModelProgressBarShow = viewModel.getLoading();
                }
                // Slot 3 is registered even when the LiveData is null, which unregisters any
                // previous one.
                updateLiveDataRegistration(3, viewModelProgressBarShow);

                // read ViewModel.progressBarShow.getValue()
                boolean realViewModelProgressBarShow = ViewDataBinding.safeUnbox(viewModelProgressBarShow != null ? viewModelProgressBarShow.getValue() : null);
                if (progressBarShowFlags != 0) {
                    if (realViewModelProgressBarShow) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read !ViewModel.progressBarShow.getValue()
                passwordConfirmFieldsEnabled = !realViewModelProgressBarShow;
                // safeUnbox turns a null LiveData or null value into false, so with no loading
                // state every field is enabled and the buttons are clickable. With loading true,
                // all three fields are disabled, the buttons are not clickable and the progress
                // bar gets booleanToVisibility(true).
                twoButtonsClickable = !realViewModelProgressBarShow;
                // read BindingConversions.booleanToVisibility(ViewModel.progressBarShow.getValue())
                progressBarVisibility = BindingConversions.booleanToVisibility(realViewModelProgressBarShow);
                // This equals twoButtonsClickable, that is, not loading; the current and new
                // password fields use it and the confirm field uses the same value through
                // passwordConfirmFieldsEnabled.
                passwordFieldsEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(twoButtonsClickable));
            } else {
                // Reached when only error bits are dirty; these defaults are not applied because
                // the writes below are guarded by 0x188.
                passwordConfirmFieldsEnabled = false;
                progressBarVisibility = 0;
                passwordFieldsEnabled = false;
            }
        } else {
            passwordConfirmFieldsEnabled = false;
            progressBarVisibility = 0;
            passwordFieldsEnabled = false;
            validatePasswordFieldsPasswordConfirmErrorLiveDataGetValue = null;
            validatePasswordFieldsPasswordErrorLiveDataGetValue = null;
            validatePasswordFieldsCurrentPasswordErrorLiveDataGetValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {
            this.changePasswordCurrentPasswordEt.setEnabled(passwordFieldsEnabled);
            this.changePasswordCurrentPasswordIl.setEnabled(passwordFieldsEnabled);
            this.changePasswordNewPasswordConfirmEt.setEnabled(passwordConfirmFieldsEnabled);
            this.changePasswordNewPasswordConfirmIl.setEnabled(passwordConfirmFieldsEnabled);
            this.changePasswordNewPasswordEt.setEnabled(passwordFieldsEnabled);
            this.changePasswordNewPasswordIl.setEnabled(passwordFieldsEnabled);
            this.forgotPasswordProgressBar.setVisibility(progressBarVisibility);
            // Sets a variable on the included binding; it reaches the buttons when
            // executeBindingsOn runs at the end.
            this.twoButtonsChangePassword.setClickable(twoButtonsClickable);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // A null error removes the error shown on the TextInputLayout.
            this.changePasswordCurrentPasswordIl.setError(validatePasswordFieldsCurrentPasswordErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.changePasswordNewPasswordConfirmIl.setError(validatePasswordFieldsPasswordConfirmErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.changePasswordNewPasswordIl.setError(validatePasswordFieldsPasswordErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                this.twoButtonsChangePassword.setFirstClick(firstClick);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                this.twoButtonsChangePassword.setSecondClick(secondClick);
        }
        // The labels are constant resources, so they are set only on a full invalidation such as
        // the one the constructor triggers.
        if ((dirtyFlags & 0x100L) != 0) {
            this.twoButtonsChangePassword.setTextForFirstButton(getRoot().getResources().getString(StringIds.ChangePasswordButton));
            this.twoButtonsChangePassword.setTextForSecondButton(getRoot().getResources().getString(StringIds.Cancel));
        }
        // Runs the included binding's pending work now, after its variables were set above, so the
        // button bar updates in this same pass.
        executeBindingsOn(twoButtonsChangePassword);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
