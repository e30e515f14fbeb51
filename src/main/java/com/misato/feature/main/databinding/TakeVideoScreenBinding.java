/*
 * Declares the binding type for the take-video layout. Its static factories either inflate that
 * layout or bind an existing view, returning the result cast to this type, and subclasses supply
 * setViewModel. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those deprecated overloads do the actual inflate or bind
 * against the takeVideoScreen layout id.
 */
package com.misato.feature.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class TakeVideoScreenBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static TakeVideoScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated view is returned without being added to root; root
        // still supplies its layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TakeVideoScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TakeVideoScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TakeVideoScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TakeVideoScreenBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.ids.LayoutIds.takeVideoScreen, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TakeVideoScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the root view comes back unattached.
        return (TakeVideoScreenBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.ids.LayoutIds.takeVideoScreen, null, false, component);
    }
    @Deprecated
    public static TakeVideoScreenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from the take-video layout instead of inflating a new one.
        return (TakeVideoScreenBinding)bind(component, view, app.ids.LayoutIds.takeVideoScreen);
    }

    //Bindables
    @Bindable
    protected com.misato.feature.main.ui.takeVideo.TakeVideoViewModel mViewModel;


    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected TakeVideoScreenBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters
    @Nullable
    public com.misato.feature.main.ui.takeVideo.TakeVideoViewModel getViewModel()
    {
        // Returns the model last given to setViewModel, or null if none was set.
        return mViewModel;
    }

    //setters
    public abstract void setViewModel(@Nullable com.misato.feature.main.ui.takeVideo.TakeVideoViewModel viewModel);

}
