/*
 * Stores survey responses in the survey_submitted table, one row per response with its reach,
 * targets (building, member, household id and code), coordinates, timestamps, source, clickedDt
 * and the isSaved and isSync flags. Writes go through adapters and shared DELETE statements built
 * once in the constructor, and suspend methods run them inside a database transaction through
 * CoroutinesRoom; inserts replace a conflicting row rather than failing. Reads return LiveData
 * that reruns its query whenever survey_submitted changes and rebuilds SurveySubmittedTable
 * objects column by column. The filtered deletes remove one survey's responses for a single target
 * and reach, or all rows of one source.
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

import com.tw.alvalix.data.models.SurveySubmittedTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for survey_submitted, one row per survey response with its target and click date.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveySubmittedDao_Impl implements SurveySubmittedDao {
  // Database shared by every adapter, statement, transaction and LiveData in this class.
  private final RoomDatabase __db;

  // The only insert adapter; both insertSingleSurveySubmitted and insertAllSurveySubmitted use it,
  // so both replace on conflict.
  private final EntityInsertionAdapter<SurveySubmittedTable> __insertionAdapterOfSurveySubmittedTable;

  // Update keyed on id, used by updateSurveySubmitted to rewrite all seventeen columns of one row.
  private final EntityDeletionOrUpdateAdapter<SurveySubmittedTable> __updateAdapterOfSurveySubmittedTable;

  // Delete keyed on id, used by deleteSurveySubmitted.
  private final EntityDeletionOrUpdateAdapter<SurveySubmittedTable> __deletionAdapterOfSurveySubmittedTable;

  // Shared DELETE filtered by buildingId, surveyId and surveyReach; the three statements after it
  // follow the same pattern, with hhCode, with latitude and longitude, or with memberId in place
  // of buildingId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllResponsesBySurveyIdAndBuildingId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllResponsesBySurveyIdAndHHCODE;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllResponsesBySurveyIdAndLatitudeLongitude;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllResponsesBySurveyIdAndMemberId;

  // Unfiltered DELETE that empties the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSurveySubmitted;

  // DELETE filtered only by source, ignoring survey and target.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSurveySubmittedSource;

  public SurveySubmittedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveySubmittedTable = new EntityInsertionAdapter<SurveySubmittedTable>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: a row that clashes on a uniqueness constraint, such as an existing id, is
        // deleted and the new row is written in its place, so inserting the same response twice
        // leaves a single row with the later values instead of throwing.
        return "INSERT OR REPLACE INTO `survey_submitted` (`id`,`surveyReach`,`buildingId`,`memberId`,`hhId`,`hhCode`,`surveyId`,`createdBy`,`latitude`,`longitude`,`createdAt`,`updatedAt`,`deletedAt`,`source`,`clickedDt`,`isSaved`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SurveySubmittedTable value) {
        // nullif turns id 0 into SQL NULL, so a response not yet stored can be passed with id 0; a
        // nonzero id such as 42 is written as 42 and, with OR REPLACE, overwrites a conflicting
        // row.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getSurveyReach());
        stmt.bindLong(3, value.getBuildingId());
        stmt.bindLong(4, value.getMemberId());
        stmt.bindLong(5, value.getHhId());
        stmt.bindString(6, value.getHhCode());
        stmt.bindLong(7, value.getSurveyId());
        stmt.bindLong(8, value.getCreatedBy());
        // Coordinates are bound as text, so the coordinate delete later matches them by exact
        // string equality rather than numeric closeness.
        stmt.bindString(9, value.getLatitude());
        stmt.bindString(10, value.getLongitude());
        stmt.bindString(11, value.getCreatedAt());
        stmt.bindString(12, value.getUpdatedAt());
        stmt.bindString(13, value.getDeletedAt());
        stmt.bindString(14, value.getSource());
        stmt.bindString(15, value.getClickedDt());
        // isSaved and isSync are stored as 1 or 0 in slots 16 and 17; the reads map any nonzero
        // value back to true.
        final int _tmp;
        _tmp = value.isSaved() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
      }
    };
    this.__updateAdapterOfSurveySubmittedTable = new EntityDeletionOrUpdateAdapter<SurveySubmittedTable>(__db) {
      @Override
      protected String createQuery() {
        // Same seventeen columns as the insert, plus id again in the WHERE clause; id is set to
        // its own value, so the key never changes.
        return "UPDATE OR ABORT `survey_submitted` SET `id` = ?,`surveyReach` = ?,`buildingId` = ?,`memberId` = ?,`hhId` = ?,`hhCode` = ?,`surveyId` = ?,`createdBy` = ?,`latitude` = ?,`longitude` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`source` = ?,`clickedDt` = ?,`isSaved` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SurveySubmittedTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getSurveyReach());
        stmt.bindLong(3, value.getBuildingId());
        stmt.bindLong(4, value.getMemberId());
        stmt.bindLong(5, value.getHhId());
        stmt.bindString(6, value.getHhCode());
        stmt.bindLong(7, value.getSurveyId());
        stmt.bindLong(8, value.getCreatedBy());
        stmt.bindString(9, value.getLatitude());
        stmt.bindString(10, value.getLongitude());
        stmt.bindString(11, value.getCreatedAt());
        stmt.bindString(12, value.getUpdatedAt());
        stmt.bindString(13, value.getDeletedAt());
        stmt.bindString(14, value.getSource());
        stmt.bindString(15, value.getClickedDt());
        final int _tmp;
        _tmp = value.isSaved() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        // Slot 18 repeats the id for the WHERE clause; a model whose id matches no row changes
        // nothing and raises no error.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__deletionAdapterOfSurveySubmittedTable = new EntityDeletionOrUpdateAdapter<SurveySubmittedTable>(__db) {
      @Override
      protected String createQuery() {
        // Deletion looks only at the model's id, not at any other field.
        return "DELETE FROM `survey_submitted` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SurveySubmittedTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllResponsesBySurveyIdAndBuildingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is buildingId, surveyId, surveyReach, which differs from the method's
        // parameter order; deleteAllResponsesBySurveyIdAndBuildingId binds to match this string,
        // so changing one means changing the other.
        final String _query = "DELETE FROM survey_submitted where buildingId = ? and surveyId = ? and surveyReach = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllResponsesBySurveyIdAndHHCODE = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the household by its text code, not by hhId, so rows stored with a different
        // hhCode for the same hhId are kept.
        final String _query = "DELETE FROM survey_submitted where hhCode = ? and surveyId = ? and surveyReach = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllResponsesBySurveyIdAndLatitudeLongitude = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders; both coordinates must equal the stored strings exactly, e.g. "12.5"
        // does not match a stored "12.50".
        final String _query = "DELETE FROM survey_submitted where latitude = ? and longitude = ? and surveyId = ? and surveyReach = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllResponsesBySurveyIdAndMemberId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the building delete, with memberId as the first placeholder.
        final String _query = "DELETE FROM survey_submitted where memberId = ? and surveyId = ? and surveyReach = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSurveySubmitted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every response is removed whatever its survey, target or source.
        final String _query = "DELETE FROM survey_submitted";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSurveySubmittedSource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only source filters; rows of any survey or target with that source are removed.
        final String _query = "DELETE FROM survey_submitted where source = ?";
        return _query;
      }
    };
  }

  // Writes one response with replace-on-conflict semantics inside its own transaction.
  @Override
  public Object insertSingleSurveySubmitted(final SurveySubmittedTable model,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the work on the database's transaction executor and suspends the caller;
    // the returned Object is the coroutine result for $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // With the replacing adapter, a conflicting row is swapped out rather than causing an
          // exception, so repeating this call with the same nonzero id leaves one row holding the
          // latest values.
          __insertionAdapterOfSurveySubmittedTable.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // If insert threw, setTransactionSuccessful never ran and this rolls the write back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Batch form of the single insert, sharing its adapter and conflict rule.
  @Override
  public Object insertAllSurveySubmitted(final List<SurveySubmittedTable> model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the replacing insert once per element in one transaction; if any element throws,
          // the earlier elements of this list roll back too. Two elements with the same nonzero id
          // leave only the later one, and an empty list commits with no change.
          __insertionAdapterOfSurveySubmittedTable.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Watches one survey's responses for one building, ordered by clickedDt.
  @Override
  public LiveData<List<SurveySubmittedTable>> getSurveySubmittedBySurveyIdAndBuildingId(final int surveyId, final int buildingId) {
    // ASC sorts by the stored clickedDt values, so the order is chronological only if those
    // strings sort the same way as the times they hold.
    final String _sql = "SELECT * FROM survey_submitted WHERE surveyId = ? AND buildingId = ? ORDER BY clickedDt ASC";
    // Two bind slots, filled in SQL order: surveyId in slot 1, then buildingId in slot 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, buildingId);
    // Reruns after any write to survey_submitted, not only writes touching this survey or
    // building; the false flag means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"survey_submitted"}, false, new Callable<List<SurveySubmittedTable>>() {
      @Override
      public List<SurveySubmittedTable> call() throws Exception {
        // Each rerun opens a new cursor over the same bound statement, with no cursor copy and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Sized to the cursor's row count; no matching rows gives an empty list, not null.
          final List<SurveySubmittedTable> _result = new ArrayList<SurveySubmittedTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveySubmittedTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final int _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            // Nonzero means true, matching the 1 or 0 the adapters write; _tmp_1 does the same for
            // isSync.
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            // Constructor arguments follow the table's column order; adding or reordering a column
            // means updating this call along with the adapters' bind positions.
            _item = new SurveySubmittedTable(_tmpId,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpHhCode,_tmpSurveyId,_tmpCreatedBy,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSource,_tmpClickedDt,_tmpIsSaved,_tmpIsSync);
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
        // The bound query goes back to the pool only when the callable is collected, because every
        // rerun uses it.
        _statement.release();
      }
    });
  }

  // Finds responses of one survey and building recorded at one exact clickedDt.
  @Override
  public LiveData<List<SurveySubmittedTable>> getSurveySubmittedBySurveyIdAndBuildingIdAndClickedDt(final int surveyId, final int buildingId, final String clickedDt) {
    // clickedDt must equal the argument character for character, and no ORDER BY is given, so the
    // rows come back in the order SQLite produces them.
    final String _sql = "SELECT * FROM survey_submitted WHERE surveyId = ? AND buildingId = ? and clickedDt = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, buildingId);
    _argIndex = 3;
    // clickedDt is the only string among the three arguments and takes the last slot.
    _statement.bindString(_argIndex, clickedDt);
    return __db.getInvalidationTracker().createLiveData(new String[]{"survey_submitted"}, false, new Callable<List<SurveySubmittedTable>>() {
      @Override
      public List<SurveySubmittedTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<SurveySubmittedTable> _result = new ArrayList<SurveySubmittedTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveySubmittedTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final int _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new SurveySubmittedTable(_tmpId,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpHhCode,_tmpSurveyId,_tmpCreatedBy,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSource,_tmpClickedDt,_tmpIsSaved,_tmpIsSync);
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

  // Same lookup as the building and clickedDt query, with memberId as the target.
  @Override
  public LiveData<List<SurveySubmittedTable>> getSurveySubmittedBySurveyIdAndMemberIdAndClickedDt(final int surveyId, final int memberId, final String clickedDt) {
    // memberId is compared as an integer, so only rows for that exact member at that exact
    // clickedDt are returned.
    final String _sql = "SELECT * FROM survey_submitted WHERE surveyId = ? AND memberId = ? and clickedDt = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 3;
    _statement.bindString(_argIndex, clickedDt);
    return __db.getInvalidationTracker().createLiveData(new String[]{"survey_submitted"}, false, new Callable<List<SurveySubmittedTable>>() {
      @Override
      public List<SurveySubmittedTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<SurveySubmittedTable> _result = new ArrayList<SurveySubmittedTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveySubmittedTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final int _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new SurveySubmittedTable(_tmpId,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpHhCode,_tmpSurveyId,_tmpCreatedBy,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSource,_tmpClickedDt,_tmpIsSaved,_tmpIsSync);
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

  // Same lookup keyed by household code instead of a numeric id.
  @Override
  public LiveData<List<SurveySubmittedTable>> getSurveySubmittedBySurveyIdAndHHCodeAndClickedDt(final int surveyId, final String hhcode, final String clickedDt) {
    // The household is matched by its text hhCode rather than hhId, and both hhCode and clickedDt
    // are bound as strings in slots 2 and 3.
    final String _sql = "SELECT * FROM survey_submitted WHERE surveyId = ? AND hhCode = ? and clickedDt = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindString(_argIndex, hhcode);
    _argIndex = 3;
    _statement.bindString(_argIndex, clickedDt);
    return __db.getInvalidationTracker().createLiveData(new String[]{"survey_submitted"}, false, new Callable<List<SurveySubmittedTable>>() {
      @Override
      public List<SurveySubmittedTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<SurveySubmittedTable> _result = new ArrayList<SurveySubmittedTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveySubmittedTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final int _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new SurveySubmittedTable(_tmpId,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpHhCode,_tmpSurveyId,_tmpCreatedBy,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSource,_tmpClickedDt,_tmpIsSaved,_tmpIsSync);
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

  // Watches one survey's responses for one household, keyed by the integer hhId.
  @Override
  public LiveData<List<SurveySubmittedTable>> getSurveySubmittedBySurveyIdAndHhId(final int surveyId, final int hhId) {
    // Same ordering rule as the building query: rows are sorted by the stored clickedDt values,
    // ascending.
    final String _sql = "SELECT * FROM survey_submitted WHERE surveyId = ? AND hhId = ? ORDER BY clickedDt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, hhId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"survey_submitted"}, false, new Callable<List<SurveySubmittedTable>>() {
      @Override
      public List<SurveySubmittedTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<SurveySubmittedTable> _result = new ArrayList<SurveySubmittedTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveySubmittedTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final int _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new SurveySubmittedTable(_tmpId,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpHhCode,_tmpSurveyId,_tmpCreatedBy,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSource,_tmpClickedDt,_tmpIsSaved,_tmpIsSync);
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

  // Watches one survey's responses for one member, oldest clickedDt first.
  @Override
  public LiveData<List<SurveySubmittedTable>> getSurveySubmittedBySurveyIdAndMemberId(final int surveyId, final int memberId) {
    // memberId fills slot 2 after surveyId; rows for other members of the same household are not
    // included.
    final String _sql = "SELECT * FROM survey_submitted WHERE surveyId = ? AND memberId = ? ORDER BY clickedDt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, memberId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"survey_submitted"}, false, new Callable<List<SurveySubmittedTable>>() {
      @Override
      public List<SurveySubmittedTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<SurveySubmittedTable> _result = new ArrayList<SurveySubmittedTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveySubmittedTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final int _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new SurveySubmittedTable(_tmpId,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpHhCode,_tmpSurveyId,_tmpCreatedBy,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSource,_tmpClickedDt,_tmpIsSaved,_tmpIsSync);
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

  // Watches the whole table with no filter and no ordering.
  @Override
  public LiveData<List<SurveySubmittedTable>> getAllSurveySubmitted() {
    // Because every write to survey_submitted triggers a rerun, the full table is read again and
    // remapped after each change.
    final String _sql = "SELECT * FROM survey_submitted";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"survey_submitted"}, false, new Callable<List<SurveySubmittedTable>>() {
      @Override
      public List<SurveySubmittedTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<SurveySubmittedTable> _result = new ArrayList<SurveySubmittedTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveySubmittedTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final int _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new SurveySubmittedTable(_tmpId,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpHhCode,_tmpSurveyId,_tmpCreatedBy,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSource,_tmpClickedDt,_tmpIsSaved,_tmpIsSync);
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

  // Watches a single response by primary key.
  @Override
  public LiveData<SurveySubmittedTable> searchByID(final int id) {
    // id is qualified with the table name; the result is one object, not a list.
    final String _sql = "SELECT * FROM survey_submitted WHERE survey_submitted.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"survey_submitted"}, false, new Callable<SurveySubmittedTable>() {
      @Override
      public SurveySubmittedTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final SurveySubmittedTable _result;
          // Only the first matching row is mapped; an id with no row makes the LiveData emit null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final int _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _result = new SurveySubmittedTable(_tmpId,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpHhCode,_tmpSurveyId,_tmpCreatedBy,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSource,_tmpClickedDt,_tmpIsSaved,_tmpIsSync);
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

  // Pattern search on the surveyReach column.
  @Override
  public LiveData<List<SurveySubmittedTable>> searchSurveySubmitted(final String searchQuery) {
    // The argument reaches LIKE unchanged, so wildcards must already be in searchQuery: "%ab%"
    // matches any reach containing ab, while "ab" alone matches only an equal value, ignoring
    // ASCII case.
    final String _sql = "SELECT * FROM survey_submitted WHERE surveyReach LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchQuery);
    return __db.getInvalidationTracker().createLiveData(new String[]{"survey_submitted"}, false, new Callable<List<SurveySubmittedTable>>() {
      @Override
      public List<SurveySubmittedTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<SurveySubmittedTable> _result = new ArrayList<SurveySubmittedTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveySubmittedTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final int _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new SurveySubmittedTable(_tmpId,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpHhCode,_tmpSurveyId,_tmpCreatedBy,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSource,_tmpClickedDt,_tmpIsSaved,_tmpIsSync);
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

  // Rewrites one stored response in full inside a transaction.
  @Override
  public Object updateSurveySubmitted(final SurveySubmittedTable model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates the row whose id equals model's id; the changed-row count handle returns is
          // ignored, so a missing row passes silently.
          __updateAdapterOfSurveySubmittedTable.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes one survey's responses of one reach for a building.
  @Override
  public Object deleteAllResponsesBySurveyIdAndBuildingId(final int surveyId, final int buildingId, final String surveyReach, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before the transaction opens, following the SQL and not the parameter
        // list: for surveyId 3, buildingId 8 and reach r, slot 1 gets 8, slot 2 gets 3 and slot 3
        // gets r, deleting rows where all three match.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllResponsesBySurveyIdAndBuildingId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, buildingId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, surveyId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, surveyReach);
        try {
          __db.beginTransaction();
          try {
            // The deleted-row count is dropped; zero matches still commit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returned to the shared slot in the outer finally, after endTransaction, whether the
          // delete succeeded or threw.
          __preparedStmtOfDeleteAllResponsesBySurveyIdAndBuildingId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes one survey's responses of one reach for a household code.
  @Override
  public Object deleteAllResponsesBySurveyIdAndHHCODE(final int surveyId, final String hhCode, final String surveyReach, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // hhCode is bound as text into slot 1, then surveyId into slot 2 and surveyReach into slot
        // 3, matching the placeholders in the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllResponsesBySurveyIdAndHHCODE.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, hhCode);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, surveyId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, surveyReach);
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
          __preparedStmtOfDeleteAllResponsesBySurveyIdAndHHCODE.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes one survey's responses of one reach taken at one pair of coordinates.
  @Override
  public Object deleteAllResponsesBySurveyIdAndLatitudeLongitude(final int surveyId, final String latitude, final String longitude, final String surveyReach, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Latitude and longitude fill slots 1 and 2 as strings, then surveyId and surveyReach; a
        // row goes only when all four match, with the coordinates compared as exact text.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllResponsesBySurveyIdAndLatitudeLongitude.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, latitude);
        _argIndex = 2;
        _stmt.bindString(_argIndex, longitude);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, surveyId);
        _argIndex = 4;
        _stmt.bindString(_argIndex, surveyReach);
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
          __preparedStmtOfDeleteAllResponsesBySurveyIdAndLatitudeLongitude.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes one survey's responses of one reach for a member.
  @Override
  public Object deleteAllResponsesBySurveyIdAndMemberId(final int surveyId, final int memberId, final String surveyReach, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // memberId takes slot 1 ahead of surveyId, as the shared statement's placeholders require.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllResponsesBySurveyIdAndMemberId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, memberId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, surveyId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, surveyReach);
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
          __preparedStmtOfDeleteAllResponsesBySurveyIdAndMemberId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes a single response through the id-keyed adapter.
  @Override
  public Object deleteSurveySubmitted(final SurveySubmittedTable model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only model's id is compared, so a model with stale field values still removes the
          // stored row with that id.
          __deletionAdapterOfSurveySubmittedTable.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties survey_submitted inside a transaction.
  @Override
  public Object deleteAllSurveySubmitted(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after it ends, the same bracketing the
        // filtered deletes use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSurveySubmitted.acquire();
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
          __preparedStmtOfDeleteAllSurveySubmitted.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every response carrying one source value.
  @Override
  public Object deleteAllSurveySubmittedSource(final String source, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // source is the only bound value; a source with no rows deletes nothing and still commits.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSurveySubmittedSource.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, source);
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
          __preparedStmtOfDeleteAllSurveySubmittedSource.release(_stmt);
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
