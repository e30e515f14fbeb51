/*
 * Supplies a Kodein module that binds AccountStore. createModule wraps the shared
 * AccountModuleDefinition lambda in a module named "AccountModule". When Kodein runs that lambda
 * against a builder, configure registers a provider binding. The binding's factory resolves a
 * Context from the container, gets the AccountManager for it and wraps it in a new AccountStore.
 * Because the binding is a provider, each retrieval runs the factory again and returns a fresh
 * AccountStore. A Context must be bound in the same container before AccountStore is requested.
 */
package app.di;

import android.accounts.AccountManager;
import android.content.Context;

import app.account.AccountStore;

import org.kodein.di.TypeReference;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;

import org.kodein.di.bindings.NoArgBindingKodein;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.bindings.Provider;

public final class AccountModule {

    public static final AccountModule instance = new AccountModule();

    private AccountModule() {
    }

    /**
     * Each call builds a new Module object, but every one wraps the same stateless definition
     * singleton.
     */
    public final Kodein.Module createModule() {
        return new Kodein.Module("AccountModule", false, "", AccountModuleDefinition.instance);
    }

    static final class AccountModuleDefinition extends Lambda implements Function1 {

        public static final AccountModuleDefinition instance = new AccountModuleDefinition();

        AccountModuleDefinition() {
            super(1);
        }

        public final void configure(Kodein.Builder receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            // Bind is called with no explicit type, so the bound type comes from the return type
            // token of the provider passed to from, here AccountStore.
            Kodein.Builder.DirectBinder builder = receiver.Bind(null, null);
            AccountManagerFactory factory = AccountManagerFactory.instance;
            TypeToken argumentType = receiver.getContextType();
            // The anonymous TypeReference subclass lets TT capture AccountStore as a full type
            // token for the binding.
            TypeToken returnType = TypesKt.TT(new AccountTypeRef());
            builder.from(new Provider<>(argumentType, returnType, factory));
        }

        @Override
        public Object invoke(Object o) {
            configure((Kodein.Builder) o);
            return Unit.INSTANCE;
        }

        public static final class AccountTypeRef extends TypeReference<AccountStore> {
        }

        static final class AccountManagerFactory extends Lambda<AccountStore> implements Function1<NoArgBindingKodein<?>, AccountStore> {
            public static final AccountManagerFactory instance = new AccountManagerFactory();

            AccountManagerFactory() {
                super(1);
            }

            @Override
            public final AccountStore invoke(NoArgBindingKodein<?> receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                // The Context is looked up by type with a null tag, so resolving AccountStore
                // fails if the container has no untagged Context binding.
                AccountManager manager = AccountManager.get(receiver.getDkodein().Instance(TypesKt.TT(new ContextTypeRef()), null));
                Intrinsics.checkNotNullExpressionValue(manager, "AccountManager.get(instance())");
                return new AccountStore(manager);
            }

            public static final class ContextTypeRef extends TypeReference<Context> {
            }
        }
    }
}
