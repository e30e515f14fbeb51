/*
 * Builder block for the per-activity view model module. It binds ViewModelProvider.Factory under
 * the tag "Camera" to a Provider that builds a fresh CameraViewModelProvider from container
 * dependencies. It also binds CameraView to a Provider that asks the captured activity's ViewModel
 * store for a CameraViewModel through that tagged factory. The store keeps one instance per
 * activity, so repeated CameraView lookups return the same view model while the store lives.
 */
package app.preview;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import org.kodein.di.Kodein;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.Provider;
import org.kodein.di.bindings.NoArgBindingKodein;

import com.misato.feature.main.ui.camera.CameraActivity;
import com.misato.feature.main.ui.camera.CameraViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewModelBindings extends Lambda implements Function1 {

    /**
     * The activity whose ViewModel store owns the view model, which ties the view model's lifetime
     * to that store.
     */
    final CameraActivity activity;

    ViewModelBindings(CameraActivity cameraActivity) {
        super(1);
        activity = cameraActivity;
    }

    public final void invoke(Kodein.Builder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        {
            // This tag must match the "Camera" tag in the lookup below, or the CameraView provider
            // finds no factory.
            Kodein.Builder.TypeBinder factoryBinder = receiver.Bind(TypesKt.TT(new ViewModelFactoryTypeToken()), "Camera", null);
            factoryBinder.with(new Provider<>(receiver.getContextType(), TypesKt.TT(new CameraViewModelTypeToken()), CameraViewModelInjector.INSTANCE));
        }
        // CameraView is bound untagged, and the created type is the CameraViewModel it implements.
        Kodein.Builder.TypeBinder viewBinder = receiver.Bind(TypesKt.TT(new CameraViewTypeToken()), null, null);
        // Resolves the view model through the activity's ViewModel store with the tagged factory
        class CameraViewModelFactory extends Lambda<CameraViewModel> implements Function1<NoArgBindingKodein<? extends Object>, CameraViewModel> {

            CameraViewModelFactory() {
                super(1);
            }

            @Override
            public final CameraViewModel invoke(NoArgBindingKodein<? extends Object> receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                // Each CameraView lookup first builds a new factory through the tagged Provider.
                // The store calls that factory only when it holds no CameraViewModel yet and
                // otherwise returns the stored one.
                ViewModel viewModel = ViewModelProviders.of(ViewModelBindings.this.activity, receiver.getDkodein().Instance(TypesKt.TT(new ViewModelProviderFactoryToken()), "Camera")).get(CameraViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026 factory)[VM::class.java]");
                // The cast holds because get was asked for CameraViewModel.class.
                return (CameraViewModel) viewModel;
            }
        }
        CameraViewModelFactory factory = new CameraViewModelFactory();
        viewBinder.with(new Provider<>(receiver.getContextType(), TypesKt.TT(new CameraViewModelToken()), factory));
    }

    @Override
    public Object invoke(Object receiver) {
        // The cast throws ClassCastException for any non-builder argument, and the method always
        // returns Unit.INSTANCE.
        invoke((Kodein.Builder) receiver);
        return Unit.INSTANCE;
    }
}
