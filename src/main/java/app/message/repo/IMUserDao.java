package app.message.repo;

import android.database.Cursor;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.CursorUtils;

/**
 * Room data-access object for the IMUser table, with one insert adapter, one update adapter and a
 * single lookup by uid.
 */
public final class IMUserDao implements app.message.repo.UserDao {
  public final androidx.room.RoomDatabase roomDatabase;
  public final l.q.b<com.lorledor.message.entity.IMUser> updateAdapter;
  public final l.q.c<com.lorledor.message.entity.IMUser> insertAdapter;
  public IMUserDao(androidx.room.RoomDatabase roomDatabase) {
    this.roomDatabase=roomDatabase;
    this.insertAdapter=new l.q.c<com.lorledor.message.entity.IMUser>(roomDatabase) {
      @Override
      public String c() {
        // ABORT makes a second insert with an existing key fail the statement rather than replace
        // the row.
        return "INSERT OR ABORT INTO `IMUser` (`nick_name`,`avatar`,`extra`,`uid`) VALUES (?,?,?,?)";
      }

      @Override
      public void e(l.s.a.f.f stmt, com.lorledor.message.entity.IMUser value) {
        // Binding order must match the column list in the SQL: nick_name 1, avatar 2, extra 3, uid
        // 4; a null field is bound as SQL NULL.
        if(value.getNickName() == null) {
          stmt.a.bindNull(1);
        } else {
          stmt.a.bindString(1, value.getNickName());
        }
        if(value.getAvatar() == null) {
          stmt.a.bindNull(2);
        } else {
          stmt.a.bindString(2, value.getAvatar());
        }
        if(value.getExtra() == null) {
          stmt.a.bindNull(3);
        } else {
          stmt.a.bindString(3, value.getExtra());
        }
        if(value.getUid() == null) {
          stmt.a.bindNull(4);
        } else {
          stmt.a.bindString(4, value.getUid());
        }
      }
    };
    new AtomicBoolean(false);
    this.updateAdapter=new l.q.b<com.lorledor.message.entity.IMUser>(roomDatabase) {
      @Override
      public String c() {
        // The fifth placeholder is the WHERE key, so a row is matched by the uid already on the
        // entity, and changing uid through this update touches no row.
        return "UPDATE OR ABORT `IMUser` SET `nick_name` = ?,`avatar` = ?,`extra` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void e(l.s.a.f.f stmt, com.lorledor.message.entity.IMUser value) {
        if(value.getNickName() == null) {
          stmt.a.bindNull(1);
        } else {
          stmt.a.bindString(1, value.getNickName());
        }
        if(value.getAvatar() == null) {
          stmt.a.bindNull(2);
        } else {
          stmt.a.bindString(2, value.getAvatar());
        }
        if(value.getExtra() == null) {
          stmt.a.bindNull(3);
        } else {
          stmt.a.bindString(3, value.getExtra());
        }
        if(value.getUid() == null) {
          stmt.a.bindNull(4);
        } else {
          stmt.a.bindString(4, value.getUid());
        }
        // uid is bound twice, once as the new value and once as the match key; dropping either
        // leaves the statement short of an argument.
        if(value.getUid() == null) {
          stmt.a.bindNull(5);
        } else {
          stmt.a.bindString(5, value.getUid());
        }
      }
    };
  }

  @Override
  public com.lorledor.message.entity.IMUser findByUid(String uid) {
    final String _sql="SELECT * FROM IMUser WHERE uid = ?";
    // Reuse a pooled query that holds at least one argument, else create one
    final TreeMap<Integer, l.q.i> _pool=l.q.i.i;
    l.q.i _statement;
    acquire: {
      synchronized (_pool) {
        final Map.Entry<Integer, l.q.i> _entry=_pool.ceilingEntry(1);
        if(_entry != null) {
          _pool.remove(_entry.getKey());
          _statement=_entry.getValue();
          _statement.a=_sql;
          _statement.h=1;
          break acquire;
        }
      }
      // With no pooled entry a fresh one-argument query is built, set up the same way as a reused
      // one.
      _statement=new l.q.i(1);
      _statement.a=_sql;
      _statement.h=1;
    }
    int _argIndex = 1;
    // A null uid binds SQL NULL, and "uid = NULL" never matches, so the lookup then returns null.
    if(uid == null) {
      _statement.k(_argIndex);
    } else {
      _statement.q(_argIndex, uid);
    }
    // Called before the query is opened; its order ahead of the cursor must be kept.
    roomDatabase.b();
    final Cursor _cursor=roomDatabase.i(_statement, null);
    try {
      // Columns are looked up by name, so the SELECT * column order does not matter.
      final int _cursorIndexOfNickName=CursorUtils.columnIndex(_cursor, "nick_name");
      final int _cursorIndexOfAvatar=CursorUtils.columnIndex(_cursor, "avatar");
      final int _cursorIndexOfExtra=CursorUtils.columnIndex(_cursor, "extra");
      final int _cursorIndexOfUid=CursorUtils.columnIndex(_cursor, "uid");
      final com.lorledor.message.entity.IMUser _result;
      // Only the first row is read; no row gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        // uid goes through the constructor, the other fields through setters afterwards.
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
      _cursor.close();
      _statement.u();
    }
  }
}
