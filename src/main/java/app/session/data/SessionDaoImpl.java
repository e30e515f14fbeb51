/*
 * Stores and reads recording sessions (SessionLocal rows) and unreported-incident rows
 * (UnreportedIncidentLocal) for a given user id in a Room database. The constructor builds every
 * write statement once against the shared RoomDatabase. The suspend methods run through
 * CoroutinesRoom.execute, and each write sits inside its own begin, setTransactionSuccessful and
 * end transaction. The observe methods instead return Flows that re-run their SELECT whenever the
 * SessionLocal table is written. Every SELECT turns rows into objects through one of the two
 * private cursor converters at the bottom, so a column change must be made in the insert column
 * list, its bind indexes and the matching converter together.
 */
package app.session.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.local.SessionLocal;
import app.local.UnreportedIncidentLocal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every field is final and set once in the constructor, so each adapter and shared statement is
 * built once per instance and reused by every call.
 */
public final class SessionDaoImpl implements SessionDao {
  /**
   * Database that every query, flow and transaction here runs against; the adapters and shared
   * statements are also tied to it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all twenty SessionLocal columns with INSERT OR REPLACE, so a row that conflicts with an
   * existing one replaces it instead of raising an error.
   */
  private final EntityInsertionAdapter<SessionLocal> __insertAdapterOfSessionLocal;

  /**
   * Same replace-on-conflict insert, for the two-column UnreportedIncidentLocal table.
   */
  private final EntityInsertionAdapter<UnreportedIncidentLocal> __insertAdapterOfUnreportedIncidentLocal;

