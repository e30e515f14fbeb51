/*
 * Hosts the bottom-navigation menu screen and connects it to MainMenuView. The view model and
 * router come lazily from Kodein through delegates created in the constructor, using the modules
 * this class hands to BaseBindingActivity. onStart binds the view model and copies each id it
 * emits into the bottom navigation's selected item. It also passes the launch_flag_for_screen
 * extra to setToolbarTitle, which picks the initial tab. Pressing back closes every activity of
 * this affinity in the task.
 */
package com.misato.feature.main.ui.mainMenu;

import qc.BaseBindingActivity;
import org.kodein.di.Kodein;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinProperty;
import org.kodein.di.TypesKt;
import app.ids.LayoutIds;
import app.mainmenu.MainMenuModules;
import app.mainmenu.MainMenuView;
import app.mainmenu.MainMenuViewModelModule;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.misato.feature.main.databinding.ActivityMainMenuBinding;
import com.garvedex.core.presentation.router.ActivityRouter;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MainMenuActivity extends BaseBindingActivity<ActivityMainMenuBinding> {
    /**
     * Index 0 describes the view model and index 1 the router; the constructor and both getters
     * rely on that order.
     */
    static final KProperty[] propertyDelegates = {
            Reflection.property1(new PropertyReference1Impl(MainMenuActivity.class, "viewModel", "getViewModel()Lcom/misato/feature/main/ui/mainMenu/MainMenuContract$ViewModel;", 0)),
            Reflection.property1(new PropertyReference1Impl(MainMenuActivity.class, "router", "getRouter()Lcom/garvedex/core/presentation/router/ActivityRouter;", 0))};
    /**
     * Null unless the launching intent carries a launch_flag_for_screen string; read again on
     * every onStart.
     */
    private String launchScreen;
    private final Kodein.Module rootScope = MainMenuModules.instance.activityRouterModule();
    private final Kodein.Module sharedScope = MainMenuViewModelModule.INSTANCE.viewModelModule(this);
    private final Lazy viewModelDelegate;
    private final Lazy routerDelegate;

    public MainMenuActivity() {
        KodeinProperty delegate = KodeinAwareKt.Instance(this, TypesKt.TT(new MainMenuActivity$ViewModelType()), null);
        KProperty[] properties = propertyDelegates;
        this.viewModelDelegate = delegate.provideDelegate(this, properties[0]);
        this.routerDelegate = KodeinAwareKt.Instance(this, TypesKt.TT(new MainMenuActivity$RouterType()), null).provideDelegate(this, properties[1]);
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
        return LayoutIds.MAIN_MENU;
    }

    @Override
    public MainMenuView getViewModel() {
        Lazy delegate = this.viewModelDelegate;
        KProperty property = propertyDelegates[0];
        return (MainMenuView) delegate.getValue();
    }

    @Override
    protected ActivityRouter getRouter() {
        Lazy delegate = this.routerDelegate;
        KProperty property = propertyDelegates[1];
        return (ActivityRouter) delegate.getValue();
    }

    /**
     * finishAffinity also finishes the activities below this one that share its affinity, so back
     * leaves the whole stack instead of returning to an earlier screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tab icons keep their own colours; the selected tab is told apart by its label's colour.
        bindingOf(this).bottomNavView.setItemIconTintList(null);
        // The hash is discarded; the call only forces the lazy router lookup, so the router is
        // resolved during onCreate instead of on first use.
        this.getRouter().hashCode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Each call replaces the previous request, so LOCKED is the request left in force after
        // onResume.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    @Override
    protected void onStart() {
        super.onStart();

        getBinding().setViewModel(getViewModel());
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        decorView.setSystemUiVisibility(8192);
        // A new observer is registered each time onStart runs, and each one is tied to this
        // activity's lifecycle.
        this.getViewModel().observeSelectedItem().observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer it) {
                BottomNavigationView bottomNavView = MainMenuActivity.bindingOf(MainMenuActivity.this).bottomNavView;
                Intrinsics.checkNotNullExpressionValue(bottomNavView, "binding.bottomNavView");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // it is unboxed to an int here; the null check just above throws first if a null
                // id was emitted.
                bottomNavView.setSelectedItemId(it);
            }
        });
        Intent intent = this.getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        // If the intent, its extras or the key is missing, this yields null, which setToolbarTitle
        // handles like any value other than "settings".
        this.launchScreen = extras != null ? extras.getString("launch_flag_for_screen") : null;
        this.getViewModel().setToolbarTitle(this.launchScreen);
    }

    /**
     * Static accessor that the anonymous observer uses to reach the enclosing activity's binding.
     */
    public static final ActivityMainMenuBinding bindingOf(MainMenuActivity activity) {
        return activity.getBinding();
    }
}
