package com.misato.source.local;

import a1.b_2;
import a1.c_2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.session.data.Repository;
import app.session.data.SessionDaoImpl;
import app.user.UserDataDao;
import app.user.UserDataDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import z0.e_2;

@SuppressWarnings("all")
public final class LocalDatabase_Impl extends LocalDatabase {
  /**
   * volatile so the unsynchronized first check in the getters sees a fully built DAO.
   */
  private volatile UserDataDao sensorDao;

  private volatile Repository incidentDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created below. Both maps are empty because no shadow
    // tables or views are declared.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "user_data","SessionLocal","GpsLocal","GyroLocal","UnreportedIncidentLocal");
  }

  @Override
  protected c_2 createOpenHelper(DatabaseConfiguration configuration) {
    // 17 is the schema version. Any change to the tables below needs a new version, the identity
    // hash at 89 and 228, and matching validation maps.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(b_2 _db) {
        // IF NOT EXISTS keeps these statements harmless if a table is already present.
        _db.O("CREATE TABLE IF NOT EXISTS `user_data` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `date_of_birth` TEXT NOT NULL, `email` TEXT NOT NULL, `avatar_url` TEXT, `email_verified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.O("CREATE TABLE IF NOT EXISTS `SessionLocal` (`id` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `mapJourneyImage` TEXT, `isSessionCreatedOnServer` INTEGER NOT NULL, `localSource` TEXT NOT NULL, `remoteSource` TEXT NOT NULL, `duration` INTEGER NOT NULL, `speed` REAL NOT NULL, `distance` REAL NOT NULL, `incident` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `removed` INTEGER NOT NULL, `deletedVideo` INTEGER NOT NULL, `f_x` REAL, `f_y` REAL, `c_x` REAL, `c_y` REAL, `s` REAL, `fieldOfView` REAL, PRIMARY KEY(`id`))");
        _db.O("CREATE TABLE IF NOT EXISTS `GpsLocal` (`id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.O("CREATE TABLE IF NOT EXISTS `GyroLocal` (`id` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `z` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.O("CREATE TABLE IF NOT EXISTS `UnreportedIncidentLocal` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds one row, id 42, whose hash Room compares with the expected hash
        // on open.
        _db.O("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first string passed after the delegate. A stored hash that
        // differs makes Room reject the database.
        _db.O("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e516241b962b2c8cec54bf7651b03da2')");
      }

      @Override
      public void dropAllTables(b_2 _db) {
        // Used for destructive migration. room_master_table is not dropped, and createAllTables
        // rewrites its row.
        _db.O("DROP TABLE IF EXISTS `user_data`");
        _db.O("DROP TABLE IF EXISTS `SessionLocal`");
        _db.O("DROP TABLE IF EXISTS `GpsLocal`");
        _db.O("DROP TABLE IF EXISTS `GyroLocal`");
        _db.O("DROP TABLE IF EXISTS `UnreportedIncidentLocal`");
        // mCallbacks is null when none were registered. Callbacks run only after every table is
        // gone.
        if (LocalDatabase_Impl.this.mCallbacks != null) {
          int _size = LocalDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            LocalDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(b_2 _db) {
        if (LocalDatabase_Impl.this.mCallbacks != null) {
          int _size = LocalDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            LocalDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(b_2 _db) {
        // mDatabase is set before the tracker and callbacks run, so they can already use the open
        // database.
        LocalDatabase_Impl.this.mDatabase = _db;
        LocalDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (LocalDatabase_Impl.this.mCallbacks != null) {
          int _size = LocalDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            LocalDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(b_2 _db) {
      }

      @Override
      public void onPostMigrate(b_2 _db) {
        z0.c_2.a(_db);
      }

      // Compares the expected layout with the one read from disk, table by table. It returns at
      // the first mismatch, so later tables are not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(b_2 _db) {
        // Capacity equals the column count. Each true flag must match a NOT NULL column in the
        // CREATE statement, and 1 marks id as the only key column. Any disagreement fails
        // validation even on a freshly created file.
        final HashMap<String, e_2.a_2> _columnsUserData = new HashMap<String, e_2.a_2>(7);
        _columnsUserData.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUserData.put("first_name", new e_2.a_2("first_name", "TEXT", true, 0, null, 1));
        _columnsUserData.put("last_name", new e_2.a_2("last_name", "TEXT", true, 0, null, 1));
        _columnsUserData.put("date_of_birth", new e_2.a_2("date_of_birth", "TEXT", true, 0, null, 1));
        _columnsUserData.put("email", new e_2.a_2("email", "TEXT", true, 0, null, 1));
        _columnsUserData.put("avatar_url", new e_2.a_2("avatar_url", "TEXT", false, 0, null, 1));
        _columnsUserData.put("email_verified", new e_2.a_2("email_verified", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysUserData = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesUserData = new HashSet<e_2.d_2>(0);
        final e_2 _infoUserData = new e_2("user_data", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        final e_2 _existingUserData = e_2.a(_db, "user_data");
        if (! _infoUserData.equals(_existingUserData)) {
          // The message includes both layouts so a mismatch can be diagnosed from the log.
          return new RoomOpenHelper.ValidationResult(false, "user_data(com.misato.source.local.data.entity.UserLocalData).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        // 20 columns. The six REAL columns from f_x to fieldOfView are the only nullable ones
        // besides mapJourneyImage.
        final HashMap<String, e_2.a_2> _columnsSessionLocal = new HashMap<String, e_2.a_2>(20);
        _columnsSessionLocal.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSessionLocal.put("startTime", new e_2.a_2("startTime", "INTEGER", true, 0, null, 1));
        _columnsSessionLocal.put("userId", new e_2.a_2("userId", "INTEGER", true, 0, null, 1));
        _columnsSessionLocal.put("mapJourneyImage", new e_2.a_2("mapJourneyImage", "TEXT", false, 0, null, 1));
        _columnsSessionLocal.put("isSessionCreatedOnServer", new e_2.a_2("isSessionCreatedOnServer", "INTEGER", true, 0, null, 1));
        _columnsSessionLocal.put("localSource", new e_2.a_2("localSource", "TEXT", true, 0, null, 1));
        _columnsSessionLocal.put("remoteSource", new e_2.a_2("remoteSource", "TEXT", true, 0, null, 1));
        _columnsSessionLocal.put("duration", new e_2.a_2("duration", "INTEGER", true, 0, null, 1));
        _columnsSessionLocal.put("speed", new e_2.a_2("speed", "REAL", true, 0, null, 1));
        _columnsSessionLocal.put("distance", new e_2.a_2("distance", "REAL", true, 0, null, 1));
        _columnsSessionLocal.put("incident", new e_2.a_2("incident", "INTEGER", true, 0, null, 1));
        _columnsSessionLocal.put("uploadTime", new e_2.a_2("uploadTime", "INTEGER", true, 0, null, 1));
        _columnsSessionLocal.put("removed", new e_2.a_2("removed", "INTEGER", true, 0, null, 1));
        _columnsSessionLocal.put("deletedVideo", new e_2.a_2("deletedVideo", "INTEGER", true, 0, null, 1));
        _columnsSessionLocal.put("f_x", new e_2.a_2("f_x", "REAL", false, 0, null, 1));
        _columnsSessionLocal.put("f_y", new e_2.a_2("f_y", "REAL", false, 0, null, 1));
        _columnsSessionLocal.put("c_x", new e_2.a_2("c_x", "REAL", false, 0, null, 1));
        _columnsSessionLocal.put("c_y", new e_2.a_2("c_y", "REAL", false, 0, null, 1));
        _columnsSessionLocal.put("s", new e_2.a_2("s", "REAL", false, 0, null, 1));
        _columnsSessionLocal.put("fieldOfView", new e_2.a_2("fieldOfView", "REAL", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysSessionLocal = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesSessionLocal = new HashSet<e_2.d_2>(0);
        final e_2 _infoSessionLocal = new e_2("SessionLocal", _columnsSessionLocal, _foreignKeysSessionLocal, _indicesSessionLocal);
        final e_2 _existingSessionLocal = e_2.a(_db, "SessionLocal");
        if (! _infoSessionLocal.equals(_existingSessionLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionLocal(com.misato.source.local.data.entity.SessionLocal).\n"
                  + " Expected:\n" + _infoSessionLocal + "\n"
                  + " Found:\n" + _existingSessionLocal);
        }
        final HashMap<String, e_2.a_2> _columnsGpsLocal = new HashMap<String, e_2.a_2>(3);
        _columnsGpsLocal.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsGpsLocal.put("lat", new e_2.a_2("lat", "REAL", true, 0, null, 1));
        _columnsGpsLocal.put("lon", new e_2.a_2("lon", "REAL", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysGpsLocal = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesGpsLocal = new HashSet<e_2.d_2>(0);
        final e_2 _infoGpsLocal = new e_2("GpsLocal", _columnsGpsLocal, _foreignKeysGpsLocal, _indicesGpsLocal);
        final e_2 _existingGpsLocal = e_2.a(_db, "GpsLocal");
        if (! _infoGpsLocal.equals(_existingGpsLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "GpsLocal(com.misato.source.local.data.entity.GpsLocal).\n"
                  + " Expected:\n" + _infoGpsLocal + "\n"
                  + " Found:\n" + _existingGpsLocal);
        }
        final HashMap<String, e_2.a_2> _columnsGyroLocal = new HashMap<String, e_2.a_2>(4);
        _columnsGyroLocal.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsGyroLocal.put("x", new e_2.a_2("x", "REAL", true, 0, null, 1));
        _columnsGyroLocal.put("y", new e_2.a_2("y", "REAL", true, 0, null, 1));
        _columnsGyroLocal.put("z", new e_2.a_2("z", "REAL", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysGyroLocal = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesGyroLocal = new HashSet<e_2.d_2>(0);
        final e_2 _infoGyroLocal = new e_2("GyroLocal", _columnsGyroLocal, _foreignKeysGyroLocal, _indicesGyroLocal);
        final e_2 _existingGyroLocal = e_2.a(_db, "GyroLocal");
        if (! _infoGyroLocal.equals(_existingGyroLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "GyroLocal(com.misato.source.local.data.entity.GyroLocal).\n"
                  + " Expected:\n" + _infoGyroLocal + "\n"
                  + " Found:\n" + _existingGyroLocal);
        }
        final HashMap<String, e_2.a_2> _columnsUnreportedIncidentLocal = new HashMap<String, e_2.a_2>(2);
        _columnsUnreportedIncidentLocal.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUnreportedIncidentLocal.put("userId", new e_2.a_2("userId", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysUnreportedIncidentLocal = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesUnreportedIncidentLocal = new HashSet<e_2.d_2>(0);
        final e_2 _infoUnreportedIncidentLocal = new e_2("UnreportedIncidentLocal", _columnsUnreportedIncidentLocal, _foreignKeysUnreportedIncidentLocal, _indicesUnreportedIncidentLocal);
        final e_2 _existingUnreportedIncidentLocal = e_2.a(_db, "UnreportedIncidentLocal");
        if (! _infoUnreportedIncidentLocal.equals(_existingUnreportedIncidentLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "UnreportedIncidentLocal(com.misato.source.local.data.entity.UnreportedIncidentLocal).\n"
                  + " Expected:\n" + _infoUnreportedIncidentLocal + "\n"
                  + " Found:\n" + _existingUnreportedIncidentLocal);
        }
        // All five tables matched their declared layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e516241b962b2c8cec54bf7651b03da2", "7d8a56b68205bb7d60e1cb39f46cecb6");
    // Built from the configuration's context and name, with the Room callback above attached.
    final c_2.b_2 _sqliteConfig = c_2.b_2.a(configuration.context)
        .c(configuration.name)
        .b(_openCallback)
        .a();
    // The factory from the configuration decides the concrete helper, so this class does not
    // depend on it.
    final c_2 _helper = configuration.sqliteOpenHelperFactory.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Double-checked lazy creation: at most one SessionDaoImpl per database instance. The lock is
   * taken only until the field is set.
   */
  @Override
  public Repository getIncidentDao() {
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

  /**
   * Same lazy pattern as getIncidentDao, creating one UserDataDaoImpl per database instance.
   */
  @Override
  public UserDataDao getSensorDao() {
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
