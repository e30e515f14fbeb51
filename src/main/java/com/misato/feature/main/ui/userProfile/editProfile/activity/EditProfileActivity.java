/*
 * Hosts an edit screen whose view model and router are resolved through Kodein. The constructor
 * builds the two Kodein modules that getViewModelModule and getRouterModule hand to the base
 * activity, then registers lazy lookups for the view model and router, resolved on first use in
 * getViewModel and getRouter. On each start it reads the "edit_start_flag" extra and passes it to
 * the view model's showMessage. It then switches the status bar to dark icons.
 */
package com.misato.feature.main.ui.userProfile.editProfile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import qc.BaseBindingActivity;

import com.misato.R;
import org.kodein.di.Kodein;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;

import com.misato.feature.main.databinding.ActivityProfileEditBinding;
import com.garvedex.core.presentation.router.ActivityRouter;

import editprofile.EditProfileModule;
import editprofile.EditProfileRouterModule;
import editprofile.EditProfileView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class EditProfileActivity extends BaseBindingActivity<ActivityProfileEditBinding> {
    /**
     * Property descriptors passed to provideDelegate: index 0 is the view model and index 1 the
     * router, and the getters below read the same indices.
     */
    static final /* synthetic */ KProperty[] delegates = {Reflection.property1(new PropertyReference1Impl(EditProfileActivity.class, "viewModel", "getViewModel()Lcom/misato/feature/main/ui/userProfile/editProfile/activity/EditProfileContract$ViewModel;", 0)), Reflection.property1(new PropertyReference1Impl(EditProfileActivity.class, "router", "getRouter()Lcom/garvedex/core/presentation/router/ActivityRouter;", 0))};
    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_edit;
    }

    @Override
    public Kodein.Module getRouterModule() {
        return routerProvider;
    }

    @Override
    public Kodein.Module getViewModelModule() {
        return viewModelProvider;
    }

    private final Kodein.Module viewModelProvider;
    private final Kodein.Module routerProvider;
    private final Lazy viewModelDelegate;
    private final Lazy routerDelegate;

    public EditProfileActivity() {
        // Both modules are built once per activity instance and returned unchanged by the module
        // getters.
        viewModelProvider = EditProfileModule.INSTANCE.vmModule(this);
        routerProvider = EditProfileRouterModule.INSTANCE.activityRouterModule();
        final EditProfileActivity editProfileActivity = this;
        // The type token tells Kodein which binding to return, and the returned Lazy resolves it
        // only when getValue is first called.
        viewModelDelegate = KodeinAwareKt.Instance(editProfileActivity, TypesKt.TT(new ViewModelTypeToken()), null).provideDelegate(this, delegates[0]);
        final EditProfileActivity editProfileActivity1 = this;
        routerDelegate = KodeinAwareKt.Instance(editProfileActivity1, TypesKt.TT(new RouterTypeToken()), null).provideDelegate(this, delegates[1]);
    }

    @Override
    protected ActivityRouter getRouter() {
        Lazy delegate = this.routerDelegate;
        KProperty property = delegates[1];
        return (ActivityRouter)delegate.getValue();
    }

    @Override
    public EditProfileView getViewModel() {
        Lazy delegate = this.viewModelDelegate;
        KProperty property = delegates[0];
        return (EditProfileView)delegate.getValue();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // A missing extras bundle or a missing key both give null, which is passed on unchanged.
        String destinationString = extras != null ? extras.getString("edit_start_flag") : null;
        // This runs on every onStart, so the receiving showMessage must tolerate repeated calls;
        // EditProfileViewModel does this with its handled flag.
        this.getViewModel().showMessage(destinationString);
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // This replaces every other system UI visibility flag with the light status bar flag,
        // which draws dark status bar icons.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // Captures the router type for the dependency lookup.
    static final class RouterTypeToken extends TypeReference<ActivityRouter> {
        RouterTypeToken() {
            super();
        }
    }

    // Captures the view model type for the dependency lookup.
    static final class ViewModelTypeToken extends TypeReference<EditProfileView> {
        ViewModelTypeToken() {
            super();
        }
    }
}
