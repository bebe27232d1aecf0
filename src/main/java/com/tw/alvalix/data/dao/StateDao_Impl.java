/*
 * Reads and writes state_table rows through a RoomDatabase. The constructor builds the INSERT,
 * UPDATE and DELETE statements once, and the suspend write methods run them inside a database
 * transaction through CoroutinesRoom. The three reads return LiveData whose query is rerun by the
 * database's invalidation tracker whenever state_table changes, turning each cursor row into a
 * StateTable of id, countryId, name, code and isSync. The two insert adapters differ only in
 * conflict handling: the list insert skips conflicting rows, while the single-row insert aborts.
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

import com.tw.alvalix.data.models.StateTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for state_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StateDao_Impl implements StateDao {
  // Database that every adapter and statement below is compiled against; the write methods also
  // open and close transactions on it, and the reads register their LiveData with its invalidation
  // tracker.
  private final RoomDatabase __db;

  // Conflict-ignoring insert, used only by the list overload of insertState, so a row that breaks
  // a table constraint is skipped instead of failing the whole batch.
  private final EntityInsertionAdapter<StateTable> __insertionAdapterOfStateTable;

  // Conflict-aborting insert, used by the single-row insertState, so a constraint clash throws and
  // the surrounding transaction rolls back.
  private final EntityInsertionAdapter<StateTable> __insertionAdapterOfStateTable_1;

  // Update keyed on id, used by updateState; it rewrites every column of the matched row from the
  // model.
  private final EntityDeletionOrUpdateAdapter<StateTable> __updateAdapterOfStateTable;

  private final EntityDeletionOrUpdateAdapter<StateTable> __deletionAdapterOfStateTable;

  // Reusable DELETE with no parameters; deleteAllState acquires it and releases it around each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllState;

  public StateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStateTable = new EntityInsertionAdapter<StateTable>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into SQL NULL, so a new StateTable built with id 0 is not
        // stored with id 0 and the key column follows its own rule for a NULL id; any other id is
        // written as given, e.g. id 7 stays 7.
        return "INSERT OR IGNORE INTO `state_table` (`id`,`countryId`,`name`,`code`,`isSync`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StateTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCountryId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getCode());
        final int _tmp;
        // The boolean is stored as an integer: true binds 1 and false binds 0, and the reads turn
        // any nonzero value back into true.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__insertionAdapterOfStateTable_1 = new EntityInsertionAdapter<StateTable>(__db) {
      @Override
      protected String createQuery() {
        // Same column list and nullif rule as the ignoring insert; only OR ABORT differs, so a
        // conflicting row raises an exception rather than being silently dropped.
        return "INSERT OR ABORT INTO `state_table` (`id`,`countryId`,`name`,`code`,`isSync`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StateTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCountryId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getCode());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__updateAdapterOfStateTable = new EntityDeletionOrUpdateAdapter<StateTable>(__db) {
      @Override
      protected String createQuery() {
        // SET includes id itself, bound to the same value as the WHERE key, so the key never
        // changes; a model whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `state_table` SET `id` = ?,`countryId` = ?,`name` = ?,`code` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StateTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCountryId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getCode());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Sixth slot is the WHERE id: a model with id 12 binds 12 both at slot 1 and here, so only
        // the row with id 12 is touched.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__deletionAdapterOfStateTable = new EntityDeletionOrUpdateAdapter<StateTable>(__db) {
      @Override
      protected String createQuery() {
        // Only id picks the row, so the other fields of the model passed in make no difference to
        // what is deleted.
        return "DELETE FROM `state_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StateTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM state_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertState(final List<StateTable> blockTable,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on the database's transaction executor and suspends the
    // caller until it finishes; the returned Object is the coroutine result delivered through
    // $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction makes the whole list one unit: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls back
        // every row already written in this call.
        __db.beginTransaction();
        try {
          // Binds and runs the ignoring statement once per element; an empty list writes nothing
          // and still commits.
          __insertionAdapterOfStateTable.insert(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<StateTable>> getAllStates() {
    final String _sql = "SELECT * FROM state_table";
    // No bind arguments; the pooled query object stays with the LiveData and is handed back only
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns whenever a write invalidates state_table while the LiveData is observed;
    // false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"state_table"}, false, new Callable<List<StateTable>>() {
      @Override
      public List<StateTable> call() throws Exception {
        // A fresh cursor is opened on each rerun; false asks for no in-memory copy of the cursor,
        // and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, so a missing column throws here before any row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<StateTable> _result = new ArrayList<StateTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StateTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCountryId;
            _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // Any nonzero integer maps to true, matching the 1 or 0 the adapters write.
            _tmpIsSync = _tmp != 0;
            _item = new StateTable(_tmpId,_tmpCountryId,_tmpName,_tmpCode,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so an exception while mapping does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the callable is collected, because every rerun
        // reuses the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<StateTable> getStateById(final int stateId) {
    final String _sql = "SELECT * FROM state_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once when the LiveData is built; later reruns keep querying the same stateId.
    _statement.bindLong(_argIndex, stateId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"state_table"}, false, new Callable<StateTable>() {
      @Override
      public StateTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final StateTable _result;
          // Only the first row is mapped; when no state has this id, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCountryId;
            _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _result = new StateTable(_tmpId,_tmpCountryId,_tmpName,_tmpCode,_tmpIsSync);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StateTable>> searchState(final String searchQuery) {
    final String _sql = "SELECT * FROM state_table WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument reaches LIKE unchanged, so the caller must add wildcards: "%ra%" matches names
    // containing ra, while "ra" alone matches only a name equal to it, ignoring ASCII case.
    _statement.bindString(_argIndex, searchQuery);
    return __db.getInvalidationTracker().createLiveData(new String[]{"state_table"}, false, new Callable<List<StateTable>>() {
      @Override
      public List<StateTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<StateTable> _result = new ArrayList<StateTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StateTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCountryId;
            _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item = new StateTable(_tmpId,_tmpCountryId,_tmpName,_tmpCode,_tmpIsSync);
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
  public Object insertState(final StateTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the aborting adapter: a row that violates a table constraint, such as a clashing
          // key, throws, and the transaction is rolled back.
          __insertionAdapterOfStateTable_1.insert(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateState(final StateTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds this one model into the update and runs it; the changed-row count it
          // returns is dropped.
          __updateAdapterOfStateTable.handle(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteState(final StateTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes the row whose id equals blockTable's id; a missing row is not an error.
          __deletionAdapterOfStateTable.handle(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllState(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared compiled statement; if another call is already holding it, a separate
        // statement is compiled for this call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllState.acquire();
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
          // Released in the outer finally, after the transaction has ended, so the statement goes
          // back for reuse whether or not the delete succeeded.
          __preparedStmtOfDeleteAllState.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because every column maps directly to int, String or boolean, none of which needs a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
