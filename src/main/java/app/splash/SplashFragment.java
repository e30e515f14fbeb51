package app.splash;

import android.os.Bundle;

import base.BaseFragment;

import bi.e0_2;
import bi.i0_2;
import bi.n_2;
import bi.p_2;

import com.misato.feature.main.databinding.SplashScreenBinding;

import app.ids.LayoutIds;

import java.util.HashMap;

import qe.b0_2;
import qe.v_2;

import xe.j_2;

public final class SplashFragment extends BaseFragment<SplashScreenBinding> {

    private HashMap _$_findViewCache;
    /**
     * The view model is resolved lazily through this delegate. The delegate is keyed by
     * delegates[0], so the order of that array must stay fixed.
     */
    private final fe.j_2 viewModelDelegate$delegate = p_2.a(this, i0_2.a(new e0_2<SplashContractViewModel>() {

    }), null).c(this, SplashFragment.delegates[0]);
    /**
     * Built when the fragment is constructed, with this fragment passed in, so the view-model
     * lookup is scoped to this fragment.
     */
    private final n_2.h_2 vmModule = SplashModule.instance.createVmModule(this);

    static final j_2[] delegates = new j_2[]{
            b0_2.g(new v_2(SplashFragment.class, "viewModel", "getViewModel()Lcom/misato/feature/main/ui/splash/SplashContract$ViewModel;", 0))
    };

    @Override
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
    public n_2.h_2 getVmModule() {
        return this.vmModule;
    }

    @Override
    public void initView(Bundle bundle) {
        // This runs on every view creation, so onSplashReady can fire again after the view is
        // recreated.
        getViewModel().onSplashReady();
    }

    @Override
    public SplashContractViewModel getViewModel() {
        fe.j_2 delegate = this.viewModelDelegate$delegate;
        j_2 property = delegates[0];
        return (SplashContractViewModel) delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views after the view is torn down, so no references from the old view
        // remain.
        clearViewCache();
    }
}
