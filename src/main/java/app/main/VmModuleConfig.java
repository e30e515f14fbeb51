package app.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import bi.g0_2;
import bi.i0_2;

import com.misato.feature.main.ui.main.MainActivity;
import com.misato.feature.main.ui.main.MainViewModel;
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl;

import ei.i_2;

import fe.d0_2;

import pe.l_2;

import qe.m_2;
import qe.n_2;

final class VmModuleConfig extends n_2 implements l_2 {
    /**
     * Read by ViewModelProviderLambda; the view model lives in this activity's ViewModelStore.
     */
    final MainActivity activity;

    VmModuleConfig(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void configure(bi.n_2.b_2 $receiver) {
        m_2.f($receiver, "$receiver");
        // Factory tagged "Main" that builds the MainViewModelProvider
        bi.n_2.b_2.c_2 $receiver$iv = $receiver.c(i0_2.a(new ViewModelStoreToken()), "Main", null);

        VmFactory factory = VmFactory.INSTANCE;

        g0_2 key$iv = $receiver.a();
        g0_2 tokenKey$iv = i0_2.a(new MainRouterDependencyToken());
        $receiver$iv.a(new ei.n_2<>(key$iv, tokenKey$iv, factory));

        // MainView resolves to the activity's MainViewModel
        bi.n_2.b_2.c_2 $receiver$iv2 = $receiver.c(i0_2.a(new MediaSessionToken()), null, null);

        // A local class so it can read the enclosing config's activity.
        final class ViewModelProviderLambda extends n_2<MainViewModel> implements l_2<i_2<? extends Object>, MainViewModel> {
            ViewModelProviderLambda() {
                super(1);
            }

            @Override
            public final MainViewModel u(i_2<? extends Object> $receiver) {
                m_2.f($receiver, "$receiver");
                // Returns the MainViewModel already retained by the activity. The "Main" factory
                // is used only when none exists, so recreation keeps the instance.
                ViewModel viewModel = ViewModelProviders.of(activity,
                        $receiver.b().a(i0_2.a(new ViewModelStoreTypeToken()), "Main"))
                        .get(MainViewModel.class);
                m_2.c(viewModel, "ViewModelProviders.of(th\u2026 factory)[VM::class.java]");
                // Throws ClassCastException if the stored view model is not a BaseViewModelImpl.
                BaseViewModelImpl viewModelImpl = (BaseViewModelImpl) viewModel;
                return (MainViewModel) viewModelImpl;
            }
        }

        ViewModelProviderLambda viewModelProvider = new ViewModelProviderLambda();
        g0_2 key$iv2 = $receiver.a();
        g0_2 tokenKey$iv2 = i0_2.a(new MainViewModelToken());
        // Untagged, so asking for MainView yields the activity's MainViewModel.
        $receiver$iv2.a(new ei.n_2<>(key$iv2, tokenKey$iv2, viewModelProvider));
    }

    @Override
    public Object u(Object p1) {
        this.configure((bi.n_2.b_2) p1);
        return d0_2.a;
    }
}
