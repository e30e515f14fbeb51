package app.feedback;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.userprofile.UserProfileUseCase;

import bi.e0_2;
import bi.g0_2;
import bi.i0_2;
import bi.n_2;

import com.misato.feature.main.ui.userProfile.editProfile.giveFeedback.GiveFeedbackViewModel;

import ei.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.FirebaseLogger;

public final class GiveFeedbackModule {
    public static final GiveFeedbackModule INSTANCE = new GiveFeedbackModule();

    private GiveFeedbackModule() {
    }

    /**
     * The definition captures this fragment, so a module has to be built for each fragment
     * instance rather than shared.
     */
    public final n_2.h_2 giveFeedbackModule(GiveFeedbackFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return new n_2.h_2("GiveFeedback.VmModule", false, null, new ModuleDefinition(fragment), 6, null);
    }

    // Binds the view model factory under the "GiveFeedback" tag and the view model itself as FeedbackActions.
    static final class ModuleDefinition extends Lambda<Unit> implements Function1<n_2.b_2, Unit> {
        final GiveFeedbackFragment fragment;

        ModuleDefinition(GiveFeedbackFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        public final void define(n_2.b_2 builder) {
            Intrinsics.checkNotNullParameter(builder, "$receiver");
            // The factory is tagged "GiveFeedback". The lookup in GiveFeedbackViewModelCreator
            // must use the same tag to resolve it.
            n_2.b_2.c_2 factoryBinder = builder.c(i0_2.a(new e0_2<ViewModelProvider.Factory>() {}), "GiveFeedback", null);
            GiveFeedbackViewModelProviderCreator providerCreator = GiveFeedbackViewModelProviderCreator.INSTANCE;
            g0_2 contextType = builder.a();
            g0_2 providerType = i0_2.a(new e0_2<GiveFeedbackViewModelProvider>() {});
            factoryBinder.a(new ei.n_2<>(contextType, providerType, providerCreator));
            // FeedbackActions is bound untagged and resolved through the fragment's view model
            // store. Repeated lookups for one fragment therefore return the same retained view
            // model.
            n_2.b_2.c_2 actionsBinder = builder.c(i0_2.a(new e0_2<FeedbackActions>() {}), null, null);
            GiveFeedbackViewModelCreator viewModelCreator = new GiveFeedbackViewModelCreator(fragment);
            g0_2 viewModelContextType = builder.a();
            g0_2 viewModelType = i0_2.a(new e0_2<GiveFeedbackViewModel>() {});
            actionsBinder.a(new ei.n_2<>(viewModelContextType, viewModelType, viewModelCreator));
        }

        @Override
        public Unit invoke(n_2.b_2 builder) {
            define(builder);
            return Unit.INSTANCE;
        }
    }

    /**
     * Stateless, so one shared instance serves every resolution.
     */
    static final class GiveFeedbackViewModelProviderCreator extends Lambda<GiveFeedbackViewModelProvider> implements Function1<i_2<?>, GiveFeedbackViewModelProvider> {
        public static final GiveFeedbackViewModelProviderCreator INSTANCE = new GiveFeedbackViewModelProviderCreator();

        GiveFeedbackViewModelProviderCreator() {
            super(1);
        }

        @Override
        public final GiveFeedbackViewModelProvider invoke(i_2<?> context) {
            Intrinsics.checkNotNullParameter(context, "$receiver");
            // Each dependency is resolved untagged, so all four must be bound in the container
            // without a tag.
            return new GiveFeedbackViewModelProvider(
                    context.b().a(i0_2.a(new e0_2<GiveFeedbackRouter>() {}), null),
                    context.b().a(i0_2.a(new e0_2<Resources>() {}), null),
                    context.b().a(i0_2.a(new e0_2<UserProfileUseCase>() {}), null),
                    context.b().a(i0_2.a(new e0_2<FirebaseLogger>() {}), null));
        }
    }

    /**
     * Keeps the fragment so the view model is scoped to its store, not created freshly on each
     * lookup.
     */
    public static final class GiveFeedbackViewModelCreator extends Lambda<GiveFeedbackViewModel> implements Function1<i_2<?>, GiveFeedbackViewModel> {
        final GiveFeedbackFragment $fragment;

        GiveFeedbackViewModelCreator(GiveFeedbackFragment fragment) {
            super(1);
            this.$fragment = fragment;
        }

        @Override
        public final GiveFeedbackViewModel invoke(i_2<?> context) {
            Intrinsics.checkNotNullParameter(context, "$receiver");
            // The tagged factory is used only when this fragment's store holds no
            // GiveFeedbackViewModel yet. Later calls return the stored one.
            ViewModel viewModel = ViewModelProviders.of(this.$fragment, context.b().a(i0_2.a(new e0_2<ViewModelProvider.Factory>() {}), "GiveFeedback")).get(GiveFeedbackViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026 factory)[VM::class.java]");
            return (GiveFeedbackViewModel) viewModel;
        }
    }
}
