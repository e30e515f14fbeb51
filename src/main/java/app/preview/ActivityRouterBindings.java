/*
 * Builder block for the activity router module. It binds the untagged ActivityRouter type to a
 * Provider whose created type is CameraRouter, so an ActivityRouter request is answered with the
 * container's CameraRouter. Callers holding it as a plain Function1 go through the Object
 * overload.
 */
package app.preview;

import org.kodein.di.Kodein;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.Provider;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivityRouterBindings extends Lambda implements Function1 {

    public static final ActivityRouterBindings INSTANCE = new ActivityRouterBindings();

    ActivityRouterBindings() {
        super(1);
    }

    public final void invoke(Kodein.Builder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Kodein.Builder.TypeBinder binder = receiver.Bind(TypesKt.TT(new ActivityRouterTypeToken()), null, null);
        // A Provider calls ActivityCameraRouterProvider again on each lookup and caches nothing
        // itself.
        binder.with(new Provider<>(receiver.getContextType(), TypesKt.TT(new ActivityCameraRouterToken()), ActivityCameraRouterProvider.INSTANCE));
    }

    @Override
    public Object invoke(Object receiver) {
        // The cast fails with ClassCastException for any argument that is not a Kodein.Builder.
        invoke((Kodein.Builder) receiver);
        return Unit.INSTANCE;
    }
}
