/*
 * Persists SectorTable rows in sector_table through Room, using the RoomDatabase given at
 * construction. The constructor builds four entity adapters and one shared delete-all statement.
 * Each suspend method wraps its write in a transaction run by CoroutinesRoom, so a failure rolls
 * back the whole call. Three readers return LiveData that re-query whenever sector_table changes:
 * the full table, a single row by id (null when absent), and the rows whose name matches a LIKE
 * pattern. Every reader maps all eighteen columns by name into the SectorTable constructor,
 * converting isSync between boolean and 0/1 while isPublish stays a plain int.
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

import com.tw.alvalix.data.models.SectorTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for sector_table, the booklets downloaded for the passbook screens.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SectorDao_Impl implements SectorDao {
  // Shared by all adapters and queries; every write begins and ends a transaction on it.
  private final RoomDatabase __db;

  // Uses the REPLACE policy and is used only by the list insert. A row whose key already exists is
  // removed and written again from the new entity, so inserting a list that repeats stored ids
  // overwrites those rows, isSync included.
  private final EntityInsertionAdapter<SectorTable> __insertionAdapterOfSectorTable;

  // Uses the ABORT policy and is used only by the single-entity insert, so a clashing key throws
  // and nothing is written.
  private final EntityInsertionAdapter<SectorTable> __insertionAdapterOfSectorTable_1;

  // Used by update; it rewrites all eighteen columns of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<SectorTable> __updateAdapterOfSectorTable;

  // Used by delete; it looks only at the entity's id.
  private final EntityDeletionOrUpdateAdapter<SectorTable> __deletionAdapterOfSectorTable;

  // Compiled once and shared between calls to deleteAll through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SectorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSectorTable = new EntityInsertionAdapter<SectorTable>(__db) {
      @Override
      protected String createQuery() {
        // The placeholder order must match the column list, and bind fills placeholders 1 to 18 in
        // that same order. nullif maps an id of 0 to NULL, so a fresh entity is not stored under
        // the literal key 0.
        return "INSERT OR REPLACE INTO `sector_table` (`id`,`name`,`surveyCode`,`surveyExistingBuilding`,`status`,`surveyStartDt`,`surveyEndDt`,`state`,`district`,`block`,`gp`,`village`,`buildingType`,`target`,`isPublish`,`survey_date`,`updatedAt`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SectorTable value) {
        // Placeholder 1 gets the raw id; the SQL, not this line, turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        // Every string field is bound with bindString and no null check, so each getter here is
        // expected to return a non-null value.
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getSurveyCode());
        stmt.bindString(4, value.getSurveyExistingBuilding());
        stmt.bindString(5, value.getStatus());
        stmt.bindString(6, value.getSurveyStartDt());
        stmt.bindString(7, value.getSurveyEndDt());
        stmt.bindString(8, value.getState());
        stmt.bindString(9, value.getDistrict());
        stmt.bindString(10, value.getBlock());
        stmt.bindString(11, value.getGp());
        stmt.bindString(12, value.getVillage());
        stmt.bindString(13, value.getBuildingType());
        stmt.bindString(14, value.getTarget());
        // isPublish is an int in the entity and is stored as it is, unlike isSync, which is
        // converted from a boolean.
        stmt.bindLong(15, value.isPublish());
        stmt.bindString(16, value.getSurvey_date());
        stmt.bindString(17, value.getUpdatedAt());
        final int _tmp;
        // true is stored as 1 and false as 0, and readers treat any non-zero value as true.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(18, _tmp);
      }
    };
    this.__insertionAdapterOfSectorTable_1 = new EntityInsertionAdapter<SectorTable>(__db) {
      @Override
      protected String createQuery() {
        // Same columns and placeholders as the REPLACE insert; only the conflict clause differs.
        return "INSERT OR ABORT INTO `sector_table` (`id`,`name`,`surveyCode`,`surveyExistingBuilding`,`status`,`surveyStartDt`,`surveyEndDt`,`state`,`district`,`block`,`gp`,`village`,`buildingType`,`target`,`isPublish`,`survey_date`,`updatedAt`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SectorTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getSurveyCode());
        stmt.bindString(4, value.getSurveyExistingBuilding());
        stmt.bindString(5, value.getStatus());
        stmt.bindString(6, value.getSurveyStartDt());
        stmt.bindString(7, value.getSurveyEndDt());
        stmt.bindString(8, value.getState());
        stmt.bindString(9, value.getDistrict());
        stmt.bindString(10, value.getBlock());
        stmt.bindString(11, value.getGp());
        stmt.bindString(12, value.getVillage());
        stmt.bindString(13, value.getBuildingType());
        stmt.bindString(14, value.getTarget());
        stmt.bindLong(15, value.isPublish());
        stmt.bindString(16, value.getSurvey_date());
        stmt.bindString(17, value.getUpdatedAt());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(18, _tmp);
      }
    };
    this.__updateAdapterOfSectorTable = new EntityDeletionOrUpdateAdapter<SectorTable>(__db) {
      @Override
      protected String createQuery() {
        // Nineteen placeholders: the eighteen columns in SET, then id again for WHERE.
        return "UPDATE OR ABORT `sector_table` SET `id` = ?,`name` = ?,`surveyCode` = ?,`surveyExistingBuilding` = ?,`status` = ?,`surveyStartDt` = ?,`surveyEndDt` = ?,`state` = ?,`district` = ?,`block` = ?,`gp` = ?,`village` = ?,`buildingType` = ?,`target` = ?,`isPublish` = ?,`survey_date` = ?,`updatedAt` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SectorTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getSurveyCode());
        stmt.bindString(4, value.getSurveyExistingBuilding());
        stmt.bindString(5, value.getStatus());
        stmt.bindString(6, value.getSurveyStartDt());
        stmt.bindString(7, value.getSurveyEndDt());
        stmt.bindString(8, value.getState());
        stmt.bindString(9, value.getDistrict());
        stmt.bindString(10, value.getBlock());
        stmt.bindString(11, value.getGp());
        stmt.bindString(12, value.getVillage());
        stmt.bindString(13, value.getBuildingType());
        stmt.bindString(14, value.getTarget());
        stmt.bindLong(15, value.isPublish());
        stmt.bindString(16, value.getSurvey_date());
        stmt.bindString(17, value.getUpdatedAt());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        // Placeholder 19 selects the row, so an entity with id 12 rewrites only row 12. If no row
        // has that id, nothing changes and no error is raised.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__deletionAdapterOfSectorTable = new EntityDeletionOrUpdateAdapter<SectorTable>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `sector_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SectorTable value) {
        // Only the id is bound; the other seventeen fields of the entity play no part in choosing
        // the row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of sector_table is removed.
        final String _query = "DELETE FROM sector_table";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<SectorTable> model,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction executor, and the caller suspends
    // until the callable returns Unit or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list, so a failure partway through rolls back the rows
        // already written in this call.
        __db.beginTransaction();
        try {
          // Under REPLACE, a list that holds the same id twice leaves the later entity's values in
          // the row.
          __insertionAdapterOfSectorTable.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<SectorTable>> getAll() {
    final String _sql = "SELECT * FROM sector_table";
    // The query takes no arguments, and its statement lives as long as the LiveData and is
    // released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to sector_table, including the methods below, makes the LiveData re-run call() and
    // emit a new list; false runs the read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sector_table"}, false, new Callable<List<SectorTable>>() {
      @Override
      public List<SectorTable> call() throws Exception {
        // Each run opens a new cursor, which is closed in finally even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name on each run, so a renamed or dropped column throws
          // here rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSurveyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCode");
          final int _cursorIndexOfSurveyExistingBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyExistingBuilding");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The capacity is preset to the row count; an empty table gives an empty list.
          final List<SectorTable> _result = new ArrayList<SectorTable>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once and none on
          // an empty cursor.
          while(_cursor.moveToNext()) {
            final SectorTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSurveyCode;
            _tmpSurveyCode = _cursor.getString(_cursorIndexOfSurveyCode);
            final String _tmpSurveyExistingBuilding;
            _tmpSurveyExistingBuilding = _cursor.getString(_cursorIndexOfSurveyExistingBuilding);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpTarget;
            _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
            final int _tmpIsPublish;
            // isPublish is read as a plain int and passed on unchanged, matching how it is bound
            // on write.
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpSurveyDate;
            _tmpSurveyDate = _cursor.getString(_cursorIndexOfSurveyDate);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // Any non-zero stored value becomes true, so 1 and 2 both read as true.
            _tmpIsSync = _tmp != 0;
            // The arguments follow the SectorTable constructor order, which here matches the
            // column order of the insert statements.
            _item = new SectorTable(_tmpId,_tmpName,_tmpSurveyCode,_tmpSurveyExistingBuilding,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpDistrict,_tmpBlock,_tmpGp,_tmpVillage,_tmpBuildingType,_tmpTarget,_tmpIsPublish,_tmpSurveyDate,_tmpUpdatedAt,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query may run many times, so its statement goes back to Room's pool only once the
        // callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<SectorTable> searchByID(final int id) {
    // The id is bound as a long. The LiveData emits null while no row has that id, and the
    // matching row once one appears.
    final String _sql = "SELECT * FROM sector_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The LiveData's value type is a single SectorTable, so observers must handle null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sector_table"}, false, new Callable<SectorTable>() {
      @Override
      public SectorTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSurveyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCode");
          final int _cursorIndexOfSurveyExistingBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyExistingBuilding");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final SectorTable _result;
          // Only the first row is read; any further rows the cursor holds are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSurveyCode;
            _tmpSurveyCode = _cursor.getString(_cursorIndexOfSurveyCode);
            final String _tmpSurveyExistingBuilding;
            _tmpSurveyExistingBuilding = _cursor.getString(_cursorIndexOfSurveyExistingBuilding);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpTarget;
            _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpSurveyDate;
            _tmpSurveyDate = _cursor.getString(_cursorIndexOfSurveyDate);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _result = new SectorTable(_tmpId,_tmpName,_tmpSurveyCode,_tmpSurveyExistingBuilding,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpDistrict,_tmpBlock,_tmpGp,_tmpVillage,_tmpBuildingType,_tmpTarget,_tmpIsPublish,_tmpSurveyDate,_tmpUpdatedAt,_tmpIsSync);
          } else {
            // When no row has this id, the emitted value is null rather than an exception.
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
  public LiveData<List<SectorTable>> search(final String searchQuery) {
    // The argument is the whole LIKE pattern and nothing adds %. So "ab" matches only names equal
    // to "ab", ignoring ASCII case under SQLite's default LIKE, while "%ab%" matches names that
    // contain it.
    final String _sql = "SELECT * FROM sector_table WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The pattern is bound once and later re-runs reuse it, so a new search needs a new call.
    _statement.bindString(_argIndex, searchQuery);
    return __db.getInvalidationTracker().createLiveData(new String[]{"sector_table"}, false, new Callable<List<SectorTable>>() {
      @Override
      public List<SectorTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSurveyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCode");
          final int _cursorIndexOfSurveyExistingBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyExistingBuilding");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Empty when no name matches the pattern.
          final List<SectorTable> _result = new ArrayList<SectorTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SectorTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSurveyCode;
            _tmpSurveyCode = _cursor.getString(_cursorIndexOfSurveyCode);
            final String _tmpSurveyExistingBuilding;
            _tmpSurveyExistingBuilding = _cursor.getString(_cursorIndexOfSurveyExistingBuilding);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpTarget;
            _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpSurveyDate;
            _tmpSurveyDate = _cursor.getString(_cursorIndexOfSurveyDate);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item = new SectorTable(_tmpId,_tmpName,_tmpSurveyCode,_tmpSurveyExistingBuilding,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpDistrict,_tmpBlock,_tmpGp,_tmpVillage,_tmpBuildingType,_tmpTarget,_tmpIsPublish,_tmpSurveyDate,_tmpUpdatedAt,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Follows the same lifetime rule as getAll: the statement is released only when the
        // callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final SectorTable model,
      final Continuation<? super Unit> $completion) {
    // Runs inside a transaction like the list insert but through the ABORT adapter, so an existing
    // id makes the call throw instead of replacing the row.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Overloads insert(List): passing a list runs the REPLACE adapter, and passing one
          // entity runs this ABORT adapter.
          __insertionAdapterOfSectorTable_1.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SectorTable model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE; the count of changed rows is not passed back to the caller.
          __updateAdapterOfSectorTable.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SectorTable model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Removes the row whose id equals the entity's id; a missing row is not an error.
          __deletionAdapterOfSectorTable.handle(model);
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
        // The statement is acquired before the transaction and released in the outer finally, so
        // the shared statement is handed back even when the delete or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is discarded, and on an empty table the call still
            // succeeds.
            _stmt.executeUpdateDelete();
            // Without this call, endTransaction would roll the delete back.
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

  // Returns an empty list because every field is an int, a String or a boolean stored as 0/1, so
  // no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
