/*
 * Connects the sign-in layout to a SignInData form object and a SignInContract view model. Setters
 * and observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, then pushes only the affected values into the views: the email and
 * password text, the field error messages from LiveData, the progress bar, and whether the three
 * sign-in buttons are clickable. Text edits flow back into SignInData through the two inverse
 * listeners, and clicks return through _internalCallbackOnClick, which forwards them to the view
 * model. After construction, mDirtyFlags is touched only inside synchronized(this) blocks.
 */
package com.misato.feature.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.main.adapter.BindingConversions;
import app.main.callback.PositionClickListener;
import app.ids.BindingVariables;
import app.ids.ViewIds;
import model.SignInData;
import app.signin.SignInContract;
import app.validation.UserFieldErrors;

public class SignInScreenBindingImpl extends SignInScreenBinding implements PositionClickListener.ClickCallback {

    /**
     * No included layouts. sViewsWithIds maps layout view ids to slots 10–15 of the bindings
     * array; those views are only exposed through the superclass and get no values in
     * executeBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 10);
        sViewsWithIds.put(ViewIds.signInLogo, 11);
        sViewsWithIds.put(ViewIds.socialLayout, 12);
        sViewsWithIds.put(ViewIds.signUpLayout, 13);
        sViewsWithIds.put(ViewIds.extraSignInButton, 14);
        sViewsWithIds.put(ViewIds.appTitle, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener signInEmailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.email
            //         is data.setEmail(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInEmailEt);
            // localize variables for thread safety
            SignInData data = mData;
            // Reading mData once into a local keeps the null check and the setter call on the same
            // object, even if setData runs in between.
            if (data != null) {
                data.setEmail(textString);
            }
        }
    };
    /**
     * Password counterpart of the email listener: it copies signInPasswordEt's text into mData and
     * does nothing while mData is null.
     */
    private androidx.databinding.InverseBindingListener signInPasswordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password
            //         is data.setPassword(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInPasswordEt);
            // localize variables for thread safety
            SignInData data = mData;
            if (data != null) {
                data.setPassword(textString);
            }
        }
    };
    // View Listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;

    public SignInScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 16 views into indices 0–15. Index 0 is the root LinearLayout, 1–9
        // are views that receive bound values, and 10–15 come from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SignInScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots, ids 0–3 in onFieldChange. The casts must follow the
        // superclass constructor's parameter order; several arguments share a type, so a swapped
        // index can bind the wrong view without any error.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Each view that receives bound values has its tag cleared once it has been located, and
        // then setRootTag marks the root as owned by this binding.
        this.facebookSignIn.setTag(null);
        this.googleSignIn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.signInEmailEt.setTag(null);
        this.signInLoginBtn.setTag(null);
        this.signInPasswordEt.setTag(null);
        this.signUpEmailIl.setTag(null);
        this.signUpPasswordIl.setTag(null);
        this.signUpProgressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Schedules the first full bind so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x80. Every mask in executeBindings contains 0x80 (for
                // example, 0x94 & 0x80 != 0), so the next pass refreshes all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout doesn't declare. A value of the wrong type
        // for data or viewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingVariables.data == variableId) {
            setData((SignInData) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((SignInContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SignInData Data) {
        // Registering in slot 1 before storing the object routes the new object's property changes
        // to onFieldChange case 1.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x2 is part of both 0xa2 and 0xc2, so a new data object causes both the email and
            // the password to be reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignInContract ViewModel) {
        // The view model itself is not observed. Its LiveData values are registered in slots 0, 2
        // and 3 during the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x91, 0x94 and 0x98, so every view driven by the view model is
            // refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. An
        // unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProgressBarShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeData((SignInData) object, fieldId);
            case 2 :
                return onChangeViewModelUserFieldsEmailErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserFieldsPasswordErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressBarShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgressBarShow, int fieldId) {
        // Only the fieldId BindingVariables.all marks the loading state dirty; any other id
        // returns false.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(SignInData Data, int fieldId) {
        // Example: an email change sets 0x20, which passes mask 0xa2 but not 0xc2, so only
        // signInEmailEt's text is rewritten.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserFieldsEmailErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserFieldsEmailErrorLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserFieldsPasswordErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserFieldsPasswordErrorLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are captured once so the whole pass works on one consistent pair, even if
        // a setter runs concurrently.
        SignInData data = mData;
        SignInContract viewModel = mViewModel;
        UserFieldErrors viewModelUserFields = null;
        // data.password
        java.lang.String dataPassword = null;
        // data.email
        java.lang.String dataEmail = null;
        // viewModel.isLoading()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        // safe unbox of viewModel.isLoading().getValue()
        boolean viewModelIsProgressBarShowFJavaLangBooleanFalse = false;
        // !safeUnbox(viewModel.isLoading().getValue())
        boolean noSafeUnboxViewModelIsProgressBarShowF = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserFieldsEmailErrorLiveData = null;
        java.lang.String viewModelUserFieldsEmailErrorLiveDataF = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserFieldsPasswordErrorLiveData = null;
        java.lang.String viewModelUserFieldsPasswordErrorLiveDataF = null;

        // 0xe2 covers a new data object, an email change, a password change and a full
        // invalidation. The inner masks read only the field that is needed.
        if ((dirtyFlags & 0xe2L) != 0) {

                if ((dirtyFlags & 0xc2L) != 0) {
                        // read data.password
                        dataPassword = (data != null) ? data.getPassword() : null;
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                        // read data.email
                        dataEmail = (data != null) ? data.getEmail() : null;
                }
        }
        if ((dirtyFlags & 0x9dL) != 0) {
                if ((dirtyFlags & 0x91L) != 0) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                        // Registering slot 0 observes the current loading LiveData, so its updates
                        // reach onChangeViewModelIsProgressBarShow. The slot is registered with
                        // null when there is no view model.
                        updateLiveDataRegistration(0, viewModelIsLoading);
                        // read safeUnbox(viewModel.isLoading().getValue())
                        viewModelIsProgressBarShowFJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
                        // read !safeUnbox(viewModel.isLoading().getValue())
                        noSafeUnboxViewModelIsProgressBarShowF = !viewModelIsProgressBarShowFJavaLangBooleanFalse;
                }
                // getSignInState is read once and shared by both error lookups below.
                if ((dirtyFlags & 0x9cL) != 0) {
                        // read viewModel.getSignInState()
                        viewModelUserFields = (viewModel != null) ? viewModel.getSignInState() : null;

                        if ((dirtyFlags & 0x94L) != 0) {
                                // read viewModelUserFields.getEmailErrorLiveData()
                                viewModelUserFieldsEmailErrorLiveData = (viewModelUserFields != null) ? viewModelUserFields.getEmailErrorLiveData() : null;
                                // Slot 2 feeds onChangeViewModelUserFieldsEmailErrorLiveData, and
                                // slot 3 below does the same for the password error.
                                updateLiveDataRegistration(2, viewModelUserFieldsEmailErrorLiveData);
                                // read viewModelUserFields.getEmailErrorLiveData().getValue()
                                viewModelUserFieldsEmailErrorLiveDataF = (viewModelUserFieldsEmailErrorLiveData != null) ? viewModelUserFieldsEmailErrorLiveData.getValue() : null;
                        }
                        if ((dirtyFlags & 0x98L) != 0) {
                                // read viewModelUserFields.getPasswordErrorLiveData()
                                viewModelUserFieldsPasswordErrorLiveData = (viewModelUserFields != null) ? viewModelUserFields.getPasswordErrorLiveData() : null;
                                updateLiveDataRegistration(3, viewModelUserFieldsPasswordErrorLiveData);
                                // read viewModelUserFields.getPasswordErrorLiveData().getValue()
                                viewModelUserFieldsPasswordErrorLiveDataF = (viewModelUserFieldsPasswordErrorLiveData != null) ? viewModelUserFieldsPasswordErrorLiveData.getValue() : null;
                        }
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // buttons are clickable only while no progress is shown
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.facebookSignIn, mCallback3, noSafeUnboxViewModelIsProgressBarShowF);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.googleSignIn, mCallback4, noSafeUnboxViewModelIsProgressBarShowF);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.signInLoginBtn, mCallback1, noSafeUnboxViewModelIsProgressBarShowF);
            // The progress bar uses the loading flag itself, not its negation, converted to a
            // visibility by BindingConversions.booleanToInvisibility.
            this.signUpProgressBar.setVisibility(BindingConversions.booleanToInvisibility(viewModelIsProgressBarShowFJavaLangBooleanFalse));
        }
        // This runs only on a full invalidation. The mboundView6 listener and the two text
        // watchers depend on no variable, so they are attached once.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView6.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInEmailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInEmailEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInPasswordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInPasswordEtandroidTextAttrChanged);
        }
        // dataEmail is null when mData is null, and that null is passed to setText.
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInEmailEt, dataEmail);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInPasswordEt, dataPassword);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // A null LiveData value, or a missing view model, passes null to setError.
            this.signUpEmailIl.setError(viewModelUserFieldsEmailErrorLiveDataF);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.signUpPasswordIl.setError(viewModelUserFieldsPasswordErrorLiveDataF);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the number given to each PositionClickListener: 1 is signInLoginBtn, 2 is
        // mboundView6, 3 is facebookSignIn and 4 is googleSignIn.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SignInContract viewModel = mViewModel;
                SignInData data = mData;
                // Both objects are required; if either is null the click is ignored. The email and
                // password come from SignInData at click time, which the inverse listeners keep in
                // step with the fields.
                if (viewModel != null && data != null) {
                    viewModel.signInWithEmail(data.getEmail(), data.getPassword());
                }
                break;
            }
            case 2: {
                SignInContract viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError();
                }
                break;
            }
            case 3: {
                SignInContract viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.logOut();
                }
                break;
            }
            case 4: {
                SignInContract viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showTerms();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModelIsProgressBarShow
        flag 1 (0x2L): data
        flag 2 (0x4L): viewModelUserFieldsEmailErrorLiveData
        flag 3 (0x8L): viewModelUserFieldsPasswordErrorLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): email
        flag 6 (0x40L): password
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
