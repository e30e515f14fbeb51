/*
 * Supplies an ActivityRouter on request by looking up a CameraRouter in the container.
 * ActivityRouterBindings passes its single INSTANCE to a Provider binding, so this function runs
 * on every ActivityRouter lookup.
 */
package app.preview;

import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgBindingKodein;

import com.misato.feature.main.ui.camera.CameraRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivityCameraRouterProvider extends Lambda<CameraRouter> implements Function1<NoArgBindingKodein<? extends Object>, CameraRouter> {

    public static final ActivityCameraRouterProvider INSTANCE = new ActivityCameraRouterProvider();

    ActivityCameraRouterProvider() {
        super(1);
    }

    @Override
    public final CameraRouter invoke(NoArgBindingKodein<? extends Object> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The lookup is by type alone, so it returns whatever CameraRouter binding the container
        // holds, such as the singleton from CameraRouterBindings.
        return receiver.getDkodein().Instance(TypesKt.TT(new CameraRouterTypeToken2()), null);
    }
}
