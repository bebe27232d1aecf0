/*
 * Stores SurveyTable objects as rows of the SQLite table survey_table through Room, and reads them
 * back. Writes (insert a list, update one, delete one, delete all) are suspend calls passed to
 * CoroutinesRoom.execute, each inside its own transaction, using an adapter or shared statement
 * built once in the constructor. The two counts are one-shot suspend queries that take a pooled
 * RoomSQLiteQuery and return it as soon as the cursor is read. List and single-row lookups return
 * LiveData from the invalidation tracker, which re-runs the same bound query after each change to
 * survey_table and returns the query to the pool only when its callable is finalized. The
 * thirty-column order in the insert and update SQL must match the bind indexes and the SurveyTable
 * constructor argument order used by every reader.
 */
package com.tw.alvalix.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.tw.alvalix.data.models.SurveyTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each instance is tied for its whole life to the database passed to its constructor, because
 * every helper below is built against that database and held in a final field.
 */
public final class SurveyDao_Impl implements SurveyDao {
  /**
   * The single database behind every adapter, shared statement, transaction and query here; the
   * invalidation tracker that drives the LiveData methods also comes from it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE; used only by insertSurvey, which hands it a whole
   * list at once.
   */
  private final EntityInsertionAdapter<SurveyTable> __insertionAdapterOfSurveyTable;

  /**
   * Removes a row matched by id alone; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SurveyTable> __deletionAdapterOfSurveyTable;

  /**
   * Rewrites all thirty columns of the row whose id equals the entity's id; used only by
   * updateSurvey.
   */
  private final EntityDeletionOrUpdateAdapter<SurveyTable> __updateAdapterOfSurveyTable;

