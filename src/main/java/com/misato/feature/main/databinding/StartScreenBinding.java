/*
 * Abstract view binding for the start layout. It exposes the login button, the sign-up button and
 * the logo image, plus one bindable StartScreenContract view model whose setter a concrete
 * subclass implements. The static inflate and bind methods all target LayoutIds.startScreen. The
 * non-deprecated overloads fill in DataBindingUtil's default component before delegating to the
 * deprecated ones.
 */
package com.misato.feature.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.ids.LayoutIds;
import startscreen.StartScreenContract;

public abstract class StartScreenBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton startLoginBtn;
    @NonNull
    public final android.widget.ImageView startLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton startSignUpBtn;
    /**
     * Bindable view model: assigned through the subclass's setViewModel and read back by
     * getViewModel.
     */
    @Bindable
    protected StartScreenContract mViewModel;

    /**
     * The views must be passed in the order login button, logo, sign-up button; the two buttons
     * share a type, so swapping them still compiles.
     */
    protected StartScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton startLoginBtn
        , android.widget.ImageView startLogo
        , androidx.appcompat.widget.AppCompatButton startSignUpBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startLoginBtn = startLoginBtn;
        this.startLogo = startLogo;
        this.startSignUpBtn = startSignUpBtn;
    }
    /**
     * Abstract: the concrete subclass stores the value and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable StartScreenContract ViewModel);
    @Nullable
    public StartScreenContract getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static StartScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StartScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StartScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (StartScreenBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.startScreen, null, false, component);
    }
    @NonNull
    @Deprecated
    public static StartScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes inflateInternal built a binding for LayoutIds.startScreen.
        return (StartScreenBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.startScreen, root, attachToRoot, component);
    }
    public static StartScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StartScreenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view from the start layout and casts the result to StartScreenBinding.
        return (StartScreenBinding)bind(component, view, LayoutIds.startScreen);
    }
}
