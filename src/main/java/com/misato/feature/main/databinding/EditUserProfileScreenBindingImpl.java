/*
 * Binds the edit-profile screen's views to an EditUserProfileViewModel and two click listeners,
 * and passes button labels and listeners on to an included two-button layout. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and refreshes just the views whose inputs changed. There are seven
 * observer slots: user details, the included binding, four validation-error strings and the
 * progress flag, each with its own dirty bit, plus bits for the three variables and a full-refresh
 * bit. The included binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.misato.feature.main.databinding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.ids.BindingVariables;
import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.StringIds;
import app.ids.ViewIds;

import app.main.adapter.BindingConversions;
import app.main.binding.ImageBindingAdapters;
import app.main.binding.ImageSource;

import user.UserInformation;
import app.profile.edit.EditUserProfileViewModel;

import app.validation.UserEditFields;

import androidx.appcompat.content.res.AppCompatResources;

public class EditUserProfileScreenBindingImpl extends EditUserProfileScreenBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total number of view slots that mapBindings fills, indices 0 to 20; the
        // included two_buttons_layout sits inside slot 1 and its binding is stored in slot 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"two_buttons_layout"},
            new int[] {17},
            new int[] {LayoutIds.twoButtonsLayout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here have ids but no binding expressions; they take slots 18 to 20 so the
        // constructor can hand them to the base class.
        sViewsWithIds.put(ViewIds.editProfileToolbar, 18);
        sViewsWithIds.put(ViewIds.editProfileFocusWrapper, 19);
        sViewsWithIds.put(ViewIds.editProfileSpinner, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @androidx.annotation.NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    @androidx.annotation.NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView12;
    @androidx.annotation.NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView14;
    @androidx.annotation.NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView7;
    @androidx.annotation.NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView8;

    public EditUserProfileScreenBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 21-slot array that the private
        // constructor unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EditUserProfileScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observer slots, matching the field ids 0 to 6 handled in
        // onFieldChange; every cast reads a fixed index of the bindings array, so these indices,
        // the tables above and the layout must stay in step.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (net.garvedex.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[20]
            , (android.view.View) bindings[19]
            , (TwoButtonsLayoutBinding) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that the references
        // are held in fields.
        this.dayOfBirthEditProfileTv.setTag(null);
        this.editProfileEmailEt.setTag(null);
        this.editProfileFirstNameEt.setTag(null);
        this.editProfileLastNameEt.setTag(null);
        this.editProfileProgressBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.monthOfBirthEditProfileTv.setTag(null);
        this.profileAvatarIvEditProfile.setTag(null);
        this.signUpFirstNameIl.setTag(null);
        // Registers the included button binding as a child of this one, so its rebinds are driven
        // from this binding.
        setContainedBinding(this.twoButtonsEditProfile);
        this.yearOfBirthTvEditProfile.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind, which is why the constructor sets no view values itself.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the full-refresh bit 0x400, which is part of every mask
     * tested in executeBindings, so the next pass re-registers every LiveData, rebinds every view
     * and loads the button labels; the included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        twoButtonsEditProfile.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included button layout still
     * has pending bindings; the lock guards the read against a setter running on another thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (twoButtonsEditProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare; a value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.secondButtonClick == variableId) {
            setSecondButtonClick((android.view.View.OnClickListener) variable);
        }
        else if (BindingVariables.firstButtonClick == variableId) {
            setFirstButtonClick((android.view.View.OnClickListener) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((EditUserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the three setters stores its value, marks its own bit (0x80 second listener, 0x100
     * first listener, 0x200 view model), notifies observers of the variable and schedules a
     * rebind; the bit is set under the lock because executeBindings reads and clears the same
     * field.
     */
    @Override
    public void setSecondButtonClick(@androidx.annotation.Nullable android.view.View.OnClickListener SecondButtonClick) {
        this.mSecondButtonClick = SecondButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.secondButtonClick);
        super.requestRebind();
    }
    @Override
    public void setFirstButtonClick(@androidx.annotation.Nullable android.view.View.OnClickListener FirstButtonClick) {
        this.mFirstButtonClick = FirstButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.firstButtonClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable EditUserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included binding's LiveData observers follow the same lifecycle
     * as this binding's.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        twoButtonsEditProfile.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes; localFieldId is the slot number given at
     * registration, and each handler marks the matching bit. An unknown slot returns false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInformationDetails((androidx.lifecycle.LiveData<UserInformation>) object, fieldId);
            case 1 :
                return onChangeTwoButtonsEditProfile((TwoButtonsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserEditFieldsDateErrorLiveData((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserEditFieldsEmailErrorLiveData((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserEditFieldsLastNameErrorLiveData((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressBarShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelUserEditFieldsFirstNameErrorLiveData((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BindingVariables.all, which a LiveData update reports) marks bit
     * 0x1 and returns true to ask for a rebind; any other field id is ignored. The handlers below
     * follow the same rule with bits 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
     */
    private boolean onChangeViewModelUserInformationDetails(androidx.lifecycle.LiveData<UserInformation> ViewModelUserInformationDetails, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the included two-button binding; bit 0x2 appears in no mask in executeBindings,
     * and the included binding is refreshed by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeTwoButtonsEditProfile(TwoButtonsLayoutBinding TwoButtonsEditProfile, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserEditFieldsDateErrorLiveData(MutableLiveData<java.lang.String> ViewModelUserEditFieldsDateErrorLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserEditFieldsEmailErrorLiveData(MutableLiveData<java.lang.String> ViewModelUserEditFieldsEmailErrorLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserEditFieldsLastNameErrorLiveData(MutableLiveData<java.lang.String> ViewModelUserEditFieldsLastNameErrorLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressBarShow, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserEditFieldsFirstNameErrorLiveData(MutableLiveData<java.lang.String> ViewModelUserEditFieldsFirstNameErrorLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change arriving mid-pass sets fresh
     * bits and triggers another pass, then computes values only for the groups whose mask meets
     * the copy. Every local starts as null or false, so a missing view model or LiveData value
     * binds as null text, no error and a false progress flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener secondButtonClick = mSecondButtonClick;
        android.view.View.OnClickListener firstButtonClick = mFirstButtonClick;
        EditUserProfileViewModel viewModel = mViewModel;
        java.lang.String userInformationEmail = null;
        java.lang.String userInformationYearOfBirth = null;
        java.lang.String userInformationDayOfBirth = null;
        ImageSource userInformationAvatar = null;
        java.lang.String userInformationFirstName = null;
        java.lang.String userInformationMonthOfBirth = null;
        java.lang.String userInformationLastName = null;
        java.lang.String userEditFieldsDateErrorLiveDataGetValue = null;
        java.lang.String userEditFieldsEmailErrorLiveDataGetValue = null;
        java.lang.String userEditFieldsLastNameErrorLiveDataGetValue = null;
        java.lang.String userEditFieldsFirstNameErrorLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValueNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValueNot1 = false;

        // 0x67d is the union of every mask that needs the view model (bits 0x1, 0x4, 0x8, 0x10,
        // 0x20, 0x40, view model 0x200 and full refresh 0x400); a change to only the listener bits
        // 0x80 or 0x100 skips this block.
        if ((dirtyFlags & 0x67dL) != 0) {
            // 0x601 means user details changed, view model replaced or full refresh. Example:
            // after setViewModel the flags hold 0x200, and 0x200 & 0x601 is non-zero, so the
            // details are read again.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.lifecycle.LiveData<UserInformation> viewModelUserInformationDetails = null;
                if (viewModel != null) {
                    viewModelUserInformationDetails = viewModel.getUserInformationDetails();
                }
                // Moves observer slot 0 to the current details LiveData, so a replaced view model
                // no longer feeds this binding through its old LiveData; with no view model the
                // slot is given null.
                updateLiveDataRegistration(0, viewModelUserInformationDetails);

                UserInformation viewModelUserInformationDetailsGetValue = null;
                if (viewModelUserInformationDetails != null) {
                    viewModelUserInformationDetailsGetValue = viewModelUserInformationDetails.getValue();
                }
                // With no details value, all six strings and the avatar stay null, which clears
                // the texts and hands a null source to the image adapter.
                if (viewModelUserInformationDetailsGetValue != null) {
                    userInformationYearOfBirth = viewModelUserInformationDetailsGetValue.getYearOfBirth();
                    userInformationDayOfBirth = viewModelUserInformationDetailsGetValue.getDayOfBirth();
                    userInformationAvatar = viewModelUserInformationDetailsGetValue.getAvatar();
                    userInformationFirstName = viewModelUserInformationDetailsGetValue.getFirstName();
                    userInformationMonthOfBirth = viewModelUserInformationDetailsGetValue.getMonthOfBirth();
                    userInformationLastName = viewModelUserInformationDetailsGetValue.getLastName();
                    userInformationEmail = viewModelUserInformationDetailsGetValue.getEmail();
                }
            }
            // 0x65c covers the four error bits (0x4, 0x8, 0x10, 0x40) plus view model and full
            // refresh; the UserEditFields holder is fetched once and shared by the four blocks
            // below.
            if ((dirtyFlags & 0x65cL) != 0) {
                UserEditFields viewModelUserEditFields = null;
                if (viewModel != null) {
                    viewModelUserEditFields = viewModel.getUserEditFields();
                }
                // Each error block re-reads only its own LiveData: a date-error change (0x4)
                // leaves the email, last-name and first-name registrations untouched.
                if ((dirtyFlags & 0x604L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelUserEditFieldsDateErrorLiveData = null;
                    if (viewModelUserEditFields != null) {
                        viewModelUserEditFieldsDateErrorLiveData = viewModelUserEditFields.getDateErrorLiveData();
                    }
                    // Slot numbers passed here must match the case numbers in onFieldChange: 2
                    // date, 3 email, 4 last name, 6 first name.
                    updateLiveDataRegistration(2, viewModelUserEditFieldsDateErrorLiveData);
                    if (viewModelUserEditFieldsDateErrorLiveData != null) {
                        userEditFieldsDateErrorLiveDataGetValue = viewModelUserEditFieldsDateErrorLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelUserEditFieldsEmailErrorLiveData = null;
                    if (viewModelUserEditFields != null) {
                        viewModelUserEditFieldsEmailErrorLiveData = viewModelUserEditFields.getEmailErrorLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelUserEditFieldsEmailErrorLiveData);
                    if (viewModelUserEditFieldsEmailErrorLiveData != null) {
                        userEditFieldsEmailErrorLiveDataGetValue = viewModelUserEditFieldsEmailErrorLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelUserEditFieldsLastNameErrorLiveData = null;
                    if (viewModelUserEditFields != null) {
                        viewModelUserEditFieldsLastNameErrorLiveData = viewModelUserEditFields.getLastNameErrorLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelUserEditFieldsLastNameErrorLiveData);
                    if (viewModelUserEditFieldsLastNameErrorLiveData != null) {
                        userEditFieldsLastNameErrorLiveDataGetValue = viewModelUserEditFieldsLastNameErrorLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelUserEditFieldsFirstNameErrorLiveData = null;
                    if (viewModelUserEditFields != null) {
                        viewModelUserEditFieldsFirstNameErrorLiveData = viewModelUserEditFields.getFirstNameErrorLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelUserEditFieldsFirstNameErrorLiveData);
                    if (viewModelUserEditFieldsFirstNameErrorLiveData != null) {
                        userEditFieldsFirstNameErrorLiveDataGetValue = viewModelUserEditFieldsFirstNameErrorLiveData.getValue();
                    }
                }
            }
            // 0x620 means progress flag changed, view model replaced or full refresh.
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressBarShow = null;
                if (viewModel != null) {
                    viewModelProgressBarShow = viewModel.getProgressBarShow();
                }
                updateLiveDataRegistration(5, viewModelProgressBarShow);
                java.lang.Boolean viewModelProgressBarShowGetValue = null;
                if (viewModelProgressBarShow != null) {
                    viewModelProgressBarShowGetValue = viewModelProgressBarShow.getValue();
                }
                // safeUnbox turns a null Boolean into false. Example: a TRUE value gives show =
                // true and the negation false, so the inputs are disabled below; a null value
                // gives show = false and enabled inputs. The third variable passes the negation
                // through safeUnbox again and holds the same value.
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarShowGetValue);
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValue;
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValueNot1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValueNot);
            }
        }
        // Texts are written even when null, so a missing details value empties the name, email and
        // birth-date views.
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfBirthEditProfileTv, userInformationDayOfBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileEmailEt, userInformationEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileFirstNameEt, userInformationFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileLastNameEt, userInformationLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthOfBirthEditProfileTv, userInformationMonthOfBirth);
            // The same placeholder drawable, resolved from the avatar view's own context, is
            // passed for both drawable arguments.
            ImageBindingAdapters.bindImageSource(this.profileAvatarIvEditProfile, userInformationAvatar, java.lang.Boolean.TRUE, AppCompatResources.getDrawable(this.profileAvatarIvEditProfile.getContext(), ColorIds.avatarPlaceholder), AppCompatResources.getDrawable(this.profileAvatarIvEditProfile.getContext(), ColorIds.avatarPlaceholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearOfBirthTvEditProfile, userInformationYearOfBirth);
        }
        // While progress shows, the text fields, their input layouts, the containers, the avatar
        // and the included buttons are all turned off, driven by the one negated flag.
        if ((dirtyFlags & 0x620L) != 0) {
            this.editProfileEmailEt.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValueNot1);
            this.editProfileFirstNameEt.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValueNot1);
            this.editProfileLastNameEt.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValueNot1);
            this.editProfileProgressBar.setVisibility(BindingConversions.booleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValue));
            this.mboundView5.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValueNot1);
            this.mboundView7.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValueNot1);
            this.profileAvatarIvEditProfile.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValueNot1);
            this.signUpFirstNameIl.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValueNot1);
            this.twoButtonsEditProfile.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarShowGetValueNot);
        }
        // The single date error string is set on three input layouts at once; a null value clears
        // the error on all three.
        if ((dirtyFlags & 0x604L) != 0) {
            this.mboundView10.setError(userEditFieldsDateErrorLiveDataGetValue);
            this.mboundView12.setError(userEditFieldsDateErrorLiveDataGetValue);
            this.mboundView8.setError(userEditFieldsDateErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.mboundView14.setError(userEditFieldsEmailErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.mboundView5.setError(userEditFieldsLastNameErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.signUpFirstNameIl.setError(userEditFieldsFirstNameErrorLiveDataGetValue);
        }
        // 0x500 and 0x480 hand a listener to the included binding only when that listener changed
        // or on a full refresh.
        if ((dirtyFlags & 0x500L) != 0) {
            this.twoButtonsEditProfile.setFirstClick(firstButtonClick);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.twoButtonsEditProfile.setSecondClick(secondButtonClick);
        }
        // Button labels come from string resources and only the full-refresh bit 0x400 reloads
        // them, since no variable feeds them.
        if ((dirtyFlags & 0x400L) != 0) {
                this.twoButtonsEditProfile.setTextForFirstButton(getRoot().getResources().getString(StringIds.firstButtonLabel));
                this.twoButtonsEditProfile.setTextForSecondButton(getRoot().getResources().getString(StringIds.secondButtonLabel));
        }

        // Runs the included binding's own pending work in the same pass, after its listeners,
        // labels and clickability were set above.
        executeBindingsOn(twoButtonsEditProfile);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
