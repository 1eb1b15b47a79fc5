/*
 * Implements UserDao against a Room database. The constructor builds three statement adapters from
 * the database passed in: one to insert, one to update and one to delete IMUser rows, the last two
 * matched on uid. Each write method wraps its adapter call in its own transaction. findByUid reads
 * one row back through a pooled query and a cursor and maps the four columns onto a new IMUser.
 * The database and adapters are set only in the constructor and are shared by every call.
 */
package app.message.repo;

import android.database.Cursor;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class IMUserDao implements app.message.repo.UserDao {
  /**
   * Source of every transaction, query and adapter here; the adapters are built from the
   * constructor argument, so the order of assignments in the constructor does not matter.
   */
  public final androidx.room.RoomDatabase roomDatabase;
  public final EntityDeletionOrUpdateAdapter<com.lorledor.message.entity.IMUser> updateAdapter;
  public final EntityInsertionAdapter<com.lorledor.message.entity.IMUser> insertAdapter;
  public final EntityDeletionOrUpdateAdapter<com.lorledor.message.entity.IMUser> deleteAdapter;
  public IMUserDao(androidx.room.RoomDatabase roomDatabase) {
    // Binds only the uid, the single placeholder in the WHERE clause, so a row is removed when its
    // uid equals the given user's uid.
    this.deleteAdapter=new EntityDeletionOrUpdateAdapter<com.lorledor.message.entity.IMUser>(roomDatabase) {
      @Override
      public String createQuery() {
        return "DELETE FROM `IMUser` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, com.lorledor.message.entity.IMUser value) {
        stmt.bindString(1, value.getUid());
      }
    };
    this.roomDatabase=roomDatabase;
    this.insertAdapter=new EntityInsertionAdapter<com.lorledor.message.entity.IMUser>(roomDatabase) {
      @Override
      public String createQuery() {
        // OR ABORT makes any constraint violation stop the statement and throw, which skips
        // setTransactionSuccessful in insert and rolls back every row of that call.
        return "INSERT OR ABORT INTO `IMUser` (`nick_name`,`avatar`,`extra`,`uid`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, com.lorledor.message.entity.IMUser value) {
        // Placeholders follow the column list order nick_name, avatar, extra, uid; a null getter
        // value is written as SQL NULL rather than a string.
        if(value.getNickName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNickName());
        }
        if(value.getAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar());
        }
        if(value.getExtra() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtra());
        }
        if(value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
      }
    };
    new AtomicBoolean(false);
    this.updateAdapter=new EntityDeletionOrUpdateAdapter<com.lorledor.message.entity.IMUser>(roomDatabase) {
      @Override
      public String createQuery() {
        // The uid is bound twice, once as the new value and once in WHERE, so a row is found by
        // the object's current uid and its uid never changes; for uid "a", the other three columns
        // of the row where uid = "a" are overwritten.
        return "UPDATE OR ABORT `IMUser` SET `nick_name` = ?,`avatar` = ?,`extra` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, com.lorledor.message.entity.IMUser value) {
        if(value.getNickName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNickName());
        }
        if(value.getAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar());
        }
        if(value.getExtra() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtra());
        }
        if(value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
        if(value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUid());
        }
      }
    };
  }

  @Override
  public void insert(com.lorledor.message.entity.IMUser... users) {
    roomDatabase.assertNotSuspendingTransaction();
    // All users passed in one call commit together; if any insert throws, endTransaction rolls
    // back the whole batch, and with zero users an empty transaction is committed.
    roomDatabase.beginTransaction();
    try {
      insertAdapter.insert(users);
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
    }
  }

  @Override
  public void update(com.lorledor.message.entity.IMUser user) {
    roomDatabase.assertNotSuspendingTransaction();
    roomDatabase.beginTransaction();
    try {
      // The count of changed rows is ignored, so a user whose uid matches no row updates nothing
      // and raises no error.
      updateAdapter.handle(user);
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
    }
  }

  @Override
  public void delete(com.lorledor.message.entity.IMUser user) {
    roomDatabase.assertNotSuspendingTransaction();
    roomDatabase.beginTransaction();
    try {
      // As in update, a uid with no matching row deletes nothing and raises no error.
      deleteAdapter.handle(user);
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
    }
  }

  @Override
  public com.lorledor.message.entity.IMUser findByUid(String uid) {
    final String _sql="SELECT * FROM IMUser WHERE uid = ?";
    // Taken from Room's statement pool, so it must be released in the finally block below once the
    // cursor is done.
    final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds SQL NULL, and "uid = NULL" is never true in SQL, so this lookup then
    // returns null.
    if(uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    roomDatabase.assertNotSuspendingTransaction();
    final Cursor _cursor=roomDatabase.query(_statement, null);
    try {
      // Column positions are looked up by name and throw if a column is missing, so the mapping
      // below does not depend on the table's column order.
      final int _cursorIndexOfNickName=CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfAvatar=CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfExtra=CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfUid=CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final com.lorledor.message.entity.IMUser _result;
      // Only the first row is read; with no matching row the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _result = new com.lorledor.message.entity.IMUser(_tmpUid);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _result.setNickName(_tmpNickName);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.setAvatar(_tmpAvatar);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _result.setExtra(_tmpExtra);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
