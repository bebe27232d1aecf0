/*
 * Stores, changes and reads rows of block_table, turning each row into a BlockTable and back. The
 * constructor builds one statement object per write query. The suspend write methods hand their
 * work to CoroutinesRoom, which runs it inside a database transaction, so a failed write leaves
 * the table as it was. The read methods return LiveData that queries block_table when observed and
 * again after each change to that table; rows are mapped column by column into BlockTable objects.
 * All of these run through the RoomDatabase passed to the constructor.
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

import com.tw.alvalix.data.models.BlockTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for block_table. Writes are suspend calls run through CoroutinesRoom; reads return
 * LiveData that re-runs its query whenever block_table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockDao_Impl implements BlockDao {
  // The database every statement, transaction and LiveData query here runs against; it is set once
  // in the constructor.
  private final RoomDatabase __db;

  // Used by the single-row insertBlock: the row replaces any existing row it conflicts with.
  private final EntityInsertionAdapter<BlockTable> __insertionAdapterOfBlockTable;

  // Used by updateBlock to rewrite all columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<BlockTable> __updateAdapterOfBlockTable;

  // Used by deleteBlock; only the entity's id is read.
  private final EntityDeletionOrUpdateAdapter<BlockTable> __deletionAdapterOfBlockTable;

  // Used by the list insertBlock: unlike the single-row adapter, a conflicting row makes the
  // insert fail instead of replacing the old row.
  private final EntityInsertionAdapter<BlockTable> __insertionAdapterOfBlockTable_1;

  // A reusable DELETE statement without arguments that deleteAllBlock borrows and hands back on
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBlock;

  public BlockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlockTable = new EntityInsertionAdapter<BlockTable>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new BlockTable built with id 0 is stored
        // with a NULL key rather than 0. Any other id goes in as given; for example id 7 replaces
        // an existing row 7 under OR REPLACE.
        return "INSERT OR REPLACE INTO `block_table` (`id`,`disttId`,`name`,`code`,`isSync`,`noOfQuestions`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BlockTable value) {
        // The bind positions 1 to 6 follow the column order in the query above; reordering either
        // one without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDisttId());
        // name and code are bound without a null check, unlike noOfQuestions below.
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getCode());
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // noOfQuestions is the only nullable column; a null value is stored as SQL NULL.
        if (value.getNoOfQuestions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNoOfQuestions());
        }
      }
    };
    this.__updateAdapterOfBlockTable = new EntityDeletionOrUpdateAdapter<BlockTable>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound twice: as the new value in SET and as the key in WHERE. Both come from
        // getId(), so the row's id never changes here.
        return "UPDATE OR REPLACE `block_table` SET `id` = ?,`disttId` = ?,`name` = ?,`code` = ?,`isSync` = ?,`noOfQuestions` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BlockTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDisttId());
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
        // The WHERE key, so an entity with id 12 rewrites only row 12. If no row has that id,
        // nothing is written and no error is raised.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__deletionAdapterOfBlockTable = new EntityDeletionOrUpdateAdapter<BlockTable>(__db) {
      @Override
      protected String createQuery() {
        // Deleting an entity whose id is not in the table removes nothing.
        return "DELETE FROM `block_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BlockTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfBlockTable_1 = new EntityInsertionAdapter<BlockTable>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a row whose id already exists fail the statement with a constraint error
        // instead of overwriting the old row.
        return "INSERT OR ABORT INTO `block_table` (`id`,`disttId`,`name`,`code`,`isSync`,`noOfQuestions`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BlockTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDisttId());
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
      }
    };
    this.__preparedStmtOfDeleteAllBlock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of block_table is removed.
        final String _query = "DELETE FROM block_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertBlock(final BlockTable blockTable,
      final Continuation<? super Unit> $completion) {
    // The second argument (true) asks Room to run the callable on its transaction executor; the
    // caller's coroutine suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the work back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBlockTable.insert(blockTable);
          // Marks the transaction for commit; the commit itself happens in endTransaction.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBlock(final BlockTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns without error when no row matches the entity's id.
          __updateAdapterOfBlockTable.handle(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBlock(final BlockTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Removes the row matching the entity's id in its own transaction.
          __deletionAdapterOfBlockTable.handle(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBlock(final List<BlockTable> blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in one transaction, so the list is all or nothing. Example: with three
          // blocks where the second has an id already stored, OR ABORT throws on the second, the
          // transaction is not marked successful, and the first row is rolled back too.
          __insertionAdapterOfBlockTable_1.insert(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<BlockTable>> getBlocksByDisttId(final int disttID) {
    // Returns every block of one disttId, in the order SQLite yields them; an unknown disttId
    // gives an empty list.
    final String _sql = "SELECT * FROM block_table WHERE disttId = ?";
    // The query object holds one bound argument and is reused each time the LiveData re-runs the
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, disttID);
    // block_table is the only table watched: any change to it re-runs the callable while the
    // LiveData has active observers. The false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"block_table"}, false, new Callable<List<BlockTable>>() {
      @Override
      public List<BlockTable> call() throws Exception {
        // Runs on Room's background query executor each time the LiveData refreshes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing from the result, so a renamed column fails
          // here rather than reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisttId = CursorUtil.getColumnIndexOrThrow(_cursor, "disttId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
          // Sized to the row count, so the list never has to grow.
          final List<BlockTable> _result = new ArrayList<BlockTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlockTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDisttId;
            _tmpDisttId = _cursor.getInt(_cursorIndexOfDisttId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // Any nonzero value reads as true, matching the 1/0 written by the adapters.
            _tmpIsSync = _tmp != 0;
            final String _tmpNoOfQuestions;
            // Reads NULL back as null instead of letting getString decide.
            if (_cursor.isNull(_cursorIndexOfNoOfQuestions)) {
              _tmpNoOfQuestions = null;
            } else {
              _tmpNoOfQuestions = _cursor.getString(_cursorIndexOfNoOfQuestions);
            }
            _item = new BlockTable(_tmpId,_tmpDisttId,_tmpName,_tmpCode,_tmpIsSync,_tmpNoOfQuestions);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this callable is garbage collected, since the
      // LiveData may run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<BlockTable> getBlocksById(final int blockID) {
    // Emits one block or null: the callable below reads only the first row, and an unknown id
    // gives null.
    final String _sql = "SELECT * FROM block_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, blockID);
    return __db.getInvalidationTracker().createLiveData(new String[]{"block_table"}, false, new Callable<BlockTable>() {
      @Override
      public BlockTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisttId = CursorUtil.getColumnIndexOrThrow(_cursor, "disttId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
          final BlockTable _result;
          // When no row matches, moveToFirst is false and the LiveData emits null, so observers
          // must handle a missing block.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDisttId;
            _tmpDisttId = _cursor.getInt(_cursorIndexOfDisttId);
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
            _result = new BlockTable(_tmpId,_tmpDisttId,_tmpName,_tmpCode,_tmpIsSync,_tmpNoOfQuestions);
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
  public LiveData<List<BlockTable>> getAllBlocks() {
    // No arguments, so the query is acquired with a count of 0; the list is empty when the table
    // is.
    final String _sql = "SELECT * FROM block_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"block_table"}, false, new Callable<List<BlockTable>>() {
      @Override
      public List<BlockTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisttId = CursorUtil.getColumnIndexOrThrow(_cursor, "disttId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
          final List<BlockTable> _result = new ArrayList<BlockTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlockTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDisttId;
            _tmpDisttId = _cursor.getInt(_cursorIndexOfDisttId);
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
            _item = new BlockTable(_tmpId,_tmpDisttId,_tmpName,_tmpCode,_tmpIsSync,_tmpNoOfQuestions);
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
  public Object deleteAllBlock(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is borrowed before the transaction starts and returned in the outer
        // finally, so it goes back even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBlock.acquire();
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
          // Returns the shared statement so the next deleteAllBlock call can reuse it.
          __preparedStmtOfDeleteAllBlock.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<BlockTable> getBlockById(final int blockId) {
    // Same query and mapping as getBlocksById; either one returns the first matching row or null.
    final String _sql = "SELECT * FROM block_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, blockId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"block_table"}, false, new Callable<BlockTable>() {
      @Override
      public BlockTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisttId = CursorUtil.getColumnIndexOrThrow(_cursor, "disttId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
          final BlockTable _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDisttId;
            _tmpDisttId = _cursor.getInt(_cursorIndexOfDisttId);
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
            _result = new BlockTable(_tmpId,_tmpDisttId,_tmpName,_tmpCode,_tmpIsSync,_tmpNoOfQuestions);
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
  public LiveData<List<BlockTable>> searchBlock(final String searchQuery) {
    // Matches any name containing the search text; for example "pur" matches "Raipur" and
    // "Purnia", since SQLite's LIKE ignores ASCII case by default. An empty search matches every
    // row, and % or _ typed by the user act as wildcards.
    final String _sql = "SELECT * FROM block_table WHERE name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The text is bound as an argument, so quotes in it cannot change the SQL.
    _statement.bindString(_argIndex, searchQuery);
    return __db.getInvalidationTracker().createLiveData(new String[]{"block_table"}, false, new Callable<List<BlockTable>>() {
      @Override
      public List<BlockTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisttId = CursorUtil.getColumnIndexOrThrow(_cursor, "disttId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
          final List<BlockTable> _result = new ArrayList<BlockTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlockTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDisttId;
            _tmpDisttId = _cursor.getInt(_cursorIndexOfDisttId);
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
            _item = new BlockTable(_tmpId,_tmpDisttId,_tmpName,_tmpCode,_tmpIsSync,_tmpNoOfQuestions);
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

  // This DAO needs no type converters; every column maps to an int, String or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
