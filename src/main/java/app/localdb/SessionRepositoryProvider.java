/*
 * Creator for the Provider that answers UserDataStore lookups in addSensorBindings. It builds
 * UsersLocalDataRepository on the UserDataDao that SessionDaoProvider supplies.
 */
package app.localdb;

import org.kodein.di.TypesKt;

import org.kodein.di.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.user.UsersLocalDataRepository;

/**
 * Wraps the UserDataDao found by type in a new UsersLocalDataRepository each time invoke runs.
 */
final class SessionRepositoryProvider extends Lambda<UsersLocalDataRepository> implements Function1<NoArgBindingKodein<?>, UsersLocalDataRepository> {

    public static final SessionRepositoryProvider INSTANCE = new SessionRepositoryProvider();

    SessionRepositoryProvider() {
        super(1);
    }

    @Override
    public final UsersLocalDataRepository invoke(NoArgBindingKodein<?> $this$bind) {
        Intrinsics.checkNotNullParameter($this$bind, "$receiver");
        // Each repository is new, but its UserDataDao still comes from the one singleton database
        // via getSensorDao.
        return new UsersLocalDataRepository($this$bind.getDkodein().Instance(TypesKt.TT(new SessionRepositoryDaoTypeToken()), null));
    }
}
