package com.lorledor.message.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.message.repo.IMUserDao;
import app.message.repo.UserDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written once under the lock in messageDao and read without it on the fast path; volatile
     * makes the fully built DAO visible to threads that skip the lock.
     */
    public volatile UserDao _uidao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's 1 is the schema version; the two hash strings passed after the delegate
        // go to RoomOpenHelper, which checks them against the row in room_master_table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // uid is the only NOT NULL column and the sole primary key; the other three
                // columns accept null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `IMUser` (`nick_name` TEXT, `avatar` TEXT, `extra` TEXT, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                SupportSQLiteDatabase _database = _db;
                // room_master_table keeps a single row with id 42 that holds the identity hash,
                // and INSERT OR REPLACE overwrites that row instead of adding another.
                _database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f674d79dcf8e75e40f13c3f710d1568')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only IMUser is dropped; room_master_table stays and createAllTables rewrites its
                // row.
                _db.execSQL("DROP TABLE IF EXISTS `IMUser`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the opened handle for the base class before the invalidation tracker is
                // set up on the same handle.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected shape: each Column holds name, type, not-null flag, primary-key
                // position and default value, and its last argument marks the source as 1 for the
                // entity here and 2 for the columns read from the database below.
                HashMap<String, TableInfo.Column> _columnsIMUser = new HashMap<String, TableInfo.Column>(4);
                _columnsIMUser.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, (String) null, 1));
                _columnsIMUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, (String) null, 1));
                _columnsIMUser.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, (String) null, 1));
                // uid has primary-key position 1, so it is the first and only key column; 0 marks
                // the other columns as non-key.
                _columnsIMUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, (String) null, 1));
                // No foreign keys or indices are expected, so the found table must also report
                // none for the two to be equal.
                HashSet<TableInfo.ForeignKey> _foreignKeysIMUser = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesIMUser = new HashSet<TableInfo.Index>(0);
                TableInfo _infoIMUser = new TableInfo("IMUser", _columnsIMUser, _foreignKeysIMUser, _indicesIMUser);
                SupportSQLiteDatabase _database = _db;
                Cursor _cursor = _database.query(new SimpleSQLiteQuery("PRAGMA table_info(`IMUser`)"));
                HashMap<String, TableInfo.Column> _columnsIMUser2 = new HashMap<String, TableInfo.Column>();
                try {
                    // If the result has no columns, the map stays empty and validation reports a
                    // mismatch.
                    if (_cursor.getColumnCount() > 0) {
                        int _nameIndex = _cursor.getColumnIndex("name");
                        int _typeIndex = _cursor.getColumnIndex("type");
                        int _notNullIndex = _cursor.getColumnIndex("notnull");
                        int _pkIndex = _cursor.getColumnIndex("pk");
                        int _dfltValueIndex = _cursor.getColumnIndex("dflt_value");
                        while (_cursor.moveToNext()) {
                            String _curName = _cursor.getString(_nameIndex);
                            String _curType = _cursor.getString(_typeIndex);
                            // SQLite reports notnull as 0 or 1, so any non-zero value counts as
                            // NOT NULL.
                            boolean _curNotNull = _cursor.getInt(_notNullIndex) != 0;
                            int _curPk = _cursor.getInt(_pkIndex);
                            String _curDfltValue = _cursor.getString(_dfltValueIndex);
                            TableInfo.Column _column = new TableInfo.Column(_curName, _curType, _curNotNull, _curPk, _curDfltValue, 2);
                            _columnsIMUser2.put(_curName, _column);
                        }
                    }
                } finally {
                    _cursor.close();
                }
                HashSet<TableInfo.ForeignKey> _foreignKeysIMUser2 = new HashSet<TableInfo.ForeignKey>();
                Cursor _cursor2 = _database.query(new SimpleSQLiteQuery("PRAGMA foreign_key_list(`IMUser`)"));
                try {
                    int _idIndex = _cursor2.getColumnIndex("id");
                    int _seqIndex = _cursor2.getColumnIndex("seq");
                    int _tableIndex = _cursor2.getColumnIndex("table");
                    int _onDeleteIndex = _cursor2.getColumnIndex("on_delete");
                    int _onUpdateIndex = _cursor2.getColumnIndex("on_update");
                    // readAll reads the whole cursor once and collects every (id, from, to) row,
                    // which leaves the cursor past its end; the loop below moves to each row by
                    // absolute position.
                    List<ForeignKeyRow> list = ForeignKeyRow.readAll(_cursor2);
                    int count = _cursor2.getCount();
                    int i = 0;
                    while (true) {
                        if (i >= count) {
                            break;
                        }
                        // Absolute positioning is needed because readAll has already moved the
                        // cursor past its last row.
                        _cursor2.moveToPosition(i);
                        // only the first row of each foreign key carries its table and actions
                        if (_cursor2.getInt(_seqIndex) != 0) {
                            i++;
                            continue;
                        }
                        // A composite key uses one id across several rows; for example, rows (id
                        // 0, seq 0) and (id 0, seq 1) give one ForeignKey whose columnNames holds
                        // both from columns in row order.
                        int _curId = _cursor2.getInt(_idIndex);
                        List<String> columnNames = new ArrayList<String>();
                        List<String> referenceColumnNames = new ArrayList<String>();
                        Iterator<ForeignKeyRow> it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            ForeignKeyRow _key = it.next();
                            if (_key.a == _curId) {
                                columnNames.add(_key.c);
                                referenceColumnNames.add(_key.d);
                            }
                        }
                        // The table and the actions come from the current seq-0 row, while the
                        // column lists come from every collected row that has the same id.
                        _foreignKeysIMUser2.add(new TableInfo.ForeignKey(_cursor2.getString(_tableIndex), _cursor2.getString(_onDeleteIndex), _cursor2.getString(_onUpdateIndex), columnNames, referenceColumnNames));
                        i++;
                    }
                } finally {
                    _cursor2.close();
                }
                Cursor _cursor3 = _database.query(new SimpleSQLiteQuery("PRAGMA index_list(`IMUser`)"));
                // Stays null if index_list lacks any expected column or if any index can't be
                // read, and the null set goes into the found TableInfo.
                HashSet<TableInfo.Index> _indicesIMUser2 = null;
                try {
                    int _nameIndex2 = _cursor3.getColumnIndex("name");
                    int _originIndex = _cursor3.getColumnIndex("origin");
                    int _uniqueIndex = _cursor3.getColumnIndex("unique");
                    if (_nameIndex2 != -1 && _originIndex != -1 && _uniqueIndex != -1) {
                        _indicesIMUser2 = new HashSet<TableInfo.Index>();
                        while (_cursor3.moveToNext()) {
                            // Only indices with origin "c", the ones made by CREATE INDEX, are
                            // compared; indices for primary keys and unique constraints are
                            // skipped.
                            if (!"c".equals(_cursor3.getString(_originIndex))) {
                                continue;
                            }
                            String _curIndexName = _cursor3.getString(_nameIndex2);
                            // index_list reports unique as 1 for a unique index.
                            TableInfo.Index _index = readIndex(_database, _curIndexName, _cursor3.getInt(_uniqueIndex) == 1);
                            if (_index == null) {
                                // One unreadable index discards the whole set, so a partial list
                                // is never compared.
                                _indicesIMUser2 = null;
                                break;
                            }
                            _indicesIMUser2.add(_index);
                        }
                    }
                } finally {
                    _cursor3.close();
                }
                TableInfo _existingIMUser = new TableInfo("IMUser", _columnsIMUser2, _foreignKeysIMUser2, _indicesIMUser2);
                // On a match the result is valid with no message; otherwise the message names the
                // table and entity and lists the expected and found shapes.
                if (_infoIMUser.equals(_existingIMUser)) {
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
                return new RoomOpenHelper.ValidationResult(false, "IMUser(com.lorledor.message.entity.IMUser).\n"
                        + " Expected:\n" + _infoIMUser + "\n"
                        + " Found:\n" + _existingIMUser);
            }
        }, "3f674d79dcf8e75e40f13c3f710d1568", "40725cc2e991eaf68dc1e115df2243a0");
        Context _context = config.context;
        String _name = config.name;
        // A null context is rejected before the SQLite configuration is built from it.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        // The configuration's factory chooses the concrete open helper; this method supplies only
        // the name and the callback.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so IMUser is the only table tracked for change
        // notifications.
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"IMUser"});
    }

    @Override
    public UserDao messageDao() {
        // Double-checked locking: the unlocked read returns an existing DAO, and the second check
        // inside the lock stops two threads from each creating one.
        if (_uidao != null) {
            return _uidao;
        }
        synchronized (this) {
            if (_uidao == null) {
                _uidao = new IMUserDao(this);
            }
            return _uidao;
        }
    }

    @Override
    public void clearAllTables() {
        // Rejects main-thread calls before the writable database is opened.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // endTransaction in the finally block commits only if setTransactionSuccessful was
            // reached, so a failed DELETE is rolled back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `IMUser`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /** One row of PRAGMA foreign_key_list: key id, column and referenced column. */
    static final class ForeignKeyRow {
        final int a;
        final String c;
        final String d;

        ForeignKeyRow(int id, String from, String to) {
            a = id;
            c = from;
            d = to;
        }

        /**
         * Reads from the cursor's current position to its end and looks up the column indices
         * again for every row; rows keep cursor order, which sets the order of column names in
         * each key.
         */
        static List<ForeignKeyRow> readAll(Cursor cursor) {
            List<ForeignKeyRow> rows = new ArrayList<ForeignKeyRow>();
            while (cursor.moveToNext()) {
                rows.add(new ForeignKeyRow(cursor.getInt(cursor.getColumnIndex("id")),
                        cursor.getString(cursor.getColumnIndex("from")), cursor.getString(cursor.getColumnIndex("to"))));
            }
            return rows;
        }
    }

    /** An index as PRAGMA index_xinfo lists it; null when it can't be read. */
    static TableInfo.Index readIndex(SupportSQLiteDatabase db, String name, boolean unique) {
        // index_xinfo lists an index's key columns and also auxiliary entries, one row each.
        Cursor cursor = db.query("PRAGMA index_xinfo(`" + name + "`)");
        try {
            TreeMap<Integer, String> columns = new TreeMap<Integer, String>();
            TreeMap<Integer, String> orders = new TreeMap<Integer, String>();
            while (cursor.moveToNext()) {
                // A negative cid marks an entry that isn't a table column, such as the rowid or an
                // expression, so it is skipped.
                if (cursor.getInt(cursor.getColumnIndex("cid")) < 0) continue;
                // Keying both maps by seqno in a TreeMap returns columns and orders in index
                // order, whatever order the rows arrive in.
                int seq = cursor.getInt(cursor.getColumnIndex("seqno"));
                columns.put(seq, cursor.getString(cursor.getColumnIndex("name")));
                // A desc above 0 means descending; for example, rows (seqno 0, name, desc 0) and
                // (seqno 1, uid, desc 1) give columns [name, uid] and orders [ASC, DESC].
                orders.put(seq, cursor.getInt(cursor.getColumnIndex("desc")) > 0 ? "DESC" : "ASC");
            }
            // With no key columns the index can't be described, and the null tells the caller to
            // drop its whole index set.
            if (columns.isEmpty()) return null;
            return new TableInfo.Index(name, unique, new ArrayList<String>(columns.values()), new ArrayList<String>(orders.values()));
        } finally {
            cursor.close();
        }
    }
}
