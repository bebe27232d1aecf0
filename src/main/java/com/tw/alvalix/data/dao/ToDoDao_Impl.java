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

import com.tw.alvalix.data.Converter;
import com.tw.alvalix.data.models.Priority;
import com.tw.alvalix.data.models.ToDoData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for test_table. Priority is stored as its constant name through Converter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ToDoDao_Impl implements ToDoDao {
  // Database that every adapter, statement and query runs on; it also supplies the invalidation
  // tracker behind the LiveData reads.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ToDoData> __insertionAdapterOfToDoData;

  private final EntityDeletionOrUpdateAdapter<ToDoData> __updateAdapterOfToDoData;

  private final EntityDeletionOrUpdateAdapter<ToDoData> __deletionAdapterOfToDoData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The binds and the row mapping share this instance, so Priority is written and read through one
  // fromPriority/toPriority pair; changing one side without the other breaks the round trip for
  // rows already stored.
  private final Converter __converter = new Converter();

  public ToDoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToDoData = new EntityInsertionAdapter<ToDoData>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity left at id 0 does not bind 0 as
        // its key: id 0 binds NULL, while id 7 binds 7. OR IGNORE skips a row that would break a
        // constraint, such as a duplicate id, instead of throwing.
        return "INSERT OR IGNORE INTO `test_table` (`id`,`title`,`priority`,`description`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ToDoData value) {
        // Placeholders are 1-based and follow the INSERT column order: id, title, priority,
        // description.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getTitle());
        final String _tmpPriority;
        _tmpPriority = __converter.fromPriority(value.getPriority());
        stmt.bindString(3, _tmpPriority);
        stmt.bindString(4, value.getDescription());
      }
    };
    this.__updateAdapterOfToDoData = new EntityDeletionOrUpdateAdapter<ToDoData>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint failure aborts only this statement, and because it runs
        // inside updateData's transaction, that transaction is never marked successful.
        return "UPDATE OR ABORT `test_table` SET `id` = ?,`title` = ?,`priority` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ToDoData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getTitle());
        final String _tmpPriority;
        _tmpPriority = __converter.fromPriority(value.getPriority());
        stmt.bindString(3, _tmpPriority);
        stmt.bindString(4, value.getDescription());
        // The fifth placeholder is the WHERE id. Position 1 rebinds the same id, so the key stays
        // unchanged while the SET list rewrites every other column.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfToDoData = new EntityDeletionOrUpdateAdapter<ToDoData>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `test_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ToDoData value) {
        // The delete matches on id alone, so an object whose title or description is stale still
        // deletes its row.
        stmt.bindLong(1, value.getId());
      }
    };
    // Compiled once and reused. deleteAll must pair each acquire with a release so the statement
    // is handed back.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM test_table";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<ToDoData>> getAllData() {
    final String _sql = "SELECT * FROM test_table where id";
    // Takes no bind arguments. The LiveData callable holds this statement and releases it only in
    // finalize, so the same compiled query serves every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The callable runs when the LiveData
    // becomes active and again after each invalidation of test_table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"test_table"}, false, new Callable<List<ToDoData>>() {
      @Override
      public List<ToDoData> call() throws Exception {
        // All four reads map rows the same way. Column indices are looked up by name once per run,
        // and getColumnIndexOrThrow throws if a column is missing.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // Presized from getCount. An empty table yields an empty list, not null.
          final List<ToDoData> _result = new ArrayList<ToDoData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ToDoData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Priority _tmpPriority;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPriority);
            // Stored priority text goes back through the same Converter used by insert and update.
            _tmpPriority = __converter.toPriority(_tmp);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item = new ToDoData(_tmpId,_tmpTitle,_tmpPriority,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a row mapping that throws still does not leak it.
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
  public LiveData<List<ToDoData>> searchDatabase(final String searchQuery) {
    final String _sql = "SELECT * FROM test_table WHERE title LIKE ?";
    // searchQuery is bound as given, with no wildcards added. For a substring match the caller
    // passes, for example, "%milk%"; plain "milk" matches only titles equal to it, ignoring ASCII
    // case under SQLite's default LIKE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, before the LiveData exists, so every rerun uses this same search text; a
    // different search needs a new call.
    _statement.bindString(_argIndex, searchQuery);
    return __db.getInvalidationTracker().createLiveData(new String[]{"test_table"}, false, new Callable<List<ToDoData>>() {
      @Override
      public List<ToDoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<ToDoData> _result = new ArrayList<ToDoData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ToDoData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Priority _tmpPriority;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPriority);
            _tmpPriority = __converter.toPriority(_tmp);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item = new ToDoData(_tmpId,_tmpTitle,_tmpPriority,_tmpDescription);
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
  public LiveData<List<ToDoData>> sortByHighPriority() {
    // CASE ranks rows by the first letter of the priority text: H gives 1, M gives 2 and L gives
    // 3, so high comes first. Text matching none of these gets NULL, which SQLite sorts before 1.
    // Rows with equal rank have no guaranteed order.
    final String _sql = "SELECT * FROM test_table ORDER BY CASE WHEN priority LIKE 'H%' THEN 1 WHEN priority LIKE 'M%' THEN 2 WHEN priority LIKE 'L%' THEN 3 end";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"test_table"}, false, new Callable<List<ToDoData>>() {
      @Override
      public List<ToDoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<ToDoData> _result = new ArrayList<ToDoData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ToDoData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Priority _tmpPriority;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPriority);
            _tmpPriority = __converter.toPriority(_tmp);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item = new ToDoData(_tmpId,_tmpTitle,_tmpPriority,_tmpDescription);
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
  public LiveData<List<ToDoData>> sortByLowPriority() {
    // The ranking is reversed: L gives 1, M gives 2 and H gives 3. Unmatched text still gets NULL
    // and is listed first.
    final String _sql = "SELECT * FROM test_table ORDER BY CASE WHEN priority LIKE 'L%' THEN 1 WHEN priority LIKE 'M%' THEN 2 WHEN priority LIKE 'H%' THEN 3 end";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"test_table"}, false, new Callable<List<ToDoData>>() {
      @Override
      public List<ToDoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<ToDoData> _result = new ArrayList<ToDoData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ToDoData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Priority _tmpPriority;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPriority);
            _tmpPriority = __converter.toPriority(_tmp);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item = new ToDoData(_tmpId,_tmpTitle,_tmpPriority,_tmpDescription);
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
  public Object insertData(final ToDoData toDoData,
      final Continuation<? super Unit> $completion) {
    // true runs the callable in Room's transaction context. The method suspends until the write
    // finishes, then resumes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally. Otherwise
        // endTransaction in finally rolls back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          // Because of OR IGNORE, a conflicting row leaves the table unchanged and raises no
          // exception.
          __insertionAdapterOfToDoData.insert(toDoData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateData(final ToDoData toDoData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the affected-row count, which is dropped here, so updating an id that
          // does not exist completes without error.
          __updateAdapterOfToDoData.handle(toDoData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteItem(final ToDoData toDoData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Likewise, deleting an id that is not present removes nothing and reports nothing.
          __deletionAdapterOfToDoData.handle(toDoData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is returned even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row. After commit, the invalidation tracker reruns all four LiveData
            // queries, and they emit empty lists.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns no classes, so the database is asked for no converter instances; the Converter is
  // built directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
