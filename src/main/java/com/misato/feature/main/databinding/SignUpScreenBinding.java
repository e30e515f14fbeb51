/*
 * Abstract view binding for the sign-up layout. It holds final references to the layout's views,
 * including the TwoButtonsLayoutBinding of an included layout, and four bindable variables whose
 * setters a subclass must supply. Every static inflate and bind method resolves to
 * LayoutIds.signUpScreen. The non-deprecated methods fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads that take the component as an Object.
 */
package com.misato.feature.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.ids.LayoutIds;
import model.SignUpFormData;
import app.signup.SignUpViewModelContract;

public abstract class SignUpScreenBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The view fields are public and final, assigned once by the constructor from whatever the
     * subclass passes in.
     */
    @NonNull
    public final android.widget.TextView agreedWithTermOfUseTextView;
    @NonNull
    public final android.widget.TextView clickToLoginTv;
    @NonNull
    public final android.widget.TextView dateErrorMessage;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText dayOfBirthTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton facebookButton;
    @NonNull
    public final android.widget.CheckBox isUserAgreedWithRules;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText monthOfBirthTv;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText signUpConfirmEmailEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText signUpConfirmPasswordEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText signUpEmailEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton signUpFacebook;
    @NonNull
    public final android.widget.EditText signUpFirstNameEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout signUpFirstNameIl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton signUpGoogle;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText signUpLastNameEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText signUpPasswordEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout signUpPasswordTil;
    @NonNull
    public final android.widget.ProgressBar signUpProgressBar;
    @NonNull
    public final android.widget.LinearLayout socialLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Bindable variables: the abstract setters below decide how these are stored, and the getters
     * return them unchanged.
     */
    @Bindable
    protected SignUpFormData mData;
    @Bindable
    protected android.view.View.OnClickListener mFirstClick;
    @Bindable
    protected android.view.View.OnClickListener mSecondClick;
    @Bindable
    protected SignUpViewModelContract mViewModel;
    /**
     * Binding object for the included two-button layout, exposed like the plain view fields.
     */
    @NonNull
    public final TwoButtonsLayoutBinding twoButtons;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText yearOfBirthTv;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots the subclass uses. The views
     * must arrive in exactly this parameter order; many of them share the type TextInputEditText,
     * so a swapped argument compiles and binds the wrong field.
     */
    protected SignUpScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView agreedWithTermOfUseTextView
        , android.widget.TextView clickToLoginTv
        , android.widget.TextView dateErrorMessage
        , com.google.android.material.textfield.TextInputEditText dayOfBirthTv
        , androidx.appcompat.widget.AppCompatButton facebookButton
        , android.widget.CheckBox isUserAgreedWithRules
        , android.widget.LinearLayout linearLayout
        , com.google.android.material.textfield.TextInputEditText monthOfBirthTv
        , com.google.android.material.textfield.TextInputEditText signUpConfirmEmailEt
        , com.google.android.material.textfield.TextInputEditText signUpConfirmPasswordEt
        , com.google.android.material.textfield.TextInputEditText signUpEmailEt
        , androidx.appcompat.widget.AppCompatButton signUpFacebook
        , android.widget.EditText signUpFirstNameEt
        , com.google.android.material.textfield.TextInputLayout signUpFirstNameIl
        , androidx.appcompat.widget.AppCompatButton signUpGoogle
        , com.google.android.material.textfield.TextInputEditText signUpLastNameEt
        , com.google.android.material.textfield.TextInputEditText signUpPasswordEt
        , com.google.android.material.textfield.TextInputLayout signUpPasswordTil
        , android.widget.ProgressBar signUpProgressBar
        , android.widget.LinearLayout socialLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , TwoButtonsLayoutBinding twoButtons
        , com.google.android.material.textfield.TextInputEditText yearOfBirthTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreedWithTermOfUseTextView = agreedWithTermOfUseTextView;
        this.clickToLoginTv = clickToLoginTv;
        this.dateErrorMessage = dateErrorMessage;
        this.dayOfBirthTv = dayOfBirthTv;
        this.facebookButton = facebookButton;
        this.isUserAgreedWithRules = isUserAgreedWithRules;
        this.linearLayout = linearLayout;
        this.monthOfBirthTv = monthOfBirthTv;
        this.signUpConfirmEmailEt = signUpConfirmEmailEt;
        this.signUpConfirmPasswordEt = signUpConfirmPasswordEt;
        this.signUpEmailEt = signUpEmailEt;
        this.signUpFacebook = signUpFacebook;
        this.signUpFirstNameEt = signUpFirstNameEt;
        this.signUpFirstNameIl = signUpFirstNameIl;
        this.signUpGoogle = signUpGoogle;
        this.signUpLastNameEt = signUpLastNameEt;
        this.signUpPasswordEt = signUpPasswordEt;
        this.signUpPasswordTil = signUpPasswordTil;
        this.signUpProgressBar = signUpProgressBar;
        this.socialLayout = socialLayout;
        this.toolbar = toolbar;
        this.twoButtons = twoButtons;
        this.yearOfBirthTv = yearOfBirthTv;
    }
    /**
     * Abstract: the concrete subclass stores the value and schedules a rebind.
     */
    public abstract void setData(@Nullable SignUpFormData Data);
    @Nullable
    public SignUpFormData getData() {
        return mData;
    }
    public abstract void setFirstClick(@Nullable android.view.View.OnClickListener FirstClick);
    @Nullable
    public android.view.View.OnClickListener getFirstClick() {
        return mFirstClick;
    }
    public abstract void setSecondClick(@Nullable android.view.View.OnClickListener SecondClick);
    @Nullable
    public android.view.View.OnClickListener getSecondClick() {
        return mSecondClick;
    }
    public abstract void setViewModel(@Nullable SignUpViewModelContract ViewModel);
    @Nullable
    public SignUpViewModelContract getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SignUpScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignUpScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller adds the returned root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignUpScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (SignUpScreenBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.signUpScreen, null, false, component);
    }
    @NonNull
    @Deprecated
    public static SignUpScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes inflateInternal produced a binding for LayoutIds.signUpScreen, which is
        // the id passed here.
        return (SignUpScreenBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.signUpScreen, root, attachToRoot, component);
    }
    public static SignUpScreenBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view by using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignUpScreenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Uses ViewDataBinding's bind with this layout's id and casts the result to
        // SignUpScreenBinding.
        return (SignUpScreenBinding)bind(component, view, LayoutIds.signUpScreen);
    }
}
