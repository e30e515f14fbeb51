/*
 * Turns a creator function that takes a Scope into a Kodein Provider binding. Each time the
 * provider runs, the call's direct container is wrapped in a new Scope and Koin, so the creator
 * fetches its dependencies with Koin.get by type token and tag; toBinding hands out the one
 * Provider built in the constructor.
 */
package bindings;

import kotlin.jvm.functions.Function1;

import org.kodein.di.DKodein;
import org.kodein.di.TypeToken;
import org.kodein.di.bindings.Provider;

/**
 * A Kodein provider binding whose creator gets a scope to look its dependencies up in.
 */
public final class Definition<C, T> {
    private final Provider<C, T> provider;

    public Definition(TypeToken<? super C> contextType, TypeToken<? extends T> createdType, Function1<Scope, ? extends T> creator) {
        // The lambda runs on every resolution, so each created object gets a fresh Scope over that
        // call's DKodein.
        this.provider = new Provider<>(contextType, createdType, kodein -> creator.invoke(new Scope(kodein.getDkodein())));
    }

    public Provider<C, T> toBinding() {
        return provider;
    }

    public static final class Scope {
        private final Koin koin;

        Scope(DKodein dkodein) {
            this.koin = new Koin(dkodein);
        }

        public Koin getKoin() {
            return koin;
        }
    }

    public static final class Koin {
        private final DKodein dkodein;

        Koin(DKodein dkodein) {
            this.dkodein = dkodein;
        }

        public <T> T get(TypeToken<T> type, Object tag) {
            return dkodein.Instance(type, tag);
        }
    }
}