  /**
   * Reusable compiled DELETE with no arguments; each acquire in deleteAllSurvey is paired with a
   * release so the same compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the three entity adapters and the shared statement once, all bound to the same
   * database, so each write method reuses them instead of rebuilding its SQL on every call.
   */
  public SurveyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills the placeholders for one entity; the adapter
    // binds and executes once for each element of a list it is given.
    this.__insertionAdapterOfSurveyTable = new EntityInsertionAdapter<SurveyTable>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving the key for SQLite to assign, while a
        // non-zero id is stored as given. OR REPLACE removes any existing row that would clash on
        // a uniqueness constraint before inserting, so inserting a survey whose id is already
        // stored overwrites that row, isSync flag included.
        return "INSERT OR REPLACE INTO `survey_table` (`id`,`name`,`orgCode`,`surveyCode`,`surveyType`,`surveyPlatform`,`surveyGIS`,`surveyExistingBuilding`,`surveyStatus`,`surveyStartDt`,`surveyEndDt`,`surveyQuestType`,`surveyTotalQuestion`,`surveyMode`,`state`,`district`,`block`,`gp`,`village`,`buildingType`,`surveyTarget`,`isPublish`,`survey_date`,`updatedAt`,`targetDts`,`surveyDatesOnwards`,`onlySurveyDates`,`restrictionOn`,`beneficiaryCategory`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 30 follow the column list in createQuery position by position; adding,
      // removing or reordering a column means changing the SQL and these calls together.
      @Override
      protected void bind(SupportSQLiteStatement statement, SurveyTable entity) {
        // Feeds nullif: an entity with id 0 is inserted with a NULL key, while an entity with id 5
        // is written as 5 and replaces whatever row already has id 5.
        statement.bindLong(1, entity.getId());
        // bindString is used for every text column, and the platform statement rejects a null
        // argument, so each of these getters must return a non-null string for the insert to
        // succeed, even though the readers below accept NULL columns.
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getOrgCode());
        statement.bindString(4, entity.getSurveyCode());
        statement.bindString(5, entity.getSurveyType());
        statement.bindString(6, entity.getSurveyPlatform());
        statement.bindString(7, entity.getSurveyGIS());
        statement.bindString(8, entity.getSurveyExistingBuilding());
        statement.bindString(9, entity.getSurveyStatus());
        statement.bindString(10, entity.getSurveyStartDt());
        statement.bindString(11, entity.getSurveyEndDt());
        statement.bindString(12, entity.getSurveyQuestType());
        statement.bindString(13, entity.getSurveyTotalQuestion());
        statement.bindString(14, entity.getSurveyMode());
        statement.bindString(15, entity.getState());
        statement.bindString(16, entity.getDistrict());
        statement.bindString(17, entity.getBlock());
        statement.bindString(18, entity.getGp());
        statement.bindString(19, entity.getVillage());
        statement.bindString(20, entity.getBuildingType());
        statement.bindString(21, entity.getSurveyTarget());
        // isPublish is stored as whatever integer the getter returns, not collapsed to 0 or 1, and
        // is read back unchanged with getInt.
        statement.bindLong(22, entity.isPublish());
        statement.bindString(23, entity.getSurvey_date());
        statement.bindString(24, entity.getUpdatedAt());
        statement.bindString(25, entity.getTargetDts());
        statement.bindString(26, entity.getSurveyDatesOnwards());
        statement.bindString(27, entity.getOnlySurveyDates());
        statement.bindString(28, entity.getRestrictionOn());
        statement.bindString(29, entity.getBeneficiaryCategory());
        // Booleans are stored as 1 for true and 0 for false; the readers turn any non-zero value
        // back into true, and getPendingSurveyCount depends on false being stored as exactly 0.
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(30, _tmp);
      }
    };
    // handle binds one entity and executes the DELETE; a model whose id matches no row deletes
    // nothing and raises no error.
    this.__deletionAdapterOfSurveyTable = new EntityDeletionOrUpdateAdapter<SurveyTable>(__db) {
      @Override
      protected String createQuery() {
        // Match is by id only, so deleting a copy of a survey whose other fields are out of date
        // still removes the stored row as long as the id matches.
        return "DELETE FROM `survey_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SurveyTable entity) {
        // The only placeholder; the entity's id is bound as a long.
        statement.bindLong(1, entity.getId());
      }
    };
    // Shares the insert's column order for placeholders 1 to 30 and adds placeholder 31 for the
    // WHERE clause.
    this.__updateAdapterOfSurveyTable = new EntityDeletionOrUpdateAdapter<SurveyTable>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement; inside updateSurvey
        // that exception skips setTransactionSuccessful, so the whole transaction rolls back. An
        // entity whose id matches no row updates zero rows without an error, so an update never
        // creates a missing survey.
        return "UPDATE OR ABORT `survey_table` SET `id` = ?,`name` = ?,`orgCode` = ?,`surveyCode` = ?,`surveyType` = ?,`surveyPlatform` = ?,`surveyGIS` = ?,`surveyExistingBuilding` = ?,`surveyStatus` = ?,`surveyStartDt` = ?,`surveyEndDt` = ?,`surveyQuestType` = ?,`surveyTotalQuestion` = ?,`surveyMode` = ?,`state` = ?,`district` = ?,`block` = ?,`gp` = ?,`village` = ?,`buildingType` = ?,`surveyTarget` = ?,`isPublish` = ?,`survey_date` = ?,`updatedAt` = ?,`targetDts` = ?,`surveyDatesOnwards` = ?,`onlySurveyDates` = ?,`restrictionOn` = ?,`beneficiaryCategory` = ?,`isSync` = ? WHERE `id` = ?";
      }

      // Called once per entity by handle; 31 placeholders in total, one more than the insert
      // because the id appears both in SET and in WHERE.
      @Override
      protected void bind(SupportSQLiteStatement statement, SurveyTable entity) {
        // Sets id to the entity's own id, so the key does not move; unlike the insert, an id of 0
        // is not turned into NULL here and simply targets a row with id 0.
        statement.bindLong(1, entity.getId());
        // Placeholders 2 to 30 repeat the insert's bindings one for one, with the same non-null
        // requirement on every bindString value.
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getOrgCode());
        statement.bindString(4, entity.getSurveyCode());
        statement.bindString(5, entity.getSurveyType());
        statement.bindString(6, entity.getSurveyPlatform());
        statement.bindString(7, entity.getSurveyGIS());
        statement.bindString(8, entity.getSurveyExistingBuilding());
        statement.bindString(9, entity.getSurveyStatus());
        statement.bindString(10, entity.getSurveyStartDt());
        statement.bindString(11, entity.getSurveyEndDt());
        statement.bindString(12, entity.getSurveyQuestType());
        statement.bindString(13, entity.getSurveyTotalQuestion());
        statement.bindString(14, entity.getSurveyMode());
        statement.bindString(15, entity.getState());
        statement.bindString(16, entity.getDistrict());
        statement.bindString(17, entity.getBlock());
        statement.bindString(18, entity.getGp());
        statement.bindString(19, entity.getVillage());
        statement.bindString(20, entity.getBuildingType());
        statement.bindString(21, entity.getSurveyTarget());
        // isPublish again goes in as the raw integer from the entity.
        statement.bindLong(22, entity.isPublish());
        statement.bindString(23, entity.getSurvey_date());
        statement.bindString(24, entity.getUpdatedAt());
        statement.bindString(25, entity.getTargetDts());
        statement.bindString(26, entity.getSurveyDatesOnwards());
        statement.bindString(27, entity.getOnlySurveyDates());
        statement.bindString(28, entity.getRestrictionOn());
        statement.bindString(29, entity.getBeneficiaryCategory());
        // isSync is written as 1 or 0, the same as the insert, so the pending count gives the same
        // answer whichever path last wrote the row.
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(30, _tmp);
        // The WHERE target is the same value as placeholder 1, so the matched row keeps its key.
        statement.bindLong(31, entity.getId());
      }
    };
    // Room hands out one cached compiled instance at a time, creating a fresh one if the cached
    // one is already in use, and release returns the cached instance for the next caller.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no placeholders, so one execution empties the table whatever each
        // row's isSync value is.
        final String _query = "DELETE FROM survey_table";
        return _query;
      }
    };
  }

  /**
   * Suspends the caller until the whole list is written. An empty list commits an empty
   * transaction; if any element fails, the exception is thrown before setTransactionSuccessful, so
   * none of the list is kept.
   */
  @Override
  public Object insertSurvey(final List<SurveyTable> model,
      final Continuation<? super Unit> continuation) {
    // The true flag sends the work to Room's transaction executor, keeping the write off the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One explicit transaction groups every element of the list into a single commit instead
        // of one per row, and makes the batch all-or-nothing.
        __db.beginTransaction();
        try {
          // Elements are bound and executed in list order; under OR REPLACE, two elements with the
          // same non-zero id leave only the later one stored.
          __insertionAdapterOfSurveyTable.insert(model);
          // Marks the transaction to commit; skipped when insert throws, which makes
          // endTransaction roll back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both the success and the failure path, committing when marked successful and
          // rolling back otherwise, so the connection does not stay inside an open transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspends until the row with model's id is removed; after the commit the invalidation tracker
   * marks survey_table changed, so the LiveData queries below re-run.
   */
  @Override
  public Object deleteSurvey(final SurveyTable model,
      final Continuation<? super Unit> continuation) {
    // Like the other writes, runs on the transaction executor, so this call is safe to make from
    // the main-thread coroutine scope.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle reports how many rows were removed, but the count is not passed on, so callers
          // cannot tell whether a matching row existed.
          __deletionAdapterOfSurveyTable.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspends until the stored row with the same id has all thirty columns rewritten from model.
   */
  @Override
  public Object updateSurvey(final SurveyTable model,
      final Continuation<? super Unit> continuation) {
    // Same transaction executor path as insertSurvey and deleteSurvey.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint violation under OR ABORT throws here, skipping the success mark below, so
          // the row keeps its previous values.
          __updateAdapterOfSurveyTable.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Empties survey_table in one transaction on the transaction executor; an already empty table
   * simply deletes zero rows.
   */
  @Override
  public Object deleteAllSurvey(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction starts and released in the outer finally,
        // so it goes back to the shared statement even when starting or committing the transaction
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Returns the number of rows removed, which this method does not report back.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Commits the delete only when setTransactionSuccessful was reached; otherwise every
            // row stays in place.
            __db.endTransaction();
          }
        } finally {
          // Lets the next deleteAllSurvey call reuse this compiled statement instead of compiling
          // a new one.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * One-shot suspend query for the total number of rows, counting synced and pending surveys
   * alike.
   */
  @Override
  public Object getSurveyCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM survey_table";
    // Pooled query object with zero arguments; it is released in the finally below because, unlike
    // the LiveData queries, it runs only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read on the query executor without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Passing the signal to DBUtil.query ties the cursor to cancellation; false means the
        // cursor is not copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY yields exactly one row, so this branch is the normal path;
          // an empty table reads 0 here.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Fallback when no row comes back at all, reported as a count of 0 instead of null.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query only after its cursor is closed, so the object is not handed
          // to another caller while still in use.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observable list of every survey in ascending id order; observers receive a freshly built list
   * after each committed change to survey_table.
   */
  @Override
  public LiveData<List<SurveyTable>> getAllSurvey() {
    // ORDER BY id ASC fixes the list order; the search by name below has no ORDER BY and so no
    // fixed order.
    final String _sql = "SELECT * FROM survey_table ORDER BY id ASC";
    // Acquired once per getAllSurvey call and reused by every re-run of the callable below; it is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches survey_table and, while the LiveData has active observers, re-runs
    // call() on a background executor after each invalidation; false means the reads are not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"survey_table"}, false, new Callable<List<SurveyTable>>() {
      @Override
      public List<SurveyTable> call() throws Exception {
        // No cancellation signal: re-runs are started by the tracker, not by a coroutine, so there
        // is nothing here to cancel.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run, so their physical order in the table does
          // not matter; a missing column throws instead of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
          final int _cursorIndexOfSurveyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCode");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyPlatform");
          final int _cursorIndexOfSurveyGIS = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyGIS");
          final int _cursorIndexOfSurveyExistingBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyExistingBuilding");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStatus");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
          final int _cursorIndexOfSurveyQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyQuestType");
          final int _cursorIndexOfSurveyTotalQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyTotalQuestion");
          final int _cursorIndexOfSurveyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyMode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfSurveyTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyTarget");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTargetDts = CursorUtil.getColumnIndexOrThrow(_cursor, "targetDts");
          final int _cursorIndexOfSurveyDatesOnwards = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyDatesOnwards");
          final int _cursorIndexOfOnlySurveyDates = CursorUtil.getColumnIndexOrThrow(_cursor, "onlySurveyDates");
          final int _cursorIndexOfRestrictionOn = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictionOn");
          final int _cursorIndexOfBeneficiaryCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryCategory");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Pre-sized to the cursor's row count; an empty table yields an empty list, never null.
          final List<SurveyTable> _result = new ArrayList<SurveyTable>(_cursor.getCount());
          // Rows arrive in id order because of the ORDER BY; each one becomes one SurveyTable.
          while(_cursor.moveToNext()) {
            final SurveyTable _item;
            final int _tmpId;
            // id, isPublish and isSync are read as plain ints with no null check, unlike the text
            // columns below.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Every text column follows this pattern: SQL NULL becomes Java null and any other
            // value is read as a string, so the SurveyTable constructor must accept null for these
            // arguments.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOrgCode;
            if (_cursor.isNull(_cursorIndexOfOrgCode)) {
              _tmpOrgCode = null;
            } else {
              _tmpOrgCode = _cursor.getString(_cursorIndexOfOrgCode);
            }
            final String _tmpSurveyCode;
            if (_cursor.isNull(_cursorIndexOfSurveyCode)) {
              _tmpSurveyCode = null;
            } else {
              _tmpSurveyCode = _cursor.getString(_cursorIndexOfSurveyCode);
            }
            final String _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            }
            final String _tmpSurveyPlatform;
            if (_cursor.isNull(_cursorIndexOfSurveyPlatform)) {
              _tmpSurveyPlatform = null;
            } else {
              _tmpSurveyPlatform = _cursor.getString(_cursorIndexOfSurveyPlatform);
            }
            final String _tmpSurveyGIS;
            if (_cursor.isNull(_cursorIndexOfSurveyGIS)) {
              _tmpSurveyGIS = null;
            } else {
              _tmpSurveyGIS = _cursor.getString(_cursorIndexOfSurveyGIS);
            }
            final String _tmpSurveyExistingBuilding;
            if (_cursor.isNull(_cursorIndexOfSurveyExistingBuilding)) {
              _tmpSurveyExistingBuilding = null;
            } else {
              _tmpSurveyExistingBuilding = _cursor.getString(_cursorIndexOfSurveyExistingBuilding);
            }
            final String _tmpSurveyStatus;
            if (_cursor.isNull(_cursorIndexOfSurveyStatus)) {
              _tmpSurveyStatus = null;
            } else {
              _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
            }
            final String _tmpSurveyStartDt;
            if (_cursor.isNull(_cursorIndexOfSurveyStartDt)) {
              _tmpSurveyStartDt = null;
            } else {
              _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            }
            final String _tmpSurveyEndDt;
            if (_cursor.isNull(_cursorIndexOfSurveyEndDt)) {
              _tmpSurveyEndDt = null;
            } else {
              _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
            }
            final String _tmpSurveyQuestType;
            if (_cursor.isNull(_cursorIndexOfSurveyQuestType)) {
              _tmpSurveyQuestType = null;
            } else {
              _tmpSurveyQuestType = _cursor.getString(_cursorIndexOfSurveyQuestType);
            }
            final String _tmpSurveyTotalQuestion;
            if (_cursor.isNull(_cursorIndexOfSurveyTotalQuestion)) {
              _tmpSurveyTotalQuestion = null;
            } else {
              _tmpSurveyTotalQuestion = _cursor.getString(_cursorIndexOfSurveyTotalQuestion);
            }
            final String _tmpSurveyMode;
            if (_cursor.isNull(_cursorIndexOfSurveyMode)) {
              _tmpSurveyMode = null;
            } else {
              _tmpSurveyMode = _cursor.getString(_cursorIndexOfSurveyMode);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpBlock;
            if (_cursor.isNull(_cursorIndexOfBlock)) {
              _tmpBlock = null;
            } else {
              _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            }
            final String _tmpGp;
            if (_cursor.isNull(_cursorIndexOfGp)) {
              _tmpGp = null;
            } else {
              _tmpGp = _cursor.getString(_cursorIndexOfGp);
            }
            final String _tmpVillage;
            if (_cursor.isNull(_cursorIndexOfVillage)) {
              _tmpVillage = null;
            } else {
              _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            }
            final String _tmpBuildingType;
            if (_cursor.isNull(_cursorIndexOfBuildingType)) {
              _tmpBuildingType = null;
            } else {
              _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            }
            final String _tmpSurveyTarget;
            if (_cursor.isNull(_cursorIndexOfSurveyTarget)) {
              _tmpSurveyTarget = null;
            } else {
              _tmpSurveyTarget = _cursor.getString(_cursorIndexOfSurveyTarget);
            }
            final int _tmpIsPublish;
            // Passed through as the stored integer, so a stored 2 stays 2 rather than becoming a
            // flag.
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpSurvey_date;
            if (_cursor.isNull(_cursorIndexOfSurveyDate)) {
              _tmpSurvey_date = null;
            } else {
              _tmpSurvey_date = _cursor.getString(_cursorIndexOfSurveyDate);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpTargetDts;
            if (_cursor.isNull(_cursorIndexOfTargetDts)) {
              _tmpTargetDts = null;
            } else {
              _tmpTargetDts = _cursor.getString(_cursorIndexOfTargetDts);
            }
            final String _tmpSurveyDatesOnwards;
            if (_cursor.isNull(_cursorIndexOfSurveyDatesOnwards)) {
              _tmpSurveyDatesOnwards = null;
            } else {
              _tmpSurveyDatesOnwards = _cursor.getString(_cursorIndexOfSurveyDatesOnwards);
            }
            final String _tmpOnlySurveyDates;
            if (_cursor.isNull(_cursorIndexOfOnlySurveyDates)) {
              _tmpOnlySurveyDates = null;
            } else {
              _tmpOnlySurveyDates = _cursor.getString(_cursorIndexOfOnlySurveyDates);
            }
            final String _tmpRestrictionOn;
            if (_cursor.isNull(_cursorIndexOfRestrictionOn)) {
              _tmpRestrictionOn = null;
            } else {
              _tmpRestrictionOn = _cursor.getString(_cursorIndexOfRestrictionOn);
            }
            final String _tmpBeneficiaryCategory;
            if (_cursor.isNull(_cursorIndexOfBeneficiaryCategory)) {
              _tmpBeneficiaryCategory = null;
            } else {
              _tmpBeneficiaryCategory = _cursor.getString(_cursorIndexOfBeneficiaryCategory);
            }
            // isSync is rebuilt from its stored integer, the reverse of the 1/0 mapping used when
            // writing.
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // Any non-zero value reads as synced: 1 gives true, 0 gives false, and a stored 2
            // would also give true.
            _tmpIsSync = _tmp != 0;
            // Arguments follow the same thirty-column order as the insert SQL; any reorder of the
            // SurveyTable constructor must be mirrored here and in the three other readers.
            _item = new SurveyTable(_tmpId,_tmpName,_tmpOrgCode,_tmpSurveyCode,_tmpSurveyType,_tmpSurveyPlatform,_tmpSurveyGIS,_tmpSurveyExistingBuilding,_tmpSurveyStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpSurveyQuestType,_tmpSurveyTotalQuestion,_tmpSurveyMode,_tmpState,_tmpDistrict,_tmpBlock,_tmpGp,_tmpVillage,_tmpBuildingType,_tmpSurveyTarget,_tmpIsPublish,_tmpSurvey_date,_tmpUpdatedAt,_tmpTargetDts,_tmpSurveyDatesOnwards,_tmpOnlySurveyDates,_tmpRestrictionOn,_tmpBeneficiaryCategory,_tmpIsSync);
            _result.add(_item);
          }
          // A new list on every run; LiveData delivers it to observers, and changing it does not
          // change the database.
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay alive for the next run
          // triggered by a table change.
          _cursor.close();
        }
      }

      // Runs when the callable is garbage collected, which follows the returned LiveData becoming
      // unreachable; only then does the pooled query go back to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of surveys whose name matches searchQuery under SQL LIKE; rows come back in no
   * guaranteed order because the query has no ORDER BY.
   */
  @Override
  public LiveData<List<SurveyTable>> searchSurvey(final String searchQuery) {
    // The argument is used as a LIKE pattern and no wildcards are added: 'abc' matches only a name
    // equal to 'abc' ignoring ASCII case, while '%abc%' matches any name containing it. A NULL
    // name never matches.
    final String _sql = "SELECT * FROM survey_table WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, so the returned LiveData keeps filtering by this value; a different search term
    // needs a new searchSurvey call and a new LiveData.
    _statement.bindString(_argIndex, searchQuery);
    // Same watched table as getAllSurvey, so any write to survey_table re-runs the search, even a
    // write that touches no matching name.
    return __db.getInvalidationTracker().createLiveData(new String[] {"survey_table"}, false, new Callable<List<SurveyTable>>() {
      @Override
      public List<SurveyTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based column lookup and row mapping as getAllSurvey; only the WHERE clause
          // differs.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
          final int _cursorIndexOfSurveyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCode");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyPlatform");
          final int _cursorIndexOfSurveyGIS = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyGIS");
          final int _cursorIndexOfSurveyExistingBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyExistingBuilding");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStatus");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
          final int _cursorIndexOfSurveyQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyQuestType");
          final int _cursorIndexOfSurveyTotalQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyTotalQuestion");
          final int _cursorIndexOfSurveyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyMode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfSurveyTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyTarget");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTargetDts = CursorUtil.getColumnIndexOrThrow(_cursor, "targetDts");
          final int _cursorIndexOfSurveyDatesOnwards = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyDatesOnwards");
          final int _cursorIndexOfOnlySurveyDates = CursorUtil.getColumnIndexOrThrow(_cursor, "onlySurveyDates");
          final int _cursorIndexOfRestrictionOn = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictionOn");
          final int _cursorIndexOfBeneficiaryCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryCategory");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // A term that matches nothing yields an empty list, not null.
          final List<SurveyTable> _result = new ArrayList<SurveyTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveyTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOrgCode;
            if (_cursor.isNull(_cursorIndexOfOrgCode)) {
              _tmpOrgCode = null;
            } else {
              _tmpOrgCode = _cursor.getString(_cursorIndexOfOrgCode);
            }
            final String _tmpSurveyCode;
            if (_cursor.isNull(_cursorIndexOfSurveyCode)) {
              _tmpSurveyCode = null;
            } else {
              _tmpSurveyCode = _cursor.getString(_cursorIndexOfSurveyCode);
            }
            final String _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            }
            final String _tmpSurveyPlatform;
            if (_cursor.isNull(_cursorIndexOfSurveyPlatform)) {
              _tmpSurveyPlatform = null;
            } else {
              _tmpSurveyPlatform = _cursor.getString(_cursorIndexOfSurveyPlatform);
            }
            final String _tmpSurveyGIS;
            if (_cursor.isNull(_cursorIndexOfSurveyGIS)) {
              _tmpSurveyGIS = null;
            } else {
              _tmpSurveyGIS = _cursor.getString(_cursorIndexOfSurveyGIS);
            }
            final String _tmpSurveyExistingBuilding;
            if (_cursor.isNull(_cursorIndexOfSurveyExistingBuilding)) {
              _tmpSurveyExistingBuilding = null;
            } else {
              _tmpSurveyExistingBuilding = _cursor.getString(_cursorIndexOfSurveyExistingBuilding);
            }
            final String _tmpSurveyStatus;
            if (_cursor.isNull(_cursorIndexOfSurveyStatus)) {
              _tmpSurveyStatus = null;
            } else {
              _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
            }
            final String _tmpSurveyStartDt;
            if (_cursor.isNull(_cursorIndexOfSurveyStartDt)) {
              _tmpSurveyStartDt = null;
            } else {
              _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            }
            final String _tmpSurveyEndDt;
            if (_cursor.isNull(_cursorIndexOfSurveyEndDt)) {
              _tmpSurveyEndDt = null;
            } else {
              _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
            }
            final String _tmpSurveyQuestType;
            if (_cursor.isNull(_cursorIndexOfSurveyQuestType)) {
              _tmpSurveyQuestType = null;
            } else {
              _tmpSurveyQuestType = _cursor.getString(_cursorIndexOfSurveyQuestType);
            }
            final String _tmpSurveyTotalQuestion;
            if (_cursor.isNull(_cursorIndexOfSurveyTotalQuestion)) {
              _tmpSurveyTotalQuestion = null;
            } else {
              _tmpSurveyTotalQuestion = _cursor.getString(_cursorIndexOfSurveyTotalQuestion);
            }
            final String _tmpSurveyMode;
            if (_cursor.isNull(_cursorIndexOfSurveyMode)) {
              _tmpSurveyMode = null;
            } else {
              _tmpSurveyMode = _cursor.getString(_cursorIndexOfSurveyMode);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpBlock;
            if (_cursor.isNull(_cursorIndexOfBlock)) {
              _tmpBlock = null;
            } else {
              _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            }
            final String _tmpGp;
            if (_cursor.isNull(_cursorIndexOfGp)) {
              _tmpGp = null;
            } else {
              _tmpGp = _cursor.getString(_cursorIndexOfGp);
            }
            final String _tmpVillage;
            if (_cursor.isNull(_cursorIndexOfVillage)) {
              _tmpVillage = null;
            } else {
              _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            }
            final String _tmpBuildingType;
            if (_cursor.isNull(_cursorIndexOfBuildingType)) {
              _tmpBuildingType = null;
            } else {
              _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            }
            final String _tmpSurveyTarget;
            if (_cursor.isNull(_cursorIndexOfSurveyTarget)) {
              _tmpSurveyTarget = null;
            } else {
              _tmpSurveyTarget = _cursor.getString(_cursorIndexOfSurveyTarget);
            }
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpSurvey_date;
            if (_cursor.isNull(_cursorIndexOfSurveyDate)) {
              _tmpSurvey_date = null;
            } else {
              _tmpSurvey_date = _cursor.getString(_cursorIndexOfSurveyDate);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpTargetDts;
            if (_cursor.isNull(_cursorIndexOfTargetDts)) {
              _tmpTargetDts = null;
            } else {
              _tmpTargetDts = _cursor.getString(_cursorIndexOfTargetDts);
            }
            final String _tmpSurveyDatesOnwards;
            if (_cursor.isNull(_cursorIndexOfSurveyDatesOnwards)) {
              _tmpSurveyDatesOnwards = null;
            } else {
              _tmpSurveyDatesOnwards = _cursor.getString(_cursorIndexOfSurveyDatesOnwards);
            }
            final String _tmpOnlySurveyDates;
            if (_cursor.isNull(_cursorIndexOfOnlySurveyDates)) {
              _tmpOnlySurveyDates = null;
            } else {
              _tmpOnlySurveyDates = _cursor.getString(_cursorIndexOfOnlySurveyDates);
            }
            final String _tmpRestrictionOn;
            if (_cursor.isNull(_cursorIndexOfRestrictionOn)) {
              _tmpRestrictionOn = null;
            } else {
              _tmpRestrictionOn = _cursor.getString(_cursorIndexOfRestrictionOn);
            }
            final String _tmpBeneficiaryCategory;
            if (_cursor.isNull(_cursorIndexOfBeneficiaryCategory)) {
              _tmpBeneficiaryCategory = null;
            } else {
              _tmpBeneficiaryCategory = _cursor.getString(_cursorIndexOfBeneficiaryCategory);
            }
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item = new SurveyTable(_tmpId,_tmpName,_tmpOrgCode,_tmpSurveyCode,_tmpSurveyType,_tmpSurveyPlatform,_tmpSurveyGIS,_tmpSurveyExistingBuilding,_tmpSurveyStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpSurveyQuestType,_tmpSurveyTotalQuestion,_tmpSurveyMode,_tmpState,_tmpDistrict,_tmpBlock,_tmpGp,_tmpVillage,_tmpBuildingType,_tmpSurveyTarget,_tmpIsPublish,_tmpSurvey_date,_tmpUpdatedAt,_tmpTargetDts,_tmpSurveyDatesOnwards,_tmpOnlySurveyDates,_tmpRestrictionOn,_tmpBeneficiaryCategory,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query, with its bound search term, once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable single survey for one id; it emits null while no row has that id and a new object
   * whenever survey_table changes.
   */
  @Override
  public LiveData<SurveyTable> searchByID(final int id) {
    // LIKE compares text forms: id 12 is tested against the pattern '12', and digits contain no
    // wildcards, so only a row whose id is exactly 12 matches, not 120 or 112.
    final String _sql = "SELECT * FROM survey_table WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"survey_table"}, false, new Callable<SurveyTable>() {
      @Override
      public SurveyTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
          final int _cursorIndexOfSurveyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCode");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyPlatform");
          final int _cursorIndexOfSurveyGIS = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyGIS");
          final int _cursorIndexOfSurveyExistingBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyExistingBuilding");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStatus");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
          final int _cursorIndexOfSurveyQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyQuestType");
          final int _cursorIndexOfSurveyTotalQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyTotalQuestion");
          final int _cursorIndexOfSurveyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyMode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfSurveyTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyTarget");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTargetDts = CursorUtil.getColumnIndexOrThrow(_cursor, "targetDts");
          final int _cursorIndexOfSurveyDatesOnwards = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyDatesOnwards");
          final int _cursorIndexOfOnlySurveyDates = CursorUtil.getColumnIndexOrThrow(_cursor, "onlySurveyDates");
          final int _cursorIndexOfRestrictionOn = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictionOn");
          final int _cursorIndexOfBeneficiaryCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryCategory");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Null until a row is found; the LiveData then carries that null to observers.
          final SurveyTable _result;
          // Only the first returned row becomes the result; any further rows are skipped without
          // being read.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOrgCode;
            if (_cursor.isNull(_cursorIndexOfOrgCode)) {
              _tmpOrgCode = null;
            } else {
              _tmpOrgCode = _cursor.getString(_cursorIndexOfOrgCode);
            }
            final String _tmpSurveyCode;
            if (_cursor.isNull(_cursorIndexOfSurveyCode)) {
              _tmpSurveyCode = null;
            } else {
              _tmpSurveyCode = _cursor.getString(_cursorIndexOfSurveyCode);
            }
            final String _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            }
            final String _tmpSurveyPlatform;
            if (_cursor.isNull(_cursorIndexOfSurveyPlatform)) {
              _tmpSurveyPlatform = null;
            } else {
              _tmpSurveyPlatform = _cursor.getString(_cursorIndexOfSurveyPlatform);
            }
            final String _tmpSurveyGIS;
            if (_cursor.isNull(_cursorIndexOfSurveyGIS)) {
              _tmpSurveyGIS = null;
            } else {
              _tmpSurveyGIS = _cursor.getString(_cursorIndexOfSurveyGIS);
            }
            final String _tmpSurveyExistingBuilding;
            if (_cursor.isNull(_cursorIndexOfSurveyExistingBuilding)) {
              _tmpSurveyExistingBuilding = null;
            } else {
              _tmpSurveyExistingBuilding = _cursor.getString(_cursorIndexOfSurveyExistingBuilding);
            }
            final String _tmpSurveyStatus;
            if (_cursor.isNull(_cursorIndexOfSurveyStatus)) {
              _tmpSurveyStatus = null;
            } else {
              _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
            }
            final String _tmpSurveyStartDt;
            if (_cursor.isNull(_cursorIndexOfSurveyStartDt)) {
              _tmpSurveyStartDt = null;
            } else {
              _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            }
            final String _tmpSurveyEndDt;
            if (_cursor.isNull(_cursorIndexOfSurveyEndDt)) {
              _tmpSurveyEndDt = null;
            } else {
              _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
            }
            final String _tmpSurveyQuestType;
            if (_cursor.isNull(_cursorIndexOfSurveyQuestType)) {
              _tmpSurveyQuestType = null;
            } else {
              _tmpSurveyQuestType = _cursor.getString(_cursorIndexOfSurveyQuestType);
            }
            final String _tmpSurveyTotalQuestion;
            if (_cursor.isNull(_cursorIndexOfSurveyTotalQuestion)) {
              _tmpSurveyTotalQuestion = null;
            } else {
              _tmpSurveyTotalQuestion = _cursor.getString(_cursorIndexOfSurveyTotalQuestion);
            }
            final String _tmpSurveyMode;
            if (_cursor.isNull(_cursorIndexOfSurveyMode)) {
              _tmpSurveyMode = null;
            } else {
              _tmpSurveyMode = _cursor.getString(_cursorIndexOfSurveyMode);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpBlock;
            if (_cursor.isNull(_cursorIndexOfBlock)) {
              _tmpBlock = null;
            } else {
              _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            }
            final String _tmpGp;
            if (_cursor.isNull(_cursorIndexOfGp)) {
              _tmpGp = null;
            } else {
              _tmpGp = _cursor.getString(_cursorIndexOfGp);
            }
            final String _tmpVillage;
            if (_cursor.isNull(_cursorIndexOfVillage)) {
              _tmpVillage = null;
            } else {
              _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            }
            final String _tmpBuildingType;
            if (_cursor.isNull(_cursorIndexOfBuildingType)) {
              _tmpBuildingType = null;
            } else {
              _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            }
            final String _tmpSurveyTarget;
            if (_cursor.isNull(_cursorIndexOfSurveyTarget)) {
              _tmpSurveyTarget = null;
            } else {
              _tmpSurveyTarget = _cursor.getString(_cursorIndexOfSurveyTarget);
            }
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpSurvey_date;
            if (_cursor.isNull(_cursorIndexOfSurveyDate)) {
              _tmpSurvey_date = null;
            } else {
              _tmpSurvey_date = _cursor.getString(_cursorIndexOfSurveyDate);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpTargetDts;
            if (_cursor.isNull(_cursorIndexOfTargetDts)) {
              _tmpTargetDts = null;
            } else {
              _tmpTargetDts = _cursor.getString(_cursorIndexOfTargetDts);
            }
            final String _tmpSurveyDatesOnwards;
            if (_cursor.isNull(_cursorIndexOfSurveyDatesOnwards)) {
              _tmpSurveyDatesOnwards = null;
            } else {
              _tmpSurveyDatesOnwards = _cursor.getString(_cursorIndexOfSurveyDatesOnwards);
            }
            final String _tmpOnlySurveyDates;
            if (_cursor.isNull(_cursorIndexOfOnlySurveyDates)) {
              _tmpOnlySurveyDates = null;
            } else {
              _tmpOnlySurveyDates = _cursor.getString(_cursorIndexOfOnlySurveyDates);
            }
            final String _tmpRestrictionOn;
            if (_cursor.isNull(_cursorIndexOfRestrictionOn)) {
              _tmpRestrictionOn = null;
            } else {
              _tmpRestrictionOn = _cursor.getString(_cursorIndexOfRestrictionOn);
            }
            final String _tmpBeneficiaryCategory;
            if (_cursor.isNull(_cursorIndexOfBeneficiaryCategory)) {
              _tmpBeneficiaryCategory = null;
            } else {
              _tmpBeneficiaryCategory = _cursor.getString(_cursorIndexOfBeneficiaryCategory);
            }
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            // Same constructor argument order as the list readers.
            _result = new SurveyTable(_tmpId,_tmpName,_tmpOrgCode,_tmpSurveyCode,_tmpSurveyType,_tmpSurveyPlatform,_tmpSurveyGIS,_tmpSurveyExistingBuilding,_tmpSurveyStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpSurveyQuestType,_tmpSurveyTotalQuestion,_tmpSurveyMode,_tmpState,_tmpDistrict,_tmpBlock,_tmpGp,_tmpVillage,_tmpBuildingType,_tmpSurveyTarget,_tmpIsPublish,_tmpSurvey_date,_tmpUpdatedAt,_tmpTargetDts,_tmpSurveyDatesOnwards,_tmpOnlySurveyDates,_tmpRestrictionOn,_tmpBeneficiaryCategory,_tmpIsSync);
          } else {
            // No matching row gives null, which the LiveData delivers as its current value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the pooled query holding this id once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of surveys whose surveyType matches type as a LIKE pattern, ordered by id,
   * with the same row mapping as getAllSurvey.
   */
  @Override
  public LiveData<List<SurveyTable>> getAllSurveyBySurveyType(final String type) {
    // As with searchSurvey, type is a pattern: 'abc' matches 'ABC' but not 'abcd', and any '%' or
    // '_' inside type acts as a wildcard; a NULL surveyType never matches.
    final String _sql = "SELECT * FROM survey_table  WHERE surveyType LIKE ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The filter value is fixed for the life of the returned LiveData; a different type needs a
    // new call.
    _statement.bindString(_argIndex, type);
    return __db.getInvalidationTracker().createLiveData(new String[] {"survey_table"}, false, new Callable<List<SurveyTable>>() {
      @Override
      public List<SurveyTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
          final int _cursorIndexOfSurveyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCode");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyPlatform");
          final int _cursorIndexOfSurveyGIS = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyGIS");
          final int _cursorIndexOfSurveyExistingBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyExistingBuilding");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStatus");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
          final int _cursorIndexOfSurveyQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyQuestType");
          final int _cursorIndexOfSurveyTotalQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyTotalQuestion");
          final int _cursorIndexOfSurveyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyMode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfSurveyTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyTarget");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTargetDts = CursorUtil.getColumnIndexOrThrow(_cursor, "targetDts");
          final int _cursorIndexOfSurveyDatesOnwards = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyDatesOnwards");
          final int _cursorIndexOfOnlySurveyDates = CursorUtil.getColumnIndexOrThrow(_cursor, "onlySurveyDates");
          final int _cursorIndexOfRestrictionOn = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictionOn");
          final int _cursorIndexOfBeneficiaryCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryCategory");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // No matching type gives an empty list, and matching rows stay in ascending id order.
          final List<SurveyTable> _result = new ArrayList<SurveyTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveyTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOrgCode;
            if (_cursor.isNull(_cursorIndexOfOrgCode)) {
              _tmpOrgCode = null;
            } else {
              _tmpOrgCode = _cursor.getString(_cursorIndexOfOrgCode);
            }
            final String _tmpSurveyCode;
            if (_cursor.isNull(_cursorIndexOfSurveyCode)) {
              _tmpSurveyCode = null;
            } else {
              _tmpSurveyCode = _cursor.getString(_cursorIndexOfSurveyCode);
            }
            final String _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            }
            final String _tmpSurveyPlatform;
            if (_cursor.isNull(_cursorIndexOfSurveyPlatform)) {
              _tmpSurveyPlatform = null;
            } else {
              _tmpSurveyPlatform = _cursor.getString(_cursorIndexOfSurveyPlatform);
            }
            final String _tmpSurveyGIS;
            if (_cursor.isNull(_cursorIndexOfSurveyGIS)) {
              _tmpSurveyGIS = null;
            } else {
              _tmpSurveyGIS = _cursor.getString(_cursorIndexOfSurveyGIS);
            }
            final String _tmpSurveyExistingBuilding;
            if (_cursor.isNull(_cursorIndexOfSurveyExistingBuilding)) {
              _tmpSurveyExistingBuilding = null;
            } else {
              _tmpSurveyExistingBuilding = _cursor.getString(_cursorIndexOfSurveyExistingBuilding);
            }
            final String _tmpSurveyStatus;
            if (_cursor.isNull(_cursorIndexOfSurveyStatus)) {
              _tmpSurveyStatus = null;
            } else {
              _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
            }
            final String _tmpSurveyStartDt;
            if (_cursor.isNull(_cursorIndexOfSurveyStartDt)) {
              _tmpSurveyStartDt = null;
            } else {
              _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            }
            final String _tmpSurveyEndDt;
            if (_cursor.isNull(_cursorIndexOfSurveyEndDt)) {
              _tmpSurveyEndDt = null;
            } else {
              _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
            }
            final String _tmpSurveyQuestType;
            if (_cursor.isNull(_cursorIndexOfSurveyQuestType)) {
              _tmpSurveyQuestType = null;
            } else {
              _tmpSurveyQuestType = _cursor.getString(_cursorIndexOfSurveyQuestType);
            }
            final String _tmpSurveyTotalQuestion;
            if (_cursor.isNull(_cursorIndexOfSurveyTotalQuestion)) {
              _tmpSurveyTotalQuestion = null;
            } else {
              _tmpSurveyTotalQuestion = _cursor.getString(_cursorIndexOfSurveyTotalQuestion);
            }
            final String _tmpSurveyMode;
            if (_cursor.isNull(_cursorIndexOfSurveyMode)) {
              _tmpSurveyMode = null;
            } else {
              _tmpSurveyMode = _cursor.getString(_cursorIndexOfSurveyMode);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpBlock;
            if (_cursor.isNull(_cursorIndexOfBlock)) {
              _tmpBlock = null;
            } else {
              _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            }
            final String _tmpGp;
            if (_cursor.isNull(_cursorIndexOfGp)) {
              _tmpGp = null;
            } else {
              _tmpGp = _cursor.getString(_cursorIndexOfGp);
            }
            final String _tmpVillage;
            if (_cursor.isNull(_cursorIndexOfVillage)) {
              _tmpVillage = null;
            } else {
              _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            }
            final String _tmpBuildingType;
            if (_cursor.isNull(_cursorIndexOfBuildingType)) {
              _tmpBuildingType = null;
            } else {
              _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            }
            final String _tmpSurveyTarget;
            if (_cursor.isNull(_cursorIndexOfSurveyTarget)) {
              _tmpSurveyTarget = null;
            } else {
              _tmpSurveyTarget = _cursor.getString(_cursorIndexOfSurveyTarget);
            }
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpSurvey_date;
            if (_cursor.isNull(_cursorIndexOfSurveyDate)) {
              _tmpSurvey_date = null;
            } else {
              _tmpSurvey_date = _cursor.getString(_cursorIndexOfSurveyDate);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpTargetDts;
            if (_cursor.isNull(_cursorIndexOfTargetDts)) {
              _tmpTargetDts = null;
            } else {
              _tmpTargetDts = _cursor.getString(_cursorIndexOfTargetDts);
            }
            final String _tmpSurveyDatesOnwards;
            if (_cursor.isNull(_cursorIndexOfSurveyDatesOnwards)) {
              _tmpSurveyDatesOnwards = null;
            } else {
              _tmpSurveyDatesOnwards = _cursor.getString(_cursorIndexOfSurveyDatesOnwards);
            }
            final String _tmpOnlySurveyDates;
            if (_cursor.isNull(_cursorIndexOfOnlySurveyDates)) {
              _tmpOnlySurveyDates = null;
            } else {
              _tmpOnlySurveyDates = _cursor.getString(_cursorIndexOfOnlySurveyDates);
            }
            final String _tmpRestrictionOn;
            if (_cursor.isNull(_cursorIndexOfRestrictionOn)) {
              _tmpRestrictionOn = null;
            } else {
              _tmpRestrictionOn = _cursor.getString(_cursorIndexOfRestrictionOn);
            }
            final String _tmpBeneficiaryCategory;
            if (_cursor.isNull(_cursorIndexOfBeneficiaryCategory)) {
              _tmpBeneficiaryCategory = null;
            } else {
              _tmpBeneficiaryCategory = _cursor.getString(_cursorIndexOfBeneficiaryCategory);
            }
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item = new SurveyTable(_tmpId,_tmpName,_tmpOrgCode,_tmpSurveyCode,_tmpSurveyType,_tmpSurveyPlatform,_tmpSurveyGIS,_tmpSurveyExistingBuilding,_tmpSurveyStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpSurveyQuestType,_tmpSurveyTotalQuestion,_tmpSurveyMode,_tmpState,_tmpDistrict,_tmpBlock,_tmpGp,_tmpVillage,_tmpBuildingType,_tmpSurveyTarget,_tmpIsPublish,_tmpSurvey_date,_tmpUpdatedAt,_tmpTargetDts,_tmpSurveyDatesOnwards,_tmpOnlySurveyDates,_tmpRestrictionOn,_tmpBeneficiaryCategory,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the pooled query for this filter when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of surveys whose surveyTarget column matches target as a LIKE pattern, ordered
   * by id; the row mapping is the same as the other list queries.
   */
  @Override
  public LiveData<List<SurveyTable>> getAllSurveyBySurveyReach(final String target) {
    // Filtering is on surveyTarget; NULL values there never match, even with target '%'.
    final String _sql = "SELECT * FROM survey_table  WHERE surveyTarget LIKE ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once; every re-run after a table change reuses this value.
    _statement.bindString(_argIndex, target);
    return __db.getInvalidationTracker().createLiveData(new String[] {"survey_table"}, false, new Callable<List<SurveyTable>>() {
      @Override
      public List<SurveyTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
          final int _cursorIndexOfSurveyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCode");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyPlatform");
          final int _cursorIndexOfSurveyGIS = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyGIS");
          final int _cursorIndexOfSurveyExistingBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyExistingBuilding");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStatus");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
          final int _cursorIndexOfSurveyQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyQuestType");
          final int _cursorIndexOfSurveyTotalQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyTotalQuestion");
          final int _cursorIndexOfSurveyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyMode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfSurveyTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyTarget");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTargetDts = CursorUtil.getColumnIndexOrThrow(_cursor, "targetDts");
          final int _cursorIndexOfSurveyDatesOnwards = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyDatesOnwards");
          final int _cursorIndexOfOnlySurveyDates = CursorUtil.getColumnIndexOrThrow(_cursor, "onlySurveyDates");
          final int _cursorIndexOfRestrictionOn = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictionOn");
          final int _cursorIndexOfBeneficiaryCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryCategory");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Empty when no surveyTarget matches; otherwise rows appear in ascending id order.
          final List<SurveyTable> _result = new ArrayList<SurveyTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveyTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOrgCode;
            if (_cursor.isNull(_cursorIndexOfOrgCode)) {
              _tmpOrgCode = null;
            } else {
              _tmpOrgCode = _cursor.getString(_cursorIndexOfOrgCode);
            }
            final String _tmpSurveyCode;
            if (_cursor.isNull(_cursorIndexOfSurveyCode)) {
              _tmpSurveyCode = null;
            } else {
              _tmpSurveyCode = _cursor.getString(_cursorIndexOfSurveyCode);
            }
            final String _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            }
            final String _tmpSurveyPlatform;
            if (_cursor.isNull(_cursorIndexOfSurveyPlatform)) {
              _tmpSurveyPlatform = null;
            } else {
              _tmpSurveyPlatform = _cursor.getString(_cursorIndexOfSurveyPlatform);
            }
            final String _tmpSurveyGIS;
            if (_cursor.isNull(_cursorIndexOfSurveyGIS)) {
              _tmpSurveyGIS = null;
            } else {
              _tmpSurveyGIS = _cursor.getString(_cursorIndexOfSurveyGIS);
            }
            final String _tmpSurveyExistingBuilding;
            if (_cursor.isNull(_cursorIndexOfSurveyExistingBuilding)) {
              _tmpSurveyExistingBuilding = null;
            } else {
              _tmpSurveyExistingBuilding = _cursor.getString(_cursorIndexOfSurveyExistingBuilding);
            }
            final String _tmpSurveyStatus;
            if (_cursor.isNull(_cursorIndexOfSurveyStatus)) {
              _tmpSurveyStatus = null;
            } else {
              _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
            }
            final String _tmpSurveyStartDt;
            if (_cursor.isNull(_cursorIndexOfSurveyStartDt)) {
              _tmpSurveyStartDt = null;
            } else {
              _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            }
            final String _tmpSurveyEndDt;
            if (_cursor.isNull(_cursorIndexOfSurveyEndDt)) {
              _tmpSurveyEndDt = null;
            } else {
              _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
            }
            final String _tmpSurveyQuestType;
            if (_cursor.isNull(_cursorIndexOfSurveyQuestType)) {
              _tmpSurveyQuestType = null;
            } else {
              _tmpSurveyQuestType = _cursor.getString(_cursorIndexOfSurveyQuestType);
            }
            final String _tmpSurveyTotalQuestion;
            if (_cursor.isNull(_cursorIndexOfSurveyTotalQuestion)) {
              _tmpSurveyTotalQuestion = null;
            } else {
              _tmpSurveyTotalQuestion = _cursor.getString(_cursorIndexOfSurveyTotalQuestion);
            }
            final String _tmpSurveyMode;
            if (_cursor.isNull(_cursorIndexOfSurveyMode)) {
              _tmpSurveyMode = null;
            } else {
              _tmpSurveyMode = _cursor.getString(_cursorIndexOfSurveyMode);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpBlock;
            if (_cursor.isNull(_cursorIndexOfBlock)) {
              _tmpBlock = null;
            } else {
              _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            }
            final String _tmpGp;
            if (_cursor.isNull(_cursorIndexOfGp)) {
              _tmpGp = null;
            } else {
              _tmpGp = _cursor.getString(_cursorIndexOfGp);
            }
            final String _tmpVillage;
            if (_cursor.isNull(_cursorIndexOfVillage)) {
              _tmpVillage = null;
            } else {
              _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            }
            final String _tmpBuildingType;
            if (_cursor.isNull(_cursorIndexOfBuildingType)) {
              _tmpBuildingType = null;
            } else {
              _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            }
            final String _tmpSurveyTarget;
            if (_cursor.isNull(_cursorIndexOfSurveyTarget)) {
              _tmpSurveyTarget = null;
            } else {
              _tmpSurveyTarget = _cursor.getString(_cursorIndexOfSurveyTarget);
            }
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpSurvey_date;
            if (_cursor.isNull(_cursorIndexOfSurveyDate)) {
              _tmpSurvey_date = null;
            } else {
              _tmpSurvey_date = _cursor.getString(_cursorIndexOfSurveyDate);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpTargetDts;
            if (_cursor.isNull(_cursorIndexOfTargetDts)) {
              _tmpTargetDts = null;
            } else {
              _tmpTargetDts = _cursor.getString(_cursorIndexOfTargetDts);
            }
            final String _tmpSurveyDatesOnwards;
            if (_cursor.isNull(_cursorIndexOfSurveyDatesOnwards)) {
              _tmpSurveyDatesOnwards = null;
            } else {
              _tmpSurveyDatesOnwards = _cursor.getString(_cursorIndexOfSurveyDatesOnwards);
            }
            final String _tmpOnlySurveyDates;
            if (_cursor.isNull(_cursorIndexOfOnlySurveyDates)) {
              _tmpOnlySurveyDates = null;
            } else {
              _tmpOnlySurveyDates = _cursor.getString(_cursorIndexOfOnlySurveyDates);
            }
            final String _tmpRestrictionOn;
            if (_cursor.isNull(_cursorIndexOfRestrictionOn)) {
              _tmpRestrictionOn = null;
            } else {
              _tmpRestrictionOn = _cursor.getString(_cursorIndexOfRestrictionOn);
            }
            final String _tmpBeneficiaryCategory;
            if (_cursor.isNull(_cursorIndexOfBeneficiaryCategory)) {
              _tmpBeneficiaryCategory = null;
            } else {
              _tmpBeneficiaryCategory = _cursor.getString(_cursorIndexOfBeneficiaryCategory);
            }
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item = new SurveyTable(_tmpId,_tmpName,_tmpOrgCode,_tmpSurveyCode,_tmpSurveyType,_tmpSurveyPlatform,_tmpSurveyGIS,_tmpSurveyExistingBuilding,_tmpSurveyStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpSurveyQuestType,_tmpSurveyTotalQuestion,_tmpSurveyMode,_tmpState,_tmpDistrict,_tmpBlock,_tmpGp,_tmpVillage,_tmpBuildingType,_tmpSurveyTarget,_tmpIsPublish,_tmpSurvey_date,_tmpUpdatedAt,_tmpTargetDts,_tmpSurveyDatesOnwards,_tmpOnlySurveyDates,_tmpRestrictionOn,_tmpBeneficiaryCategory,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is collected, as the other LiveData queries do.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspend count of rows whose isSync flag is stored as 0, which is how rows written
   * with isSync false are stored.
   */
  @Override
  public Object getPendingSurveyCount(final Continuation<? super Integer> continuation) {
    // The surrounding newlines are only whitespace to SQLite. isSync = 0 counts only the exact
    // value 0, matching how both writers store false; a row with NULL isSync would not be counted.
    final String _sql = "\nSELECT COUNT(*) FROM survey_table\nWHERE isSync = 0\n";
    // Zero arguments, since the 0 is written into the SQL text rather than bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine cancels this query through the signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs on the query executor, outside any transaction, like getSurveyCount.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // COUNT returns one row even when nothing is pending; for example, 3 unsynced rows out
          // of 10 read as 3 here, and none read as 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Fallback reporting 0 if no row comes back at all.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // One-shot query, so the pooled object goes back as soon as the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports that no type converters are needed: every field maps directly to an integer or text
   * column, as the bind and read code shows.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
