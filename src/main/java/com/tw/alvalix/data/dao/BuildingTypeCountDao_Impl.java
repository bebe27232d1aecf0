/*
 * Stores, changes and reads rows of building_type_count_table, each a building type name with a
 * count and a sync flag. The list insert, the single-row update and delete, and the delete-all
 * each run inside a transaction through CoroutinesRoom, so a failing write changes nothing. The
 * two reads return LiveData over the table that runs its query again after each change to it. The
 * constructor builds the statement objects that these methods share.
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

import com.tw.alvalix.data.models.BuildingTypeCountTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for building_type_count_table, the building count per building type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingTypeCountDao_Impl implements BuildingTypeCountDao {
  // The database all statements and LiveData queries here run against.
  private final RoomDatabase __db;

  // Used by insertBuildingCount; a row that conflicts with an existing one replaces it.
  private final EntityInsertionAdapter<BuildingTypeCountTable> __insertionAdapterOfBuildingTypeCountTable;

  private final EntityDeletionOrUpdateAdapter<BuildingTypeCountTable> __updateAdapterOfBuildingTypeCountTable;

  private final EntityDeletionOrUpdateAdapter<BuildingTypeCountTable> __deletionAdapterOfBuildingTypeCountTable;

  // A reusable DELETE without arguments, borrowed and returned by deleteAllBuildingCount on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBuildingCount;

  public BuildingTypeCountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuildingTypeCountTable = new EntityInsertionAdapter<BuildingTypeCountTable>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0; any other id, such as 3, is written as
        // given and under OR REPLACE overwrites an existing row 3.
        return "INSERT OR REPLACE INTO `building_type_count_table` (`id`,`buildingType`,`buildingCount`,`isSync`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BuildingTypeCountTable value) {
        // The bind positions 1 to 4 must stay in step with the column order in the query.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getBuildingType());
        stmt.bindLong(3, value.getBuildingCount());
        final int _tmp;
        // Stored as 1 when synced and 0 when not.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__updateAdapterOfBuildingTypeCountTable = new EntityDeletionOrUpdateAdapter<BuildingTypeCountTable>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound both in SET and in WHERE from the same getId(), so the key itself never
        // changes.
        return "UPDATE OR REPLACE `building_type_count_table` SET `id` = ?,`buildingType` = ?,`buildingCount` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BuildingTypeCountTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getBuildingType());
        stmt.bindLong(3, value.getBuildingCount());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Selects the row to rewrite; with no matching id, no row changes and no error is raised.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfBuildingTypeCountTable = new EntityDeletionOrUpdateAdapter<BuildingTypeCountTable>(__db) {
      @Override
      protected String createQuery() {
        // Only the entity's id is used; other fields may differ from the stored row.
        return "DELETE FROM `building_type_count_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BuildingTypeCountTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllBuildingCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so the whole table is cleared.
        final String _query = "DELETE FROM building_type_count_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertBuildingCount(final List<BuildingTypeCountTable> buildingTypeTable,
      final Continuation<? super Unit> $completion) {
    // true runs the callable on Room's transaction executor while the calling coroutine suspends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction; because conflicts replace rows, the same
          // id twice in the list leaves only the later entry.
          __insertionAdapterOfBuildingTypeCountTable.insert(buildingTypeTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction; a commit happens only if setTransactionSuccessful ran, otherwise
          // the work is rolled back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBuildingCount(final BuildingTypeCountTable buildingTypeTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity with an id not in the table updates nothing.
          __updateAdapterOfBuildingTypeCountTable.handle(buildingTypeTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBuildingCount(final BuildingTypeCountTable buildingTypeTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBuildingTypeCountTable.handle(buildingTypeTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<BuildingTypeCountTable>> getAllBuildingCount() {
    final String _sql = "SELECT * FROM building_type_count_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only building_type_count_table is watched; any write to it re-runs this query for active
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"building_type_count_table"}, false, new Callable<List<BuildingTypeCountTable>>() {
      @Override
      public List<BuildingTypeCountTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing, so a schema change surfaces here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCount");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<BuildingTypeCountTable> _result = new ArrayList<BuildingTypeCountTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuildingTypeCountTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final int _tmpBuildingCount;
            _tmpBuildingCount = _cursor.getInt(_cursorIndexOfBuildingCount);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // Any nonzero stored value reads back as true.
            _tmpIsSync = _tmp != 0;
            _item = new BuildingTypeCountTable(_tmpId,_tmpBuildingType,_tmpBuildingCount,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed mapping does not leak the cursor.
          _cursor.close();
        }
      }

      // The pooled query is kept for the LiveData's repeated runs and released only when this
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteAllBuildingCount(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrowed before the transaction and returned in the outer finally, so it goes back even
        // when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBuildingCount.acquire();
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
          __preparedStmtOfDeleteAllBuildingCount.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<BuildingTypeCountTable>> searchBuildingCount(final String searchQuery) {
    // Substring match on buildingType; for example "res" matches "Residential" regardless of ASCII
    // case, and an empty search returns every row.
    final String _sql = "SELECT * FROM building_type_count_table WHERE buildingType LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as an argument, so the search text is never spliced into the SQL.
    _statement.bindString(_argIndex, searchQuery);
    return __db.getInvalidationTracker().createLiveData(new String[]{"building_type_count_table"}, false, new Callable<List<BuildingTypeCountTable>>() {
      @Override
      public List<BuildingTypeCountTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCount");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<BuildingTypeCountTable> _result = new ArrayList<BuildingTypeCountTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuildingTypeCountTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final int _tmpBuildingCount;
            _tmpBuildingCount = _cursor.getInt(_cursorIndexOfBuildingCount);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item = new BuildingTypeCountTable(_tmpId,_tmpBuildingType,_tmpBuildingCount,_tmpIsSync);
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

  // No type converters are needed; every column is an int, String or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
