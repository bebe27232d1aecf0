/*
 * Stores, changes and reads rows of building_type_table, each with a name, code and two flags,
 * isChecked and isSync. The list insert, the single-row update and delete, and the delete-all are
 * suspend calls that CoroutinesRoom runs inside a transaction, so a failure leaves the table
 * unchanged. The three reads return LiveData over the table that runs its query again after each
 * change to it, mapping each row into a BuildingTypeTable. The constructor builds the statement
 * objects these methods reuse.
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

import com.tw.alvalix.data.models.BuildingTypeTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for building_type_table, the building types downloaded with the reference data.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingTypeDao_Impl implements BuildingTypeDao {
  // The database every statement and LiveData query here runs on.
  private final RoomDatabase __db;

  // Used by insertBuilding; a row that conflicts with an existing one replaces it.
  private final EntityInsertionAdapter<BuildingTypeTable> __insertionAdapterOfBuildingTypeTable;

  // Used by updateBuilding to rewrite every column of the row with the entity's id.
  private final EntityDeletionOrUpdateAdapter<BuildingTypeTable> __updateAdapterOfBuildingTypeTable;

  private final EntityDeletionOrUpdateAdapter<BuildingTypeTable> __deletionAdapterOfBuildingTypeTable;

  // A reusable DELETE without arguments, borrowed and returned by deleteAllBuilding each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBuilding;

  public BuildingTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuildingTypeTable = new EntityInsertionAdapter<BuildingTypeTable>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) makes an id of 0 go in as NULL; a nonzero id is written as given and, under
        // OR REPLACE, overwrites the row that already has it.
        return "INSERT OR REPLACE INTO `building_type_table` (`id`,`name`,`code`,`isChecked`,`isSync`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BuildingTypeTable value) {
        // The bind positions 1 to 5 follow the column order in the query; changing one without the
        // other shifts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getCode());
        final int _tmp;
        // Both flags are stored as integers, 1 for true and 0 for false; isChecked first at
        // position 4, isSync at 5.
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__updateAdapterOfBuildingTypeTable = new EntityDeletionOrUpdateAdapter<BuildingTypeTable>(__db) {
      @Override
      protected String createQuery() {
        // The id is set from getId() and matched against the same value, so this never moves a row
        // to a new id.
        return "UPDATE OR REPLACE `building_type_table` SET `id` = ?,`name` = ?,`code` = ?,`isChecked` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BuildingTypeTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getCode());
        final int _tmp;
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // The WHERE key; an entity whose id is not stored updates nothing and raises no error.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__deletionAdapterOfBuildingTypeTable = new EntityDeletionOrUpdateAdapter<BuildingTypeTable>(__db) {
      @Override
      protected String createQuery() {
        // Only the entity's id is read, so the other fields need not match the stored row.
        return "DELETE FROM `building_type_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BuildingTypeTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllBuilding = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every building type is removed.
        final String _query = "DELETE FROM building_type_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertBuilding(final List<BuildingTypeTable> buildingTypeTable,
      final Continuation<? super Unit> $completion) {
    // true runs the callable on Room's transaction executor; the caller suspends until it
    // finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list is written in one transaction; a duplicate id inside the list leaves the
          // later entity, since each conflict replaces the row.
          __insertionAdapterOfBuildingTypeTable.insert(buildingTypeTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits only if setTransactionSuccessful was reached; a thrown insert rolls the whole
          // list back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBuilding(final BuildingTypeTable buildingTypeTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs in its own transaction, so the row is rewritten completely or not at all.
          __updateAdapterOfBuildingTypeTable.handle(buildingTypeTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBuilding(final BuildingTypeTable buildingTypeTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBuildingTypeTable.handle(buildingTypeTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<BuildingTypeTable>> getAllBuilding() {
    final String _sql = "SELECT * FROM building_type_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only building_type_table is watched; any write to it re-runs the query for active observers.
    // false means no transaction around the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"building_type_table"}, false, new Callable<List<BuildingTypeTable>>() {
      @Override
      public List<BuildingTypeTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if a column is missing from the result instead of reading from a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Presized to the row count; an empty table gives an empty list, not null.
          final List<BuildingTypeTable> _result = new ArrayList<BuildingTypeTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuildingTypeTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            // Any nonzero value reads as true, for both isChecked and isSync.
            _tmpIsChecked = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new BuildingTypeTable(_tmpId,_tmpName,_tmpCode,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether or not the mapping succeeds.
          _cursor.close();
        }
      }

      // The pooled query outlives each run because the LiveData repeats it; it is released only
      // when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteAllBuilding(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrowed before the transaction and given back in the outer finally, even if the delete
        // or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBuilding.acquire();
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
          __preparedStmtOfDeleteAllBuilding.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits one building type or null; only the first row is read, and an unknown id gives null.
  @Override
  public LiveData<BuildingTypeTable> getBuildingTypeTypeById(final int buildingTypeID) {
    final String _sql = "SELECT * FROM building_type_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, buildingTypeID);
    return __db.getInvalidationTracker().createLiveData(new String[]{"building_type_table"}, false, new Callable<BuildingTypeTable>() {
      @Override
      public BuildingTypeTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final BuildingTypeTable _result;
          // With no matching row, moveToFirst is false and the LiveData emits null, so observers
          // must allow for it.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _result = new BuildingTypeTable(_tmpId,_tmpName,_tmpCode,_tmpIsChecked,_tmpIsSync);
          } else {
            // A null result is emitted as a value, not as an error.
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
  public LiveData<List<BuildingTypeTable>> searchBuilding(final String searchQuery) {
    // Matches names containing the search text; for example "shop" matches "Shop cum residence"
    // since LIKE ignores ASCII case. An empty search returns all rows, and % or _ in the text act
    // as wildcards.
    final String _sql = "SELECT * FROM building_type_table WHERE name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The search text is bound, not concatenated, so quotes in it cannot alter the query.
    _statement.bindString(_argIndex, searchQuery);
    return __db.getInvalidationTracker().createLiveData(new String[]{"building_type_table"}, false, new Callable<List<BuildingTypeTable>>() {
      @Override
      public List<BuildingTypeTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<BuildingTypeTable> _result = new ArrayList<BuildingTypeTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuildingTypeTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new BuildingTypeTable(_tmpId,_tmpName,_tmpCode,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a mapping error does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed; every column maps to an int, String or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
