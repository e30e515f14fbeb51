/*
 * Builds a Kodein module for the edit-profile screen, bound to one activity. When the module is
 * imported, the configurator registers two provider bindings. The first is a
 * ViewModelProvider.Factory tagged "EditProfile", produced as an EditProfileViewModelProvider
 * around an EditProfileRouter resolved from the container. The second is EditProfileView, served
 * as an EditProfileViewModel obtained through ViewModelProviders.of on the activity with that
 * tagged factory. Retrieving either binding needs an EditProfileRouter binding from another module
 * in the same container.
 */
package editprofile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import org.kodein.di.TypeReference;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;

import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileActivity;
import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileRouter;
import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileViewModel;
import com.garvedex.core.presentation.viewModel.BaseViewModelImpl;

import org.kodein.di.bindings.NoArgBindingKodein;
import org.kodein.di.bindings.Provider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class EditProfileModule {

    public static final EditProfileModule INSTANCE = new EditProfileModule();

    private EditProfileModule() {
    }

    public final Kodein.Module vmModule(final EditProfileActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        final String name = "EditProfile.VmModule";
        final boolean override = false;

        // Kodein calls the configurator with a Builder when the module is imported; the activity
        // is captured for later view-model lookups.
        return new Kodein.Module(name, override, "", new EditProfileModule.EditProfileVmConfigurator(activity));
    }

    static final class EditProfileVmConfigurator extends Lambda implements Function1 {

        private final EditProfileActivity activity;

        EditProfileVmConfigurator(EditProfileActivity activity) {
            super(1);
            this.activity = activity;
        }

        public final void configure(final Kodein.Builder receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");

            // The "EditProfile" tag must match the tag used in the lookup inside
            // ViewModelProviderFactory, or that lookup finds no binding.
            Kodein.Builder.TypeBinder providerBuilder = receiver.Bind(TypesKt.TT(new TypeReference<ViewModelProvider.Factory>() {}), "EditProfile", null);
            final EditProfileModule.EditProfileVmConfigurator.EditProfileVmFactory factory = EditProfileModule.EditProfileVmConfigurator.EditProfileVmFactory.INSTANCE;
            TypeToken key = receiver.getContextType();
            TypeToken typeKey = TypesKt.TT(new TypeReference<EditProfileViewModelProvider>() {});
            // A Provider runs the factory on every retrieval, so each lookup yields a new
            // EditProfileViewModelProvider.
            providerBuilder.with(new Provider<>(key, typeKey, factory));

            providerBuilder = receiver.Bind(TypesKt.TT(new TypeReference<EditProfileView>() {}), null, null);

            final class ViewModelProviderFactory extends Lambda<EditProfileViewModel>
                    implements Function1<NoArgBindingKodein<? extends Object>, EditProfileViewModel> {

                @Override
                public final EditProfileViewModel invoke(final NoArgBindingKodein<? extends Object> receiver) {

                    Intrinsics.checkNotNullParameter(receiver, "$receiver");
                    // The provider is keyed to the activity's ViewModelStore, so get returns the
                    // existing EditProfileViewModel for that activity if there is one and only
                    // uses the factory the first time.
                    ViewModelProvider provider = ViewModelProviders.of(activity, receiver.getDkodein().Instance(TypesKt.TT(new TypeReference<ViewModelProvider.Factory>() {}), "EditProfile"));

                    ViewModel viewModel = provider.get(EditProfileViewModel.class);

                    Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026 factory)[VM::class.java]");

                    // Casting through BaseViewModelImpl narrows the generic ViewModel to the bound
                    // type.
                    return (EditProfileViewModel)(BaseViewModelImpl)viewModel;
                }

                ViewModelProviderFactory() {
                    super(1);
                }
            }

            ViewModelProviderFactory Factory = new ViewModelProviderFactory();
            key = receiver.getContextType();
            typeKey = TypesKt.TT(new TypeReference<EditProfileViewModel>() {});
            // Also a Provider, but since get reuses the stored instance, repeated lookups on the
            // same activity return the same view model.
            providerBuilder.with(new Provider<>(key, typeKey, Factory));
        }

        @Override
        public Object invoke(Object value) {
            // Adapts the untyped Function1 entry point to configure; Unit is the required Kotlin
            // return value.
            this.configure((Kodein.Builder) value);
            return Unit.INSTANCE;
        }

        static final class EditProfileVmFactory extends Lambda<EditProfileViewModelProvider>
                implements Function1<NoArgBindingKodein<? extends Object>, EditProfileViewModelProvider> {

            /**
             * Shared instance; it keeps no state of its own, so one object serves every retrieval.
             */
            public static final EditProfileModule.EditProfileVmConfigurator.EditProfileVmFactory INSTANCE = new EditProfileModule.EditProfileVmConfigurator.EditProfileVmFactory();

            EditProfileVmFactory() {
                super(1);
            }

            @Override
            public final EditProfileViewModelProvider invoke(final NoArgBindingKodein<? extends Object> receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");

                // Resolves the untagged EditProfileRouter on each call, so it uses whatever
                // binding the container holds at retrieval time.
                return new EditProfileViewModelProvider(receiver.getDkodein().Instance(TypesKt.TT(new TypeReference<EditProfileRouter>() {}), null));
            }
        }
    }
}
