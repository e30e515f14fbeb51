/*
 * Keeps the sign-up screen's views in step with a form object in both directions, and shows a view
 * model's loading flag and per-field error messages. Setters and observed objects record what
 * changed as bits in mDirtyFlags and then request a rebind. executeBindings takes those bits,
 * clears them under the lock and refreshes only the views whose bits are set. Inverse listeners
 * copy text and checkbox edits back into the form object. Clicks on the two social sign-up buttons
 * go through PositionClickListener to _internalCallbackOnClick, while the included two-button
 * layout gets its labels, listeners and clickability from here.
 */
package com.misato.feature.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ids.BindingVariables;
import app.ids.LayoutIds;
import app.ids.StringIds;
import app.ids.ViewIds;

import app.main.adapter.BindingConversions;

import app.main.callback.PositionClickListener;

import app.signup.SignUpViewModelContract;

import app.validation.UserFieldErrors;

import model.SignUpFormData;

/**
 * Implements ClickCallback so the two PositionClickListener instances built in the constructor can
 * report their position number back to _internalCallbackOnClick.
 */
public class SignUpScreenBindingImpl extends SignUpScreenBinding implements PositionClickListener.ClickCallback {

    /**
     * Describes the one included layout: the container at binding slot 3 holds two_buttons_layout,
     * whose binding goes into slot 22.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expression to their slots 23 to 28 in the bindings
     * array, so mapBindings can still hand them to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout from slot 0; it is kept only to clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These input wrappers are held only to receive error text in executeBindings: mboundView12
     * gets the email error, mboundView14 the confirm-email error, mboundView18 the
     * confirm-password error and mboundView6 the last-name error.
     */
    private final com.google.android.material.textfield.TextInputLayout mboundView12;
    private final com.google.android.material.textfield.TextInputLayout mboundView14;
    private final com.google.android.material.textfield.TextInputLayout mboundView18;
    /**
     * Container at slot 3 that sIncludes names as the parent of the included two-buttons layout.
     */
    private final android.widget.LinearLayout mboundView3;
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    // callbacks
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback9 carries position 1 and is attached to signUpFacebook; mCallback10 carries
     * position 2 and is attached to signUpGoogle; _internalCallbackOnClick switches on these
     * numbers.
     */
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dayOfBirthTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on dayOfBirthTv when the all
        // bit is set, so it fires on every edit of that field.
        @Override
        public void onChange() {
            // Inverse of data.getDayOfBirth()
            //         is data.setDayOfBirth((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dayOfBirthTv);
            // localize variables for thread safety
            SignUpFormData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            // With no form object set the typed text is dropped without any error; it stays only
            // in the view until a form object arrives and overwrites it.
            if (dataJavaLangObjectNull) {
                data.setDayOfBirth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Checkbox counterpart of the text listeners, attached through
     * CompoundButtonBindingAdapter.setListeners; it writes the checked state into the form object
     * on each toggle.
     */
    private androidx.databinding.InverseBindingListener isUserAgreedWithRulesandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isAgreedWithRules()
            //         is data.setAgreedWithRules((boolean) callbackArg_0)
            boolean callbackArg_0 = isUserAgreedWithRules.isChecked();
            // localize variables for thread safety
            SignUpFormData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            // Same null rule as the text fields: a toggle made before setData is not recorded
            // anywhere but the checkbox itself.
            if (dataJavaLangObjectNull) {
                data.setAgreedWithRules(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies monthOfBirthTv's text into the form object on each edit, in the same way as the day
     * field.
     */
    private androidx.databinding.InverseBindingListener monthOfBirthTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getMonthOfBirth()
            //         is data.setMonthOfBirth((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(monthOfBirthTv);
            // localize variables for thread safety
            SignUpFormData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setMonthOfBirth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies signUpConfirmEmailEt's text into the form object; if the form object then reports
     * confirmEmail changed, executeBindings writes the same text back, and
     * TextViewBindingAdapter.setText leaves the view alone when the text already matches.
     */
    private androidx.databinding.InverseBindingListener signUpConfirmEmailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getConfirmEmail()
            //         is data.setConfirmEmail((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpConfirmEmailEt);
            // localize variables for thread safety
            SignUpFormData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setConfirmEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the confirm-password text into the form object after each edit.
     */
    private androidx.databinding.InverseBindingListener signUpConfirmPasswordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getConfirmPassword()
            //         is data.setConfirmPassword((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpConfirmPasswordEt);
            // localize variables for thread safety
            SignUpFormData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setConfirmPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the email text into the form object after each edit; the matching property
     * notification sets bit 0x80000 in onChangeData.
     */
    private androidx.databinding.InverseBindingListener signUpEmailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getEmail()
            //         is data.setEmail((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpEmailEt);
            // localize variables for thread safety
            SignUpFormData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the first-name text into the form object after each edit.
     */
    private androidx.databinding.InverseBindingListener signUpFirstNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getFirstName()
            //         is data.setFirstName((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpFirstNameEt);
            // localize variables for thread safety
            SignUpFormData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the last-name text into the form object after each edit.
     */
    private androidx.databinding.InverseBindingListener signUpLastNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getLastName()
            //         is data.setLastName((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpLastNameEt);
            // localize variables for thread safety
            SignUpFormData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the password text into the form object after each edit.
     */
    private androidx.databinding.InverseBindingListener signUpPasswordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getPassword()
            //         is data.setPassword((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpPasswordEt);
            // localize variables for thread safety
            SignUpFormData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies yearOfBirthTv's text into the form object after each edit, completing the three
     * date-part fields.
     */
    private androidx.databinding.InverseBindingListener yearOfBirthTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getYearOfBirth()
            //         is data.setYearOfBirth((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(yearOfBirthTv);
            // localize variables for thread safety
            SignUpFormData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setYearOfBirth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // 29 binding slots, indices 0 to 28, matching the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 3 is the parent view, the include tag is two_buttons_layout, and slot 22 receives
        // its binding, which becomes twoButtons.
        sIncludes.setIncludes(3, new String[]{"two_buttons_layout"}, new int[]{22}, new int[]{LayoutIds.two_buttons_layout});
        // Views listed here are found by id rather than by binding tag: toolbar, header, form,
        // submit button, row and footer take slots 23 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 23);
        sViewsWithIds.put(ViewIds.header_text, 24);
        sViewsWithIds.put(ViewIds.form_layout, 25);
        sViewsWithIds.put(ViewIds.submit_button, 26);
        sViewsWithIds.put(ViewIds.row_layout, 27);
        sViewsWithIds.put(ViewIds.footer_text, 28);
    }

    /**
     * mapBindings walks the view tree once and fills a 29-slot array using the tags, the id map
     * and the include table; the private constructor then casts each slot to its view type.
     */
    public SignUpScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private SignUpScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed slots, the local field ids 0 to 10 that onFieldChange
        // switches on; changing a registration index means changing both places.
        super(bindingComponent, root, 11
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[26]
                , (android.widget.CheckBox) bindings[20]
                , (android.widget.LinearLayout) bindings[27]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.widget.EditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (android.widget.ProgressBar) bindings[21]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.appcompat.widget.Toolbar) bindings[23]
                , (TwoButtonsLayoutBinding) bindings[22]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the view's
        // tag free for other uses.
        this.dateErrorMessage.setTag(null);
        this.dayOfBirthTv.setTag(null);
        this.isUserAgreedWithRules.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (com.google.android.material.textfield.TextInputLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.monthOfBirthTv.setTag(null);
        this.signUpConfirmEmailEt.setTag(null);
        this.signUpConfirmPasswordEt.setTag(null);
        this.signUpEmailEt.setTag(null);
        this.signUpFacebook.setTag(null);
        this.signUpFirstNameEt.setTag(null);
        this.signUpFirstNameIl.setTag(null);
        this.signUpGoogle.setTag(null);
        this.signUpLastNameEt.setTag(null);
        this.signUpPasswordEt.setTag(null);
        this.signUpPasswordTil.setTag(null);
        this.signUpProgressBar.setTag(null);
        // Links the included binding to this one as its container, so the included layout is
        // refreshed together with this screen.
        setContainedBinding(this.twoButtons);
        this.yearOfBirthTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback9 = new PositionClickListener(this, 1);
        // The second argument is the sourceId seen by _internalCallbackOnClick: 1 means
        // signUpWithFacebook, 2 means signUpWithGoogle.
        mCallback10 = new PositionClickListener(this, 2);
        // Must come after all fields are assigned, because the first executeBindings pass reads
        // every view and installs every watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x1000000 is part of every mask in executeBindings
            // and therefore already covers every view and the one-time watcher setup.
            mDirtyFlags = 0x1000000L;
        }
        // The included layout has its own dirty state, so it is invalidated explicitly as well.
        twoButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings ends by
        // flushing it.
        if (twoButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a variable id to its typed setter; the casts assume the caller passes the
        // type that belongs to that id.
        boolean variableSet = true;
        if (BindingVariables.data == variableId) {
            setData((SignUpFormData) variable);
        } else if (BindingVariables.firstClick == variableId) {
            setFirstClick((android.view.View.OnClickListener) variable);
        } else if (BindingVariables.secondClick == variableId) {
            setSecondClick((android.view.View.OnClickListener) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((SignUpViewModelContract) variable);
        } else {
            // Unknown ids leave everything unchanged and return false, so the caller can see the
            // variable belongs to another layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(SignUpFormData Data) {
        // Registers the form object in observed slot 3 so its property notifications reach
        // onChangeData, and drops the observer on any earlier form object.
        updateRegistration(3, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x8 is part of all ten form-field masks, so a new form object refreshes every
            // field at once.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.data);
        // requestRebind schedules executeBindings; nothing is written to the views here.
        super.requestRebind();
    }

    @Override
    public void setFirstClick(android.view.View.OnClickListener FirstClick) {
        this.mFirstClick = FirstClick;
        synchronized (this) {
            // 0x800 is tested only by mask 0x1000800, which forwards the listener to twoButtons.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariables.firstClick);
        super.requestRebind();
    }

    @Override
    public void setSecondClick(android.view.View.OnClickListener SecondClick) {
        this.mSecondClick = SecondClick;
        synchronized (this) {
            // 0x1000 is tested only by mask 0x1001000, which forwards the second listener to
            // twoButtons.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingVariables.secondClick);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SignUpViewModelContract ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2000 appears in every view-model mask, for example 0x1002002 and 0x1002010, so a
            // new view model re-reads the loading flag and every error LiveData and moves the
            // observers onto them.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes on its own, so it needs the same lifecycle owner as this
        // binding.
        twoButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration;
        // each case casts to the type registered in that slot, so slots and types must stay
        // paired.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserFieldsEmailConfirmErrorLiveData((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsProgressBarShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelUserFieldsFirstNameErrorLiveData((MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeData((SignUpFormData) object, fieldId);
            case 4:
                return onChangeViewModelUserFieldsEmailErrorLiveData((MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelUserFieldsDateErrorLiveData((MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelUserFieldsLastNameErrorLiveData((MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelUserFieldsPasswordErrorLiveData((MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeTwoButtons((TwoButtonsLayoutBinding) object, fieldId);
            case 9:
                return onChangeViewModelUserFieldsIsUserAgreedErrorLiveData((MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelUserFieldsPasswordConfirmErrorLiveData((MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Changes from unknown slots return false and cause no rebind.
        return false;
    }

    private boolean onChangeViewModelUserFieldsEmailConfirmErrorLiveData(MutableLiveData<java.lang.String> ViewModelUserFieldsEmailConfirmErrorLiveData, int fieldId) {
        // A LiveData change always arrives with field id 0, which is BindingVariables._all, so
        // only that id marks bit 0x1 for the confirm-email error.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which drives the progress bar, both social buttons and the two-button
     * clickability.
     */
    private boolean onChangeViewModelIsProgressBarShow(MutableLiveData<java.lang.Boolean> ViewModelIsProgressBarShow, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, read only by the first-name error mask 0x1002004.
     */
    private boolean onChangeViewModelUserFieldsFirstNameErrorLiveData(MutableLiveData<java.lang.String> ViewModelUserFieldsFirstNameErrorLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A per-property notification sets one bit and leaves the other fields alone; for example an
     * email change sets 0x80000, only mask 0x1080008 matches, and only signUpEmailEt is rewritten.
     */
    private boolean onChangeData(SignUpFormData Data, int fieldId) {
        // An all-properties notification sets 0x8, which is in every form-field mask, so all ten
        // fields are re-read.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.firstName) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.lastName) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.dayOfBirth) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.monthOfBirth) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.yearOfBirth) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.email) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.confirmEmail) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.password) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.confirmPassword) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.agreedWithRules) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // Property ids this screen does not bind return false and trigger no rebind.
        return false;
    }
    /**
     * Marks 0x10, read by the email error mask 0x1002010.
     */
    private boolean onChangeViewModelUserFieldsEmailErrorLiveData(MutableLiveData<java.lang.String> ViewModelUserFieldsEmailErrorLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, which drives both the date error text and its visibility.
     */
    private boolean onChangeViewModelUserFieldsDateErrorLiveData(MutableLiveData<java.lang.String> ViewModelUserFieldsDateErrorLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40 for the last-name error.
     */
    private boolean onChangeViewModelUserFieldsLastNameErrorLiveData(MutableLiveData<java.lang.String> ViewModelUserFieldsLastNameErrorLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x80 for the password error.
     */
    private boolean onChangeViewModelUserFieldsPasswordErrorLiveData(MutableLiveData<java.lang.String> ViewModelUserFieldsPasswordErrorLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes reported by the included binding set 0x100.
     */
    private boolean onChangeTwoButtons(TwoButtonsLayoutBinding TwoButtons, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x200 for the agreement error shown on the checkbox.
     */
    private boolean onChangeViewModelUserFieldsIsUserAgreedErrorLiveData(MutableLiveData<java.lang.String> ViewModelUserFieldsIsUserAgreedErrorLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x400 for the confirm-password error.
     */
    private boolean onChangeViewModelUserFieldsPasswordConfirmErrorLiveData(MutableLiveData<java.lang.String> ViewModelUserFieldsPasswordConfirmErrorLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits inside one lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Later reads use these locals, so a setter running mid-pass cannot mix two form objects
        // or two view models into one update.
        SignUpFormData data = mData;
        android.view.View.OnClickListener firstClick = mFirstClick;
        android.view.View.OnClickListener secondClick = mSecondClick;
        SignUpViewModelContract viewModel = mViewModel;
        java.lang.String dataConfirmEmail = null;
        java.lang.String dataConfirmPassword = null;
        java.lang.String dataFirstName = null;
        java.lang.String dataDayOfBirth = null;
        java.lang.String dataPassword = null;
        java.lang.String dataEmail = null;
        java.lang.String dataMonthOfBirth = null;
        java.lang.String dataYearOfBirth = null;
        boolean dataAgreedWithRules = false;
        java.lang.String dataLastName = null;
        LiveData<java.lang.Boolean> viewModelIsProgressBarShow = null;
        boolean isProgressBarShow = false;
        boolean isProgressBarHidden = false;
        boolean socialButtonsEnabled = false;
        UserFieldErrors viewModelUserFields = null;
        LiveData<java.lang.String> viewModelUserFieldsEmailConfirmErrorLiveData = null;
        LiveData<java.lang.String> viewModelUserFieldsFirstNameErrorLiveData = null;
        LiveData<java.lang.String> viewModelUserFieldsEmailErrorLiveData = null;
        LiveData<java.lang.String> viewModelUserFieldsDateErrorLiveData = null;
        LiveData<java.lang.String> viewModelUserFieldsLastNameErrorLiveData = null;
        LiveData<java.lang.String> viewModelUserFieldsPasswordErrorLiveData = null;
        LiveData<java.lang.String> viewModelUserFieldsIsUserAgreedErrorLiveData = null;
        LiveData<java.lang.String> viewModelUserFieldsPasswordConfirmErrorLiveData = null;
        java.lang.String viewModelUserFieldsEmailConfirmErrorLiveDataValue = null;
        java.lang.String viewModelUserFieldsFirstNameErrorLiveDataValue = null;
        java.lang.String viewModelUserFieldsEmailErrorLiveDataValue = null;
        java.lang.String viewModelUserFieldsDateErrorLiveDataValue = null;
        int userFieldsDateErrorVisibility = 0;
        java.lang.String viewModelUserFieldsLastNameErrorLiveDataValue = null;
        java.lang.String viewModelUserFieldsPasswordErrorLiveDataValue = null;
        java.lang.String viewModelUserFieldsIsUserAgreedErrorLiveDataValue = null;
        java.lang.String viewModelUserFieldsPasswordConfirmErrorLiveDataValue = null;

        // 0x1ffc008 is the all bit, the data bit 0x8 and the ten form-property bits 0x4000 to
        // 0x800000; if none is set, no getter on the form object runs.
        if ((dirtyFlags & 0x1ffc008L) != 0) {
            // Each inner mask is the all bit, the data bit and one property bit: 0x1100008 is
            // 0x1000000, 0x100000 for confirmEmail and 0x8.
            if ((dirtyFlags & 0x1100008L) != 0) {
                // With no form object every value stays null or false, which clears the text
                // fields and unchecks the box.
                if (data != null) {
                    // read data.getConfirmEmail()
                    dataConfirmEmail = data.getConfirmEmail();
                }
            }
            if ((dirtyFlags & 0x1400008L) != 0) {
                if (data != null) {
                    // read data.getConfirmPassword()
                    dataConfirmPassword = data.getConfirmPassword();
                }
            }
            if ((dirtyFlags & 0x1004008L) != 0) {
                if (data != null) {
                    // read data.getFirstName()
                    dataFirstName = data.getFirstName();
                }
            }
            if ((dirtyFlags & 0x1010008L) != 0) {
                if (data != null) {
                    // read data.getDayOfBirth()
                    dataDayOfBirth = data.getDayOfBirth();
                }
            }
            if ((dirtyFlags & 0x1200008L) != 0) {
                if (data != null) {
                    // read data.getPassword()
                    dataPassword = data.getPassword();
                }
            }
            if ((dirtyFlags & 0x1080008L) != 0) {
                if (data != null) {
                    // read data.getEmail()
                    dataEmail = data.getEmail();
                }
            }
            if ((dirtyFlags & 0x1020008L) != 0) {
                if (data != null) {
                    // read data.getMonthOfBirth()
                    dataMonthOfBirth = data.getMonthOfBirth();
                }
            }
            if ((dirtyFlags & 0x1040008L) != 0) {
                if (data != null) {
                    // read data.getYearOfBirth()
                    dataYearOfBirth = data.getYearOfBirth();
                }
            }
            if ((dirtyFlags & 0x1800008L) != 0) {
                if (data != null) {
                    // read data.isAgreedWithRules()
                    dataAgreedWithRules = data.isAgreedWithRules();
                }
            }
            if ((dirtyFlags & 0x1008008L) != 0) {
                if (data != null) {
                    // read data.getLastName()
                    dataLastName = data.getLastName();
                }
            }
        }
        // 0x10026f7 is the all bit, the view-model bit 0x2000 and every LiveData slot bit except
        // 0x8 and 0x100.
        if ((dirtyFlags & 0x10026f7L) != 0) {
            if ((dirtyFlags & 0x1002002L) != 0) {
                if (viewModel != null) {
                    // read mViewModel.isProgressBarShow
                    viewModelIsProgressBarShow = viewModel.observeLoading();
                }
                // Moves the slot-1 observer onto the current loading LiveData; passing null drops
                // any earlier observer in that slot.
                updateLiveDataRegistration(1, viewModelIsProgressBarShow);

                // read mViewModel.isProgressBarShow.getValue()
                isProgressBarShow = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsProgressBarShow != null) ? viewModelIsProgressBarShow.getValue() : null);
                // read !mViewModel.isProgressBarShow.getValue()
                isProgressBarHidden = !isProgressBarShow;
                // Equal to isProgressBarHidden: the social buttons respond to clicks only while
                // nothing is loading.
                socialButtonsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(isProgressBarHidden));
            }
            // Same as the outer mask without 0x2, so a change to the loading flag alone does not
            // re-read the error LiveData.
            if ((dirtyFlags & 0x10026f5L) != 0) {
                if (viewModel != null) {
                    // read mViewModel.userFields
                    viewModelUserFields = viewModel.getUserFields();
                }
                // Each error block re-reads its LiveData, re-registers it in its own slot and
                // takes the current value, which stays null when the view model or its user fields
                // are absent.
                if ((dirtyFlags & 0x1002001L) != 0) {
                    if (viewModelUserFields != null) {
                        viewModelUserFieldsEmailConfirmErrorLiveData = viewModelUserFields.getEmailConfirmErrorLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelUserFieldsEmailConfirmErrorLiveData);
                    if (viewModelUserFieldsEmailConfirmErrorLiveData != null) {
                        viewModelUserFieldsEmailConfirmErrorLiveDataValue = viewModelUserFieldsEmailConfirmErrorLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x1002004L) != 0) {
                    if (viewModelUserFields != null) {
                        viewModelUserFieldsFirstNameErrorLiveData = viewModelUserFields.getFirstNameErrorLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelUserFieldsFirstNameErrorLiveData);
                    if (viewModelUserFieldsFirstNameErrorLiveData != null) {
                        viewModelUserFieldsFirstNameErrorLiveDataValue = viewModelUserFieldsFirstNameErrorLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x1002010L) != 0) {
                    if (viewModelUserFields != null) {
                        viewModelUserFieldsEmailErrorLiveData = viewModelUserFields.getEmailErrorLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelUserFieldsEmailErrorLiveData);
                    if (viewModelUserFieldsEmailErrorLiveData != null) {
                        viewModelUserFieldsEmailErrorLiveDataValue = viewModelUserFieldsEmailErrorLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x1002020L) != 0) {
                    if (viewModelUserFields != null) {
                        viewModelUserFieldsDateErrorLiveData = viewModelUserFields.getDateErrorLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelUserFieldsDateErrorLiveData);
                    if (viewModelUserFieldsDateErrorLiveData != null) {
                        viewModelUserFieldsDateErrorLiveDataValue = viewModelUserFieldsDateErrorLiveData.getValue();
                    }
                    // read BindingConversions.stringToVisibility(mViewModel.userFields.dateError.getValue())
                    userFieldsDateErrorVisibility = BindingConversions.stringToVisibility(viewModelUserFieldsDateErrorLiveDataValue);
                }
                if ((dirtyFlags & 0x1002040L) != 0) {
                    if (viewModelUserFields != null) {
                        viewModelUserFieldsLastNameErrorLiveData = viewModelUserFields.getLastNameErrorLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelUserFieldsLastNameErrorLiveData);
                    if (viewModelUserFieldsLastNameErrorLiveData != null) {
                        viewModelUserFieldsLastNameErrorLiveDataValue = viewModelUserFieldsLastNameErrorLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x1002080L) != 0) {
                    if (viewModelUserFields != null) {
                        viewModelUserFieldsPasswordErrorLiveData = viewModelUserFields.getPasswordErrorLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelUserFieldsPasswordErrorLiveData);
                    if (viewModelUserFieldsPasswordErrorLiveData != null) {
                        viewModelUserFieldsPasswordErrorLiveDataValue = viewModelUserFieldsPasswordErrorLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x1002200L) != 0) {
                    if (viewModelUserFields != null) {
                        viewModelUserFieldsIsUserAgreedErrorLiveData = viewModelUserFields.getIsUserAgreedErrorLiveData();
                    }
                    updateLiveDataRegistration(9, viewModelUserFieldsIsUserAgreedErrorLiveData);
                    if (viewModelUserFieldsIsUserAgreedErrorLiveData != null) {
                        viewModelUserFieldsIsUserAgreedErrorLiveDataValue = viewModelUserFieldsIsUserAgreedErrorLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x1002400L) != 0) {
                    if (viewModelUserFields != null) {
                        viewModelUserFieldsPasswordConfirmErrorLiveData = viewModelUserFields.getPasswordConfirmErrorLiveData();
                    }
                    updateLiveDataRegistration(10, viewModelUserFieldsPasswordConfirmErrorLiveData);
                    if (viewModelUserFieldsPasswordConfirmErrorLiveData != null) {
                        viewModelUserFieldsPasswordConfirmErrorLiveDataValue = viewModelUserFieldsPasswordConfirmErrorLiveData.getValue();
                    }
                }
            }
        }
        // Text and visibility of the date error are written together under the same mask, so they
        // cannot fall out of step.
        if ((dirtyFlags & 0x1002020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateErrorMessage, viewModelUserFieldsDateErrorLiveDataValue);
            this.dateErrorMessage.setVisibility(userFieldsDateErrorVisibility);
        }
        if ((dirtyFlags & 0x1010008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfBirthTv, dataDayOfBirth);
        }
        // Only the all bit reaches this block, so the watchers, the checkbox listener and the
        // button labels are installed once per invalidateAll, not on every pass.
        if ((dirtyFlags & 0x1000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dayOfBirthTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dayOfBirthTvandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isUserAgreedWithRules, (android.widget.CompoundButton.OnCheckedChangeListener)null, isUserAgreedWithRulesandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.monthOfBirthTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, monthOfBirthTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signUpConfirmEmailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signUpConfirmEmailEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signUpConfirmPasswordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signUpConfirmPasswordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signUpEmailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signUpEmailEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signUpFirstNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signUpFirstNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signUpLastNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signUpLastNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signUpPasswordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signUpPasswordEtandroidTextAttrChanged);
            // The two button labels come from string resources of the root view's Resources.
            this.twoButtons.setTextForFirstButton(getRoot().getResources().getString(StringIds.two_buttons_first_text));
            this.twoButtons.setTextForSecondButton(getRoot().getResources().getString(StringIds.two_buttons_second_text));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yearOfBirthTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yearOfBirthTvandroidTextAttrChanged);
        }
        // Bit 0x800000 or 0x8 re-applies the checked state; setChecked leaves an already matching
        // box untouched.
        if ((dirtyFlags & 0x1800008L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isUserAgreedWithRules, dataAgreedWithRules);
        }
        // The agreement error is shown on the checkbox itself, while the other errors go to input
        // wrappers.
        if ((dirtyFlags & 0x1002200L) != 0) {
            this.isUserAgreedWithRules.setError(viewModelUserFieldsIsUserAgreedErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x1002010L) != 0) {
            this.mboundView12.setError(viewModelUserFieldsEmailErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x1002001L) != 0) {
            this.mboundView14.setError(viewModelUserFieldsEmailConfirmErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x1002400L) != 0) {
            this.mboundView18.setError(viewModelUserFieldsPasswordConfirmErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x1002040L) != 0) {
            this.mboundView6.setError(viewModelUserFieldsLastNameErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x1020008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthOfBirthTv, dataMonthOfBirth);
        }
        if ((dirtyFlags & 0x1100008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpConfirmEmailEt, dataConfirmEmail);
        }
        if ((dirtyFlags & 0x1400008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpConfirmPasswordEt, dataConfirmPassword);
        }
        if ((dirtyFlags & 0x1080008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpEmailEt, dataEmail);
        }
        // A loading change updates the social buttons, the progress bar and the two-button layout
        // together, so all of them follow one value of isProgressBarShow.
        if ((dirtyFlags & 0x1002002L) != 0) {
            // The third argument makes the button clickable only when socialButtonsEnabled is
            // true, on top of attaching mCallback9.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.signUpFacebook, mCallback9, socialButtonsEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.signUpGoogle, mCallback10, socialButtonsEnabled);
            // Visibility comes from BindingConversions.booleanToInvisibility applied to the
            // loading flag.
            this.signUpProgressBar.setVisibility(BindingConversions.booleanToInvisibility(isProgressBarShow));
            // The included buttons are clickable only while isProgressBarHidden is true.
            this.twoButtons.setClickable(isProgressBarHidden);
        }
        if ((dirtyFlags & 0x1004008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpFirstNameEt, dataFirstName);
        }
        if ((dirtyFlags & 0x1002004L) != 0) {
            this.signUpFirstNameIl.setError(viewModelUserFieldsFirstNameErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x1008008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpLastNameEt, dataLastName);
        }
        if ((dirtyFlags & 0x1200008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpPasswordEt, dataPassword);
        }
        if ((dirtyFlags & 0x1002080L) != 0) {
            this.signUpPasswordTil.setError(viewModelUserFieldsPasswordErrorLiveDataValue);
        }
        // The click listeners are only forwarded here; this binding attaches them to no view of
        // its own.
        if ((dirtyFlags & 0x1000800L) != 0) {
            this.twoButtons.setFirstClick(((android.view.View.OnClickListener) (firstClick)));
        }
        if ((dirtyFlags & 0x1001000L) != 0) {
            this.twoButtons.setSecondClick(((android.view.View.OnClickListener) (secondClick)));
        }
        if ((dirtyFlags & 0x1040008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearOfBirthTv, dataYearOfBirth);
        }
        // Runs last so the included layout applies the labels, listeners and clickability set on
        // it during this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(twoButtons);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        // Read once so both cases test and call the same view model even if setViewModel runs
        // meanwhile.
        SignUpViewModelContract mViewModel = this.mViewModel;

        // sourceId is the position given to PositionClickListener in the constructor; any other
        // value does nothing.
        switch(sourceId) {
            case 1: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                // A click that arrives before a view model is set is ignored.
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.signUpWithFacebook();
                }
                break;
            }
            case 2: {
                // Same null rule for the second button, which calls signUpWithGoogle.
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.signUpWithGoogle();
                }
                break;
            }
        }
    }
}
