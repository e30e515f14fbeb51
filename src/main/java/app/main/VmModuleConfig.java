/*
 * Registers, for one MainActivity, the bindings that hand out its MainViewModel. A MainView lookup
 * runs the inner provider lambda. That lambda resolves the "Main"-tagged
 * ViewModelProvider.Factory, which is a new MainViewModelProvider from VmFactory, and asks
 * ViewModelProviders for the activity's MainViewModel. The factory builds a MainViewModel only
 * when the activity's ViewModelStore holds none yet; otherwise the stored one comes back.
 */
package app.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;

import com.misato.feature.main.ui.main.MainActivity;
import com.misato.feature.main.ui.main.MainViewModel;
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl;

import org.kodein.di.bindings.NoArgBindingKodein;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.bindings.Provider;
import org.kodein.di.Kodein;

final class VmModuleConfig extends Lambda implements Function1 {
    /**
     * Kept for every MainView lookup, because the inner lambda ties the ViewModel to this
     * activity's store.
     */
    final MainActivity activity;

    VmModuleConfig(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void configure(Kodein.Builder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // Factory tagged "Main" that builds the MainViewModelProvider
        Kodein.Builder.TypeBinder $receiver$iv = $receiver.Bind(TypesKt.TT(new ViewModelStoreToken()), "Main", null);

        VmFactory factory = VmFactory.INSTANCE;

        // The "Main" tag on the binding above must match the tag in the lookup inside the lambda,
        // or that lookup finds no factory.
        TypeToken key$iv = $receiver.getContextType();
        TypeToken tokenKey$iv = TypesKt.TT(new MainRouterDependencyToken());
        $receiver$iv.with(new Provider<>(key$iv, tokenKey$iv, factory));

        // MainView resolves to the activity's MainViewModel
        Kodein.Builder.TypeBinder $receiver$iv2 = $receiver.Bind(TypesKt.TT(new MediaSessionToken()), null, null);

        final class ViewModelProviderLambda extends Lambda<MainViewModel> implements Function1<NoArgBindingKodein<? extends Object>, MainViewModel> {
            ViewModelProviderLambda() {
                super(1);
            }

            @Override
            public final MainViewModel invoke(NoArgBindingKodein<? extends Object> $receiver) {
                Intrinsics.checkNotNullParameter($receiver, "$receiver");
                // The factory is resolved here, when MainView is looked up, not when configure
                // runs.
                ViewModel viewModel = ViewModelProviders.of(activity,
                        $receiver.getDkodein().Instance(TypesKt.TT(new ViewModelStoreTypeToken()), "Main"))
                        .get(MainViewModel.class);
                // Throws if the store handed back null.
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026 factory)[VM::class.java]");
                BaseViewModelImpl viewModelImpl = (BaseViewModelImpl) viewModel;
                return (MainViewModel) viewModelImpl;
            }
        }

        // Created once per configure call and shared by every MainView lookup through this
        // binding.
        ViewModelProviderLambda viewModelProvider = new ViewModelProviderLambda();
        TypeToken key$iv2 = $receiver.getContextType();
        TypeToken tokenKey$iv2 = TypesKt.TT(new MainViewModelToken());
        $receiver$iv2.with(new Provider<>(key$iv2, tokenKey$iv2, viewModelProvider));
    }

    @Override
    public Object invoke(Object p1) {
        this.configure((Kodein.Builder) p1);
        return Unit.INSTANCE;
    }
}
