/*
 * Stores, changes and watches GPTable rows in the gp_table table of a Room database. Writes come
 * from suspend functions that pass a Callable to CoroutinesRoom.execute, which runs it away from
 * the caller's thread. Each Callable opens an explicit transaction, runs one of three prebuilt
 * entity adapters or the shared delete-all statement, and commits only if nothing threw. Reads
 * pass a Callable to the invalidation tracker, which returns a LiveData that runs the SELECT when
 * observed and again after every write to gp_table, building a new GPTable from each cursor row.
 * All statements and queries share the one RoomDatabase given to the constructor.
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

import com.tw.alvalix.data.models.GPTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for gp_table, the gram panchayats of each block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GpDao_Impl implements GpDao {
  // The database that every adapter, statement and query here is bound to. It also provides the
  // transactions the write methods open and the invalidation tracker the LiveData reads depend on.
  private final RoomDatabase __db;

  // Writes whole GPTable objects as new rows or as replacements of existing ones. Only insertGP
  // uses it, and it passes a list.
  private final EntityInsertionAdapter<GPTable> __insertionAdapterOfGPTable;

  // Rewrites every column of an existing row, finding the row by id. Only updateGP uses it.
  private final EntityDeletionOrUpdateAdapter<GPTable> __updateAdapterOfGPTable;

  // Removes the one row whose id matches the entity passed in. Only deleteGP uses it.
  private final EntityDeletionOrUpdateAdapter<GPTable> __deletionAdapterOfGPTable;

  // Holds the DELETE with no WHERE clause that deleteAllGPs runs. Acquire and release let one
  // compiled statement be reused across calls instead of being rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGPs;

  // Builds the four write helpers up front, so each write method only has to bind values and
  // execute. Nothing is read from or written to the database while the constructor runs.
  public GpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGPTable = new EntityInsertionAdapter<GPTable>(__db) {
      @Override
      protected String createQuery() {
        // The column list and the placeholders must stay in the same order as the bind positions
        // below. nullif(?, 0) turns an id of 0 into NULL so the database can assign a new key, and
        // writes any other id as given. For example, id 0 inserts a fresh row, while id 7 under OR
        // REPLACE deletes any existing row 7 and inserts the new values in its place.
        return "INSERT OR REPLACE INTO `gp_table` (`id`,`blockId`,`name`,`code`,`isSync`,`noOfQuestions`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GPTable value) {
        // Positions 1 to 6 follow the column order of the INSERT. Swapping two binds would store
        // values in the wrong columns without any error, because id and blockId are both integers
        // and name and code are both strings.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBlockId());
        // name and code go straight to bindString with no null branch, so callers are expected to
        // supply non-null values for both. noOfQuestions below is handled differently.
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getCode());
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0. The readers below turn it
        // back into a boolean by testing for non-zero.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // noOfQuestions is the only column of this table that is written with a null branch. A
        // null value becomes SQL NULL instead of being passed to bindString.
        if (value.getNoOfQuestions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNoOfQuestions());
        }
      }
    };
    this.__updateAdapterOfGPTable = new EntityDeletionOrUpdateAdapter<GPTable>(__db) {
      @Override
      protected String createQuery() {
        // There are seven placeholders: six for the SET list, in the same order as the INSERT, and
        // a seventh for the WHERE. OR REPLACE means that if the new values clash with a different
        // row on a unique key, that other row is deleted instead of the update failing.
        return "UPDATE OR REPLACE `gp_table` SET `id` = ?,`blockId` = ?,`name` = ?,`code` = ?,`isSync` = ?,`noOfQuestions` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GPTable value) {
        // Unlike the insertion binding, the id here is not wrapped in nullif. An entity with id 0
        // therefore only updates a row whose id really is 0, and otherwise changes nothing.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBlockId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getCode());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getNoOfQuestions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNoOfQuestions());
        }
        // The WHERE id is bound from the same getId() as the SET id, so an update never moves a
        // row to a different id. For example, an entity with id 12 rewrites row 12 and leaves it
        // at 12.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__deletionAdapterOfGPTable = new EntityDeletionOrUpdateAdapter<GPTable>(__db) {
      @Override
      protected String createQuery() {
        // Only the key matters for a deletion. The other fields of the GPTable passed in are
        // ignored, so a stale copy still deletes the current row with that id.
        return "DELETE FROM `gp_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GPTable value) {
        // The single placeholder takes the entity's id. An id that matches no row deletes nothing
        // and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllGPs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of gp_table is removed, whatever block it belongs
        // to.
        final String _query = "DELETE FROM gp_table";
        return _query;
      }
    };
  }

  // insertGP returns Object because it is a Kotlin suspend function seen from Java: the value is
  // either the result or a suspension marker, and $completion is resumed with Unit when the insert
  // finishes. The true argument tells CoroutinesRoom.execute to run the Callable as a
  // transactional write.
  @Override
  public Object insertGP(final List<GPTable> blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole list one unit. If the third of three rows
        // fails, setTransactionSuccessful is never reached and endTransaction rolls back the first
        // two as well.
        __db.beginTransaction();
        try {
          // The adapter binds and executes its INSERT once per element, in list order. An empty
          // list writes nothing, and the empty transaction still commits.
          __insertionAdapterOfGPTable.insert(blockTable);
          // Marking success has to come after the insert and before endTransaction. Without it,
          // the finally block would roll back every row just written.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // This runs on both success and failure, so the transaction is never left open. It
          // commits only if the transaction was marked successful.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspend update of one entity, built the same way as insertGP but going through the update
  // adapter.
  @Override
  public Object updateGP(final GPTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, and that number is discarded here. An
          // entity whose id matches no row leaves the table unchanged and the call still completes
          // normally.
          __updateAdapterOfGPTable.handle(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspend delete of one entity, run the same way as updateGP but through the deletion adapter.
  @Override
  public Object deleteGP(final GPTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The row is found by id alone, and the returned count of removed rows is discarded.
          __deletionAdapterOfGPTable.handle(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Watches the whole table. The returned LiveData emits the full list of rows again each time
  // gp_table changes while the LiveData has active observers.
  @Override
  public LiveData<List<GPTable>> getAllGPs() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite produces. Callers
    // should not rely on that order.
    final String _sql = "SELECT * FROM gp_table";
    // Takes a query object with 0 argument slots from Room's shared pool. It stays in use for the
    // lifetime of the LiveData and is handed back in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which writes should rerun this query.
    // false means the Callable is not wrapped in a transaction of its own.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gp_table"}, false, new Callable<List<GPTable>>() {
      @Override
      public List<GPTable> call() throws Exception {
        // Runs the SELECT and uses the cursor as returned: no copy is made and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run rather than once per row. A missing column
          // throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
          // Sizing the list to the row count avoids regrowing it while rows are added. An empty
          // table gives an empty list, not null.
          final List<GPTable> _result = new ArrayList<GPTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GPTable _item;
            final int _tmpId;
            // id and blockId are read as plain ints with no NULL check, matching the int
            // parameters of the GPTable constructor.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBlockId;
            _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // Any non-zero stored value reads as true. For example, 1 gives true and 0 gives
            // false.
            _tmpIsSync = _tmp != 0;
            final String _tmpNoOfQuestions;
            // noOfQuestions is the only column checked for NULL before it is read. A NULL becomes
            // a null String in the entity.
            if (_cursor.isNull(_cursorIndexOfNoOfQuestions)) {
              _tmpNoOfQuestions = null;
            } else {
              _tmpNoOfQuestions = _cursor.getString(_cursorIndexOfNoOfQuestions);
            }
            // The constructor arguments follow the column order: id, blockId, name, code, isSync,
            // noOfQuestions.
            _item = new GPTable(_tmpId,_tmpBlockId,_tmpName,_tmpCode,_tmpIsSync,_tmpNoOfQuestions);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally releases it even when a column lookup or the constructor
          // throws.
          _cursor.close();
        }
      }

      // Releasing the pooled query only when this Callable is garbage collected ensures it goes
      // back to the pool only once the LiveData that reruns it can no longer be used.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches only the rows whose blockId equals blockID. The list is rebuilt after any write to
  // gp_table, even one that touches only another block's rows.
  @Override
  public LiveData<List<GPTable>> getGPsByBlockId(final int blockID) {
    final String _sql = "SELECT * FROM gp_table WHERE blockId = ?";
    // One argument slot, filled once here and reused on every rerun of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // blockID is widened to long for binding. Placeholder numbering starts at 1.
    _statement.bindLong(_argIndex, blockID);
    return __db.getInvalidationTracker().createLiveData(new String[]{"gp_table"}, false, new Callable<List<GPTable>>() {
      @Override
      public List<GPTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
          final List<GPTable> _result = new ArrayList<GPTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GPTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBlockId;
            _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // The same non-zero test as in getAllGPs: a stored 0 gives false and anything else
            // gives true.
            _tmpIsSync = _tmp != 0;
            final String _tmpNoOfQuestions;
            if (_cursor.isNull(_cursorIndexOfNoOfQuestions)) {
              _tmpNoOfQuestions = null;
            } else {
              _tmpNoOfQuestions = _cursor.getString(_cursorIndexOfNoOfQuestions);
            }
            // Each matching row becomes its own GPTable. Two calls never share instances, so
            // changing an object in one list does not affect another.
            _item = new GPTable(_tmpId,_tmpBlockId,_tmpName,_tmpCode,_tmpIsSync,_tmpNoOfQuestions);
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

  // Suspend call that empties gp_table inside a transaction. Observers of the LiveData reads then
  // receive empty lists, or null from getGPById.
  @Override
  public Object deleteAllGPs(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts and released in the outer
        // finally. This returns it for reuse even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGPs.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows were deleted, and that count is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Hands the compiled statement back so the next deleteAllGPs can reuse it instead of
          // compiling a new one.
          __preparedStmtOfDeleteAllGPs.release(_stmt);
        }
      }
    }, $completion);
  }

  // Watches the rows whose name contains searchQuery. Like the other reads, the list is refreshed
  // on any write to gp_table.
  @Override
  public LiveData<List<GPTable>> searchGP(final String searchQuery) {
    // The pattern is built inside SQL. With searchQuery "pur" the pattern is '%pur%', which
    // matches any name containing "pur", ignoring ASCII case by default. An empty searchQuery
    // gives '%%', which matches every non-null name. A % or _ in searchQuery acts as a wildcard.
    final String _sql = "SELECT * FROM gp_table WHERE name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // searchQuery is bound as data rather than spliced into the SQL text, so quotes in it cannot
    // change the statement.
    _statement.bindString(_argIndex, searchQuery);
    return __db.getInvalidationTracker().createLiveData(new String[]{"gp_table"}, false, new Callable<List<GPTable>>() {
      @Override
      public List<GPTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
          final List<GPTable> _result = new ArrayList<GPTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GPTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBlockId;
            _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            final String _tmpNoOfQuestions;
            if (_cursor.isNull(_cursorIndexOfNoOfQuestions)) {
              _tmpNoOfQuestions = null;
            } else {
              _tmpNoOfQuestions = _cursor.getString(_cursorIndexOfNoOfQuestions);
            }
            _item = new GPTable(_tmpId,_tmpBlockId,_tmpName,_tmpCode,_tmpIsSync,_tmpNoOfQuestions);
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

  // Watches the single row with id gpID. The LiveData emits a new GPTable after each write to
  // gp_table, or null while no such row exists.
  @Override
  public LiveData<GPTable> getGPById(final int gpID) {
    final String _sql = "SELECT * FROM gp_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gpID);
    return __db.getInvalidationTracker().createLiveData(new String[]{"gp_table"}, false, new Callable<GPTable>() {
      @Override
      public GPTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
          final GPTable _result;
          // Only the first row is read. Since the lookup is by id, at most one row is expected.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBlockId;
            _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            final String _tmpNoOfQuestions;
            if (_cursor.isNull(_cursorIndexOfNoOfQuestions)) {
              _tmpNoOfQuestions = null;
            } else {
              _tmpNoOfQuestions = _cursor.getString(_cursorIndexOfNoOfQuestions);
            }
            _result = new GPTable(_tmpId,_tmpBlockId,_tmpName,_tmpCode,_tmpIsSync,_tmpNoOfQuestions);
          } else {
            // When no row matches, the result is null. Observers then receive null, for example
            // right after the row is deleted, instead of an empty object.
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

  // Returns an empty list because every field maps directly to an int, a boolean or a String,
  // handled in the code above. This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
