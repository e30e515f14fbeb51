/*
 * Creator for the LocalDatabase singleton bound in LocalDatabaseModule.configure. It takes the
 * Android Context from the container and applies the migration chain.
 */
package app.localdb;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import org.kodein.di.TypesKt;

import com.misato.source.local.LocalDatabase;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the Room database file "CalverelDB" and registers the migrations from LocalDatabaseModule.
 */
final class LocalDatabaseProvider extends Lambda<LocalDatabase> implements Function1<NoArgSimpleBindingKodein<?>, LocalDatabase> {

    public static final LocalDatabaseProvider INSTANCE = new LocalDatabaseProvider();

    LocalDatabaseProvider() {
        super(1);
    }

    @Override
    public final LocalDatabase invoke(NoArgSimpleBindingKodein<?> $this$bind) {
        Intrinsics.checkNotNullParameter($this$bind, "$receiver");
        // The Context is fetched by type through ContextTypeToken. Room uses it to locate the
        // database file.
        RoomDatabase.Builder $this$createDatabase_u24lambda_u240 = Room.databaseBuilder($this$bind.getDkodein().Instance(TypesKt.TT(new ContextTypeToken()), null), LocalDatabase.class, "CalverelDB");
        Migration[] migrations = new Migration[1];
        LocalDatabaseModule localDatabaseModule = LocalDatabaseModule.INSTANCE;
        migrations[0] = LocalDatabaseModule.getMigration13To14(localDatabaseModule);
        // The four migrations cover versions 13 to 17. If no chain exists, for example a stored
        // version of 12, fallbackToDestructiveMigration makes Room drop and recreate the tables,
        // losing stored rows.
        return (LocalDatabase) $this$createDatabase_u24lambda_u240.addMigrations(migrations).addMigrations(LocalDatabaseModule.getMigration14To15(localDatabaseModule)).addMigrations(LocalDatabaseModule.getMigration15To16(localDatabaseModule)).addMigrations(LocalDatabaseModule.getMigration16To17(localDatabaseModule)).fallbackToDestructiveMigration().build();
    }
}
