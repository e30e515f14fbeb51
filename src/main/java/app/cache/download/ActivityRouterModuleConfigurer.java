/*
 * Kodein module body that binds ActivityRouter untagged to a Provider whose creator,
 * ActivityRouterProvider, fetches the container's untagged VideoDetailsRouter. Asking for an
 * ActivityRouter therefore yields that router, so a VideoDetailsRouter binding must be present
 * whenever the ActivityRouter is retrieved.
 */
package app.cache.download;

import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.Provider;
import org.kodein.di.Kodein;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ActivityRouterModuleConfigurer extends Lambda implements Function1 {
    public static final ActivityRouterModuleConfigurer INSTANCE = new ActivityRouterModuleConfigurer();

    ActivityRouterModuleConfigurer() {
        super(1);
    }

    public final void invoke(Kodein.Builder receiver) {
        Kodein.Builder.TypeBinder binder = receiver.Bind(TypesKt.TT(new ActivityRouterToken()), null, null);
        ActivityRouterProvider creator = ActivityRouterProvider.INSTANCE;
        TypeToken contextType = receiver.getContextType();
        TypeToken createdType = TypesKt.TT(new RouterTokenForActivityModule());
        binder.with(new Provider<>(contextType, createdType, creator));
    }

    @Override
    public Object invoke(Object o) {
        // Bridges the untyped Function1 call to the typed body; any argument that is not a
        // Kodein.Builder throws ClassCastException.
        invoke((Kodein.Builder) o);
        return Unit.INSTANCE;
    }
}
