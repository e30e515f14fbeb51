/*
 * Builds a per-fragment Kodein module that supplies the feedback view model. The module binds a
 * tagged ViewModelProvider.Factory built from four dependencies resolved out of the container. It
 * binds FeedbackActions to a view model fetched through ViewModelProviders for the given fragment,
 * and maps GiveFeedbackRouter onto the container's EditProfileRouter. Resolving FeedbackActions
 * therefore pulls the tagged factory, which in turn pulls the router, resources, use case and
 * logger, so all of those must be bound wherever this module is imported.
 */
package app.feedback;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.userprofile.UserProfileUseCase;

import org.kodein.di.Kodein;
import org.kodein.di.TypeReference;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;

import com.misato.feature.main.ui.userProfile.editProfile.giveFeedback.GiveFeedbackViewModel;

import com.misato.feature.main.ui.userProfile.editProfile.activity.EditProfileRouter;
import org.kodein.di.bindings.NoArgBindingKodein;
import org.kodein.di.bindings.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import analytics.FirebaseLogger;

public final class GiveFeedbackModule {
    public static final GiveFeedbackModule INSTANCE = new GiveFeedbackModule();

    private GiveFeedbackModule() {
    }

    /**
     * Returns a new module on each call and captures the given fragment, so the view model it
     * yields belongs to that fragment's ViewModel store; a null fragment is rejected at once.
     */
    public final Kodein.Module giveFeedbackModule(GiveFeedbackFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return new Kodein.Module("GiveFeedback.VmModule", false, "", new ModuleDefinition(fragment));
    }

    // Binds the view model factory under the "GiveFeedback" tag and the view model itself as FeedbackActions.
    static final class ModuleDefinition extends Lambda<Unit> implements Function1<Kodein.Builder, Unit> {
        /**
         * Handed to the view model creator as the owner whose store holds the view model.
         */
        final GiveFeedbackFragment fragment;

        ModuleDefinition(GiveFeedbackFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        public final void define(Kodein.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "$receiver");
            // The "GiveFeedback" tag must stay equal to the one the view model creator uses to
            // look the factory up, or that lookup will not find this binding.
            Kodein.Builder.TypeBinder factoryBinder = builder.Bind(TypesKt.TT(new TypeReference<ViewModelProvider.Factory>() {}), "GiveFeedback", null);
            GiveFeedbackViewModelProviderCreator providerCreator = GiveFeedbackViewModelProviderCreator.INSTANCE;
            TypeToken contextType = builder.getContextType();
            TypeToken providerType = TypesKt.TT(new TypeReference<GiveFeedbackViewModelProvider>() {});
            factoryBinder.with(new Provider<>(contextType, providerType, providerCreator));
            Kodein.Builder.TypeBinder actionsBinder = builder.Bind(TypesKt.TT(new TypeReference<FeedbackActions>() {}), null, null);
            // Each resolution runs this creator, but ViewModelProviders hands back the view model
            // already stored for the fragment when one exists.
            GiveFeedbackViewModelCreator viewModelCreator = new GiveFeedbackViewModelCreator(fragment);
            TypeToken viewModelContextType = builder.getContextType();
            TypeToken viewModelType = TypesKt.TT(new TypeReference<GiveFeedbackViewModel>() {});
            actionsBinder.with(new Provider<>(viewModelContextType, viewModelType, viewModelCreator));
            // The router is the activity's EditProfileRouter.
            builder.Bind(TypesKt.TT(new TypeReference<GiveFeedbackRouter>() {}), null, null).with(new Provider<>(builder.getContextType(), TypesKt.TT(new TypeReference<EditProfileRouter>() {}),
                    (NoArgBindingKodein<?> context) -> context.getDkodein().Instance(TypesKt.TT(new TypeReference<EditProfileRouter>() {}), null)));
        }

        /**
         * Kodein calls this with the module's builder; it runs the bindings and returns Unit as
         * Function1 requires.
         */
        @Override
        public Unit invoke(Kodein.Builder builder) {
            define(builder);
            return Unit.INSTANCE;
        }
    }

    /**
     * Creates a new factory each time the tagged factory is resolved, pulling the router (through
     * the EditProfileRouter mapping), resources, use case and logger from the container.
     */
    static final class GiveFeedbackViewModelProviderCreator extends Lambda<GiveFeedbackViewModelProvider> implements Function1<NoArgBindingKodein<?>, GiveFeedbackViewModelProvider> {
        public static final GiveFeedbackViewModelProviderCreator INSTANCE = new GiveFeedbackViewModelProviderCreator();

        GiveFeedbackViewModelProviderCreator() {
            super(1);
        }

        @Override
        public final GiveFeedbackViewModelProvider invoke(NoArgBindingKodein<?> context) {
            Intrinsics.checkNotNullParameter(context, "$receiver");
            return new GiveFeedbackViewModelProvider(
                    context.getDkodein().Instance(TypesKt.TT(new TypeReference<GiveFeedbackRouter>() {}), null),
                    context.getDkodein().Instance(TypesKt.TT(new TypeReference<Resources>() {}), null),
                    context.getDkodein().Instance(TypesKt.TT(new TypeReference<UserProfileUseCase>() {}), null),
                    context.getDkodein().Instance(TypesKt.TT(new TypeReference<FirebaseLogger>() {}), null));
        }
    }

    public static final class GiveFeedbackViewModelCreator extends Lambda<GiveFeedbackViewModel> implements Function1<NoArgBindingKodein<?>, GiveFeedbackViewModel> {
        final GiveFeedbackFragment $fragment;

        GiveFeedbackViewModelCreator(GiveFeedbackFragment fragment) {
            super(1);
            this.$fragment = fragment;
        }

        @Override
        public final GiveFeedbackViewModel invoke(NoArgBindingKodein<?> context) {
            Intrinsics.checkNotNullParameter(context, "$receiver");
            // The factory is only used if the fragment's store holds no GiveFeedbackViewModel yet;
            // otherwise the stored instance is returned and the freshly resolved factory goes
            // unused.
            ViewModel viewModel = ViewModelProviders.of(this.$fragment, context.getDkodein().Instance(TypesKt.TT(new TypeReference<ViewModelProvider.Factory>() {}), "GiveFeedback")).get(GiveFeedbackViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026 factory)[VM::class.java]");
            return (GiveFeedbackViewModel) viewModel;
        }
    }
}
