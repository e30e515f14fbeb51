/*
 * Creator for the SessionDao binding that addSessionBindings registers under
 * SessionLocalDaoTypeToken.
 */
package app.localdb;

import org.kodein.di.TypesKt;

import com.misato.source.local.LocalDatabase;

import org.kodein.di.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.session.data.SessionDao;

/**
 * Builds SessionDao from the database's getIncidentDao(). The database is fetched by type on every
 * call to invoke.
 */
final class SessionLocalDaoProvider extends Lambda<SessionDao> implements Function1<NoArgBindingKodein<?>, SessionDao> {

    public static final SessionLocalDaoProvider INSTANCE = new SessionLocalDaoProvider();

    SessionLocalDaoProvider() {
        super(1);
    }

    @Override
    public final SessionDao invoke(NoArgBindingKodein<?> $this$bind) {
        Intrinsics.checkNotNullParameter($this$bind, "$receiver");
        // LocalDatabaseTypeToken2 names LocalDatabase, so this reaches the singleton bound in
        // configure. Repeated calls therefore take their DAOs from the same database.
        return ((LocalDatabase) $this$bind.getDkodein().Instance(TypesKt.TT(new LocalDatabaseTypeToken2()), null)).getIncidentDao();
    }
}
