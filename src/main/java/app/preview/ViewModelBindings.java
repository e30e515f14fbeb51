package app.preview;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import bi.i0_2;

import com.misato.feature.main.ui.camera.CameraActivity;
import com.misato.feature.main.ui.camera.CameraViewModel;

import fe.Unit;

import pe.Function1;

import qe.Intrinsics;
import qe.Lambda;

final class ViewModelBindings extends Lambda implements Function1 {

    final CameraActivity activity;

    ViewModelBindings(CameraActivity cameraActivity) {
        super(1);
        activity = cameraActivity;
    }

    public final void invoke(bi.n_2.b_2 receiver) {
        Intrinsics.f(receiver, "$receiver");
        {
            // The "Camera" string and ViewModelProvider.Factory type argument match the lookup in
            // CameraViewModelFactory; change both together.
            bi.n_2.b_2.c_2 factoryBinder = receiver.c(i0_2.a(new ViewModelFactoryTypeToken()), "Camera", null);
            factoryBinder.a(new ei.n_2<>(receiver.a(), i0_2.a(new CameraViewModelTypeToken()), CameraViewModelInjector.INSTANCE));
        }
        bi.n_2.b_2.c_2 viewBinder = receiver.c(i0_2.a(new CameraViewTypeToken()), null, null);
        // Resolves the view model through the activity's ViewModel store with the tagged factory
        class CameraViewModelFactory extends Lambda<CameraViewModel> implements Function1<ei.i_2<? extends Object>, CameraViewModel> {

            CameraViewModelFactory() {
                super(1);
            }

            @Override
            public final CameraViewModel invoke(ei.i_2<? extends Object> receiver) {
                Intrinsics.f(receiver, "$receiver");
                // ViewModelProviders returns the instance already in the activity's ViewModelStore
                // if there is one, so the factory runs only on first creation and the view model
                // survives configuration changes.
                ViewModel viewModel = ViewModelProviders.of(ViewModelBindings.this.activity, receiver.b().a(i0_2.a(new ViewModelProviderFactoryToken()), "Camera")).get(CameraViewModel.class);
                Intrinsics.c(viewModel, "ViewModelProviders.of(th\u2026 factory)[VM::class.java]");
                return (CameraViewModel) viewModel;
            }
        }
        // A new CameraViewModelFactory object per module, tied to this activity.
        CameraViewModelFactory factory = new CameraViewModelFactory();
        viewBinder.a(new ei.n_2<>(receiver.a(), i0_2.a(new CameraViewModelToken()), factory));
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((bi.n_2.b_2) receiver);
        return Unit.INSTANCE;
    }
}
