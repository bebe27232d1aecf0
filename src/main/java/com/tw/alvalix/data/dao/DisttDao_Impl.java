/*
 * Implements DisttDao over a Room database for district rows, each of which carries the stateId of
 * the state it belongs to. The write methods hand a Callable to CoroutinesRoom.execute, which runs
 * it as a suspending call inside an explicit transaction, so a failing statement leaves
 * distt_table unchanged. Single-row inserts replace an existing row with a colliding key, while
 * the list overload aborts on a clash and rolls back the whole batch. Every read returns LiveData
 * that the invalidation tracker recomputes after any write to distt_table, mapping cursor rows to
 * DisttTable with the five columns the writes bind.
 */
package com.tw.alvalix.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tw.alvalix.data.models.DisttTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for distt_table, the districts of each state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DisttDao_Impl implements DisttDao {
  // Database that every adapter, shared statement and query below is built on and run against.
  private final RoomDatabase __db;

  // Used by the single-object insertDistrict; its OR REPLACE statement overwrites an existing row
  // whose key collides with the new one.
  private final EntityInsertionAdapter<DisttTable> __insertionAdapterOfDisttTable;

  // Matches rows by id; the count of changed rows that handle() returns is not passed on by
  // updateDistrict.
  private final EntityDeletionOrUpdateAdapter<DisttTable> __updateAdapterOfDisttTable;

  // Matches only on id, so the rest of the DisttTable passed to deleteDistrict plays no part in
  // choosing the row.
  private final EntityDeletionOrUpdateAdapter<DisttTable> __deletionAdapterOfDisttTable;

  // Second insert adapter, used only by the list overload of insertDistrict; it binds the same
  // five columns but aborts rather than replaces on a conflict.
  private final EntityInsertionAdapter<DisttTable> __insertionAdapterOfDisttTable_1;

  // Compiled argument-free DELETE, borrowed and handed back on each deleteAllDistrict call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDistrict;

  // Only creates the adapter objects; the SQL for each one is compiled when it is first acquired,
  // so construction touches no data.
  public DisttDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDisttTable = new EntityInsertionAdapter<DisttTable>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends NULL for an id of 0, which for an integer primary key lets SQLite
        // pick the key; a non-zero id such as 12 is written as given and replaces any row already
        // holding 12.
        return "INSERT OR REPLACE INTO `distt_table` (`id`,`stateId`,`name`,`code`,`isSync`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DisttTable value) {
        // Indexes must follow the column list in createQuery: 1 id, 2 stateId, 3 name, 4 code, 5
        // isSync.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStateId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getCode());
        final int _tmp;
        // The boolean is stored as 1 or 0, because SQLite has no boolean column type.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__updateAdapterOfDisttTable = new EntityDeletionOrUpdateAdapter<DisttTable>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, if the new values clash with a unique value on another row, that other
        // row is deleted instead of the update failing.
        return "UPDATE OR REPLACE `distt_table` SET `id` = ?,`stateId` = ?,`name` = ?,`code` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DisttTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStateId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getCode());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Parameter 6 is the WHERE id, taken from the same object, so the row is found by its own
        // id and id is written back unchanged.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__deletionAdapterOfDisttTable = new EntityDeletionOrUpdateAdapter<DisttTable>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `distt_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DisttTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfDisttTable_1 = new EntityInsertionAdapter<DisttTable>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT raises a constraint exception on a clashing key; because the list insert marks
        // the transaction successful only after every element is written, a clash on, say, the
        // third of five rows also undoes the first two.
        return "INSERT OR ABORT INTO `distt_table` (`id`,`stateId`,`name`,`code`,`isSync`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DisttTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStateId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getCode());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllDistrict = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so one execution removes every district of every state.
        final String _query = "DELETE FROM distt_table";
        return _query;
      }
    };
  }

  // Suspends until the row is stored; the insert, setTransactionSuccessful, then endTransaction
  // order means a throwing insert rolls back and its exception reaches the caller.
  @Override
  public Object insertDistrict(final DisttTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDisttTable.insert(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transaction pattern as the single insert; an id that matches no row changes nothing and
  // does not throw.
  @Override
  public Object updateDistrict(final DisttTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDisttTable.handle(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transaction pattern as the single insert; deleting an id that is not present is a silent
  // no-op.
  @Override
  public Object deleteDistrict(final DisttTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDisttTable.handle(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction, so either all rows are stored or none are; an empty
  // list writes nothing and commits an empty transaction.
  @Override
  public Object insertDistrict(final List<DisttTable> blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert(Iterable) reuses one compiled statement, rebinding it for each element in list
          // order.
          __insertionAdapterOfDisttTable_1.insert(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The query runs when the LiveData gains an active observer and again after each write to
  // distt_table; an empty table gives an empty list, not null.
  @Override
  public LiveData<List<DisttTable>> getAllDistricts() {
    final String _sql = "SELECT * FROM distt_table";
    // Pooled query with zero arguments; it is held for the LiveData's whole life and returned to
    // the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"distt_table"}, false, new Callable<List<DisttTable>>() {
      @Override
      public List<DisttTable> call() throws Exception {
        // maybeCopy is false, so rows are read from the live database cursor without first being
        // copied; no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up by column name on every run, so the mapping does not depend on SELECT *
          // column order; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<DisttTable> _result = new ArrayList<DisttTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DisttTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpStateId;
            _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // Any non-zero stored value reads as true, so 1 gives synced and 0 gives not synced.
            _tmpIsSync = _tmp != 0;
            // Arguments must follow DisttTable's constructor order: id, stateId, name, code,
            // isSync.
            _item = new DisttTable(_tmpId,_tmpStateId,_tmpName,_tmpCode,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back once this Callable is garbage-collected, since the LiveData
        // may rerun it until then.
        _statement.release();
      }
    });
  }

  // Empties the table in one transaction; every LiveData returned by this class then emits again,
  // with empty lists or null.
  @Override
  public Object deleteAllDistrict(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released in the outer finally, so the shared
        // statement is handed back whether the delete commits or rolls back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDistrict.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllDistrict.release(_stmt);
        }
      }
    }, $completion);
  }

  // The id is bound once, when the LiveData is created, but the lookup reruns after any write to
  // distt_table, not only one that touches this row.
  @Override
  public LiveData<DisttTable> getDisttByID(final int disttID) {
    final String _sql = "SELECT * FROM distt_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, disttID);
    return __db.getInvalidationTracker().createLiveData(new String[]{"distt_table"}, false, new Callable<DisttTable>() {
      @Override
      public DisttTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final DisttTable _result;
          // Only the first row is read; when no district has this id the LiveData emits null, so
          // observers receive null rather than an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpStateId;
            _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _result = new DisttTable(_tmpId,_tmpStateId,_tmpName,_tmpCode,_tmpIsSync);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Keeps the bound query alive for as long as the LiveData can rerun it, and hands it back
        // to the pool only when this Callable is collected.
        _statement.release();
      }
    });
  }

  // searchQuery is fixed when the LiveData is built; each later table change reruns that same
  // term, so a new term needs a new call.
  @Override
  public LiveData<List<DisttTable>> searchDistrict(final String searchQuery) {
    // '%' on both sides makes a substring match: "pur" finds "Jaipur" and "Purnia", and SQLite's
    // default LIKE also ignores ASCII case. A % or _ inside searchQuery acts as a wildcard.
    final String _sql = "SELECT * FROM distt_table WHERE name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchQuery);
    return __db.getInvalidationTracker().createLiveData(new String[]{"distt_table"}, false, new Callable<List<DisttTable>>() {
      @Override
      public List<DisttTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Sized to the row count so the list never grows during the loop.
          final List<DisttTable> _result = new ArrayList<DisttTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DisttTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpStateId;
            _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item = new DisttTable(_tmpId,_tmpStateId,_tmpName,_tmpCode,_tmpIsSync);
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

  // Returns the districts whose stateId equals stateID; a state with no districts gives an empty
  // list, and the list is rebuilt after any write to distt_table.
  @Override
  public LiveData<List<DisttTable>> getAllDisttByStateID(final int stateID) {
    final String _sql = "SELECT * FROM distt_table WHERE stateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindLong widens the int argument, which stays bound for every rerun of this LiveData.
    _statement.bindLong(_argIndex, stateID);
    return __db.getInvalidationTracker().createLiveData(new String[]{"distt_table"}, false, new Callable<List<DisttTable>>() {
      @Override
      public List<DisttTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Rows keep the order SQLite returns them in, because the query has no ORDER BY.
          final List<DisttTable> _result = new ArrayList<DisttTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DisttTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpStateId;
            _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item = new DisttTable(_tmpId,_tmpStateId,_tmpName,_tmpCode,_tmpIsSync);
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

  // Empty because every column maps directly to an int, String or boolean, so no type converter
  // classes are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