  /**
   * Deletes one SessionLocal by matching only its id; every other field of the passed entity is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SessionLocal> __deleteAdapterOfSessionLocal;

  /**
   * Each SharedSQLiteStatement holds one compiled statement that acquire() hands out and release()
   * gives back. Every method that uses one releases it in finally so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSession;

  /**
   * No WHERE clause, so this clears SessionLocal for every user, not only one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSessions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnreportedIncident;

  /**
   * Likewise clears UnreportedIncidentLocal for every user.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUnreportedIncidents;

  /**
   * Only builds the adapter and statement objects. Their SQL is compiled when each is first
   * acquired or used, so the constructor itself does no database work.
   */
  public SessionDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSessionLocal = new EntityInsertionAdapter<SessionLocal>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers that bind uses below: id is 1, f_x
        // is 15 and fieldOfView is 20. Adding or moving a column means changing this list, the
        // bind indexes and the cursor converter together.
        return "INSERT OR REPLACE INTO `SessionLocal` (`id`,`startTime`,`userId`,`mapJourneyImage`,`isSessionCreatedOnServer`,`localSource`,`remoteSource`,`duration`,`speed`,`distance`,`incident`,`uploadTime`,`removed`,`deletedVideo`,`f_x`,`f_y`,`c_x`,`c_y`,`s`,`fieldOfView`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SessionLocal entity) {
        // id, startTime and userId come from primitive getters, so they need no null branch.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getStartTime());
        statement.bindLong(3, entity.getUserId());
        // Nullable text columns bind SQL NULL explicitly, because bindString does not accept a
        // null value.
        if (entity.getMapJourneyImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMapJourneyImage());
        }
        // Booleans are stored as 1 or 0. The converter reads any non-zero value as true.
        final int _tmp = entity.isSessionCreatedOnServer() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getLocalSource() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLocalSource());
        }
        if (entity.getRemoteSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRemoteSource());
        }
        statement.bindLong(8, entity.getDuration());
        // speed and distance are bound as doubles from their getters.
        statement.bindDouble(9, entity.getSpeed());
        statement.bindDouble(10, entity.getDistance());
        final int _tmp_1 = entity.isIncident() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        statement.bindLong(12, entity.getUploadTime());
        final int _tmp_2 = entity.isRemoved() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        final int _tmp_3 = entity.isDeletedVideo() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        // The six nullable Float fields, bound to f_x, f_y, c_x, c_y, s and fieldOfView, write
        // NULL when absent. Otherwise floatValue() is widened to double for bindDouble.
        if (entity.getFocusX() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getFocusX().floatValue());
        }
        if (entity.getFocusY() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getFocusY().floatValue());
        }
        if (entity.getCameraX() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getCameraX().floatValue());
        }
        if (entity.getCameraY() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getCameraY().floatValue());
        }
        if (entity.getScale() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getScale().floatValue());
        }
        if (entity.getFieldOfView() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getFieldOfView().floatValue());
        }
      }
    };
    // Adapter for the incident table; it is used only by saveSummary.
    this.__insertAdapterOfUnreportedIncidentLocal = new EntityInsertionAdapter<UnreportedIncidentLocal>(__db) {
      @Override
      public String createQuery() {
        // Only id and userId are written. Both are primitives, so bind has no null checks.
        return "INSERT OR REPLACE INTO `UnreportedIncidentLocal` (`id`,`userId`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UnreportedIncidentLocal entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
      }
    };
    // Used by deleteBook; it shares its statement text with the one deleteSession uses.
    this.__deleteAdapterOfSessionLocal = new EntityDeletionOrUpdateAdapter<SessionLocal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SessionLocal` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SessionLocal entity) {
        // Only the id of the passed entity matters for the delete.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateSessionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new id and placeholder 2 the old one, and updateSessionId binds
        // them in that order.
        final String _query = "UPDATE SessionLocal SET id = ? WHERE id = ?";
        return _query;
      }
    };
    // Created but never kept or used by any query method.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SessionLocal SET id = ? , isSessionCreatedOnServer = 1 WHERE id = ?";
        return _query;
      }
    };
    // Same SQL as the delete adapter, but bound from a bare id rather than an entity.
    this.__preparedStmtOfDeleteSession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SessionLocal WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSessions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SessionLocal";
        return _query;
      }
    };
    // Removes one incident row by id, whatever its userId.
    this.__preparedStmtOfDeleteUnreportedIncident = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UnreportedIncidentLocal WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUnreportedIncidents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UnreportedIncidentLocal";
        return _query;
      }
    };
  }

  /**
   * Emits the user's rows with incident = 1, newest startTime first, and emits again each time
   * SessionLocal is written through Room. Nothing runs until the flow is collected.
   */
  @Override
  public Flow<List<SessionLocal>> observeIncidents(final long userId) {
    // incident = 1 matches the rows inserted with isIncident() true, since the insert adapter
    // writes 1 for true.
    final String _sql = "SELECT * FROM SessionLocal WHERE incident = 1 AND userId = ? ORDER BY startTime DESC";
    // Takes a pooled query object with one argument slot. It is bound once here and reused on
    // every re-run of the flow, which is why the callable's finally cannot release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The table array names what the flow watches; writes to UnreportedIncidentLocal do not cause
    // a new emission. false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SessionLocal"}, new Callable<List<SessionLocal>>() {
      @Override
      public List<SessionLocal> call() {
        // false for the copy option and a null cancellation signal mean the cursor is read
        // directly and cannot be cancelled from outside.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list to the row count up front. An empty result gives an empty
          // list, never null.
          final List<SessionLocal> _result = new ArrayList<SessionLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionLocal _item = __entityCursorConverter_appDatabaseSessionLocal(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a row conversion throws.
          _cursor.close();
        }
      }

      // The flow re-runs the query, so it is released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as the incident flow without the incident filter: every row of the user, newest first.
   */
  @Override
  public Flow<List<SessionLocal>> observeBooks(final long userId) {
    final String _sql = "SELECT * FROM SessionLocal WHERE userId = ? ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SessionLocal"}, new Callable<List<SessionLocal>>() {
      @Override
      public List<SessionLocal> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SessionLocal> _result = new ArrayList<SessionLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionLocal _item = __entityCursorConverter_appDatabaseSessionLocal(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SessionLocal>> observeRecent(final long userId) {
    // NULLIF turns an empty remoteSource into NULL, so both NULL and '' are excluded. For example,
    // remoteSource '' gives NULLIF('', '') = NULL and the row is dropped, while 'x' gives 'x' and
    // the row is kept.
    final String _sql = "SELECT * FROM SessionLocal WHERE NULLIF(remoteSource, '') IS NOT NULL AND userId = ? ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SessionLocal"}, new Callable<List<SessionLocal>>() {
      @Override
      public List<SessionLocal> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SessionLocal> _result = new ArrayList<SessionLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionLocal _item = __entityCursorConverter_appDatabaseSessionLocal(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SessionLocal>> observeFavorites(final long userId) {
    // Same test applied to localSource: rows with a non-empty localSource, newest first.
    final String _sql = "SELECT * FROM SessionLocal WHERE NULLIF(localSource, '') IS NOT NULL AND userId = ? ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SessionLocal"}, new Callable<List<SessionLocal>>() {
      @Override
      public List<SessionLocal> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SessionLocal> _result = new ArrayList<SessionLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionLocal _item = __entityCursorConverter_appDatabaseSessionLocal(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot read rather than an observed one. CoroutinesRoom.execute runs the callable once and
   * resumes the continuation with its list.
   */
  @Override
  public Object fetchBooks(final long userId,
      final Continuation<? super List<SessionLocal>> $completion) {
    // IS 0 matches only a stored 0, and the insert adapter always writes 0 or 1 here. Rows also
    // need a non-empty localSource and a NULL or empty remoteSource. There is no ORDER BY, so row
    // order is whatever SQLite returns.
    final String _sql = "SELECT * FROM SessionLocal WHERE isSessionCreatedOnServer IS 0 AND NULLIF(localSource, '') IS NOT NULL AND NULLIF(remoteSource, '') IS NULL AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SessionLocal>>() {
      @Override
      public List<SessionLocal> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SessionLocal> _result = new ArrayList<SessionLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionLocal _item = __entityCursorConverter_appDatabaseSessionLocal(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released in finally because execute runs the callable only once,
          // unlike the flows, whose statement lives until finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchRecent(final long userId,
      final Continuation<? super List<SessionLocal>> $completion) {
    // Same filter and order as observeFavorites, read once instead of observed.
    final String _sql = "SELECT * FROM SessionLocal WHERE NULLIF(localSource, '') IS NOT NULL AND userId = ? ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SessionLocal>>() {
      @Override
      public List<SessionLocal> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SessionLocal> _result = new ArrayList<SessionLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionLocal _item = __entityCursorConverter_appDatabaseSessionLocal(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchFavorites(final long userId,
      final Continuation<? super List<SessionLocal>> $completion) {
    // Every row of the user, unfiltered and unordered; observeBooks is the observed, ordered form.
    final String _sql = "SELECT * FROM SessionLocal WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SessionLocal>>() {
      @Override
      public List<SessionLocal> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SessionLocal> _result = new ArrayList<SessionLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionLocal _item = __entityCursorConverter_appDatabaseSessionLocal(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchHistory(final long userId,
      final Continuation<? super List<SessionLocal>> $completion) {
    // Both sources must be non-empty, and neither may be NULL.
    final String _sql = "SELECT * FROM SessionLocal WHERE NULLIF(remoteSource, '') IS NOT NULL AND NULLIF(localSource, '') IS NOT NULL AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SessionLocal>>() {
      @Override
      public List<SessionLocal> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SessionLocal> _result = new ArrayList<SessionLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionLocal _item = __entityCursorConverter_appDatabaseSessionLocal(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchChapters(final long userId,
      final Continuation<? super List<SessionLocal>> $completion) {
    // Rows with a non-empty localSource and a NULL or empty remoteSource; this is fetchBooks
    // without the isSessionCreatedOnServer test.
    final String _sql = "SELECT * FROM SessionLocal WHERE NULLIF(localSource, '') IS NOT NULL AND NULLIF(remoteSource, '') IS NULL AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SessionLocal>>() {
      @Override
      public List<SessionLocal> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SessionLocal> _result = new ArrayList<SessionLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionLocal _item = __entityCursorConverter_appDatabaseSessionLocal(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchLibrary(final long userId,
      final Continuation<? super List<SessionLocal>> $completion) {
    // Mirror case: non-empty remoteSource and NULL or empty localSource. Together with
    // fetchHistory and fetchChapters it splits a user's rows into the three cases where at least
    // one source is set. Rows with neither source appear only in the unfiltered reads.
    final String _sql = "SELECT * FROM SessionLocal WHERE NULLIF(remoteSource, '') IS NOT NULL AND NULLIF(localSource, '') IS NULL AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SessionLocal>>() {
      @Override
      public List<SessionLocal> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SessionLocal> _result = new ArrayList<SessionLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionLocal _item = __entityCursorConverter_appDatabaseSessionLocal(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads the incident table for the user and maps each row with its own two-column converter.
   */
  @Override
  public Object fetchSummaries(final long userId,
      final Continuation<? super List<UnreportedIncidentLocal>> $completion) {
    final String _sql = "SELECT * FROM UnreportedIncidentLocal WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<UnreportedIncidentLocal>>() {
      @Override
      public List<UnreportedIncidentLocal> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UnreportedIncidentLocal> _result = new ArrayList<UnreportedIncidentLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UnreportedIncidentLocal _item = __entityCursorConverter_appDatabaseUnreportedIncidentLocal(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up by id alone, without the userId filter the other reads apply.
   */
  @Override
  public Object fetchChapter(final long id,
      final Continuation<? super SessionLocal> $completion) {
    final String _sql = "SELECT * FROM SessionLocal WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<SessionLocal>() {
      @Override
      public SessionLocal call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SessionLocal _result;
          // If moveToFirst returns false, no row has that id, so the continuation resumes with
          // null. If several rows matched, only the first would be returned.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_appDatabaseSessionLocal(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * true for inTransaction has Room run the callable on its transaction executor. The explicit
   * begin and end still wrap the single insert.
   */
  @Override
  public Object insertChapter(final SessionLocal session,
      final Continuation<? super Unit> $continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertAdapterOfSessionLocal.insert(session);
          // setTransactionSuccessful must come before endTransaction. If insert throws, it is
          // skipped and endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $continuation);
  }

  /**
   * Same transaction pattern as insertChapter, writing to the incident table with
   * replace-on-conflict.
   */
  @Override
  public Object saveSummary(final UnreportedIncidentLocal summary,
      final Continuation<? super Unit> $continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertAdapterOfUnreportedIncidentLocal.insert(summary);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $continuation);
  }

  /**
   * Deletes by the entity's id through the delete adapter. The affected-row count from handle is
   * dropped, so a missing id simply changes nothing.
   */
  @Override
  public Object deleteBook(final SessionLocal session,
      final Continuation<? super Unit> $continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __deleteAdapterOfSessionLocal.handle(session);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $continuation);
  }

  /**
   * Moves a row from oldId to id. For example, updateSessionId(7, 42) binds 42 to the SET
   * placeholder and 7 to the WHERE one, running UPDATE SessionLocal SET id = 42 WHERE id = 7; if
   * no row has id 7, nothing changes.
   */
  @Override
  public Object updateSessionId(final long oldId, final long id,
      final Continuation<? super Unit> $continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired and bound before the transaction begins and is released only
        // after endTransaction, so this call owns it for the whole update.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessionId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, oldId);
        __db.beginTransaction();
        try {
          // The number of updated rows is discarded, so the caller cannot tell whether oldId
          // existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSessionId.release(_stmt);
        }
      }
    }, $continuation);
  }

  /**
   * Deletes by a bare id, while deleteBook takes a whole entity; both run the same WHERE id = ?
   * text.
   */
  @Override
  public Object deleteSession(final long id, final Continuation<? super Unit> $continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSession.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSession.release(_stmt);
        }
      }
    }, $continuation);
  }

  /**
   * Nothing to bind. This removes all SessionLocal rows regardless of userId, which makes each
   * open observe flow re-run its query.
   */
  @Override
  public Object deleteAllSessions(final Continuation<? super Unit> $continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSessions.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllSessions.release(_stmt);
        }
      }
    }, $continuation);
  }

  /**
   * Touches only UnreportedIncidentLocal, so none of the observe flows, which watch only
   * SessionLocal, re-run.
   */
  @Override
  public Object deleteUnreportedIncident(final long id,
      final Continuation<? super Unit> $continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnreportedIncident.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUnreportedIncident.release(_stmt);
        }
      }
    }, $continuation);
  }

  /**
   * Clears the incident table for all users in one statement.
   */
  @Override
  public Object deleteAllUnreportedIncidents(final Continuation<? super Unit> $continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUnreportedIncidents.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllUnreportedIncidents.release(_stmt);
        }
      }
    }, $continuation);
  }

  // Missing columns fall back to default values instead of failing.
  private SessionLocal __entityCursorConverter_appDatabaseSessionLocal(final Cursor _cursor) {
    final SessionLocal _entity;
    // Column positions are looked up by name on each call, so SELECT * works even if the table's
    // column order differs from the insert list. getColumnIndex gives -1 for a name the cursor
    // lacks.
    final int _columnIndexOfId = _cursor.getColumnIndex("id");
    final int _columnIndexOfStartTime = _cursor.getColumnIndex("startTime");
    final int _columnIndexOfUserId = _cursor.getColumnIndex("userId");
    final int _columnIndexOfMapJourneyImage = _cursor.getColumnIndex("mapJourneyImage");
    final int _columnIndexOfSessionCreatedOnServer = _cursor.getColumnIndex("isSessionCreatedOnServer");
    final int _columnIndexOfLocalSource = _cursor.getColumnIndex("localSource");
    final int _columnIndexOfRemoteSource = _cursor.getColumnIndex("remoteSource");
    final int _columnIndexOfDuration = _cursor.getColumnIndex("duration");
    final int _columnIndexOfSpeed = _cursor.getColumnIndex("speed");
    final int _columnIndexOfDistance = _cursor.getColumnIndex("distance");
    final int _columnIndexOfIncident = _cursor.getColumnIndex("incident");
    final int _columnIndexOfUploadTime = _cursor.getColumnIndex("uploadTime");
    final int _columnIndexOfRemoved = _cursor.getColumnIndex("removed");
    final int _columnIndexOfDeletedVideo = _cursor.getColumnIndex("deletedVideo");
    final int _columnIndexOfFocusX = _cursor.getColumnIndex("f_x");
    final int _columnIndexOfFocusY = _cursor.getColumnIndex("f_y");
    final int _columnIndexOfCameraX = _cursor.getColumnIndex("c_x");
    final int _columnIndexOfCameraY = _cursor.getColumnIndex("c_y");
    final int _columnIndexOfScale = _cursor.getColumnIndex("s");
    final int _columnIndexOfFieldOfView = _cursor.getColumnIndex("fieldOfView");
    final long _tmpId;
    if (_columnIndexOfId == -1) {
      _tmpId = 0L;
    } else {
      _tmpId = _cursor.getLong(_columnIndexOfId);
    }
    final long _tmpStartTime;
    if (_columnIndexOfStartTime == -1) {
      _tmpStartTime = 0L;
    } else {
      _tmpStartTime = _cursor.getLong(_columnIndexOfStartTime);
    }
    final long _tmpUserId;
    if (_columnIndexOfUserId == -1) {
      _tmpUserId = 0L;
    } else {
      _tmpUserId = _cursor.getLong(_columnIndexOfUserId);
    }
    final String _tmpMapJourneyImage;
    if (_columnIndexOfMapJourneyImage == -1) {
      _tmpMapJourneyImage = null;
    } else {
      _tmpMapJourneyImage = _cursor.getString(_columnIndexOfMapJourneyImage);
    }
    final boolean _tmpIsSessionCreatedOnServer;
    if (_columnIndexOfSessionCreatedOnServer == -1) {
      _tmpIsSessionCreatedOnServer = false;
    } else {
      // Any non-zero int counts as true, matching the 1 or 0 the insert writes.
      final int _result = _cursor.getInt(_columnIndexOfSessionCreatedOnServer);
      _tmpIsSessionCreatedOnServer = _result != 0;
    }
    final String _tmpLocalSource;
    if (_columnIndexOfLocalSource == -1) {
      _tmpLocalSource = null;
    } else {
      _tmpLocalSource = _cursor.getString(_columnIndexOfLocalSource);
    }
    final String _tmpRemoteSource;
    if (_columnIndexOfRemoteSource == -1) {
      _tmpRemoteSource = null;
    } else {
      _tmpRemoteSource = _cursor.getString(_columnIndexOfRemoteSource);
    }
    // duration comes back through getInt, so it is an int here whatever width it was bound with.
    final int _tmpDuration;
    if (_columnIndexOfDuration == -1) {
      _tmpDuration = 0;
    } else {
      _tmpDuration = _cursor.getInt(_columnIndexOfDuration);
    }
    // speed and distance are read with getFloat, so a value bound as a double keeps only float
    // precision on the way back.
    final float _tmpSpeed;
    if (_columnIndexOfSpeed == -1) {
      _tmpSpeed = 0.0f;
    } else {
      _tmpSpeed = _cursor.getFloat(_columnIndexOfSpeed);
    }
    final float _tmpDistance;
    if (_columnIndexOfDistance == -1) {
      _tmpDistance = 0.0f;
    } else {
      _tmpDistance = _cursor.getFloat(_columnIndexOfDistance);
    }
    final boolean _tmpIncident;
    if (_columnIndexOfIncident == -1) {
      _tmpIncident = false;
    } else {
      final int _result_1 = _cursor.getInt(_columnIndexOfIncident);
      _tmpIncident = _result_1 != 0;
    }
    final long _tmpUploadTime;
    if (_columnIndexOfUploadTime == -1) {
      _tmpUploadTime = 0L;
    } else {
      _tmpUploadTime = _cursor.getLong(_columnIndexOfUploadTime);
    }
    final boolean _tmpRemoved;
    if (_columnIndexOfRemoved == -1) {
      _tmpRemoved = false;
    } else {
      final int _result_2 = _cursor.getInt(_columnIndexOfRemoved);
      _tmpRemoved = _result_2 != 0;
    }
    final boolean _tmpDeletedVideo;
    if (_columnIndexOfDeletedVideo == -1) {
      _tmpDeletedVideo = false;
    } else {
      final int _result_3 = _cursor.getInt(_columnIndexOfDeletedVideo);
      _tmpDeletedVideo = _result_3 != 0;
    }
    // Unlike the primitive columns, these six also check isNull, because getFloat on a NULL cell
    // yields 0 rather than null. A missing column and a NULL cell both give null.
    final Float _tmpFocusX;
    if (_columnIndexOfFocusX == -1 || _cursor.isNull(_columnIndexOfFocusX)) {
      _tmpFocusX = null;
    } else {
      _tmpFocusX = Float.valueOf(_cursor.getFloat(_columnIndexOfFocusX));
    }
    final Float _tmpFocusY;
    if (_columnIndexOfFocusY == -1 || _cursor.isNull(_columnIndexOfFocusY)) {
      _tmpFocusY = null;
    } else {
      _tmpFocusY = Float.valueOf(_cursor.getFloat(_columnIndexOfFocusY));
    }
    final Float _tmpCameraX;
    if (_columnIndexOfCameraX == -1 || _cursor.isNull(_columnIndexOfCameraX)) {
      _tmpCameraX = null;
    } else {
      _tmpCameraX = Float.valueOf(_cursor.getFloat(_columnIndexOfCameraX));
    }
    final Float _tmpCameraY;
    if (_columnIndexOfCameraY == -1 || _cursor.isNull(_columnIndexOfCameraY)) {
      _tmpCameraY = null;
    } else {
      _tmpCameraY = Float.valueOf(_cursor.getFloat(_columnIndexOfCameraY));
    }
    final Float _tmpScale;
    if (_columnIndexOfScale == -1 || _cursor.isNull(_columnIndexOfScale)) {
      _tmpScale = null;
    } else {
      _tmpScale = Float.valueOf(_cursor.getFloat(_columnIndexOfScale));
    }
    final Float _tmpFieldOfView;
    if (_columnIndexOfFieldOfView == -1 || _cursor.isNull(_columnIndexOfFieldOfView)) {
      _tmpFieldOfView = null;
    } else {
      _tmpFieldOfView = Float.valueOf(_cursor.getFloat(_columnIndexOfFieldOfView));
    }
    // Arguments follow the insert column list order, so the constructor's parameter order must
    // stay in step with that list.
    _entity = new SessionLocal(_tmpId,_tmpStartTime,_tmpUserId,_tmpMapJourneyImage,_tmpIsSessionCreatedOnServer,_tmpLocalSource,_tmpRemoteSource,_tmpDuration,_tmpSpeed,_tmpDistance,_tmpIncident,_tmpUploadTime,_tmpRemoved,_tmpDeletedVideo,_tmpFocusX,_tmpFocusY,_tmpCameraX,_tmpCameraY,_tmpScale,_tmpFieldOfView);
    return _entity;
  }

  /**
   * Same lookup-by-name conversion for the two incident columns; an absent column gives 0.
   */
  private UnreportedIncidentLocal __entityCursorConverter_appDatabaseUnreportedIncidentLocal(
      final Cursor _cursor) {
    final UnreportedIncidentLocal _entity;
    final int _columnIndexOfId = _cursor.getColumnIndex("id");
    final int _columnIndexOfUserId = _cursor.getColumnIndex("userId");
    final long _tmpId;
    if (_columnIndexOfId == -1) {
      _tmpId = 0L;
    } else {
      _tmpId = _cursor.getLong(_columnIndexOfId);
    }
    final long _tmpUserId;
    if (_columnIndexOfUserId == -1) {
      _tmpUserId = 0L;
    } else {
      _tmpUserId = _cursor.getLong(_columnIndexOfUserId);
    }
    _entity = new UnreportedIncidentLocal(_tmpId,_tmpUserId);
    return _entity;
  }
}
