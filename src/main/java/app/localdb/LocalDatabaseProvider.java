package app.localdb;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import bi.i0_2;

import com.misato.source.local.LocalDatabase;

import pe.l_2;

import qe.m_2;
import qe.n_2;

/**
 * Opens the Room database file "CalverelDB" and registers the migrations from LocalDatabaseModule.
 */
final class LocalDatabaseProvider extends n_2<LocalDatabase> implements l_2<ei.l_2<?>, LocalDatabase> {

    public static final LocalDatabaseProvider INSTANCE = new LocalDatabaseProvider();

    LocalDatabaseProvider() {
        super(1);
    }

    @Override
    public final LocalDatabase u(ei.l_2<?> $this$bind) {
        m_2.f($this$bind, "$receiver");
        RoomDatabase.Builder $this$createDatabase_u24lambda_u240 = Room.databaseBuilder($this$bind.b().a(i0_2.a(new ContextTypeToken()), null), LocalDatabase.class, "CalverelDB");
        y0.a_2[] migrations = new y0.a_2[1];
        LocalDatabaseModule localDatabaseModule = LocalDatabaseModule.INSTANCE;
        migrations[0] = LocalDatabaseModule.getMigration13To14(localDatabaseModule);
        // Room accumulates repeated addMigrations calls, so all four steps are registered. An
        // installed version 16 runs only the 16 to 17 step.
        return (LocalDatabase) $this$createDatabase_u24lambda_u240.addMigrations(migrations).addMigrations(LocalDatabaseModule.getMigration14To15(localDatabaseModule)).addMigrations(LocalDatabaseModule.getMigration15To16(localDatabaseModule)).addMigrations(LocalDatabaseModule.getMigration16To17(localDatabaseModule)).c().b();
    }
}
