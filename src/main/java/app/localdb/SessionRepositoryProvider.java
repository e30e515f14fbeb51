package app.localdb;

import bi.i0_2;

import ei.i_2;

import pe.l_2;

import qe.m_2;
import qe.n_2;

import app.user.LocalUserDataRepository;

/**
 * Wraps the UserDataDao found by type in a new LocalUserDataRepository each time u runs.
 */
final class SessionRepositoryProvider extends n_2<LocalUserDataRepository> implements l_2<i_2<?>, LocalUserDataRepository> {

    public static final SessionRepositoryProvider INSTANCE = new SessionRepositoryProvider();

    SessionRepositoryProvider() {
        super(1);
    }

    @Override
    public final LocalUserDataRepository u(i_2<?> $this$bind) {
        m_2.f($this$bind, "$receiver");
        // This lookup relies on the UserDataDao binding made in addSessionBindings.
        return new LocalUserDataRepository($this$bind.b().a(i0_2.a(new SessionRepositoryDaoTypeToken()), null));
    }
}
