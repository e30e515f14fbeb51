/*
 * Room data access for the user_data table. Each suspend method wraps a Callable in
 * CoroutinesRoom.execute, and reads map rows through readUser. Writes go through adapters built
 * once in the constructor and shared, with db, by all calls. Query statements are acquired per
 * call and released once their cursor is closed. observeUser instead returns a Flow that reruns
 * its query whenever user_data changes.
 */
package app.user;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.local.UserProfile;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

public final class UserDataDaoImpl
  implements UserDataDao
{
  private final RoomDatabase db;
  /**
   * A single statement reused by every deleteAll, so each acquire must be paired with a release
   * before the next use.
   */
  private final SharedSQLiteStatement deleteAdapter;
  /**
   * With INSERT OR REPLACE, inserting a profile whose id already exists replaces that row instead
   * of failing.
   */
  private final EntityInsertionAdapter<UserProfile> insertionAdapter;
  private final EntityDeletionOrUpdateAdapter<UserProfile> updateAdapter;

  public UserDataDaoImpl(RoomDatabase db)
  {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<UserProfile>(db)
    {
      @Override
      public String createQuery()
      {
        return "INSERT OR REPLACE INTO `user_data` (`id`,`first_name`,`last_name`,`date_of_birth`,`email`,`avatar_url`,`email_verified`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserProfile value)
      {
        // Parameter indexes follow the query's column list: 1 id, 2 first_name, 3 last_name, 4
        // date_of_birth, 5 email, 6 avatar_url, 7 email_verified.
        statement.bindLong(1, value.getId());
        // Each nullable text field is bound as SQL NULL when absent; bindString is only called
        // with non-null values.
        if (value.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastName());
        }
        if (value.getDateOfBirth() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDateOfBirth());
        }
        if (value.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEmail());
        }
        if (value.getAvatarUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAvatarUrl());
        }
        // The boolean is stored as an integer, with true as 1 and false as 0. readUser turns any
        // nonzero value back into true.
        statement.bindLong(7, (long) (value.isVerified() ? 1 : 0));
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserProfile>(db)
    {
      @Override
      public String createQuery()
      {
        // Seven placeholders fill the SET list and the eighth selects the row in the WHERE clause.
        return "UPDATE OR REPLACE `user_data` SET `id` = ?,`first_name` = ?,`last_name` = ?,`date_of_birth` = ?,`email` = ?,`avatar_url` = ?,`email_verified` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserProfile value)
      {
        statement.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastName());
        }
        if (value.getDateOfBirth() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDateOfBirth());
        }
        if (value.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEmail());
        }
        if (value.getAvatarUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAvatarUrl());
        }
        statement.bindLong(7, (long) (value.isVerified() ? 1 : 0));
        // Receives the same id as parameter 1, so only the row already holding that id changes,
        // and nothing matches when no such row exists.
        statement.bindLong(8, value.getId());
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(db)
    {
      @Override
      public String createQuery()
      {
        // Has no WHERE clause, so every row in user_data is removed.
        return "DELETE FROM user_data";
      }
    };
  }

  /**
   * Maps the cursor's current row to a UserProfile by column name, so column order in SELECT *
   * does not matter.
   */
  private UserProfile readUser(Cursor cursor)
  {
    int idIndex = cursor.getColumnIndex("id");
    int firstNameIndex = cursor.getColumnIndex("first_name");
    int lastNameIndex = cursor.getColumnIndex("last_name");
    int dateOfBirthIndex = cursor.getColumnIndex("date_of_birth");
    int emailIndex = cursor.getColumnIndex("email");
    int avatarUrlIndex = cursor.getColumnIndex("avatar_url");
    int isVerifiedIndex = cursor.getColumnIndex("email_verified");
    // getColumnIndex returns -1 for a missing column, and the field then falls back to 0, null or
    // false instead of throwing.
    long id = idIndex == -1 ? 0 : cursor.getLong(idIndex);
    String firstName = null;
    if (firstNameIndex != -1) {
      firstName = cursor.getString(firstNameIndex);
    }
    String lastName = null;
    if (lastNameIndex != -1) {
      lastName = cursor.getString(lastNameIndex);
    }
    String dateOfBirth = null;
    if (dateOfBirthIndex != -1) {
      dateOfBirth = cursor.getString(dateOfBirthIndex);
    }
    String email = null;
    if (emailIndex != -1) {
      email = cursor.getString(emailIndex);
    }
    String avatarUrl = null;
    if (avatarUrlIndex != -1) {
      avatarUrl = cursor.getString(avatarUrlIndex);
    }

    boolean isVerified = false;
    // A stored 1 gives true and a stored 0 gives false; a missing column also gives false.
    if (isVerifiedIndex != -1 && cursor.getInt(isVerifiedIndex) != 0) {
      isVerified = true;
    }

    return new UserProfile(id, firstName, lastName, dateOfBirth, email, avatarUrl, isVerified);
  }

  @Override
  public Object countById(long id, Continuation<? super Integer> continuation)
  {
    // The 1 is the number of bind arguments the query holds.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM user_data WHERE id = ?", 1);
    statement.bindLong(1, id);
    return CoroutinesRoom.execute(this.db, false, new Callable<Integer>()
    {
      @Override
      public Integer call()
      {
        Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
          // Returns column 0 as the count, or null when there is no row or the value is NULL, so
          // callers receiving the Integer must allow for null.
          if (cursor.moveToFirst() && !cursor.isNull(0)) {
            return cursor.getInt(0);
          }
          return null;
        } finally {
          // The cursor is closed and the pooled query released on every path, including
          // exceptions; the statement must not be used after release.
          cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation)
  {
    // The true flag asks CoroutinesRoom to run the callable inside a transaction.
    return CoroutinesRoom.execute(this.db, true, new Callable<Unit>()
    {
      @Override
      public Unit call()
      {
        SupportSQLiteStatement supportSQLiteStatement = deleteAdapter.acquire();
        db.beginTransaction();
        try {
          supportSQLiteStatement.executeUpdateDelete();
          // Reached only when executeUpdateDelete() returns normally; a throw goes straight to the finally block.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // The shared statement is released even when the delete throws, so the next deleteAll
          // can acquire it again.
          deleteAdapter.release(supportSQLiteStatement);
        }
      }
    }, continuation);
  }

  @Override
  public Object getUser(Continuation<? super UserProfile> continuation)
  {
    // Takes no bind arguments; every row is read, but only the first is used.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM user_data", 0);
    return CoroutinesRoom.execute(this.db, false, new Callable<UserProfile>()
    {
      @Override
      public UserProfile call()
      {
        Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
          // An empty table yields null, and with several rows only the first cursor row is
          // returned.
          if (cursor.moveToFirst()) {
            return readUser(cursor);
          }
          return null;
        } finally {
          cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertUser(UserProfile userData, Continuation<? super Long> continuation)
  {
    return CoroutinesRoom.execute(this.db, true, new Callable<Long>()
    {
      @Override
      public Long call()
      {
        db.beginTransaction();
        try {
          // insertAndReturnId returns the SQLite row id of the new row, or of the row that
          // replaced an existing one.
          long insertResult = insertionAdapter.insertAndReturnId(userData);
          // Skipped when the insert throws; db.endTransaction() still runs in finally.
          db.setTransactionSuccessful();
          return insertResult;
        } finally {
          // Ending the transaction without setTransactionSuccessful rolls the insert back.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<UserProfile> observeUser()
  {
    // Acquired once and shared by every run of the Flow's query, so it is not released after each
    // call.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM user_data", 0);
    // The String array lists the watched tables, and any change to user_data makes the Flow run
    // call() again and emit the new result, which may be null.
    return CoroutinesRoom.createFlow(this.db, false, new String[] { "user_data" }, new Callable<UserProfile>()
    {
      @Override
      public UserProfile call()
      {
        Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
          if (cursor.moveToFirst()) {
            return readUser(cursor);
          }
          return null;
        } finally {
          // Only the cursor is closed here, so the statement stays usable for the next emission.
          cursor.close();
        }
      }

      @Override
      protected void finalize()
      {
        // The pooled statement is returned only when this Callable is garbage-collected.
        statement.release();
      }
    });
  }

  @Override
  public Object updateUser(UserProfile userData, Continuation<? super Unit> continuation)
  {
    return CoroutinesRoom.execute(this.db, true, new Callable<Unit>()
    {
      @Override
      public Unit call()
      {
        db.beginTransaction();
        try {
          // As in insertUser, a throw from the update skips setTransactionSuccessful() but still ends the transaction.
          updateAdapter.handle(userData);
          // handle returns the number of changed rows, which is discarded; updating an id with no
          // row changes nothing and does not throw.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }
}
