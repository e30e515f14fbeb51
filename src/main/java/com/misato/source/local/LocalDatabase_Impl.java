/*
 * Implements the abstract Room database by supplying the invalidation tracker, an open helper that
 * creates, drops and validates five tables, a bulk clear, and lazily built DAOs. Room calls
 * createOpenHelper with a DatabaseConfiguration, and the resulting RoomOpenHelper drives the inner
 * delegate's hooks when the file is created, opened or migrated. Table names and column
 * definitions are repeated in the tracker list, the CREATE and DROP statements, clearAllTables and
 * onValidateSchema, so all of them must change together. The DAO fields are created at most once
 * per database instance and shared across threads.
 */
package com.misato.source.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.session.data.SessionDao;
import app.session.data.SessionDaoImpl;
import app.user.UserDataDao;
import app.user.UserDataDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

@SuppressWarnings("all")
public final class LocalDatabase_Impl extends LocalDatabase {
  /**
   * Cached DAO returned by getSensorDao; volatile so the unsynchronized read in that getter sees a
   * fully published instance.
   */
  private volatile UserDataDao sensorDao;

  /**
   * Cached DAO returned by getIncidentDao, set lazily under the same lock as the other DAO field.
   */
  private volatile SessionDao incidentDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty; the tracker watches
    // only the five named tables, which must match those created below.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "user_data","SessionLocal","GpsLocal","GyroLocal","UnreportedIncidentLocal");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version, 17, is the schema version Room compares with the version stored in
    // the file to decide whether migrations must run.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs for a newly created database; IF NOT EXISTS makes a table that is already present
        // harmless. Each column's type and NOT NULL flag must match its TableInfo.Column in
        // onValidateSchema, e.g. avatar_url is the only nullable column of user_data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_data` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `date_of_birth` TEXT NOT NULL, `email` TEXT NOT NULL, `avatar_url` TEXT, `email_verified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionLocal` (`id` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mapJourneyImage` TEXT, `isSessionCreatedOnServer` INTEGER NOT NULL, `localSource` TEXT NOT NULL, `remoteSource` TEXT NOT NULL, `duration` INTEGER NOT NULL, `speed` REAL NOT NULL, `distance` REAL NOT NULL, `incident` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `removed` INTEGER NOT NULL, `deletedVideo` INTEGER NOT NULL, `f_x` REAL, `f_y` REAL, `c_x` REAL, `c_y` REAL, `s` REAL, `fieldOfView` REAL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GpsLocal` (`id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GyroLocal` (`id` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `z` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnreportedIncidentLocal` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Stores the schema identity hash in row 42; on later opens RoomOpenHelper compares it
        // with the identity hash passed to its constructor below and throws on a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e516241b962b2c8cec54bf7651b03da2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room falls back to a destructive migration: every entity table is dropped but
        // room_master_table is kept, and createAllTables then overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `user_data`");
        _db.execSQL("DROP TABLE IF EXISTS `SessionLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `GpsLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `GyroLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `UnreportedIncidentLocal`");
        // Callbacks are told only after all drops finish; the null check covers a database built
        // with no registered callbacks.
        if (LocalDatabase_Impl.this.mCallbacks != null) {
          int _size = LocalDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            LocalDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a fresh file, so registered callbacks see the tables
        // already created.
        if (LocalDatabase_Impl.this.mCallbacks != null) {
          int _size = LocalDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            LocalDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the invalidation tracker initialized before user callbacks run,
        // so a callback that queries or observes tables works against a ready database.
        LocalDatabase_Impl.this.mDatabase = _db;
        LocalDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (LocalDatabase_Impl.this.mCallbacks != null) {
          int _size = LocalDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            LocalDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // No work is needed before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After migrations, removes any Room FTS content-sync triggers from the file; this schema
        // defines no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks a migrated schema: builds the expected TableInfo for each entity and compares it
      // with what TableInfo.read finds in the file. The first mismatch returns an invalid result
      // whose message shows both sides; the result is valid only if all five tables match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, NOT NULL flag, primary-key position (1 for the
        // single-column key, 0 otherwise), default value (none) and a flag marking the column as
        // declared by the entity.
        final HashMap<String, TableInfo.Column> _columnsUserData = new HashMap<String, TableInfo.Column>(7);
        _columnsUserData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserData.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
        _columnsUserData.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
        _columnsUserData.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", true, 0, null, 1));
        _columnsUserData.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsUserData.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, 1));
        _columnsUserData.put("email_verified", new TableInfo.Column("email_verified", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices exist, so both sets are empty; an index added to the entity
        // would have to appear both here and in createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserData = new TableInfo("user_data", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        final TableInfo _existingUserData = TableInfo.read(_db, "user_data");
        // TableInfo equality compares name, columns, foreign keys and indices, so, e.g., a column
        // found as TEXT where INTEGER is expected fails here.
        if (! _infoUserData.equals(_existingUserData)) {
          // The message names the entity class, so a failed migration points at the entity whose
          // table differs.
          return new RoomOpenHelper.ValidationResult(false, "user_data(com.misato.source.local.data.entity.UserLocalData).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        // Of these 20 columns, only mapJourneyImage and the six trailing REAL columns are
        // nullable, the same as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSessionLocal = new HashMap<String, TableInfo.Column>(20);
        _columnsSessionLocal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSessionLocal.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsSessionLocal.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsSessionLocal.put("mapJourneyImage", new TableInfo.Column("mapJourneyImage", "TEXT", false, 0, null, 1));
        _columnsSessionLocal.put("isSessionCreatedOnServer", new TableInfo.Column("isSessionCreatedOnServer", "INTEGER", true, 0, null, 1));
        _columnsSessionLocal.put("localSource", new TableInfo.Column("localSource", "TEXT", true, 0, null, 1));
        _columnsSessionLocal.put("remoteSource", new TableInfo.Column("remoteSource", "TEXT", true, 0, null, 1));
        _columnsSessionLocal.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsSessionLocal.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
        _columnsSessionLocal.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
        _columnsSessionLocal.put("incident", new TableInfo.Column("incident", "INTEGER", true, 0, null, 1));
        _columnsSessionLocal.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        _columnsSessionLocal.put("removed", new TableInfo.Column("removed", "INTEGER", true, 0, null, 1));
        _columnsSessionLocal.put("deletedVideo", new TableInfo.Column("deletedVideo", "INTEGER", true, 0, null, 1));
        _columnsSessionLocal.put("f_x", new TableInfo.Column("f_x", "REAL", false, 0, null, 1));
        _columnsSessionLocal.put("f_y", new TableInfo.Column("f_y", "REAL", false, 0, null, 1));
        _columnsSessionLocal.put("c_x", new TableInfo.Column("c_x", "REAL", false, 0, null, 1));
        _columnsSessionLocal.put("c_y", new TableInfo.Column("c_y", "REAL", false, 0, null, 1));
        _columnsSessionLocal.put("s", new TableInfo.Column("s", "REAL", false, 0, null, 1));
        _columnsSessionLocal.put("fieldOfView", new TableInfo.Column("fieldOfView", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionLocal = new TableInfo("SessionLocal", _columnsSessionLocal, _foreignKeysSessionLocal, _indicesSessionLocal);
        final TableInfo _existingSessionLocal = TableInfo.read(_db, "SessionLocal");
        if (! _infoSessionLocal.equals(_existingSessionLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionLocal(com.misato.source.local.data.entity.SessionLocal).\n"
                  + " Expected:\n" + _infoSessionLocal + "\n"
                  + " Found:\n" + _existingSessionLocal);
        }
        final HashMap<String, TableInfo.Column> _columnsGpsLocal = new HashMap<String, TableInfo.Column>(3);
        _columnsGpsLocal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGpsLocal.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsGpsLocal.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGpsLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGpsLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGpsLocal = new TableInfo("GpsLocal", _columnsGpsLocal, _foreignKeysGpsLocal, _indicesGpsLocal);
        final TableInfo _existingGpsLocal = TableInfo.read(_db, "GpsLocal");
        if (! _infoGpsLocal.equals(_existingGpsLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "GpsLocal(com.misato.source.local.data.entity.GpsLocal).\n"
                  + " Expected:\n" + _infoGpsLocal + "\n"
                  + " Found:\n" + _existingGpsLocal);
        }
        final HashMap<String, TableInfo.Column> _columnsGyroLocal = new HashMap<String, TableInfo.Column>(4);
        _columnsGyroLocal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGyroLocal.put("x", new TableInfo.Column("x", "REAL", true, 0, null, 1));
        _columnsGyroLocal.put("y", new TableInfo.Column("y", "REAL", true, 0, null, 1));
        _columnsGyroLocal.put("z", new TableInfo.Column("z", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGyroLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGyroLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGyroLocal = new TableInfo("GyroLocal", _columnsGyroLocal, _foreignKeysGyroLocal, _indicesGyroLocal);
        final TableInfo _existingGyroLocal = TableInfo.read(_db, "GyroLocal");
        if (! _infoGyroLocal.equals(_existingGyroLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "GyroLocal(com.misato.source.local.data.entity.GyroLocal).\n"
                  + " Expected:\n" + _infoGyroLocal + "\n"
                  + " Found:\n" + _existingGyroLocal);
        }
        // Last table checked; getting past this comparison means the whole schema matched.
        final HashMap<String, TableInfo.Column> _columnsUnreportedIncidentLocal = new HashMap<String, TableInfo.Column>(2);
        _columnsUnreportedIncidentLocal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUnreportedIncidentLocal.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnreportedIncidentLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnreportedIncidentLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnreportedIncidentLocal = new TableInfo("UnreportedIncidentLocal", _columnsUnreportedIncidentLocal, _foreignKeysUnreportedIncidentLocal, _indicesUnreportedIncidentLocal);
        final TableInfo _existingUnreportedIncidentLocal = TableInfo.read(_db, "UnreportedIncidentLocal");
        if (! _infoUnreportedIncidentLocal.equals(_existingUnreportedIncidentLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "UnreportedIncidentLocal(com.misato.source.local.data.entity.UnreportedIncidentLocal).\n"
                  + " Expected:\n" + _infoUnreportedIncidentLocal + "\n"
                  + " Found:\n" + _existingUnreportedIncidentLocal);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e516241b962b2c8cec54bf7651b03da2", "7d8a56b68205bb7d60e1cb39f46cecb6");
    // The name comes from the Room builder, and a null name gives an in-memory database; the
    // configured factory decides which concrete SQLite helper is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed, since
    // deleting every row can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit or roll back together; there are no foreign keys, so their order
      // does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_data`");
      _db.execSQL("DELETE FROM `SessionLocal`");
      _db.execSQL("DELETE FROM `GpsLocal`");
      _db.execSQL("DELETE FROM `GyroLocal`");
      _db.execSQL("DELETE FROM `UnreportedIncidentLocal`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if a delete fails: a full WAL checkpoint writes logged pages into the main file
      // before VACUUM rebuilds it to reclaim space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so if the caller wrapped this call in its own
      // transaction the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SessionDao getIncidentDao() {
    // Double-checked locking: the volatile fast path skips the lock once the field is set, and the
    // second check inside the lock stops two threads from each building a SessionDaoImpl.
    if (incidentDao != null) {
      return incidentDao;
    } else {
      synchronized(this) {
        if(incidentDao == null) {
          incidentDao = new SessionDaoImpl(this);
        }
        return incidentDao;
      }
    }
  }

  @Override
  public UserDataDao getSensorDao() {
    // Same lazy pattern as getIncidentDao, locking on this database, so both DAOs share one
    // monitor.
    if (sensorDao != null) {
      return sensorDao;
    } else {
      synchronized(this) {
        if(sensorDao == null) {
          sensorDao = new UserDataDaoImpl(this);
        }
        return sensorDao;
      }
    }
  }
}
