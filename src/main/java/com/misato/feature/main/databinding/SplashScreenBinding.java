/*
 * Abstract view binding for the splash layout. It exposes only the splashLogo image view and
 * declares no variables. The inflate and bind methods all resolve to LayoutIds.splashScreen, with
 * the non-deprecated ones supplying DataBindingUtil's default component.
 */
package com.misato.feature.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.LayoutIds;

public abstract class SplashScreenBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView splashLogo;

    /**
     * The subclass passes the located logo view, and _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    protected SplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView splashLogo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashLogo = splashLogo;
    }
    @NonNull
    public static SplashScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SplashScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (SplashScreenBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.splashScreen, null, false, component);
    }
    @NonNull
    @Deprecated
    public static SplashScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building a binding for LayoutIds.splashScreen.
        return (SplashScreenBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.splashScreen, root, attachToRoot, component);
    }
    public static SplashScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SplashScreenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for an existing view inflated from the splash layout.
        return (SplashScreenBinding)bind(component, view, LayoutIds.splashScreen);
    }
}
