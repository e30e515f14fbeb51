/*
 * Declares the binding type for the user-profile layout. Its static factories inflate that layout
 * or bind an existing view, and each instance exposes nine of the layout's views as public final
 * fields plus a bindable profile view model. The component-less factories pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate or bind against the
 * userProfileLayout id and cast the result. A subclass must pass all nine views to the constructor
 * and implement setViewModel.
 */
package com.misato.feature.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import user.profile.UserProfileContract;

public abstract class UserProfileLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static UserProfileLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is false, root only supplies
        // layout parameters and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserProfileLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserProfileLayoutBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from the user-profile layout instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserProfileLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the userProfileLayout id to map to this binding type.
        return (UserProfileLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.ids.LayoutIds.userProfileLayout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static UserProfileLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (UserProfileLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.ids.LayoutIds.userProfileLayout, null, false, component);
    }
    @Deprecated
    public static UserProfileLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for the given view against the userProfileLayout id and casts it to
        // this type.
        return (UserProfileLayoutBinding)bind(component, view, app.ids.LayoutIds.userProfileLayout);
    }

    //Bindables
    @Bindable
    protected UserProfileContract mViewModel;

    /**
     * Direct references to the layout's views, assigned once in the constructor, so callers reach
     * them without findViewById.
     */
    public final android.widget.TextView birthday;
    public final android.widget.LinearLayout confirmContainer;
    public final androidx.appcompat.widget.AppCompatButton firstButtonId;
    public final android.widget.LinearLayout linearLayout2;
    public final androidx.appcompat.widget.AppCompatImageView profileAvatarIv;
    public final androidx.appcompat.widget.Toolbar profileToolbar;
    public final android.widget.Space space;
    public final android.widget.TextView userProfileUserMail;
    public final android.widget.TextView userProfileUserName;

    /**
     * The views must arrive in this parameter order. Each is stored exactly as passed, with no
     * null check.
     */
    protected UserProfileLayoutBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.TextView birthday, android.widget.LinearLayout confirmContainer, androidx.appcompat.widget.AppCompatButton firstButtonId, android.widget.LinearLayout linearLayout2
        , androidx.appcompat.widget.AppCompatImageView profileAvatarIv, androidx.appcompat.widget.Toolbar profileToolbar, android.widget.Space space, android.widget.TextView userProfileUserMail
        , android.widget.TextView userProfileUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthday = birthday;
        this.confirmContainer = confirmContainer;
        this.firstButtonId = firstButtonId;
        this.linearLayout2 = linearLayout2;
        this.profileAvatarIv = profileAvatarIv;
        this.profileToolbar = profileToolbar;
        this.space = space;
        this.userProfileUserMail = userProfileUserMail;
        this.userProfileUserName = userProfileUserName;
    }
    //getters
    @Nullable
    public UserProfileContract getViewModel()
    {
        // Returns the model last stored by the subclass's setViewModel, or null if none has been
        // stored.
        return mViewModel;
    }

    //setters
    public abstract void setViewModel(@Nullable UserProfileContract viewModel);

}
