package app.localdb;

import bi.i0_2;

import com.misato.source.local.LocalDatabase;

import ei.i_2;

import pe.l_2;

import qe.m_2;
import qe.n_2;

import app.session.data.Repository;

/**
 * Builds Repository from the database's getIncidentDao(). The database is fetched by type on every
 * call to u.
 */
final class SessionLocalDaoProvider extends n_2<Repository> implements l_2<i_2<?>, Repository> {

    public static final SessionLocalDaoProvider INSTANCE = new SessionLocalDaoProvider();

    SessionLocalDaoProvider() {
        super(1);
    }

    @Override
    public final Repository u(i_2<?> $this$bind) {
        m_2.f($this$bind, "$receiver");
        // The result is cast to LocalDatabase, matching the singleton bound in configure.
        return ((LocalDatabase) $this$bind.b().a(i0_2.a(new LocalDatabaseTypeToken2()), null)).getIncidentDao();
    }
}
