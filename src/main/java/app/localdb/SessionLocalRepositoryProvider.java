package app.localdb;

import bi.i0_2;

import ei.i_2;

import pe.l_2;

import qe.m_2;
import qe.n_2;

import app.session.data.SessionRepository;

/**
 * Wraps the Repository found by type in a new SessionRepository each time u runs.
 */
final class SessionLocalRepositoryProvider extends n_2<SessionRepository> implements l_2<i_2<?>, SessionRepository> {

    public static final SessionLocalRepositoryProvider INSTANCE = new SessionLocalRepositoryProvider();

    SessionLocalRepositoryProvider() {
        super(1);
    }

    @Override
    public final SessionRepository u(i_2<?> $this$bind) {
        m_2.f($this$bind, "$receiver");
        // This lookup relies on the Repository binding made in addSessionBindings.
        return new SessionRepository($this$bind.b().a(i0_2.a(new SessionLocalRepositoryDaoTypeToken()), null));
    }
}
