/*
 * Fragment that, once its view exists, tells its view model to start through onSplashReady. The
 * view model comes from Kodein through a lazy delegate, and it resolves from the module that
 * SplashModule builds for this fragment and getModule returns. onDestroyView clears the view cache
 * after the base class has torn the view down, so no cached view lookups outlive the view.
 */
package app.splash;

import android.os.Bundle;

import app.base.BaseFragment;

import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;
import org.kodein.di.KodeinAwareKt;

import com.misato.feature.main.databinding.SplashScreenBinding;

import app.ids.LayoutIds;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;
import kotlin.Lazy;

public final class SplashFragment extends BaseFragment<SplashScreenBinding> {

    private HashMap _$_findViewCache;
    private final Lazy viewModelDelegate$delegate = KodeinAwareKt.Instance(this, TypesKt.TT(new TypeReference<SplashContractViewModel>() {

    }), null).provideDelegate(this, SplashFragment.delegates[0]);
    /**
     * Built once per fragment instance, capturing this fragment so the view model binding can
     * scope its lookup to it.
     */
    private final Kodein.Module vmModule = SplashModule.instance.createVmModule(this);

    /**
     * Static, so it is already set when the instance field initializer above passes delegates[0]
     * to provideDelegate.
     */
    static final KProperty[] delegates = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(SplashFragment.class, "viewModel", "getViewModel()Lcom/misato/feature/main/ui/splash/SplashContract$ViewModel;", 0))
    };

    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.splash_screen;
    }

    @Override
    public Kodein.Module getModule() {
        return this.vmModule;
    }

    @Override
    public void onViewCreated(Bundle bundle) {
        getViewModel().onSplashReady();
    }

    @Override
    public SplashContractViewModel getViewModel() {
        Lazy delegate = this.viewModelDelegate$delegate;
        KProperty property = delegates[0];
        return (SplashContractViewModel) delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
