/*
 * Registers the local database, its two DAOs and two repositories with a Kodein builder, and holds
 * the Room migrations that LocalDatabaseProvider applies. configure binds the database as a
 * singleton, then calls addSessionBindings and addSensorBindings. Those two bind per-lookup
 * providers: the DAOs come from the database, and the repositories wrap those DAOs. Each binding
 * pairs a TypeReference subclass for the requested type with one for the created type, because a
 * subclass keeps its generic argument at runtime. The migrations form a chain from schema version
 * 13 to 17, each adding columns to SessionLocal.
 */
package app.localdb;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;

import org.kodein.di.bindings.Scope;
import org.kodein.di.bindings.Provider;
import org.kodein.di.bindings.Singleton;

import androidx.room.migration.Migration;

import nav.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDatabaseModule extends NavDestination.NavScreen {

    public static final LocalDatabaseModule INSTANCE = new LocalDatabaseModule();

    /**
     * Adds five nullable REAL columns, so existing rows get NULL in each and no data is rewritten.
     * Room picks this step when the stored schema version is 13.
     */
    private static final Migration migration13To14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // SQLite's ALTER TABLE adds one column per statement, hence five separate calls.
            database.execSQL("ALTER TABLE SessionLocal ADD COLUMN f_x REAL");
            database.execSQL("ALTER TABLE SessionLocal ADD COLUMN f_y REAL");
            database.execSQL("ALTER TABLE SessionLocal ADD COLUMN c_x REAL");
            database.execSQL("ALTER TABLE SessionLocal ADD COLUMN c_y REAL");
            database.execSQL("ALTER TABLE SessionLocal ADD COLUMN s REAL");
        }
    };

    /**
     * Step from version 14 to 15: existing rows read NULL for fieldOfView.
     */
    private static final Migration migration14To15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE SessionLocal ADD COLUMN fieldOfView REAL");
        }
    };

    /**
     * Step from version 15 to 16: existing rows read NULL for mapJourneyImage.
     */
    private static final Migration migration15To16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE SessionLocal ADD COLUMN mapJourneyImage TEXT");
        }
    };

    // SQLite only accepts a new NOT NULL column when it has a non-null default.
    private static final Migration migration16To17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // After this step every existing row reads 0 for deletedVideo.
            database.execSQL("ALTER TABLE SessionLocal ADD COLUMN deletedVideo INTEGER NOT NULL DEFAULT 0");
        }
    };

    private LocalDatabaseModule() {
    }

    /**
     * The argument is not read. Every call returns the same static Migration object.
     */
    public static final Migration getMigration13To14(LocalDatabaseModule $this) {
        return migration13To14;
    }

    public static final Migration getMigration14To15(LocalDatabaseModule $this) {
        return migration14To15;
    }

    public static final Migration getMigration15To16(LocalDatabaseModule $this) {
        return migration15To16;
    }

    public static final Migration getMigration16To17(LocalDatabaseModule $this) {
        return migration16To17;
    }

    /**
     * Registers UserDataDao and SessionDao lookups. The providers only fetch the database when a
     * lookup runs, not while the builder is being filled.
     */
    private final void addSessionBindings(Kodein.Builder $this$addSessionBindings) {
        Kodein.Builder.TypeBinder $this$bindType$iv$iv = $this$addSessionBindings.Bind(TypesKt.TT(new SessionDaoTypeToken()), null, null);
        SessionDaoProvider sessionDaoProvider = SessionDaoProvider.INSTANCE;
        TypeToken contextType = $this$addSessionBindings.getContextType();
        TypeToken createdType = TypesKt.TT(new SessionDaoQualifierToken());
        // Provider runs its creator on every retrieval, unlike the Singleton used in configure.
        // Each lookup therefore asks the database for the DAO again.
        $this$bindType$iv$iv.with(new Provider<>(contextType, createdType, sessionDaoProvider));
        // Binds SessionDao in the same way, through SessionLocalDaoProvider.
        Kodein.Builder.TypeBinder $this$bindType$iv$iv2 = $this$addSessionBindings.Bind(TypesKt.TT(new SessionLocalDaoTypeToken()), null, null);
        SessionLocalDaoProvider sessionLocalDaoProvider = SessionLocalDaoProvider.INSTANCE;
        TypeToken contextType2 = $this$addSessionBindings.getContextType();
        TypeToken createdType2 = TypesKt.TT(new SessionLocalDaoQualifierToken());
        $this$bindType$iv$iv2.with(new Provider<>(contextType2, createdType2, sessionLocalDaoProvider));
    }

    private final void addSensorBindings(Kodein.Builder $this$addSensorBindings) {
        // The repository providers below look up UserDataDao and SessionDao by type, so
        // addSessionBindings must also run in configure.
        Kodein.Builder.TypeBinder $this$bindType$iv$iv = $this$addSensorBindings.Bind(TypesKt.TT(new SessionQueriesTypeToken()), null, null);
        SessionRepositoryProvider sessionRepositoryProvider = SessionRepositoryProvider.INSTANCE;
        TypeToken contextType = $this$addSensorBindings.getContextType();
        TypeToken createdType = TypesKt.TT(new SessionRepositoryTypeToken());
        // A lookup of UserDataStore (SessionQueriesTypeToken) returns a new
        // UsersLocalDataRepository on each call.
        $this$bindType$iv$iv.with(new Provider<>(contextType, createdType, sessionRepositoryProvider));
        Kodein.Builder.TypeBinder $this$bindType$iv$iv2 = $this$addSensorBindings.Bind(TypesKt.TT(new SessionLocalQueriesTypeToken()), null, null);
        SessionLocalRepositoryProvider sessionLocalRepositoryProvider = SessionLocalRepositoryProvider.INSTANCE;
        TypeToken contextType2 = $this$addSensorBindings.getContextType();
        TypeToken createdType2 = TypesKt.TT(new SessionLocalRepositoryTypeToken());
        // Likewise, a lookup of Store returns a new SessionRepository wrapping SessionDao.
        $this$bindType$iv$iv2.with(new Provider<>(contextType2, createdType2, sessionLocalRepositoryProvider));
    }

    @Override
    public String getRoute() {
        // Fixed route name this module reports through NavScreen.
        return "LocalModule";
    }

    @Override
    public void configure(Kodein.Builder $this$configure) {
        Intrinsics.checkNotNullParameter($this$configure, "$this$applyModule");
        // The database itself is bound as a synchronized singleton.
        Kodein.Builder.TypeBinder $this$bindType$iv$iv = $this$configure.Bind(TypesKt.TT(new LocalDatabaseTypeToken3()), null, null);
        LocalDatabaseProvider localDatabaseProvider = LocalDatabaseProvider.INSTANCE;
        Scope scope = $this$configure.getScope();
        TypeToken contextType = $this$configure.getContextType();
        TypeToken createdType = TypesKt.TT(new LocalDatabaseQualifierToken());
        // With sync set to true, the first lookup runs LocalDatabaseProvider once and later
        // lookups in the scope share that database. The file is therefore opened and migrated only
        // once.
        $this$bindType$iv$iv.with(new Singleton<>(scope, contextType, createdType, null, true, localDatabaseProvider));
        // The DAO and repository providers resolve LocalDatabase only when invoked, so they reach
        // the singleton bound just above.
        addSessionBindings($this$configure);
        addSensorBindings($this$configure);
    }
}
