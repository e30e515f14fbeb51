/*
 * Builder block for the router module. It registers a singleton CameraRouter that
 * CameraRouterProvider builds once from the container's AppRouter, and later lookups in the
 * builder's scope reuse it.
 */
package app.preview;

import org.kodein.di.Kodein;
import org.kodein.di.TypesKt;

import org.kodein.di.bindings.Singleton;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Used by routerModule. The Object overload casts, so any argument other than Kodein.Builder throws
 * ClassCastException; it always returns Unit.INSTANCE.
 */
final class CameraRouterBindings extends Lambda implements Function1 {

    public static final CameraRouterBindings INSTANCE = new CameraRouterBindings();

    CameraRouterBindings() {
        super(1);
    }

    public final void invoke(Kodein.Builder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        {
            // Bind is given no type and no tag, so the bound type is taken from the Singleton's
            // created type, CameraRouter.
            Kodein.Builder.DirectBinder binder = receiver.Bind(null, null);
            // Within one scope context, the first lookup creates the instance and every later
            // lookup returns that same object.
            binder.from(new Singleton<>(receiver.getScope(), receiver.getContextType(), TypesKt.TT(new CameraRouterTypeToken()), null, true, CameraRouterProvider.INSTANCE));
        }
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((Kodein.Builder) receiver);
        return Unit.INSTANCE;
    }
}
