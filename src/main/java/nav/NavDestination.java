/*
 * Models navigation destinations identified by route. A NavScreen converts itself into a Kodein
 * module named after its route, and the module's body runs the subclass's configure. getModule and
 * toDestination produce the same module, and each call builds a new one.
 */
package nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.kodein.di.Kodein;

/**
 * A navigation destination identified by its route.
 */
public abstract class NavDestination {
    public abstract String getRoute();

    /**
     * Destination that declares its bindings in a module named after its route.
     */
    public abstract static class NavScreen extends NavDestination {
        public abstract void configure(Kodein.Builder builder);

        public final Kodein.Module getModule() {
            return toDestination();
        }

        public final Kodein.Module toDestination() {
            return new Kodein.Module(getRoute(), false, "", new Function1<Kodein.Builder, Unit>() {
                @Override
                public Unit invoke(Kodein.Builder $receiver) {
                    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                    // configure runs only when Kodein applies the module, not when this module
                    // object is created. It receives that Kodein's builder.
                    NavScreen.this.configure($receiver);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
