/*
 * Implements the plot type DAO on a Room database for the rows of plot_type_table. Insert, update,
 * delete and clear run as suspending writes, and the full list and the name search come back as
 * LiveData. The constructor builds one reusable adapter or shared statement for each kind of
 * write. Each one binds PlotTypeTable fields to positional SQL parameters in column order. Every
 * write method passes a Callable to CoroutinesRoom.execute, which begins a transaction, runs the
 * adapter or statement, marks success and ends the transaction in a finally block. The two read
 * methods register their query with the invalidation tracker, so observers re-run it after
 * plot_type_table changes, and both turn each cursor row into a new PlotTypeTable.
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

import com.tw.alvalix.data.models.PlotTypeTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for plot_type_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlotTypeDao_Impl implements PlotTypeDao {
  private final RoomDatabase __db;

  // Created once per DAO and reused by every insertPlotType call, so its SQL is built only through
  // createQuery below.
  private final EntityInsertionAdapter<PlotTypeTable> __insertionAdapterOfPlotTypeTable;

  private final EntityDeletionOrUpdateAdapter<PlotTypeTable> __updateAdapterOfPlotTypeTable;

  private final EntityDeletionOrUpdateAdapter<PlotTypeTable> __deletionAdapterOfPlotTypeTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlotTypes;

  public PlotTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlotTypeTable = new EntityInsertionAdapter<PlotTypeTable>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. An entity with
        // id 0 therefore gets a new id, while id 5 writes row 5 and replaces any existing row 5
        // because of OR REPLACE.
        return "INSERT OR REPLACE INTO `plot_type_table` (`id`,`name`,`code`,`createdAt`,`updatedAt`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PlotTypeTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getCode());
        stmt.bindString(4, value.getCreatedAt());
        stmt.bindString(5, value.getUpdatedAt());
        // isSync is stored as an integer column, true as 1 and false as 0, which the readers
        // decode with a non-zero test.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__updateAdapterOfPlotTypeTable = new EntityDeletionOrUpdateAdapter<PlotTypeTable>(__db) {
      @Override
      protected String createQuery() {
        // The id is set and also matched. OR REPLACE means a clash with another row on a unique
        // constraint removes that row instead of failing the update.
        return "UPDATE OR REPLACE `plot_type_table` SET `id` = ?,`name` = ?,`code` = ?,`createdAt` = ?,`updatedAt` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PlotTypeTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getCode());
        stmt.bindString(4, value.getCreatedAt());
        stmt.bindString(5, value.getUpdatedAt());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // The seventh parameter is the WHERE key. It is the same id bound to position 1, so an
        // update never moves a row to a different primary key.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__deletionAdapterOfPlotTypeTable = new EntityDeletionOrUpdateAdapter<PlotTypeTable>(__db) {
      @Override
      protected String createQuery() {
        // Only the id of the passed entity matters; its other fields are ignored when choosing the
        // row to delete.
        return "DELETE FROM `plot_type_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PlotTypeTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // One compiled statement is shared by all deleteAllPlotTypes calls; acquire and release guard
    // it so concurrent callers do not share it at once.
    this.__preparedStmtOfDeleteAllPlotTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM plot_type_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertPlotType(final PlotTypeTable plotTypeTable,
      final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom run the Callable as a transactional write and suspend the
    // caller until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlotTypeTable.insert(plotTypeTable);
          // Success is marked only after the insert returns. If insert throws, endTransaction in
          // the finally block rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePlotType(final PlotTypeTable plotTypeTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is dropped here. An entity whose id
          // has no row changes nothing and raises no error.
          __updateAdapterOfPlotTypeTable.handle(plotTypeTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePlotType(final PlotTypeTable plotTypeTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deleting an id that is not in the table affects zero rows and completes normally.
          __deletionAdapterOfPlotTypeTable.handle(plotTypeTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<PlotTypeTable>> getAllPlotTypes() {
    final String _sql = "SELECT * FROM plot_type_table";
    // The query object comes from Room's pool with zero bind slots and is returned to the pool in
    // finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which writes should re-run this
    // Callable. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"plot_type_table"}, false, new Callable<List<PlotTypeTable>>() {
      @Override
      public List<PlotTypeTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is sized to the cursor's row count, so an empty table yields an empty list,
          // not null.
          final List<PlotTypeTable> _result = new ArrayList<PlotTypeTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlotTypeTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // Any non-zero stored value reads back as true, matching the 1/0 written by the
            // adapters.
            _tmpIsSync = _tmp != 0;
            _item = new PlotTypeTable(_tmpId,_tmpName,_tmpCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a column lookup throws, for example when
          // getColumnIndexOrThrow finds no such column.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query lives as long as this Callable, which the LiveData keeps for every
        // re-run. It goes back to the pool only when the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteAllPlotTypes(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired outside the transaction, and the outer finally releases
        // it even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlotTypes.acquire();
        try {
          __db.beginTransaction();
          try {
            // Clears every row in one statement. The returned row count is not used, and an
            // already empty table is simply a no-op.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllPlotTypes.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<PlotTypeTable>> searchPlotType(final String searchQuery) {
    // The parameter is wrapped in % on both sides, so it matches anywhere in name. For example,
    // "rice" matches "Brown Rice Plot", and an empty string matches every row whose name is not
    // null.
    final String _sql = "SELECT * FROM plot_type_table WHERE name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The search text is bound once, when this method is called. Later table changes re-run the
    // same text, so a new search term needs a new call and a new LiveData.
    _statement.bindString(_argIndex, searchQuery);
    return __db.getInvalidationTracker().createLiveData(new String[]{"plot_type_table"}, false, new Callable<List<PlotTypeTable>>() {
      @Override
      public List<PlotTypeTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Same row mapping as getAllPlotTypes; both must stay in step with the PlotTypeTable
          // constructor's parameter order.
          final List<PlotTypeTable> _result = new ArrayList<PlotTypeTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlotTypeTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item = new PlotTypeTable(_tmpId,_tmpName,_tmpCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsSync);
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

  // Returns an empty list because every column here is an integer or a string, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
