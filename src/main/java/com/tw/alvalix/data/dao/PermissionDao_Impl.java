/*
 * Stores, changes and watches rows of permission_table in a Room database for the PermissionDao
 * interface. The constructor builds four reusable SQL statements on the shared RoomDatabase:
 * insert, delete by id, update by id and delete all. Each write method is a suspending call that
 * runs one of these statements inside its own transaction through CoroutinesRoom. Each read method
 * returns LiveData that reruns its query whenever the invalidation tracker reports a change to
 * permission_table. Reads turn each cursor row into a PermissionTable, using the same nine columns
 * the writes bind.
 */
package com.tw.alvalix.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.tw.alvalix.data.models.PermissionTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PermissionDao_Impl implements PermissionDao {
  // Shared database handle; every statement, transaction and LiveData query in this class runs
  // against it.
  private final RoomDatabase db;

  // Binds all nine columns of one entity per row, and both insertPermission overloads use it.
  private final EntityInsertionAdapter<PermissionTable> __insertionAdapterOfPermissionTable;

  // Deletes by primary key only, so every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<PermissionTable> __deletionAdapterOfPermissionTable;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<PermissionTable> __updateAdapterOfPermissionTable;

  // One pooled statement for clearing the table; it must be acquired before use and released
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPermissions;

  public PermissionDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPermissionTable = new EntityInsertionAdapter<PermissionTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is inserted
        // without an explicit id, and any other id is written as given. OR IGNORE skips a row that
        // breaks a constraint instead of throwing.
        return "INSERT OR IGNORE INTO `permission_table` (`id`,`permissionId`,`roleId`,`name`,`guardName`,`code`,`createdAt`,`updatedAt`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PermissionTable entity) {
        // Placeholder positions 1 to 9 follow the column list of the query above; reordering one
        // without the other would write values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPermissionId());
        statement.bindLong(3, entity.getRoleId());
        statement.bindString(4, entity.getName());
        statement.bindString(5, entity.getGuardName());
        statement.bindString(6, entity.getCode());
        statement.bindString(7, entity.getCreatedAt());
        statement.bindString(8, entity.getUpdatedAt());
        // The boolean is stored as an integer, 1 for true and 0 for false, and the readers below
        // turn any non-zero value back into true.
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(9, _tmp);
      }
    };
    this.__deletionAdapterOfPermissionTable = new EntityDeletionOrUpdateAdapter<PermissionTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `permission_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PermissionTable entity) {
        // Only the id is bound, matching the single placeholder in the WHERE clause.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPermissionTable = new EntityDeletionOrUpdateAdapter<PermissionTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement and throw, unlike the insert,
        // which ignores it. If no row has the id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `permission_table` SET `id` = ?,`permissionId` = ?,`roleId` = ?,`name` = ?,`guardName` = ?,`code` = ?,`createdAt` = ?,`updatedAt` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PermissionTable entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPermissionId());
        statement.bindLong(3, entity.getRoleId());
        statement.bindString(4, entity.getName());
        statement.bindString(5, entity.getGuardName());
        statement.bindString(6, entity.getCode());
        statement.bindString(7, entity.getCreatedAt());
        statement.bindString(8, entity.getUpdatedAt());
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // Parameter 10 is the WHERE id. Binding the same id as parameter 1 sets the id column to
        // its existing value, so this statement cannot move a row to a new id.
        statement.bindLong(10, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllPermissions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM permission_table";
        return _query;
      }
    };
  }

  // Suspends the caller while one entity is inserted; the true flag tells CoroutinesRoom that the
  // callable is a transactional write.
  @Override
  public Object insertPermission(final PermissionTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
        // block rolls the change back before the exception reaches the caller.
        db.beginTransaction();
        try {
          __insertionAdapterOfPermissionTable.insert(blockTable);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertPermission(final List<PermissionTable> blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a thrown error rolls back every row
          // of this call. Rows skipped by OR IGNORE do not count as a failure: inserting three
          // entities where only the second conflicts leaves the first and third stored.
          __insertionAdapterOfPermissionTable.insert(blockTable);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePermission(final PermissionTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the delete for this entity's id; an id with no matching row deletes
          // nothing and does not fail.
          __deletionAdapterOfPermissionTable.handle(blockTable);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePermission(final PermissionTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The update uses the same commit-or-rollback pattern as the inserts, so a conflict that
          // aborts leaves the table unchanged.
          __updateAdapterOfPermissionTable.handle(blockTable);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllPermissions(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken from its pool before the transaction starts. The outer
        // finally gives it back even when the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPermissions.acquire();
        try {
          db.beginTransaction();
          try {
            // Removes every row; on an empty table it succeeds and changes nothing.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllPermissions.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<PermissionTable>> getAllPermissions() {
    // Rows come back in ascending id order, so observers see the same order on every emission.
    final String _sql = "SELECT * FROM permission_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns the callable each time a write invalidates permission_table, and the
    // false flag means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[] {"permission_table"}, false, new Callable<List<PermissionTable>>() {
      @Override
      @Nullable
      public List<PermissionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionId");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGuardName = CursorUtil.getColumnIndexOrThrow(_cursor, "guardName");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is sized from the row count so it does not grow during the loop; an empty
          // table yields an empty list, not null.
          final List<PermissionTable> _result = new ArrayList<PermissionTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PermissionTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPermissionId;
            _tmpPermissionId = _cursor.getInt(_cursorIndexOfPermissionId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpGuardName;
            _tmpGuardName = _cursor.getString(_cursorIndexOfGuardName);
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
            _item = new PermissionTable(_tmpId,_tmpPermissionId,_tmpRoleId,_tmpName,_tmpGuardName,_tmpCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // The same query object serves every rerun, so it goes back to the pool only when this
      // callable is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PermissionTable>> searchPermission(final String searchQuery) {
    // The search text is bound as the whole LIKE pattern with no added wildcards, so callers must
    // supply them. With searchQuery "%read%", any name containing read matches; with "read", only
    // a name equal to it matches, ignoring ASCII case as SQLite's LIKE does by default.
    final String _sql = "SELECT * FROM permission_table WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound once here, and every rerun of the LiveData query reuses this bound
    // statement, so the pattern stays fixed for the life of the returned LiveData.
    _statement.bindString(_argIndex, searchQuery);
    return db.getInvalidationTracker().createLiveData(new String[] {"permission_table"}, false, new Callable<List<PermissionTable>>() {
      @Override
      @Nullable
      public List<PermissionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The mapping matches getAllPermissions, so a column added to the entity must be read in
          // both places and in getPermissionById.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionId");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGuardName = CursorUtil.getColumnIndexOrThrow(_cursor, "guardName");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<PermissionTable> _result = new ArrayList<PermissionTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PermissionTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPermissionId;
            _tmpPermissionId = _cursor.getInt(_cursorIndexOfPermissionId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpGuardName;
            _tmpGuardName = _cursor.getString(_cursorIndexOfGuardName);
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
            _item = new PermissionTable(_tmpId,_tmpPermissionId,_tmpRoleId,_tmpName,_tmpGuardName,_tmpCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsSync);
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
  public LiveData<PermissionTable> getPermissionById(final int id) {
    // The id is bound once, so each returned LiveData watches a single id; another id needs
    // another call.
    final String _sql = "SELECT * FROM permission_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return db.getInvalidationTracker().createLiveData(new String[] {"permission_table"}, false, new Callable<PermissionTable>() {
      @Override
      @Nullable
      public PermissionTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionId");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGuardName = CursorUtil.getColumnIndexOrThrow(_cursor, "guardName");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final PermissionTable _result;
          // Only the first row is read. When no row has the id, the LiveData emits null rather
          // than throwing.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPermissionId;
            _tmpPermissionId = _cursor.getInt(_cursorIndexOfPermissionId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpGuardName;
            _tmpGuardName = _cursor.getString(_cursorIndexOfGuardName);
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
            // The constructor arguments follow the table's column order, the same order the insert
            // binds.
            _result = new PermissionTable(_tmpId,_tmpPermissionId,_tmpRoleId,_tmpName,_tmpGuardName,_tmpCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsSync);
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

  // Returns an empty list because every column maps to an int, String or boolean and needs no type
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
