/*
 * Provider function for the "Camera"-tagged view model factory. Each call resolves the camera
 * service controller, permission checker, settings and CameraRouter from the container, then
 * builds a new CameraViewModelProvider with them.
 */
package app.preview;

import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CameraViewModelInjector extends Lambda<CameraViewModelProvider> implements Function1<NoArgBindingKodein<? extends Object>, CameraViewModelProvider> {

    public static final CameraViewModelInjector INSTANCE = new CameraViewModelInjector();

    CameraViewModelInjector() {
        super(1);
    }

    @Override
    public final CameraViewModelProvider invoke(NoArgBindingKodein<? extends Object> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The lookups run in argument order, and any missing binding fails before the factory
        // exists. The CameraRouter comes from the singleton binding, so every factory shares it.
        return new CameraViewModelProvider(
                receiver.getDkodein().Instance(TypesKt.TT(new BroadcastManagerToken()), null),
                receiver.getDkodein().Instance(TypesKt.TT(new PermissionCheckerToken()), null),
                receiver.getDkodein().Instance(TypesKt.TT(new SharedPreferencesToken()), null),
                receiver.getDkodein().Instance(TypesKt.TT(new CameraRouterToken()), null));
    }
}
