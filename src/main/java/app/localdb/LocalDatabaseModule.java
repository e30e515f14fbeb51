package app.localdb;

import a1.b_2;

import bi.g0_2;
import bi.i0_2;
import bi.n_2;

import ei.q_2;
import ei.w_2;

import nav.NavDestination;

import qe.m_2;

/**
 * Registers the Room database and the DAOs and repositories built on it. It also exposes the
 * migrations to LocalDatabaseProvider.
 */
public final class LocalDatabaseModule extends NavDestination.NavScreen {

    public static final LocalDatabaseModule INSTANCE = new LocalDatabaseModule();

    /**
     * Migrations step one version at a time, 13 to 14 through 16 to 17, and the chain must have no
     * gap.
     */
    private static final y0.a_2 migration13To14 = new y0.a_2(13, 14) {
        @Override
        public void a(b_2 database) {
            m_2.f(database, "database");
            // Rows that already exist get NULL in each new REAL column, so readers must accept
            // missing values.
            database.O("ALTER TABLE SessionLocal ADD COLUMN f_x REAL");
            database.O("ALTER TABLE SessionLocal ADD COLUMN f_y REAL");
            database.O("ALTER TABLE SessionLocal ADD COLUMN c_x REAL");
            database.O("ALTER TABLE SessionLocal ADD COLUMN c_y REAL");
            database.O("ALTER TABLE SessionLocal ADD COLUMN s REAL");
        }
    };

    private static final y0.a_2 migration14To15 = new y0.a_2(14, 15) {
        @Override
        public void a(b_2 database) {
            m_2.f(database, "database");
            database.O("ALTER TABLE SessionLocal ADD COLUMN fieldOfView REAL");
        }
    };

    private static final y0.a_2 migration15To16 = new y0.a_2(15, 16) {
        @Override
        public void a(b_2 database) {
            m_2.f(database, "database");
            database.O("ALTER TABLE SessionLocal ADD COLUMN mapJourneyImage TEXT");
        }
    };

    // SQLite only accepts a new NOT NULL column when it has a non-null default.
    private static final y0.a_2 migration16To17 = new y0.a_2(16, 17) {
        @Override
        public void a(b_2 database) {
            m_2.f(database, "database");
            // Rows created before version 17 read deletedVideo as 0.
            database.O("ALTER TABLE SessionLocal ADD COLUMN deletedVideo INTEGER NOT NULL DEFAULT 0");
        }
    };

    private LocalDatabaseModule() {
    }

    /**
     * The argument is not read. These accessors only return the static migration objects.
     */
    public static final y0.a_2 getMigration13To14(LocalDatabaseModule $this) {
        return migration13To14;
    }

    public static final y0.a_2 getMigration14To15(LocalDatabaseModule $this) {
        return migration14To15;
    }

    public static final y0.a_2 getMigration15To16(LocalDatabaseModule $this) {
        return migration15To16;
    }

    public static final y0.a_2 getMigration16To17(LocalDatabaseModule $this) {
        return migration16To17;
    }

    private final void addSessionBindings(n_2.b_2 $this$addSessionBindings) {
        // Binds UserDataDao, with SessionDaoProvider building it from the shared database.
        n_2.b_2.c_2 $this$bindType$iv$iv = $this$addSessionBindings.c(i0_2.a(new SessionDaoTypeToken()), null, null);
        SessionDaoProvider sessionDaoProvider = SessionDaoProvider.INSTANCE;
        g0_2 contextType = $this$addSessionBindings.a();
        g0_2 createdType = i0_2.a(new SessionDaoQualifierToken());
        $this$bindType$iv$iv.a(new ei.n_2<>(contextType, createdType, sessionDaoProvider));
        // Binds Repository in the same way, through SessionLocalDaoProvider.
        n_2.b_2.c_2 $this$bindType$iv$iv2 = $this$addSessionBindings.c(i0_2.a(new SessionLocalDaoTypeToken()), null, null);
        SessionLocalDaoProvider sessionLocalDaoProvider = SessionLocalDaoProvider.INSTANCE;
        g0_2 contextType2 = $this$addSessionBindings.a();
        g0_2 createdType2 = i0_2.a(new SessionLocalDaoQualifierToken());
        $this$bindType$iv$iv2.a(new ei.n_2<>(contextType2, createdType2, sessionLocalDaoProvider));
    }

    private final void addSensorBindings(n_2.b_2 $this$addSensorBindings) {
        // The repository providers below look up UserDataDao and Repository by type, so
        // addSessionBindings must also run in configure.
        n_2.b_2.c_2 $this$bindType$iv$iv = $this$addSensorBindings.c(i0_2.a(new SessionQueriesTypeToken()), null, null);
        SessionRepositoryProvider sessionRepositoryProvider = SessionRepositoryProvider.INSTANCE;
        g0_2 contextType = $this$addSensorBindings.a();
        g0_2 createdType = i0_2.a(new SessionRepositoryTypeToken());
        $this$bindType$iv$iv.a(new ei.n_2<>(contextType, createdType, sessionRepositoryProvider));
        n_2.b_2.c_2 $this$bindType$iv$iv2 = $this$addSensorBindings.c(i0_2.a(new SessionLocalQueriesTypeToken()), null, null);
        SessionLocalRepositoryProvider sessionLocalRepositoryProvider = SessionLocalRepositoryProvider.INSTANCE;
        g0_2 contextType2 = $this$addSensorBindings.a();
        g0_2 createdType2 = i0_2.a(new SessionLocalRepositoryTypeToken());
        $this$bindType$iv$iv2.a(new ei.n_2<>(contextType2, createdType2, sessionLocalRepositoryProvider));
    }

    @Override
    public String getRoute() {
        return "LocalModule";
    }

    @Override
    public void configure(n_2.b_2 $this$configure) {
        m_2.f($this$configure, "$this$applyModule");
        // The database itself is bound as a synchronized singleton.
        n_2.b_2.c_2 $this$bindType$iv$iv = $this$configure.c(i0_2.a(new LocalDatabaseTypeToken3()), null, null);
        LocalDatabaseProvider localDatabaseProvider = LocalDatabaseProvider.INSTANCE;
        q_2 scope = $this$configure.d();
        g0_2 contextType = $this$configure.a();
        g0_2 createdType = i0_2.a(new LocalDatabaseQualifierToken());
        // Both helpers register into the same builder, after the LocalDatabase binding that their
        // providers look up.
        $this$bindType$iv$iv.a(new w_2<>(scope, contextType, createdType, null, true, localDatabaseProvider));
        addSessionBindings($this$configure);
        addSensorBindings($this$configure);
    }
}
