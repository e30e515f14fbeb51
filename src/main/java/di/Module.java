/*
 * Wraps a Kodein.Builder so Java code can declare bindings on it. include imports a whole module,
 * bind opens a typed binding for a type token, tag and override flag, and Binding.add attaches the
 * provider of a Definition to that open binding; primaryType exposes the builder's context type as
 * a plain Object token.
 */
package di;

import org.kodein.di.Kodein;
import org.kodein.di.TypeToken;
import org.kodein.di.bindings.KodeinBinding;

/**
 * The Java-facing form of a Kodein module builder that DomainModule declares its bindings on.
 */
public final class Module {

    private Module() {
    }

    public static final class Builder {
        private final Kodein.Builder builder;

        public Builder(Kodein.Builder builder) {
            this.builder = builder;
        }

        public void include(Kodein.Module module, boolean allowOverride) {
            // Kodein takes an array of modules, so the single module is wrapped in a one-element
            // array; allowOverride is passed on unchanged.
            builder.importAll(new Kodein.Module[]{module}, allowOverride);
        }

        public <T> Binding<T> bind(TypeToken<T> type, Object tag, Boolean overrides) {
            return new Binding<>(builder.Bind(type, tag, overrides));
        }

        @SuppressWarnings("unchecked")
        public TypeToken<Object> primaryType() {
            return (TypeToken<Object>) builder.getContextType();
        }

        public static final class Binding<T> {
            private final Kodein.Builder.TypeBinder<T> binder;

            Binding(Kodein.Builder.TypeBinder<T> binder) {
                this.binder = binder;
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            public void add(bindings.Definition definition) {
                // The raw cast lets a Definition of any type parameters be attached to this
                // binding.
                binder.with((KodeinBinding) definition.toBinding());
            }
        }
    }
}
