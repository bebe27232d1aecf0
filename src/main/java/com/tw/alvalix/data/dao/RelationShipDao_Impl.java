/*
 * Stores and reads relationship rows in relationship_table through Room, against the RoomDatabase
 * passed in at construction. The constructor builds one statement object for each kind of write.
 * The suspend methods run each write inside its own transaction via CoroutinesRoom and return Unit
 * once it commits. Reads return LiveData that re-run their query whenever relationship_table
 * changes, mapping each cursor row into a RelationshipTable whose isSync is stored as 0 or 1. The
 * two insert paths handle conflicts differently: the list insert skips rows that clash, while the
 * single insert aborts.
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

import com.tw.alvalix.data.models.RelationshipTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for relationship_table, the relationships to the head of household.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationShipDao_Impl implements RelationShipDao {
  // Every adapter and query here runs against this database, and its transaction calls bracket
  // every write.
  private final RoomDatabase __db;

  // Uses the IGNORE conflict policy and is used only by insertRelationships, so a row in the list
  // whose key already exists is skipped and the batch keeps going instead of failing.
  private final EntityInsertionAdapter<RelationshipTable> __insertionAdapterOfRelationshipTable;

  // Writes the same columns as the adapter above but with ABORT, and is used by
  // insertRelationship, so a duplicate key throws and the transaction rolls back.
  private final EntityInsertionAdapter<RelationshipTable> __insertionAdapterOfRelationshipTable_1;

  // Used by updateRelationship; it matches on id, so an entity whose id is not in the table
  // changes nothing.
  private final EntityDeletionOrUpdateAdapter<RelationshipTable> __updateAdapterOfRelationshipTable;

  // Deletes by id alone; the name, gender and isSync of the passed entity are not compared.
  private final EntityDeletionOrUpdateAdapter<RelationshipTable> __deletionAdapterOfRelationshipTable;

  // The statement that deletes every row is compiled once and handed out through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRelationship;

  public RelationShipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationshipTable = new EntityInsertionAdapter<RelationshipTable>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity left with id 0 is written with a
        // NULL key rather than the literal 0. Placeholders 1 to 4 line up with the column list:
        // id, name, gender, isSync.
        return "INSERT OR IGNORE INTO `relationship_table` (`id`,`name`,`gender`,`isSync`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RelationshipTable value) {
        stmt.bindLong(1, value.getId());
        // Strings are bound with no null check, so name and gender are expected to be non-null
        // here.
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getGender());
        final int _tmp;
        // isSync is kept as an integer, with true stored as 1 and false as 0; reads turn any
        // non-zero value back into true.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfRelationshipTable_1 = new EntityInsertionAdapter<RelationshipTable>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `relationship_table` (`id`,`name`,`gender`,`isSync`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RelationshipTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getGender());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__updateAdapterOfRelationshipTable = new EntityDeletionOrUpdateAdapter<RelationshipTable>(__db) {
      @Override
      protected String createQuery() {
        // id appears in both SET and WHERE, so the row is located by the entity's current id; bind
        // fills placeholder 5 with that same id.
        return "UPDATE OR ABORT `relationship_table` SET `id` = ?,`name` = ?,`gender` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RelationshipTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getGender());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Placeholder 5 feeds WHERE id = ?, so for an entity with id 7 only the row whose id is 7
        // is updated.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfRelationshipTable = new EntityDeletionOrUpdateAdapter<RelationshipTable>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `relationship_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RelationshipTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllRelationship = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relationship_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertRelationships(final List<RelationshipTable> blockTable,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction executor, and the caller suspends
    // until it returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in finally commits only if setTransactionSuccessful was reached; if
        // insert throws, every row from this list is rolled back.
        __db.beginTransaction();
        try {
          // Rows are inserted in list order; an empty list runs the transaction with no
          // statements.
          __insertionAdapterOfRelationshipTable.insert(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<RelationshipTable>> getAllRelationships() {
    final String _sql = "SELECT * FROM relationship_table";
    // The query takes no arguments, and its statement is held for the life of the LiveData and
    // freed in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches relationship_table, so any write through this DAO re-runs call() and
    // emits a fresh list; false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"relationship_table"}, false, new Callable<List<RelationshipTable>>() {
      @Override
      public List<RelationshipTable> call() throws Exception {
        // Each run opens a new cursor, and closing it in finally keeps it from leaking when
        // mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the column order in the table
          // does not matter, but a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The capacity is preset to the row count; an empty table yields an empty list, not
          // null.
          final List<RelationshipTable> _result = new ArrayList<RelationshipTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RelationshipTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item = new RelationshipTable(_tmpId,_tmpName,_tmpGender,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays acquired as long as the callable may re-run, and it goes back to
        // Room's pool only once this object is collected.
        _statement.release();
      }
    });
  }

  // Callers pass a gender ("Male", "Female" or "All") and get the relationships offered for it.
  @Override
  public LiveData<List<RelationshipTable>> searchRelationships(final String searchQuery) {
    // The argument is bound as the whole LIKE pattern with no wildcards added. A value without %
    // or _ therefore matches only genders equal to it, ignoring ASCII case under SQLite's default
    // LIKE; "%ale" would match both "Male" and "Female".
    final String _sql = "SELECT * FROM relationship_table WHERE gender LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The pattern is bound once, when the LiveData is built, and every later re-run uses it.
    _statement.bindString(_argIndex, searchQuery);
    return __db.getInvalidationTracker().createLiveData(new String[]{"relationship_table"}, false, new Callable<List<RelationshipTable>>() {
      @Override
      public List<RelationshipTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<RelationshipTable> _result = new ArrayList<RelationshipTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RelationshipTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item = new RelationshipTable(_tmpId,_tmpName,_tmpGender,_tmpIsSync);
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
  public LiveData<List<RelationshipTable>> searchWithoutSelf() {
    // Leaves out exactly the row whose id is 1 and returns every other row; with no ORDER BY there
    // is no guaranteed order.
    final String _sql = "SELECT * FROM relationship_table WHERE id NOT IN (1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"relationship_table"}, false, new Callable<List<RelationshipTable>>() {
      @Override
      public List<RelationshipTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<RelationshipTable> _result = new ArrayList<RelationshipTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RelationshipTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item = new RelationshipTable(_tmpId,_tmpName,_tmpGender,_tmpIsSync);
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
  public Object insertRelationship(final RelationshipTable blockTable,
      final Continuation<? super Unit> $completion) {
    // Follows the same transaction pattern as insertRelationships but goes through the ABORT
    // adapter, so an existing id makes this call throw instead of being skipped.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRelationshipTable_1.insert(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRelationship(final RelationshipTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE; the changed-row count is not passed back
          // to the caller.
          __updateAdapterOfRelationshipTable.handle(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRelationship(final RelationshipTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A row is removed only when its id equals the entity's id, and finding no match is not
          // an error.
          __deletionAdapterOfRelationshipTable.handle(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllRelationship(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // the shared statement goes back for reuse even if the delete or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRelationship.acquire();
        try {
          __db.beginTransaction();
          try {
            // The row count from the delete is discarded, and an empty table still completes
            // normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllRelationship.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps directly to an int, a String or a boolean
  // stored as 0/1, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
