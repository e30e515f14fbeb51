/*
 * Declares the binding for the sign-in layout. It holds the layout's views as public final fields,
 * plus two bindable variables: an app.signin.SignInContract view model and a model.SignInData.
 * Static factories create a new binding or attach one to an existing view. Subclasses supply the
 * variable setters, while the constructor only stores the views it is given and passes the local
 * field count to ViewDataBinding. Every factory ends in inflateInternal or bind with
 * LayoutIds.sign_in_screen; the non-deprecated ones fill in the default component from
 * DataBindingUtil.
 */
package com.misato.feature.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

/**
 * Abstract, so callers get instances from inflate or bind, which cast whatever the library creates
 * for this layout.
 */
public abstract class SignInScreenBinding extends ViewDataBinding {

    /**
     * Each view field is set once from a constructor argument and never reassigned.
     */
    @NonNull
    public final android.widget.TextView clickToRegisterTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView correctIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton facebookButtonLogin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton facebookSignIn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton googleSignIn;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText signInEmailEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton signInLoginBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText signInPasswordEt;
    @NonNull
    public final androidx.appcompat.widget.Toolbar signInToolbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout signUpEmailIl;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout signUpPasswordIl;
    @NonNull
    public final android.widget.ProgressBar signUpProgressBar;
    @NonNull
    public final android.widget.LinearLayout socialLayout;
    /**
     * Protected so that a subclass setter can store it; the getter returns the last stored value,
     * or null before any set.
     */
    @Bindable
    protected app.signin.SignInContract mViewModel;
    @Bindable
    protected model.SignInData mData;

    protected SignInScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView clickToRegisterTv
        , androidx.appcompat.widget.AppCompatImageView correctIcon
        , androidx.appcompat.widget.AppCompatButton facebookButtonLogin
        , androidx.appcompat.widget.AppCompatButton facebookSignIn
        , androidx.appcompat.widget.AppCompatButton googleSignIn
        , android.widget.LinearLayout linearLayout
        , com.google.android.material.textfield.TextInputEditText signInEmailEt
        , androidx.appcompat.widget.AppCompatButton signInLoginBtn
        , com.google.android.material.textfield.TextInputEditText signInPasswordEt
        , androidx.appcompat.widget.Toolbar signInToolbar
        , com.google.android.material.textfield.TextInputLayout signUpEmailIl
        , com.google.android.material.textfield.TextInputLayout signUpPasswordIl
        , android.widget.ProgressBar signUpProgressBar
        , android.widget.LinearLayout socialLayout
    ) {
        // The count tells ViewDataBinding how many observable fields a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickToRegisterTv = clickToRegisterTv;
        this.correctIcon = correctIcon;
        this.facebookButtonLogin = facebookButtonLogin;
        this.facebookSignIn = facebookSignIn;
        this.googleSignIn = googleSignIn;
        this.linearLayout = linearLayout;
        this.signInEmailEt = signInEmailEt;
        this.signInLoginBtn = signInLoginBtn;
        this.signInPasswordEt = signInPasswordEt;
        this.signInToolbar = signInToolbar;
        this.signUpEmailIl = signUpEmailIl;
        this.signUpPasswordIl = signUpPasswordIl;
        this.signUpProgressBar = signUpProgressBar;
        this.socialLayout = socialLayout;
    }

    /**
     * Abstract so that a subclass can store the value and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable app.signin.SignInContract ViewModel);
    @Nullable
    public app.signin.SignInContract getViewModel() {
        return mViewModel;
    }

    public abstract void setData(@Nullable model.SignInData Data);
    @Nullable
    public model.SignInData getData() {
        return mData;
    }

    /**
     * Uses the default component and inflates with no parent and no attaching.
     */
    @NonNull
    public static SignInScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the parent and the attach flag through unchanged, adding only the default component.
     */
    @NonNull
    public static SignInScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignInScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates LayoutIds.sign_in_screen and casts the returned binding to this type.
        return (SignInScreenBinding)inflateInternal(inflater, LayoutIds.sign_in_screen, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SignInScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but with no parent and attachToRoot false.
        return (SignInScreenBinding)inflateInternal(inflater, LayoutIds.sign_in_screen, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    @NonNull
    public static SignInScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignInScreenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Asks the library for the binding of this view under the sign_in_screen layout id and
        // casts it to this type.
        return (SignInScreenBinding)bind(component, view, LayoutIds.sign_in_screen);
    }
}
