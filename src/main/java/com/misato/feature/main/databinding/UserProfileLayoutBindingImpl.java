/*
 * Binds a user profile screen to a UserProfileContract view model. The constructor maps a
 * thirteen-slot view array, builds four click listeners and schedules a full bind. executeBindings
 * then copies profile fields and a password-change flag onto the views. Two LiveData values from
 * the view model are watched in local field slots 0 and 1; their changes reach onFieldChange,
 * which sets bits in mDirtyFlags for executeBindings to read and clear. Clicks go through
 * _internalCallbackOnClick to whatever view model is set at click time, and every read or write of
 * mDirtyFlags is done under a lock on this instance.
 */
package com.misato.feature.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import account.User;
import app.main.callback.PositionClickListener;
import app.main.adapter.BindingConversions;
import app.ids.BindingVariables;
import app.ids.ColorIds;
import app.ids.ViewIds;
import app.main.binding.ImageBindingAdapters;
import user.profile.UserProfileContract;

public class UserProfileLayoutBindingImpl extends UserProfileLayoutBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions; mapBindings puts them in slots 10 to 12
        // of the bindings array, after the tagged views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 10);
        sViewsWithIds.put(ViewIds.contentContainer, 11);
        sViewsWithIds.put(ViewIds.space, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.ImageView errorIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton saveButton;
    @NonNull
    private final android.widget.TextView backText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener deleteCallback;
    @Nullable
    private final android.view.View.OnClickListener saveCallback;
    @Nullable
    private final android.view.View.OnClickListener backCallback;
    @Nullable
    private final android.view.View.OnClickListener errorCallback;

    public UserProfileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, one slot for each index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserProfileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. Each cast relies on its array slot holding
        // exactly that view type, so the indices here and below must stay in step with the layout.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags are cleared once mapBindings has used them to find each view.
        this.birthday.setTag(null);
        this.confirmContainer.setTag(null);
        this.firstButtonId.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.errorIcon = (android.widget.ImageView) bindings[1];
        this.errorIcon.setTag(null);
        this.saveButton = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.saveButton.setTag(null);
        this.backText = (android.widget.TextView) bindings[8];
        this.backText.setTag(null);
        this.profileAvatarIv.setTag(null);
        this.userProfileUserMail.setTag(null);
        this.userProfileUserName.setTag(null);
        setRootTag(root);
        // listeners
        deleteCallback = new PositionClickListener(this, 4);
        saveCallback = new PositionClickListener(this, 2);
        backCallback = new PositionClickListener(this, 3);
        errorCallback = new PositionClickListener(this, 1);
        // This sets bit 0x8, the only bit that attaches the listeners, so the first bind wires
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask that executeBindings tests (0xf, 0xd, 0xe and
                // 0x8), so this one bit makes every branch run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any bit waits for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller can tell that this binding did not take the
        // variable.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((UserProfileContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserProfileContract ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both 0xd and 0xe, so the next pass calls both getters on the new
            // view model and re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanChangePassword((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInformation((androidx.lifecycle.LiveData<User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanChangePassword(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanChangePassword, int fieldId) {
        // Only a whole-value change (_all) marks the field dirty; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInformation(androidx.lifecycle.LiveData<User> ViewModelUserInformation, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being set raises a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when a branch is skipped, but each value is applied to views only
        // under the same mask that computed it.
        int viewModelCanChangePasswordVisible = 0;
        java.lang.String viewModelUserInformationAvatarUrl = null;
        boolean viewModelUserInformationIsConfirmed = false;
        java.lang.String viewModelUserInformationEmail = null;
        int viewModelUserInformationConfirmedVisibility = 0;
        java.lang.String viewModelUserInformationName = null;
        java.lang.String viewModelUserInformationBirthday = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanChangePassword = null;
        UserProfileContract viewModel = mViewModel;
        androidx.lifecycle.LiveData<User> viewModelUserInformation = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. For example, when only the profile emits (0x2), 0x2 & 0xd is
            // 0 and this branch is skipped, while 0x2 & 0xe is nonzero and the profile is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.canChangePassword
                    viewModelCanChangePassword = viewModel.canChangePassword();
                }
                // With no view model, null is registered, which drops the watch on the previous
                // stream. safeUnbox then turns a missing stream or a null value into false before
                // the visibility conversion.
                updateLiveDataRegistration(0, viewModelCanChangePassword);

                // read viewModel.canChangePassword.getValue()
                viewModelCanChangePasswordVisible = BindingConversions.booleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanChangePassword != null ? viewModelCanChangePassword.getValue() : null));
            }
            // 0xe is 0x2 | 0x4 | 0x8, the profile bit, the view model bit and full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInformation
                    viewModelUserInformation = viewModel.getProfile();
                }
                updateLiveDataRegistration(1, viewModelUserInformation);

                User viewModelUserInformationGetValue = null;
                if (viewModelUserInformation != null) {
                    // read viewModel.userInformation.getValue()
                    viewModelUserInformationGetValue = viewModelUserInformation.getValue();
                }

                // A null User leaves every string null and isConfirmed false, so the texts are
                // cleared and confirmContainer gets the visibility for false.
                if (viewModelUserInformationGetValue != null) {
                    // read viewModel.userInformation.getValue().avatarUrl
                    viewModelUserInformationAvatarUrl = viewModelUserInformationGetValue.getAvatarUrl();
                    // read viewModel.userInformation.getValue().email
                    viewModelUserInformationEmail = viewModelUserInformationGetValue.getEmail();
                    // read viewModel.userInformation.getValue().name
                    viewModelUserInformationName = viewModelUserInformationGetValue.getName();
                    // read viewModel.userInformation.getValue().birthday
                    viewModelUserInformationBirthday = viewModelUserInformationGetValue.getBirthday();
                    // read viewModel.userInformation.getValue().isConfirmed
                    viewModelUserInformationIsConfirmed = viewModelUserInformationGetValue.isConfirmed();
                }

                // read BindingConversions.booleanToVisibility(viewModel.userInformation.getValue().isConfirmed)
                viewModelUserInformationConfirmedVisibility = BindingConversions.booleanToVisibility(viewModelUserInformationIsConfirmed);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, viewModelUserInformationBirthday);
            this.confirmContainer.setVisibility(viewModelUserInformationConfirmedVisibility);
            // The same placeholder drawable, looked up again on each bind, is passed for both of
            // the trailing arguments.
            ImageBindingAdapters.bindImageUrl(this.profileAvatarIv, viewModelUserInformationAvatarUrl, java.lang.Boolean.TRUE, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileAvatarIv.getContext(), ColorIds.avatarPlaceholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileAvatarIv.getContext(), ColorIds.avatarPlaceholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userProfileUserMail, viewModelUserInformationEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userProfileUserName, viewModelUserInformationName);
        }
        // The listener fields are final, so they are attached only on full invalidation;
        // setViewModel does not re-attach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstButtonId.setOnClickListener(deleteCallback);
            this.errorIcon.setOnClickListener(errorCallback);
            this.saveButton.setOnClickListener(saveCallback);
            this.backText.setOnClickListener(backCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // firstButtonId carries the delete listener and is shown or hidden with
            // canChangePassword.
            this.firstButtonId.setVisibility(viewModelCanChangePasswordVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        UserProfileContract viewModel = mViewModel;



        // mViewModel is read once per click, so a click that arrives while no view model is set
        // does nothing, and a later setViewModel redirects clicks with no re-wiring.
        switch(sourceId) {
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDelete();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSave();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showError();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canChangePassword
        flag 1 (0x2L): viewModel.userInformation
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
