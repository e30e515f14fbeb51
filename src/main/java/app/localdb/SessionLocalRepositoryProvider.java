/*
 * Creator for the Provider that answers Store lookups in addSensorBindings. It builds
 * SessionRepository on the SessionDao binding from addSessionBindings.
 */
package app.localdb;

import org.kodein.di.TypesKt;

import org.kodein.di.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.session.data.SessionRepository;

/**
 * Wraps the SessionDao found by type in a new SessionRepository each time invoke runs.
 */
final class SessionLocalRepositoryProvider extends Lambda<SessionRepository> implements Function1<NoArgBindingKodein<?>, SessionRepository> {

    public static final SessionLocalRepositoryProvider INSTANCE = new SessionLocalRepositoryProvider();

    SessionLocalRepositoryProvider() {
        super(1);
    }

    @Override
    public final SessionRepository invoke(NoArgBindingKodein<?> $this$bind) {
        Intrinsics.checkNotNullParameter($this$bind, "$receiver");
        // Every call makes a separate SessionRepository, so callers do not share repository
        // objects through this binding.
        return new SessionRepository($this$bind.getDkodein().Instance(TypesKt.TT(new SessionLocalRepositoryDaoTypeToken()), null));
    }
}
