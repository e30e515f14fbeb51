/*
 * Module body for the router module: registers a singleton VideoDetailsRouter and hands its
 * construction to VideoDetailsRouterProvider. The router is built once per scope context on first
 * retrieval and then reused.
 */
package app.cache.download;

import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;

import org.kodein.di.bindings.Scope;
import org.kodein.di.bindings.Singleton;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RouterModuleConfigurer extends Lambda implements Function1 {
    public static final RouterModuleConfigurer INSTANCE = new RouterModuleConfigurer();

    RouterModuleConfigurer() {
        super(1);
    }

    /**
     * Binds VideoDetailsRouter untagged in the scope from receiver.getScope(), with
     * VideoDetailsRouterProvider as its creator.
     */
    public final void invoke(Kodein.Builder receiver) {
        // Binding without a type leaves the bound type to come from the binding's createdType,
        // here VideoDetailsRouter.
        Kodein.Builder.DirectBinder binder = receiver.Bind(null, null);
        VideoDetailsRouterProvider creator = VideoDetailsRouterProvider.INSTANCE;
        Scope scope = receiver.getScope();
        TypeToken contextType = receiver.getContextType();
        TypeToken createdType = TypesKt.TT(new RouterTokenForRouterModule());
        // The null and true fill Singleton's reference-maker and synchronized-creation options.
        binder.from(new Singleton<>(scope, contextType, createdType, null, true, creator));
    }

    @Override
    public Object invoke(Object o) {
        invoke((Kodein.Builder) o);
        return Unit.INSTANCE;
    }
}
