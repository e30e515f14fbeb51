package app.di;

import android.accounts.AccountManager;
import android.content.Context;

import app.account.AccountStore;

import bi.e0_2;
import bi.g0_2;
import bi.i0_2;
import bi.n_2;

import ei.i_2;

import fe.d0_2;

import pe.l_2;

import qe.m_2;

/**
 * Singleton. Each createModule call builds a new module around the shared AccountModuleDefinition.
 */
public final class AccountModule {

    public static final AccountModule instance = new AccountModule();

    private AccountModule() {
    }

    public final n_2.h_2 createModule() {
        return new n_2.h_2("AccountModule", false, null, AccountModuleDefinition.instance, 6, null);
    }

    static final class AccountModuleDefinition extends qe.n_2 implements l_2 {

        public static final AccountModuleDefinition instance = new AccountModuleDefinition();

        AccountModuleDefinition() {
            super(1);
        }

        public final void configure(n_2.b_2 receiver) {
            m_2.f(receiver, "$receiver");
            n_2.b_2.b_3 builder = receiver.f(null, null);
            AccountManagerFactory factory = AccountManagerFactory.instance;
            g0_2 argumentType = receiver.a();
            g0_2 returnType = i0_2.a(new AccountTypeRef());
            builder.a(new ei.n_2<>(argumentType, returnType, factory));
        }

        @Override
        public Object u(Object o) {
            configure((n_2.b_2) o);
            return d0_2.a;
        }

        /**
         * Declared as a subclass so the AccountStore type argument stays in the class signature
         * instead of being erased.
         */
        public static final class AccountTypeRef extends e0_2<AccountStore> {
        }

        static final class AccountManagerFactory extends qe.n_2<AccountStore> implements l_2<i_2<?>, AccountStore> {
            public static final AccountManagerFactory instance = new AccountManagerFactory();

            AccountManagerFactory() {
                super(1);
            }

            @Override
            public final AccountStore u(i_2<?> receiver) {
                m_2.f(receiver, "$receiver");
                // Resolves a Context through the receiver on every call and wraps that Context's
                // AccountManager in a new AccountStore. Nothing is cached here.
                AccountManager manager = AccountManager.get(receiver.b().a(i0_2.a(new ContextTypeRef()), null));
                m_2.e(manager, "AccountManager.get(instance())");
                return new AccountStore(manager);
            }

            public static final class ContextTypeRef extends e0_2<Context> {
            }
        }
    }
}
