/*
 * Hosts the main screen. Kodein resolves its view model and router lazily through the two
 * delegates built in the constructor, using the modules this activity returns to
 * BaseBindingActivity. onStart binds the view model into the layout. onResume locks portrait,
 * attaches the router to this activity and passes the intent's ff_start_flag extra to the view
 * model's setLoading. Android runs onStart before onResume, so the binding has its view model
 * before the loading state is set.
 */
package com.misato.feature.main.ui.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import qc.BaseBindingActivity;
import org.kodein.di.Kodein;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinProperty;
import org.kodein.di.TypesKt;
import app.ids.LayoutIds;
import app.main.MainRouterModule;
import app.main.MainView;
import app.main.VmModule;

import com.misato.feature.main.databinding.ActivityMainBinding;
import com.garvedex.core.presentation.router.ActivityRouter;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MainActivity extends BaseBindingActivity<ActivityMainBinding> {
    /**
     * Property descriptors for the two delegated properties: index 0 is the view model and index 1
     * the router, and the constructor and both getters must use the same indices.
     */
    static final KProperty[] propertyDelegates = {
            Reflection.property1(
                new PropertyReference1Impl(MainActivity.class, "viewModel", "getViewModel()Lcom/misato/feature/main/ui/main/MainContract$ViewModel;", 0))
            , Reflection.property1(new PropertyReference1Impl(MainActivity.class, "router", "getRouter()Lcom/garvedex/core/presentation/router/ActivityRouter;", 0))};
    private final Kodein.Module rootScope = MainRouterModule.INSTANCE.getActivityRouterModule();
    private final Kodein.Module sharedScope = VmModule.INSTANCE.getVmModule(this);
    private final Lazy viewModelDelegate;
    private final Lazy routerDelegate;

    /**
     * Only the delegates are created here; nothing is looked up in Kodein until getViewModel or
     * getRouter first reads its Lazy.
     */
    public MainActivity() {
        KodeinProperty delegate = KodeinAwareKt.Instance(this, TypesKt.TT(new MainActivity$ViewModelType()), null);
        KProperty[] properties = propertyDelegates;
        this.viewModelDelegate = delegate.provideDelegate(this, properties[0]);
        this.routerDelegate = KodeinAwareKt.Instance(this, TypesKt.TT(new MainActivity$RouterType()), null).provideDelegate(this, properties[1]);
    }

    @Override
    public Kodein.Module getViewModelModule() {
        return this.sharedScope;
    }

    @Override
    public Kodein.Module getRouterModule() {
        return this.rootScope;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.MAIN;
    }

    @Override
    public MainView getViewModel() {
        Lazy delegate = this.viewModelDelegate;
        KProperty property = propertyDelegates[0];
        return (MainView) delegate.getValue();
    }

    @Override
    protected ActivityRouter getRouter() {
        Lazy delegate = this.routerDelegate;
        KProperty property = propertyDelegates[1];
        return (ActivityRouter) delegate.getValue();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.getRouter().attach(this);
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // setLoading can receive three values: null when the intent has no extras, false when
        // there are extras but no such key, and true only when the key is set to true.
        Boolean ffStartFlag = extras != null ? extras.getBoolean("ff_start_flag") : null;
        Log.d("SKA", "-=-=-=-=-=-=-");
        this.getViewModel().setLoading(ffStartFlag);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Assigns the view model to the data-binding layout before onResume pushes any state to
        // it.
        this.getBinding().setViewModel(this.getViewModel());
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        decorView.setSystemUiVisibility(8192);
    }
}
