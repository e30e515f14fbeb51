/*
 * Fills the home screen's Kodein module with two provider bindings. The first is a
 * ViewModelProvider.Factory tagged "Home", created by HomeFactoryCreator. The second is
 * HomeViewModelContract, produced by resolving that factory and asking ViewModelProviders for a
 * HomeViewModel scoped to the captured fragment. When the module is applied, Kodein calls invoke
 * with its builder, and invoke delegates to configureModule.
 */
package app.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.misato.feature.main.ui.home.HomeViewModel;
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.Kodein;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgBindingKodein;
import org.kodein.di.bindings.Provider;

/**
 * Binds the tagged ViewModel factory and the ViewModel obtained through it from the fragment.
 */
final class HomeModuleBuilder extends Lambda implements Function1 {
    /**
     * Store owner passed to ViewModelProviders, so the view model's lifetime follows this
     * fragment's ViewModel store.
     */
    final HomeFragment fragment;

    public final void configureModule(Kodein.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        final class HomeViewModelCreator extends Lambda<HomeViewModel> implements Function1<NoArgBindingKodein<? extends Object>, HomeViewModel> {
            HomeViewModelCreator() {
                super(1);
            }

            @Override
            public final HomeViewModel invoke(NoArgBindingKodein<? extends Object> bindingContext) {
                Intrinsics.checkParameterIsNotNull(bindingContext, "$receiver");
                // Because the fragment is the store owner, a HomeViewModel already held for it is
                // returned. The "Home" factory is only asked to create one when the store has
                // none.
                ViewModel from = ViewModelProviders.of(fragment, bindingContext.getDkodein().Instance(TypesKt.TT(new ViewModelStoreOwnerToken()), "Home"))
                        .get(HomeViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(from, "ViewModelProviders.of(th\u2026 factory)[VM::class.java]");
                return (HomeViewModel)(BaseViewModelImpl)from;
            }
        }

        // The "Home" tag here must match the tag used in the lookup above, or resolution of the
        // factory fails.
        Kodein.Builder.TypeBinder bindingBuilder = builder.Bind(TypesKt.TT(new StoreOwnerToken()), "Home", null);
        HomeFactoryCreator homeFactoryCreator = HomeFactoryCreator.INSTANCE;
        bindingBuilder.with(new Provider(builder.getContextType(), TypesKt.TT(new HomeFactoryToken()), homeFactoryCreator));
        // The contract is bound without a tag, so injection sites request HomeViewModelContract
        // untagged.
        Kodein.Builder.TypeBinder bindingBuilder2 = builder.Bind(TypesKt.TT(new HomeContractToken()), null, null);
        HomeViewModelCreator homeViewModelCreator = new HomeViewModelCreator();
        bindingBuilder2.with(new Provider(builder.getContextType(), TypesKt.TT(new HomeViewModelToken()), homeViewModelCreator));
    }

    @Override
    public Object invoke(Object p1) {
        // Kodein passes its Kodein.Builder as the single argument; Unit is returned only to
        // satisfy Function1.
        configureModule((Kodein.Builder)p1);
        return Unit.INSTANCE;
    }

    HomeModuleBuilder(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
