/*
 * Creator for the singleton CameraRouter binding. It looks up the AppRouter by type and wraps it
 * in a new CameraRouter.
 */
package app.preview;

import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

import com.misato.feature.main.ui.camera.CameraRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CameraRouterProvider extends Lambda<CameraRouter> implements Function1<NoArgSimpleBindingKodein<? extends Object>, CameraRouter> {

    public static final CameraRouterProvider INSTANCE = new CameraRouterProvider();

    CameraRouterProvider() {
        super(1);
    }

    @Override
    public final CameraRouter invoke(NoArgSimpleBindingKodein<? extends Object> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // If no AppRouter is bound, this fails with Kodein's not-found error. Because the binding
        // is a Singleton, it runs once per scope.
        return new CameraRouter(receiver.getDkodein().Instance(TypesKt.TT(new RouterTypeToken()), null));
    }
}
