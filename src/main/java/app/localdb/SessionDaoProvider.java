/*
 * Supplies UserDataDao for the Provider binding in addSessionBindings. Each call fetches
 * LocalDatabase from the container and returns its getSensorDao result.
 */
package app.localdb;

import org.kodein.di.TypesKt;

import com.misato.source.local.LocalDatabase;

import org.kodein.di.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.user.UserDataDao;

final class SessionDaoProvider extends Lambda<UserDataDao> implements Function1<NoArgBindingKodein<?>, UserDataDao> {

    public static final SessionDaoProvider INSTANCE = new SessionDaoProvider();

    SessionDaoProvider() {
        super(1);
    }

    @Override
    public final UserDataDao invoke(NoArgBindingKodein<?> $this$bind) {
        Intrinsics.checkNotNullParameter($this$bind, "$receiver");
        // LocalDatabase is a singleton, so every call reads DAOs from one shared database.
        return ((LocalDatabase) $this$bind.getDkodein().Instance(TypesKt.TT(new LocalDatabaseTypeToken()), null)).getSensorDao();
    }
}
