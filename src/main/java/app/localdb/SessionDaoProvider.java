package app.localdb;

import bi.i0_2;

import com.misato.source.local.LocalDatabase;

import ei.i_2;

import pe.l_2;

import qe.m_2;
import qe.n_2;

import app.user.UserDataDao;

/**
 * Builds UserDataDao from the database's getSensorDao(). It looks up the LocalDatabase bound in
 * configure.
 */
final class SessionDaoProvider extends n_2<UserDataDao> implements l_2<i_2<?>, UserDataDao> {

    public static final SessionDaoProvider INSTANCE = new SessionDaoProvider();

    SessionDaoProvider() {
        super(1);
    }

    @Override
    public final UserDataDao u(i_2<?> $this$bind) {
        m_2.f($this$bind, "$receiver");
        // The lookup result is cast to LocalDatabase, so it must resolve to that type.
        return ((LocalDatabase) $this$bind.b().a(i0_2.a(new LocalDatabaseTypeToken()), null)).getSensorDao();
    }
}
