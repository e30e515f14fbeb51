/*
 * Declares the binding type for a layout with two buttons, exposed as firstButtonId and
 * secondButtonId. It holds five bindable values: each button's text, each button's click listener,
 * and one clickable flag shared by both. The static factories inflate or bind the twoButtonsLayout
 * layout; the component-less forms pass DataBindingUtil's default component to the deprecated
 * ones. The getters read the stored values, while the abstract setters leave storing, dirty
 * tracking and rebinding to the subclass.
 */
package com.misato.feature.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class TwoButtonsLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static TwoButtonsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TwoButtonsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TwoButtonsLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TwoButtonsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the twoButtonsLayout id and casts the result, so the layout must map to this
        // binding type.
        return (TwoButtonsLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.ids.LayoutIds.twoButtonsLayout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TwoButtonsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (TwoButtonsLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.ids.LayoutIds.twoButtonsLayout, null, false, component);
    }
    @Deprecated
    public static TwoButtonsLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (TwoButtonsLayoutBinding)bind(component, view, app.ids.LayoutIds.twoButtonsLayout);
    }

    //Bindables
    @Bindable
    protected String mTextForSecondButton;
    @Bindable
    protected Boolean mClickable;
    @Bindable
    protected String mTextForFirstButton;
    @Bindable
    protected View.OnClickListener mFirstClick;
    @Bindable
    protected View.OnClickListener mSecondClick;

    /**
     * Both buttons come from the inflated layout and stay the same for the life of the binding.
     */
    public final androidx.appcompat.widget.AppCompatButton firstButtonId;
    public final androidx.appcompat.widget.AppCompatButton secondButtonId;

    /**
     * The subclass passes the buttons from its mapped view array: index 1 as the first button and
     * index 2 as the second.
     */
    protected TwoButtonsLayoutBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton firstButtonId, androidx.appcompat.widget.AppCompatButton secondButtonId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButtonId = firstButtonId;
        this.secondButtonId = secondButtonId;
    }

    //getters
    public Boolean getClickable()
    {
        // May return null even though the buttons treat a null flag as false.
        return this.mClickable;
    }
    public String getTextForSecondButton()
    {
        return this.mTextForSecondButton;
    }
    public String getTextForFirstButton()
    {
        return this.mTextForFirstButton;
    }
    public View.OnClickListener getFirstClick()
    {
        return this.mFirstClick;
    }
    public View.OnClickListener getSecondClick()
    {
        return this.mSecondClick;
    }


    //setters
    public abstract void setClickable(@Nullable Boolean clickable);
    /**
     * Each implementation sets its own dirty bit, so only the properties that depend on that value
     * are reapplied.
     */
    public abstract void setTextForSecondButton(@Nullable String textForSecondButton);
    public abstract void setTextForFirstButton(@Nullable String textForFirstButton);
    public abstract void setFirstClick(@Nullable View.OnClickListener firstClick);
    public abstract void setSecondClick(@Nullable View.OnClickListener secondClick);

}
