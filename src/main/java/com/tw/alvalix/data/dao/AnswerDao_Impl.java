package com.tw.alvalix.data.dao;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tw.alvalix.data.models.AnswerTable;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import android.os.CancellationSignal;
import java.util.Collections;

/**
 * Room data access for answer_table. Each write runs in its own transaction, and the cached
 * statement objects are reused across calls rather than compiled each time.
 */
public final class AnswerDao_Impl implements AnswerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnswerTable> __insertionAdapterOfAnswerTable;

  private final EntityDeletionOrUpdateAdapter<AnswerTable> __deletionAdapterOfAnswerTable;

  private final EntityDeletionOrUpdateAdapter<AnswerTable> __updateAdapterOfAnswerTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAnswers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuestionBySurveyIdAndLatitudeLongitude;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuestionBySurveyIdAndBuildingCode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuestionBySurveyIdAndHHCode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuestionBySurveyIdAndMemberId;

  /**
   * All adapters and shared statements are built once here and tied to this database. Their SQL is
   * compiled when first used, so a column list that does not match the table fails only on first
   * use.
   */
  public AnswerDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswerTable = new EntityInsertionAdapter<AnswerTable>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id. For example,
        // id 0 inserts a new row, while id 42 replaces any existing row 42 because of OR REPLACE.
        // REPLACE deletes the conflicting row and then inserts the new one.
        return "INSERT OR REPLACE INTO `answer_table` (`id`,`questionId`,`surveyId`,`surveyType`,`surveyName`,`surveyReach`,`buildingId`,`memberId`,`memberName`,`buildingCode`,`hhId`,`hhCode`,`state`,`stateName`,`district`,`districtName`,`block`,`blockName`,`gp`,`gpName`,`village`,`villageName`,`buildingType`,`buildingTypeName`,`question`,`questionType`,`questionHint`,`isRequired`,`optionValues`,`answer`,`questionFor`,`helperText`,`source`,`createdAt`,`updatedAt`,`latitude`,`longitude`,`userLatitude`,`userLongitude`,`url`,`pqid`,`hasDepended`,`isFocus`,`isSelected`,`selectedOption`,`dependencyQuestion`,`imgURI`,`clickedDt`,`question_section_id`,`section_name`,`position`,`sectionPosition`,`mobilePos`,`isChecked`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AnswerTable value) {
        // Bind indexes follow the column order in the INSERT above, 1 to 55. Adding, removing or
        // reordering a column means changing both the query and every index after it.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuestionId());
        stmt.bindLong(3, value.getSurveyId());
        stmt.bindString(4, value.getSurveyType());
        stmt.bindString(5, value.getSurveyName());
        stmt.bindString(6, value.getSurveyReach());
        stmt.bindLong(7, value.getBuildingId());
        stmt.bindLong(8, value.getMemberId());
        stmt.bindString(9, value.getMemberName());
        stmt.bindString(10, value.getBuildingCode());
        stmt.bindLong(11, value.getHhId());
        stmt.bindString(12, value.getHhCode());
        stmt.bindString(13, value.getState());
        stmt.bindString(14, value.getStateName());
        stmt.bindString(15, value.getDistrict());
        stmt.bindString(16, value.getDistrictName());
        stmt.bindString(17, value.getBlock());
        stmt.bindString(18, value.getBlockName());
        stmt.bindString(19, value.getGp());
        stmt.bindString(20, value.getGpName());
        stmt.bindString(21, value.getVillage());
        stmt.bindString(22, value.getVillageName());
        stmt.bindString(23, value.getBuildingType());
        stmt.bindString(24, value.getBuildingTypeName());
        stmt.bindString(25, value.getQuestion());
        stmt.bindString(26, value.getQuestionType());
        stmt.bindString(27, value.getQuestionHint());
        // isRequired is stored as text from its getter, not as a 0/1 flag like the other booleans.
        stmt.bindString(28, value.isRequired());
        stmt.bindString(29, value.getOptionValues());
        stmt.bindString(30, value.getAnswer());
        stmt.bindString(31, value.getQuestionFor());
        stmt.bindString(32, value.getHelperText());
        stmt.bindString(33, value.getSource());
        stmt.bindString(34, value.getCreatedAt());
        stmt.bindString(35, value.getUpdatedAt());
        stmt.bindString(36, value.getLatitude());
        stmt.bindString(37, value.getLongitude());
        stmt.bindString(38, value.getUserLatitude());
        stmt.bindString(39, value.getUserLongitude());
        stmt.bindString(40, value.getUrl());
        stmt.bindLong(41, value.getPqid());
        stmt.bindLong(42, value.getHasDepended());
        // Booleans are stored as 1 for true and 0 for false, so queries must compare against those
        // numbers.
        stmt.bindLong(43, value.isFocus() ? 1L : 0L);
        stmt.bindLong(44, value.isSelected() ? 1L : 0L);
        stmt.bindString(45, value.getSelectedOption());
        stmt.bindString(46, value.getDependencyQuestion());
        stmt.bindString(47, value.getImgURI());
        stmt.bindString(48, value.getClickedDt());
        stmt.bindLong(49, value.getQuestion_section_id());
        stmt.bindString(50, value.getSection_name());
        stmt.bindLong(51, value.getPosition());
        stmt.bindLong(52, value.getSectionPosition());
        // mobilePos is the only value checked for null and stored as SQL NULL. Every other string
        // goes through bindString, which rejects null, so those getters must return non-null
        // values.
        if (value.getMobilePos() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getMobilePos());
        }
        stmt.bindLong(54, value.isChecked() ? 1L : 0L);
        stmt.bindLong(55, value.isSync() ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfAnswerTable = new EntityDeletionOrUpdateAdapter<AnswerTable>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched on id alone. The other fields of the passed entity are ignored, and an
        // id with no row deletes nothing.
        return "DELETE FROM `answer_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AnswerTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAnswerTable = new EntityDeletionOrUpdateAdapter<AnswerTable>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE id uses the entity's own id, so the row is rewritten in place and its key does
        // not change. On a constraint conflict, OR ABORT cancels this statement and throws.
        return "UPDATE OR ABORT `answer_table` SET `id` = ?,`questionId` = ?,`surveyId` = ?,`surveyType` = ?,`surveyName` = ?,`surveyReach` = ?,`buildingId` = ?,`memberId` = ?,`memberName` = ?,`buildingCode` = ?,`hhId` = ?,`hhCode` = ?,`state` = ?,`stateName` = ?,`district` = ?,`districtName` = ?,`block` = ?,`blockName` = ?,`gp` = ?,`gpName` = ?,`village` = ?,`villageName` = ?,`buildingType` = ?,`buildingTypeName` = ?,`question` = ?,`questionType` = ?,`questionHint` = ?,`isRequired` = ?,`optionValues` = ?,`answer` = ?,`questionFor` = ?,`helperText` = ?,`source` = ?,`createdAt` = ?,`updatedAt` = ?,`latitude` = ?,`longitude` = ?,`userLatitude` = ?,`userLongitude` = ?,`url` = ?,`pqid` = ?,`hasDepended` = ?,`isFocus` = ?,`isSelected` = ?,`selectedOption` = ?,`dependencyQuestion` = ?,`imgURI` = ?,`clickedDt` = ?,`question_section_id` = ?,`section_name` = ?,`position` = ?,`sectionPosition` = ?,`mobilePos` = ?,`isChecked` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AnswerTable value) {
        // Indexes 1 to 55 mirror the insert binding. Index 56 is the WHERE parameter.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuestionId());
        stmt.bindLong(3, value.getSurveyId());
        stmt.bindString(4, value.getSurveyType());
        stmt.bindString(5, value.getSurveyName());
        stmt.bindString(6, value.getSurveyReach());
        stmt.bindLong(7, value.getBuildingId());
        stmt.bindLong(8, value.getMemberId());
        stmt.bindString(9, value.getMemberName());
        stmt.bindString(10, value.getBuildingCode());
        stmt.bindLong(11, value.getHhId());
        stmt.bindString(12, value.getHhCode());
        stmt.bindString(13, value.getState());
        stmt.bindString(14, value.getStateName());
        stmt.bindString(15, value.getDistrict());
        stmt.bindString(16, value.getDistrictName());
        stmt.bindString(17, value.getBlock());
        stmt.bindString(18, value.getBlockName());
        stmt.bindString(19, value.getGp());
        stmt.bindString(20, value.getGpName());
        stmt.bindString(21, value.getVillage());
        stmt.bindString(22, value.getVillageName());
        stmt.bindString(23, value.getBuildingType());
        stmt.bindString(24, value.getBuildingTypeName());
        stmt.bindString(25, value.getQuestion());
        stmt.bindString(26, value.getQuestionType());
        stmt.bindString(27, value.getQuestionHint());
        stmt.bindString(28, value.isRequired());
        stmt.bindString(29, value.getOptionValues());
        stmt.bindString(30, value.getAnswer());
        stmt.bindString(31, value.getQuestionFor());
        stmt.bindString(32, value.getHelperText());
        stmt.bindString(33, value.getSource());
        stmt.bindString(34, value.getCreatedAt());
        stmt.bindString(35, value.getUpdatedAt());
        stmt.bindString(36, value.getLatitude());
        stmt.bindString(37, value.getLongitude());
        stmt.bindString(38, value.getUserLatitude());
        stmt.bindString(39, value.getUserLongitude());
        stmt.bindString(40, value.getUrl());
        stmt.bindLong(41, value.getPqid());
        stmt.bindLong(42, value.getHasDepended());
        stmt.bindLong(43, value.isFocus() ? 1L : 0L);
        stmt.bindLong(44, value.isSelected() ? 1L : 0L);
        stmt.bindString(45, value.getSelectedOption());
        stmt.bindString(46, value.getDependencyQuestion());
        stmt.bindString(47, value.getImgURI());
        stmt.bindString(48, value.getClickedDt());
        stmt.bindLong(49, value.getQuestion_section_id());
        stmt.bindString(50, value.getSection_name());
        stmt.bindLong(51, value.getPosition());
        stmt.bindLong(52, value.getSectionPosition());
        if (value.getMobilePos() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getMobilePos());
        }
        stmt.bindLong(54, value.isChecked() ? 1L : 0L);
        stmt.bindLong(55, value.isSync() ? 1L : 0L);
        // The id is bound a second time for the WHERE clause. If no row has this id, the update
        // changes nothing and raises no error.
        stmt.bindLong(56, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllAnswers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This has no WHERE clause, so it empties the whole table. Running it on an empty table is
        // a no-op.
        final String _query = "DELETE FROM answer_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllQuestionBySurveyIdAndLatitudeLongitude = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Latitude and longitude are bound as strings, the same way insert stores them. A row is
        // removed only when its stored values compare equal to these exact strings.
        final String _query = "DELETE FROM answer_table WHERE surveyId= ? AND latitude = ? AND longitude = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllQuestionBySurveyIdAndBuildingCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM answer_table WHERE surveyId= ? AND buildingCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllQuestionBySurveyIdAndHHCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM answer_table WHERE surveyId= ? AND hhCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllQuestionBySurveyIdAndMemberId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM answer_table WHERE surveyId= ? AND memberId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAnswer(final AnswerTable model,
      final Continuation<? super Unit> $completion) {
    // The second argument asks Room to run the block on its transaction executor. The caller
    // suspends until it finishes, and any exception is rethrown to the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnswerTable.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAnswers(final List<AnswerTable> model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. One failing row rolls back every row in
          // the batch, and an empty list commits without changes.
          __insertionAdapterOfAnswerTable.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAnswer(final AnswerTable model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes by the entity's id.
          __deletionAdapterOfAnswerTable.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAnswer(final List<AnswerTable> model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is deleted by id within the single transaction, so a failure undoes the
          // deletes already made in this call.
          __deletionAdapterOfAnswerTable.handleMultiple(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAnswer(final AnswerTable model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An id that matches no row leaves the table unchanged and is not reported as a failure.
          __updateAdapterOfAnswerTable.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAnswer(final List<AnswerTable> model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All updates in the list commit together or not at all.
          __updateAdapterOfAnswerTable.handleMultiple(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllAnswers(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a new one if it is already in use.
        // It must be returned with release, which the outer finally guarantees even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAnswers.acquire();
        try {
          __db.beginTransaction();
          try {
            // A delete that removes zero rows still commits normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // This runs after endTransaction, so the statement is returned whether the transaction
          // committed or rolled back.
          __preparedStmtOfDeleteAllAnswers.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllQuestionBySurveyIdAndLatitudeLongitude(final int surveyId,
      final String latitude, final String longitude,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuestionBySurveyIdAndLatitudeLongitude.acquire();
        // Parameters are bound before the transaction opens. Their indexes must follow the
        // placeholder order in the query: surveyId, then latitude, then longitude.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, surveyId);
        _argIndex = 2;
        // latitude and longitude must be non-null, because bindString rejects null.
        _stmt.bindString(_argIndex, latitude);
        _argIndex = 3;
        _stmt.bindString(_argIndex, longitude);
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
          __preparedStmtOfDeleteAllQuestionBySurveyIdAndLatitudeLongitude.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllQuestionBySurveyIdAndBuildingCode(final int surveyId,
      final String buildingCode, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuestionBySurveyIdAndBuildingCode.acquire();
        int _argIndex = 1;
        // The int surveyId is widened to long for binding. Its value is unchanged.
        _stmt.bindLong(_argIndex, surveyId);
        _argIndex = 2;
        // buildingCode must be non-null, because bindString rejects null.
        _stmt.bindString(_argIndex, buildingCode);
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
          __preparedStmtOfDeleteAllQuestionBySurveyIdAndBuildingCode.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllQuestionBySurveyIdAndHHCode(final int surveyId,
      final String hhCode, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuestionBySurveyIdAndHHCode.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, surveyId);
        _argIndex = 2;
        // hhCode must be non-null, because bindString rejects null.
        _stmt.bindString(_argIndex, hhCode);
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
          __preparedStmtOfDeleteAllQuestionBySurveyIdAndHHCode.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllQuestionBySurveyIdAndMemberId(final int surveyId, final int memberId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuestionBySurveyIdAndMemberId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, surveyId);
        _argIndex = 2;
        // memberId is compared as an integer, so it matches the value insert stored with bindLong.
        _stmt.bindLong(_argIndex, memberId);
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
          __preparedStmtOfDeleteAllQuestionBySurveyIdAndMemberId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<AnswerTable>> getAllAnswers() {
    final String _sql = "SELECT * FROM answer_table ORDER BY id ASC";
    // The statement takes zero bind arguments because the SQL has no placeholders. It is taken
    // from Room's shared pool and must be returned with release().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list decides when the query re-runs: any write to answer_table invalidates this
    // LiveData and calls call() again. If the query ever reads another table, that table must be
    // added here, or observers will miss its changes. The false flag marks the query as not
    // running inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
      @Override
      public List<AnswerTable> call() throws Exception {
        // The cursor is opened without copying its contents and with no cancellation signal. It
        // must be closed on every path, which the finally block below ensures.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up by name once, before the row loop. Because the query uses
          // SELECT *, column order in the table does not matter, but every name must exist:
          // getColumnIndexOrThrow throws IllegalArgumentException for a missing one. Renaming a
          // column without updating its string here fails at query time, not at compile time.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is presized to the row count. An empty table gives an empty list, never null.
          final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyType;
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpIsRequired;
            // isRequired is read as a String, not converted to a boolean like isFocus, so callers
            // compare its text themselves.
            _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
            final boolean _tmpIsFocus;
            final int _tmp;
            // Booleans are stored as integers, and any nonzero value counts as true. For example,
            // 1 or 2 become true and only 0 becomes false. The same rule applies to isSelected,
            // isChecked and isSync.
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final int _tmpQuestionSectionId;
            _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final String _tmpMobilePos;
            // mobilePos is the only column here with an explicit NULL check. Every other column is
            // read directly with getInt or getString, and for the int columns a stored NULL cannot
            // be told apart in the resulting int.
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // Arguments are passed by position and must follow the AnswerTable constructor's
            // parameter order exactly: 55 values, one per column index above. Many neighbouring
            // parameters are Strings, so swapping two of them still compiles but silently puts one
            // column's value into another field. For example, exchanging stateName and district
            // would store each in the other's place.
            _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          // The list keeps the order of the ORDER BY clause, which is ascending id, so callers can
          // rely on that order.
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a row read throws
          // partway through.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every run of call(), and call() runs again on each
        // invalidation. So it cannot be released at the end of call(). It goes back to the pool
        // only when this callable is finalized, which means it lives as long as the LiveData that
        // holds the callable.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<AnswerTable> getAnswerById(final int id) {
    final String _sql = "SELECT * FROM answer_table WHERE id = ?";
    // One bind slot is reserved for the single placeholder in the SQL. The slot count must match
    // the number of '?' markers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indices start at 1, not 0, and the int id is widened to long. The value is bound once,
    // here, so every re-run of the query looks up this same id for the life of the returned
    // LiveData.
    _statement.bindLong(_argIndex, id);
    // Observation covers the whole answer_table, so a write to any row re-runs this lookup, not
    // only writes to the row with this id. Observers may therefore receive the same AnswerTable
    // again with no visible change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<AnswerTable>() {
      @Override
      public AnswerTable call() throws Exception {
        // Each invalidation opens a fresh cursor over the same bound statement. The finally block
        // below closes it even if reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column names are resolved once per query run. A missing or renamed column throws
          // IllegalArgumentException when the query executes.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final AnswerTable _result;
          // Only the first row is read. If more than one row matched this id, the others would be
          // ignored without any error.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyType;
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpIsRequired;
            _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final int _tmpQuestionSectionId;
            _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // This positional list must stay identical to the one in getAllAnswers, since both
            // build AnswerTable the same way. If a column is added or reordered, both places and
            // the column lookups above them must change together.
            _result = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
          } else {
            // No matching row yields null rather than an exception. This happens, for example,
            // after the row is deleted, so observers of this LiveData must handle a null value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when no row matched and when reading a
          // value throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is reused on every re-run of call(), so it is released only when the
        // callable is finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AnswerTable>> searchAnswers(final String searchQuery) {
    // LIKE matches the argument as a pattern with no wildcards added here. A caller wanting a
    // substring match must pass something like "%abc%". Without a wildcard, only rows whose
    // questionFor equals the text match, ignoring ASCII case.
    final String _sql = "SELECT * FROM answer_table WHERE questionFor LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, matching the single "?" in the query.
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchQuery);
    // The LiveData watches answer_table only. Any committed write to that table reruns call() and
    // emits a fresh list to active observers. Passing false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
      @Override
      public List<AnswerTable> call() throws Exception {
        // The query runs on whatever thread the LiveData uses for its callable. No cancellation
        // signal is passed, so a running query finishes even if observers go away.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. If any of these names
          // disappears from answer_table, the lookup throws, and every emission of this LiveData
          // fails rather than returning partial rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          // These two columns use snake_case names, unlike the camelCase columns around them.
          // Renaming the AnswerTable fields alone must not change the strings used here.
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is pre-sized to the row count. With no matching rows, an empty list is
          // returned, never null.
          final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyType;
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpIsRequired;
            _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
            // Booleans are stored as integers. Any nonzero value reads as true and only 0 reads as
            // false. The same rule applies to isSelected, isChecked and isSync.
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final int _tmpQuestionSectionId;
            _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final String _tmpMobilePos;
            // mobilePos is the only column with an explicit null check, so a NULL there reaches
            // AnswerTable as null. In the int and boolean columns a NULL cannot pass through as
            // null, because they are read as primitives.
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // The arguments are positional and must follow the AnswerTable constructor's parameter
            // order exactly. Most neighbours are Strings, so swapping two of them still compiles
            // but quietly stores values in the wrong fields.
            _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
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

  // Returns every stored answer whose surveyId equals the given id, with no ordering clause, so
  // rows come back in whatever order SQLite yields them. The list is computed off the calling
  // thread when observed and is recomputed after each change to answer_table.
  @Override
  public LiveData<List<AnswerTable>> searchAnswersBySurvey(final int surveyId) {
    final String _sql = "SELECT * FROM answer_table WHERE surveyId= ?";
    // The argument count of 1 must equal the number of ? placeholders in the SQL. If a placeholder
    // is added, this count and the bindings below must change with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indices start at 1. The int is widened to long, so every surveyId value binds exactly.
    _statement.bindLong(_argIndex, surveyId);
    // The query reruns whenever answer_table is invalidated, so observers receive a fresh list
    // after each write to that table. The false argument means the query is not wrapped in a
    // transaction. If answers ever come from a join, every table involved must be added to this
    // array, or changes to it will not refresh observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
      @Override
      public List<AnswerTable> call() throws Exception {
        // Passing false returns the database cursor directly instead of a copy. The null means the
        // query cannot be cancelled partway through.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once, before the loop, so the order of columns in
          // SELECT * does not matter. A column missing from the table throws here, before any row
          // is mapped, rather than producing a partly filled list.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is sized from the row count up front. A survey with no answers yields an
          // empty list, never null.
          final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyType;
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpIsRequired;
            _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            // Any nonzero value reads as true and 0 reads as false, so a stored 2 becomes true. A
            // NULL reads as 0 and therefore becomes false, the same as an unset flag.
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final int _tmpQuestionSectionId;
            _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final String _tmpMobilePos;
            // mobilePos is the only column read with an explicit NULL check. For the int columns,
            // SQLite cursors return 0 for NULL, so a missing id or position cannot be told apart
            // from a stored 0.
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // Arguments are positional and must match the AnswerTable constructor order exactly.
            // Many neighbouring arguments are Strings, so swapping two of them still compiles but
            // silently stores values in the wrong fields.
            _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a row mapping throws.
          // The exception then propagates to the live data instead of a partial list being
          // returned.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only here and not inside call(), because the same bound
        // statement is reused every time the live data reruns the query. Releasing it after the
        // first run would hand it back to the pool while later runs still need it.
        _statement.release();
      }
    });
  }

  // Live query for answers filtered by survey id and building type; each cursor row is mapped
  // to an AnswerTable.
  @Override
  public LiveData<List<AnswerTable>> getAllAnswersBySurveyIdAndBuildingType(final int surveyId,
      final String surveyFor) {
    final String _sql = "SELECT * FROM answer_table WHERE surveyId= ? AND questionFor= ?";
    // The second argument is the number of bind slots. It must match the count of ? placeholders
    // in _sql (here 2), or binding past it will fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind indexes start at 1, so surveyId fills the first ? and surveyFor the second.
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    // surveyFor is matched against the questionFor column, not a column named after the parameter.
    _statement.bindString(_argIndex, surveyFor);
    // The LiveData runs the Callable when it first becomes active, and again after every write to
    // answer_table, even a write that does not touch these rows. Each run emits a fresh list. The
    // false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
      @Override
      public List<AnswerTable> call() throws Exception {
        // The statement is reused across runs, so each run queries with the same two values bound
        // when the LiveData was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run rather than per row, so the column order of
          // SELECT * does not matter. A renamed or dropped column throws IllegalArgumentException
          // here, and no list is emitted.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // If no row matches, this stays an empty list; the result is never null.
          final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnswerTable _item;
            final int _tmpId;
            // On a NULL integer column, Cursor.getInt returns 0, so a missing id or count reads as
            // 0, not as absent.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyType;
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpIsRequired;
            _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            // Flags are stored as integers, and any non-zero value counts as true. For example, 1
            // or 2 gives true, while 0 or NULL (read as 0) gives false.
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final int _tmpQuestionSectionId;
            _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final String _tmpMobilePos;
            // A NULL mobilePos stays null rather than being replaced with a default.
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // Arguments are passed by position, so this order must follow AnswerTable's
            // constructor exactly. Many neighbouring parameters are Strings or ints, so swapping
            // two of them would still compile but store values in the wrong fields.
            _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or row mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only here, not after the query, because the same bound
        // statement is re-run every time answer_table is invalidated. It can only be returned to
        // the pool once this Callable is unreachable.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AnswerTable>> getAllAnswersBySaved(final String surveyBySaved) {
    // The survey type is fixed to 'Baseline' in the SQL, so only rows of that type are returned.
    // The source column is the only parameter, and it is matched with LIKE. A caller can pass % or
    // _ as wildcards; without them the value must match the whole column. SQLite's LIKE ignores
    // case for ASCII letters by default.
    final String _sql = "SELECT * FROM answer_table WHERE surveyType='Baseline' AND source LIKE ?";
    // The 1 reserves exactly one bind slot. Adding another ? to the SQL needs a matching count
    // here and another bind below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL bind indexes start at 1, not 0.
    _statement.bindString(_argIndex, surveyBySaved);
    // The LiveData re-runs call() whenever answer_table is invalidated, so observers get a fresh
    // list after each write to that table. A write to any other table does not trigger a reload.
    // The false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
      @Override
      protected void finalize() {
        // Every re-run reuses the same bound statement, so it can only be returned to the pool
        // once this callable itself is discarded. Releasing it inside call() would break the next
        // refresh.
        _statement.release();
      }

      @Override
      public List<AnswerTable> call() throws Exception {
        // The false asks for no copy of the cursor, so rows are read straight from the live
        // cursor. The null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, before the row loop, so the
          // physical column order of the table does not matter. If a column named here is missing
          // from answer_table, the lookup throws and the whole load fails rather than returning
          // partial rows.
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _columnIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _columnIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _columnIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _columnIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _columnIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _columnIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _columnIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _columnIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _columnIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _columnIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _columnIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _columnIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _columnIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _columnIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _columnIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _columnIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _columnIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _columnIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _columnIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _columnIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _columnIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _columnIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _columnIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _columnIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _columnIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _columnIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _columnIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _columnIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _columnIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _columnIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _columnIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _columnIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _columnIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _columnIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _columnIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _columnIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _columnIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _columnIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _columnIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _columnIndexOfImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _columnIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          // These two column names are snake_case, unlike the rest, so they must be looked up with
          // that spelling.
          final int _columnIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _columnIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _columnIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _columnIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _columnIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _columnIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _columnIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is sized from the row count. A query with no matching rows returns an empty
          // list, never null.
          final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerTable _item;
            final int _tmpId;
            // The int columns are read without a null check, so a NULL in one of them reaches the
            // constructor as whatever getInt yields, not as null.
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_columnIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_columnIndexOfSurveyId);
            final String _tmpSurveyType;
            _tmpSurveyType = _cursor.getString(_columnIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_columnIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_columnIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_columnIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_columnIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_columnIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_columnIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_columnIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_columnIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_columnIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_columnIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_columnIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_columnIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_columnIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_columnIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_columnIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_columnIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_columnIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_columnIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_columnIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_columnIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_columnIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_columnIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_columnIndexOfQuestionHint);
            final String _tmpIsRequired;
            // isRequired is stored and read as a String, not as a flag. It is not converted like
            // the boolean columns below.
            _tmpIsRequired = _cursor.getString(_columnIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_columnIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_columnIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_columnIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_columnIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_columnIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_columnIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_columnIndexOfUpdatedAt);
            final String _tmpLatitude;
            // All four coordinate columns are kept as text, so any parsing into numbers happens
            // outside this method.
            _tmpLatitude = _cursor.getString(_columnIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_columnIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_columnIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_columnIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_columnIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_columnIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_columnIndexOfHasDepended);
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndexOfIsFocus);
            // Booleans are stored as integers, and any nonzero value counts as true. For example,
            // 0 gives false, while 1 and 2 both give true.
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_columnIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_columnIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_columnIndexOfDependencyQuestion);
            final String _tmpImgUri;
            _tmpImgUri = _cursor.getString(_columnIndexOfImgUri);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_columnIndexOfClickedDt);
            final int _tmpQuestionSectionId;
            _tmpQuestionSectionId = _cursor.getInt(_columnIndexOfQuestionSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_columnIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_columnIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_columnIndexOfSectionPosition);
            final String _tmpMobilePos;
            // mobilePos is the only column with an explicit NULL check before it is read. The
            // other String columns are read directly.
            if (_cursor.isNull(_columnIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_columnIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_columnIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_columnIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // The arguments are positional and must follow the exact parameter order of the
            // AnswerTable constructor. Many neighbours share the same type, so swapping two String
            // or two int arguments would still compile but would silently put values in the wrong
            // fields.
            _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgUri,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a row read throws, so a failed
          // refresh does not leak it.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns an observable list of answer rows for one survey, building code and clicked date. The
   * query runs off the caller's thread each time the table changes while the LiveData has active
   * observers.
   */
  @Override
  public LiveData<List<AnswerTable>> getAllQuestionBySurveyIdAndBuildingCode(final int surveyId,
      final String buildingCode, final String selectedDate) {
    // The three conditions are ANDed exact equality tests. clickedDt is compared as text, so
    // selectedDate must use the same format as the stored value or no rows match.
    final String _sql = "SELECT * FROM answer_table WHERE surveyId= ? AND buildingCode = ? AND clickedDt= ?";
    // The placeholder count of 3 must equal the number of '?' in the SQL above. Binding indexes
    // are 1-based and follow the order of the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // surveyId is widened to a long for binding. The stored value is compared numerically.
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindString(_argIndex, buildingCode);
    _argIndex = 3;
    _statement.bindString(_argIndex, selectedDate);
    // The LiveData watches the whole answer_table, so any insert, update or delete on that table
    // re-runs the query, even for rows of another survey, building or date. Passing false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
      @Override
      public List<AnswerTable> call() throws Exception {
        // No cancellation signal is passed, so a running query cannot be interrupted and completes
        // before the next invalidation is handled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query, before the loop. Each lookup throws if
          // the column is absent, so renaming or dropping a column in answer_table fails here on
          // the first emission rather than reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is sized from the row count. When nothing matches, observers receive an empty
          // list, never null.
          final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyType;
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpIsRequired;
            _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            // Flags are stored as integers, and any non-zero value counts as true. For example, a
            // stored 2 reads as true and only 0 reads as false. The same rule applies to
            // isSelected, isChecked and isSync below.
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final int _tmpQuestionSectionId;
            _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final String _tmpMobilePos;
            // mobilePos is the only column given an explicit NULL check. The other fields are read
            // directly, and for the int and boolean fields a NULL column cannot be told apart from
            // whatever value the cursor returns for it.
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // Arguments are positional and must follow the AnswerTable constructor's parameter
            // order exactly. Most neighbours are Strings, so swapping two of them still compiles
            // and silently stores values in the wrong fields.
            _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a row conversion
          // throws partway through.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released back to the shared query pool only when this callable is
        // finalized, not after each run. The LiveData re-runs call() on every invalidation with
        // the same bound statement, so releasing it earlier would let the pool hand it out and
        // rebind it under a live observer.
        _statement.release();
      }
    });
  }

  // Returns a LiveData that runs the query when observed and again each time answer_table changes,
  // so callers get every later write without polling.
  @Override
  public LiveData<List<AnswerTable>> getBaselineAllQuestionBySurveyIdAndBuildingCode(final int surveyId,
      final String buildingCode) {
    final String _sql = "SELECT * FROM answer_table WHERE surveyId= ? AND buildingCode = ?";
    // Both filters must match. An empty result is emitted as an empty list, never as null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument indexes are 1-based and follow the order of the placeholders: surveyId is first and
    // buildingCode second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindString(_argIndex, buildingCode);
    // The table name given here is the only one watched. If the query ever reads another table,
    // changes to that table will not refresh this LiveData. Passing false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
      @Override
      public List<AnswerTable> call() throws Exception {
        // The cursor is read directly without being copied, and there is no cancellation signal,
        // so a running query finishes even if the observer goes away.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than per row, because
          // SELECT * does not fix the column order. A renamed or dropped column fails here with an
          // exception instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Sizing the list to the row count up front avoids regrowing it while rows are added.
          final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop
          // once rows run out.
          while(_cursor.moveToNext()) {
            final AnswerTable _item;
            final int _tmpId;
            // On SQLite cursors a NULL integer column reads as 0. Null ids and counts therefore
            // arrive as 0, while string columns read through getString come back as null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyType;
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpIsRequired;
            _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            // Booleans are stored as integers: any nonzero value is true and 0 or NULL is false.
            // The same rule applies to the other flags below.
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final int _tmpQuestion_section_id;
            _tmpQuestion_section_id = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSection_name;
            _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final String _tmpMobilePos;
            // mobilePos is the only column whose null is checked explicitly before reading.
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // Arguments are passed by position. Their order must match AnswerTable's constructor
            // exactly, because neighbouring fields share a type and a swap would still compile.
            _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestion_section_id,_tmpSection_name,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws, so a failed run does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when this callable is garbage collected.
        // Releasing it sooner would leave later re-runs with an empty or reused statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AnswerTable>> getBaselineAllQuestionBySurveyIdAndMemberId(final int surveyId,
      final int memberId) {
    final String _sql = "SELECT * FROM answer_table WHERE surveyId= ? AND memberId = ?";
    // The 2 is the number of bind arguments and must equal the count of ? placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the placeholder order in _sql. surveyId binds to the
    // first ? and memberId to the second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, memberId);
    // The query re-runs whenever any write touches answer_table, including rows for other surveys
    // or members, so observers can get an equal list again. The false flag means the query does
    // not run inside a transaction. The callable runs off the main thread and only while the
    // LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[] {"answer_table"}, false, new Callable<List<AnswerTable>>() {
      @Override
      public List<AnswerTable> call() throws Exception {
        // The false argument keeps the cursor as returned instead of copying it into memory. The
        // null argument means no cancellation signal, so the query cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws IllegalArgumentException if a column is missing from the SELECT *
          // result. A renamed or dropped column in answer_table therefore fails on the first
          // emission instead of silently reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is presized to the row count. When no rows match, observers receive an empty
          // list, never null.
          final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyType;
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpIsRequired;
            _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            // Booleans are stored as integers, and any nonzero value reads as true. For example, 1
            // or 2 gives true, and 0 or NULL gives false.
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final int _tmpQuestionSectionId;
            _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final String _tmpMobilePos;
            // mobilePos is the only column with an explicit null check. The getInt calls elsewhere
            // turn a NULL column into 0, and the boolean fields then read it as false.
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // Arguments are positional and must follow the AnswerTable constructor order exactly.
            // Swapping two neighbouring String or int columns still compiles but stores values in
            // the wrong fields.
            _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so a failed mapping does not leak it. The statement
          // itself stays acquired for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared statement back to Room's pool only when this callable is
        // garbage-collected. The same bound statement is re-run on every invalidation, so
        // releasing it any earlier would let the pool hand it out with other bindings while this
        // LiveData still needs it.
        _statement.release();
      }
    });
  }

  /**
   * Returns every answer row that matches all three keys at once. The LiveData re-runs the query
   * whenever answer_table changes. If no row matches, it emits an empty list, not null.
   */
  @Override
  public LiveData<List<AnswerTable>> getAllQuestionBySurveyIdAndMemberId(final int surveyId,
      final int memberId, final String selectedDt) {
    // clickedDt is compared as plain text equality. The selectedDt argument must be written
    // exactly as the stored value, because two differently formatted forms of the same day will
    // not match.
    final String _sql = "SELECT * FROM answer_table WHERE surveyId= ? AND memberId = ? AND clickedDt= ?";
    // The argument count of 3 must equal the number of "?" placeholders in _sql. If a filter is
    // added or removed, both have to change together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholder indexes start at 1, and each bind must follow the order of the "?" marks in
    // _sql. Swapping surveyId and memberId would still compile but would return the wrong rows.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 3;
    _statement.bindString(_argIndex, selectedDt);
    // Only answer_table is observed, so writes to other tables never trigger a refresh. The false
    // flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
      @Override
      public List<AnswerTable> call() throws Exception {
        // The same bound statement is reused on every refresh, so it must not be released while
        // the LiveData can still run it. The false argument means the cursor is not copied into
        // memory first, and there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, not once per row. Any renamed or
          // dropped column makes this throw before any row is read, rather than reading the wrong
          // field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is presized to the row count so that adding rows does not cause it to grow.
          final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyType;
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpIsRequired;
            _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
            // isFocus, isSelected, isChecked and isSync are stored as integers. Any nonzero value
            // reads as true; only 0 reads as false.
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final int _tmpQuestionSectionId;
            _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            // mobilePos is the only column that is checked for SQL NULL before reading. A NULL
            // here becomes a Java null.
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // These arguments are positional and must stay in the exact order of AnswerTable's
            // constructor parameters. Many neighbouring parameters share a type, so a misordered
            // list would still compile and silently mix up fields.
            _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a row read throws, so a failed
          // refresh does not leave it open.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected. That ties the
      // statement's lifetime to the LiveData that keeps re-running it, since releasing it earlier
      // would break later refreshes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live query that reads the answer rows for a survey id, a latitude/longitude pair and a
   * clicked date, mapping each cursor row to an AnswerTable.
   */
  @Override
  public LiveData<List<AnswerTable>> getAllQuestionBySurveyIdAndLatitudeLongitude(final int surveyId,
      final String latitude, final String longitude, final String selectedDate) {
    // Latitude and longitude are String fields compared with =, so rows match only on identical
    // text. For example, "12.50" does not match a stored "12.5", so callers must format
    // coordinates exactly as they were saved.
    final String _sql = "SELECT * FROM answer_table WHERE surveyId= ? AND latitude = ? AND longitude = ? AND clickedDt= ?";
    // The argument count of 4 must equal the number of ? placeholders in _sql. The statement is
    // not released here because the LiveData re-runs the same bound query on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Bind indexes are 1-based and follow the order of the placeholders: surveyId, then latitude,
    // then longitude, then the clicked date.
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindString(_argIndex, latitude);
    _argIndex = 3;
    _statement.bindString(_argIndex, longitude);
    _argIndex = 4;
    _statement.bindString(_argIndex, selectedDate);
    // Any write to answer_table re-runs call() and pushes a fresh list. Adding a join to another
    // table requires naming that table here too, or changes to it will not refresh observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
      // Room runs this on its query executor while the LiveData is active, not on the main thread.
      @Override
      public List<AnswerTable> call() throws Exception {
        // The cursor is not copied (false), and no cancellation signal is passed (null).
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, so the column order of SELECT * does not
          // matter. A renamed or dropped column throws IllegalArgumentException here instead of
          // reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is presized to the row count. No matches yields an empty list, never null.
          final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerTable _item;
            final int _tmpId;
            // Integer columns use getInt with no null check, so a NULL value arrives as a plain
            // int rather than null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyType;
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpIsRequired;
            _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            // Booleans are stored as integers, and any non-zero value reads as true. For example,
            // 1 or 2 gives true and 0 gives false.
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final int _tmpQuestionSectionId;
            _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final String _tmpMobilePos;
            // mobilePos is the one column read behind an explicit isNull check, so a NULL value
            // reaches AnswerTable as null.
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // Arguments are positional and must follow the AnswerTable constructor order exactly,
            // 55 in all. Many neighbours share a type (String or int), so a swap compiles and
            // silently mixes up fields.
            _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or row mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's shared pool only when this Callable is collected.
        // Releasing it after the first run would break later re-runs, which reuse the same bound
        // arguments.
        _statement.release();
      }
    });
  }

  // Observes the answers whose source matches the given pattern and whose sync flag equals isSync.
  // Each change to answer_table delivers a complete new list.
  @Override
  public LiveData<List<AnswerTable>> getAllAnswersBySavedOnly(final String source,
      final boolean isSync) {
    // LIKE lets callers pass % or _ wildcards in source. Without them it matches the whole value,
    // and ASCII letters compare without regard to case.
    final String _sql = "SELECT * FROM answer_table WHERE source LIKE ? AND isSync == ?";
    // The 2 is the number of ? placeholders in the SQL. It must change if placeholders are added
    // or removed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, source);
    _argIndex = 2;
    // SQLite has no boolean type, so the flag is bound as 1 or 0. Rows whose isSync holds some
    // other non-zero value are read back as true below but never match this filter.
    final int _tmp = isSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The LiveData is tied to answer_table only, so any insert, update or delete there triggers a
    // fresh query and a new list. Changes to other tables never do. The false flag means the query
    // does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
      @Override
      public List<AnswerTable> call() throws Exception {
        // The cursor is not copied into memory first, and no cancellation signal is passed, so a
        // running query cannot be aborted from here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent from the result, so a renamed or dropped
          // column in answer_table fails here rather than yielding defaults. Names must match the
          // table exactly, including the snake_case question_section_id and section_name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is sized from the row count up front. With no matching rows the observer
          // receives an empty list, never null.
          final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyType;
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpIsRequired;
            _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
            final boolean _tmpIsFocus;
            final int _tmp;
            // Any non-zero stored value is read as true, not just 1.
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final int _tmpQuestionSectionId;
            _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final String _tmpMobilePos;
            // mobilePos is the only column with an explicit NULL check. Other String columns also
            // come back as null from getString. Int and boolean columns holding NULL read as 0 and
            // false, so a missing id and a stored 0 look the same.
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // Arguments are positional and must follow the AnswerTable constructor's parameter
            // order exactly. Many neighbours are Strings, so swapping two would still compile but
            // put values into the wrong fields.
            _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup throws partway
          // through.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is finalized, not after each query,
        // because the LiveData reruns the same bound statement every time the table changes.
        // Releasing it sooner would return it to the shared pool while later reruns still read
        // from it.
        _statement.release();
      }
    });
  }

    /**
     * Live query returning the answer rows matching a survey, a selected option and a parent
     * question id, mapping each cursor row onto an AnswerTable.
     */
    @Override
    public LiveData<List<AnswerTable>> getAllDependedQuestionBySurvey(int surveyId, int pqid, String selectedAnswer) {
        // The placeholders run surveyId, selectedOption, pqid, which is not the parameter order of
        // the method, so the binds below follow the SQL rather than the signature. SQLite treats
        // "==" the same as "=". With no ORDER BY, rows come back in whatever order SQLite returns
        // them.
        final String _sql = "SELECT * FROM answer_table WHERE surveyId= ? AND selectedOption= ? AND pqid== ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, surveyId);
        _argIndex = 2;
        // Placeholder 2 takes the String selectedAnswer, not pqid. Binding by index means a
        // reordered WHERE clause must be matched here by hand, or values land in the wrong
        // condition without any error.
        _statement.bindString(_argIndex, selectedAnswer);
        _argIndex = 3;
        _statement.bindLong(_argIndex, pqid);
        // The callable reruns each time answer_table is invalidated while the LiveData has active
        // observers, so writes to that table push a fresh list. The false flag means the query
        // does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
            @Override
            public List<AnswerTable> call() throws Exception {
                // The cursor is used directly, not copied, and has no cancellation signal, so a
                // long read cannot be interrupted from here.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once per run, not per row. A column renamed or
                    // dropped in the entity throws IllegalArgumentException at the first query,
                    // not at compile time.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
                    final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
                    final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
                    final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
                    final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
                    final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
                    final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
                    final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
                    final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
                    final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
                    final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
                    final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
                    final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
                    final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
                    final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
                    final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
                    final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
                    final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
                    final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
                    final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
                    final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
                    final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
                    final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
                    final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
                    final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
                    final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
                    final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
                    final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
                    final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
                    final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
                    final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
                    final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
                    final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
                    final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
                    final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
                    final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
                    final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
                    final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
                    final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
                    // The list is sized to the row count up front. A query with no matches returns
                    // an empty list, never null.
                    final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AnswerTable _item;
                        final int _tmpId;
                        // Integer columns are read with getInt, so a NULL in any of them becomes 0
                        // rather than null.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpQuestionId;
                        _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
                        final int _tmpSurveyId;
                        _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
                        final String _tmpSurveyType;
                        _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
                        final String _tmpSurveyName;
                        _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
                        final String _tmpSurveyReach;
                        _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
                        final int _tmpBuildingId;
                        _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
                        final int _tmpMemberId;
                        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
                        final String _tmpMemberName;
                        _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
                        final String _tmpBuildingCode;
                        _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
                        final int _tmpHhId;
                        _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
                        final String _tmpHhCode;
                        _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
                        final String _tmpState;
                        _tmpState = _cursor.getString(_cursorIndexOfState);
                        final String _tmpStateName;
                        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
                        final String _tmpDistrict;
                        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
                        final String _tmpDistrictName;
                        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                        final String _tmpBlock;
                        _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
                        final String _tmpBlockName;
                        _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
                        final String _tmpGp;
                        _tmpGp = _cursor.getString(_cursorIndexOfGp);
                        final String _tmpGpName;
                        _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
                        final String _tmpVillage;
                        _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
                        final String _tmpVillageName;
                        _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
                        final String _tmpBuildingType;
                        _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
                        final String _tmpBuildingTypeName;
                        _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
                        final String _tmpQuestion;
                        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                        final String _tmpQuestionType;
                        _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                        final String _tmpQuestionHint;
                        _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
                        final String _tmpIsRequired;
                        _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
                        final String _tmpOptionValues;
                        _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
                        final String _tmpAnswer;
                        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                        final String _tmpQuestionFor;
                        _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
                        final String _tmpHelperText;
                        _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
                        final String _tmpSource;
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        final String _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        final String _tmpLatitude;
                        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                        final String _tmpLongitude;
                        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                        final String _tmpUserLatitude;
                        _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
                        final String _tmpUserLongitude;
                        _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final int _tmpPqid;
                        _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
                        final int _tmpHasDepended;
                        _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
                        final boolean _tmpIsFocus;
                        final int _tmp;
                        // Flags are stored as integers and any nonzero value counts as true, so 1
                        // and 2 both give true and only 0 gives false. A NULL in this column reads
                        // as 0, so it becomes false.
                        _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
                        _tmpIsFocus = _tmp != 0;
                        final boolean _tmpIsSelected;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
                        _tmpIsSelected = _tmp_1 != 0;
                        final String _tmpSelectedOption;
                        _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
                        final String _tmpDependencyQuestion;
                        _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
                        final String _tmpImgURI;
                        _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
                        final String _tmpClickedDt;
                        _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
                        final int _tmpQuestionSectionId;
                        _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
                        final String _tmpSectionName;
                        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final int _tmpSectionPosition;
                        _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
                        final String _tmpMobilePos;
                        // mobilePos is the only column given an explicit NULL check, so a missing
                        // value stays null in the entity. The other string columns also come back
                        // null from getString when they hold NULL.
                        if (_cursor.isNull(_cursorIndexOfMobilePos)) {
                            _tmpMobilePos = null;
                        } else {
                            _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
                        }
                        final boolean _tmpIsChecked;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
                        _tmpIsChecked = _tmp_2 != 0;
                        final boolean _tmpIsSync;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
                        _tmpIsSync = _tmp_3 != 0;
                        // Arguments are positional and must follow the AnswerTable constructor's
                        // parameter order exactly. Swapping two neighbours of the same type, such
                        // as state and stateName, still compiles but silently stores each value in
                        // the other field.
                        _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or a row
                    // mapping throws, so a failed run does not leak database resources.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is handed back only when this callable is garbage
                // collected. The LiveData can run the query again on every table change, so
                // releasing it after one run would reuse bound arguments that another query may
                // have overwritten.
                _statement.release();
            }
        });
    }

  /**
   * Emits the building-level answers for one survey, building and clickedDt value. The list is
   * empty, never null, when no row matches. clickedDt must equal the stored text exactly, because
   * there is no date parsing or range.
   */
  @Override
  public LiveData<List<AnswerTable>> getAnswersBySurveyIdAndBuildingIdAndClickedDt(final int surveyId,
      final int buildingId, final String clickedDt) {
    // The placeholder order here is surveyId, clickedDt, buildingId. This differs from the
    // parameter order, and the binds below follow the SQL. surveyReach is fixed to 'Building', so
    // rows with any other reach never appear, whatever ids are passed.
    final String _sql = "SELECT * FROM answer_table WHERE surveyId= ? AND clickedDt= ? AND buildingId== ? AND surveyReach='Building'";
    // The count of 3 must match the placeholders in _sql. The statement comes from a shared pool
    // and is returned by release() in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    // Index 2 is the clickedDt placeholder, not buildingId. Swapping these binds would compare
    // buildingId against a string and match nothing.
    _statement.bindString(_argIndex, clickedDt);
    _argIndex = 3;
    _statement.bindLong(_argIndex, buildingId);
    // The tracker watches only answer_table, so writes to other tables never refresh this list.
    // false means the callable is not wrapped in a transaction. The callable runs again on every
    // invalidation while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
      @Override
      public List<AnswerTable> call() throws Exception {
        // The cursor is not copied and no cancellation signal is passed, so the query cannot be
        // cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws IllegalArgumentException if the column is absent. A schema missing
          // any of these columns fails the whole emission, not just one row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The cursor count only sizes the list up front. For zero rows the loop never runs and
          // an empty list is returned.
          final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnswerTable _item;
            final int _tmpId;
            // Integer columns read NULL as 0 here, so an absent id cannot be told apart from a
            // stored 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyType;
            // getString yields null for SQL NULL, so any of these text fields may reach
            // AnswerTable as null.
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpIsRequired;
            _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            // Booleans are stored as integers. Any non-zero value counts as true, so 1 and 2 both
            // give true, and NULL reads as 0 and gives false.
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final int _tmpQuestionSectionId;
            _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final String _tmpMobilePos;
            // mobilePos is the only column with an explicit null check. getString would already
            // return null for NULL, so the result is the same either way.
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // Arguments are positional and must follow AnswerTable's constructor order exactly.
            // Many neighbours are all String or all int, so a reordered column would compile and
            // silently misplace data.
            _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or row mapping throws, so repeated
          // invalidations do not leak cursors.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same bound statement is reused for every re-run of call(). It can only be returned
        // to the pool once the callable itself is collected, and releasing it after the first
        // query would break later refreshes.
        _statement.release();
      }
    });
  }

  /**
   * Live query that reads the household answer rows for one survey, household
   * and click date, and maps each row to an AnswerTable.
   */
  @Override
  public LiveData<List<AnswerTable>> getAnswersBySurveyIdAndHHIdAndClickedDt(final int surveyId,
      final String hhCode, final String clickedDt) {
    // The placeholders run surveyId, clickedDt, hhCode, which is not the order of the method
    // parameters, so each bind below must match its placeholder position. The surveyReach filter
    // is a fixed literal, so only rows stored with exactly 'HH' are returned. In SQLite, "==" and
    // "=" mean the same thing.
    final String _sql = "SELECT * FROM answer_table WHERE surveyId= ? AND clickedDt= ? AND hhCode== ? AND surveyReach='HH'";
    // The argument count of 3 must equal the number of "?" in the SQL. The statement is taken from
    // a shared pool and is handed back only by finalize() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindString(_argIndex, clickedDt);
    _argIndex = 3;
    _statement.bindString(_argIndex, hhCode);
    // Every change committed to answer_table invalidates this LiveData, and the callable runs
    // again while the LiveData has active observers. No other table is watched, so changes to
    // other tables never refresh this result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
      @Override
      public List<AnswerTable> call() throws Exception {
        // Each re-run reuses the same bound statement, which is why the statement stays alive for
        // the whole life of the LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws at this point and not later during row mapping. Because the
          // query is SELECT *, renaming or dropping any of these columns in the entity breaks this
          // query at run time.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Sizing the list from the row count avoids regrowing it. When no rows match, an empty
          // list is returned, not null.
          final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerTable _item;
            final int _tmpId;
            // On Android's SQLite cursor, getInt returns 0 for a NULL column, so a NULL integer
            // field cannot be told apart from a stored 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyType;
            // getString returns null for a NULL column, so each String field in AnswerTable may be
            // null.
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpIsRequired;
            _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            // Boolean columns are stored as integers. Any nonzero value reads as true, and NULL
            // reads as false.
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final int _tmpQuestionSectionId;
            _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final String _tmpMobilePos;
            // This is the only column read with an explicit NULL check, so a NULL mobilePos always
            // reaches the entity as null.
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // The arguments are positional and must follow the AnswerTable constructor's parameter
            // order exactly. Two fields of the same type placed in swapped positions would still
            // compile but would load into the wrong fields.
            _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or row mapping throws, so each re-query
          // never leaves a cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this callable is garbage collected.
        // Releasing it after each call would break the next invalidation-driven re-query, which
        // binds nothing again.
        _statement.release();
      }
    });
  }

  // Emits the answers of one member for one survey and click date, limited to rows whose
  // surveyReach is 'Member'. The list is queried again after every write to answer_table.
  @Override
  public LiveData<List<AnswerTable>> getAnswersBySurveyIdAndMemberIdAndClickedDt(final int surveyId,
      final int memberId, final String clickedDt) {
    // The placeholders are in the order surveyId, clickedDt, memberId, which is not the parameter
    // order. "==" is plain equality in SQLite, the same as "=". surveyReach is a fixed literal,
    // not a bound argument.
    final String _sql = "SELECT * FROM answer_table WHERE surveyId= ? AND clickedDt= ? AND memberId== ? AND surveyReach='Member'";
    // The statement comes from a shared pool and must be given back with release. The 3 is the
    // number of "?" slots above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind indexes are 1-based and follow the placeholder order in the SQL. Reordering the WHERE
    // clause without moving these bindings would compare memberId against clickedDt.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    // clickedDt is bound as text, so rows only match when the stored string is exactly equal.
    _statement.bindString(_argIndex, clickedDt);
    _argIndex = 3;
    _statement.bindLong(_argIndex, memberId);
    // Arguments are bound once, here. The same statement is reused each time the tracker re-runs
    // the callable. The false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"answer_table"}, false, new Callable<List<AnswerTable>>() {
      @Override
      public List<AnswerTable> call() throws Exception {
        // The false asks for the cursor as returned, without copying it into memory first. The
        // null means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row. Each lookup
          // throws if the table has no column of that name, so renaming a column in the entity
          // breaks this read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Sized to the row count so adding rows never grows the list.
          final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
          // Zero matching rows leave the list empty. The callable never returns null.
          while(_cursor.moveToNext()) {
            final AnswerTable _item;
            final int _tmpId;
            // For int columns, a NULL in the database reads as 0, so a missing value cannot be
            // told apart from a stored zero.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyType;
            // For text columns, a NULL in the database comes back as a Java null.
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpIsRequired;
            _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
            // Booleans are stored as integers. Any nonzero value reads as true, so 1 and 2 both
            // give true.
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final int _tmpQuestionSectionId;
            _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            // Only mobilePos is checked with isNull before it is read. It stays null when the
            // column is NULL.
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // The arguments are positional and must stay in the exact order of the AnswerTable
            // constructor. Swapping two values of the same type, such as two Strings, would still
            // compile and would put data in the wrong fields.
            _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      // The statement must outlive every re-run of the query, so it is only released when the
      // callable itself is garbage collected.
      @Override
      protected void finalize() {
        // Returns the statement to the pool. After this it may be reused by another query and must
        // not be bound or executed here again.
        _statement.release();
      }
    });
  }

    /**
     * Returns an observable list of locally stored Monitoring answers, with one entry per distinct
     * visit key as defined by the GROUP BY below.
     */
    @Override
    public LiveData<List<AnswerTable>> getAllAnswers2() {
        // The filter uses literal values, so only rows with surveyType exactly 'Monitoring' and
        // source exactly 'local' are read, and the comparison is case-sensitive. GROUP BY folds
        // rows that share all eight listed columns into one result row. For example, ten answers
        // with the same surveyReach, clickedDt, buildingId, hhId, memberId, surveyId, latitude and
        // longitude come back as a single AnswerTable. SQLite takes the other selected columns,
        // such as question or answer, from one row of each group, so this list is one entry per
        // group rather than one per answer.
        final String _sql = "Select * from answer_table where surveyType= 'Monitoring' AND source='local' GROUP BY surveyReach, clickedDt, buildingId,hhId,memberId, surveyId, latitude, longitude";
        // The query has no bind arguments because all values are literals in the SQL, hence the
        // count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData re-runs the callable each time answer_table is invalidated, so observers
        // get a fresh list after any write to that table. The same _statement object is reused on
        // every run. Any other table this query comes to depend on must be added to this array, or
        // its changes will not trigger a reload.
        return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
            @Override
            public List<AnswerTable> call() throws Exception {
                // The cursor is read directly without being copied, and no cancellation signal is
                // passed, so a run cannot be cancelled part way through.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved once per run, not once per row.
                    // getColumnIndexOrThrow fails the whole load if any of these names is missing
                    // from the result, so every name here must match a column of answer_table.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
                    final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
                    final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
                    final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
                    final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
                    final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
                    final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
                    final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
                    final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
                    final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
                    final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
                    final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
                    final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
                    final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
                    final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
                    final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
                    final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
                    final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
                    final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
                    final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
                    final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
                    final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
                    final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
                    final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
                    final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
                    final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
                    final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
                    final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
                    final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
                    final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
                    final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
                    final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
                    final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
                    final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
                    // The column is named question_section_id in the table but is passed through
                    // _tmpQuestionId1 into the constructor slot after clickedDt.
                    final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
                    final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
                    final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
                    final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
                    final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
                    // The list is pre-sized to the number of grouped rows. An empty result gives
                    // an empty list, never null.
                    final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AnswerTable _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpQuestionId;
                        _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
                        final int _tmpSurveyId;
                        _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
                        final String _tmpSurveyType;
                        _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
                        final String _tmpSurveyName;
                        _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
                        final String _tmpSurveyReach;
                        _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
                        final int _tmpBuildingId;
                        _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
                        final int _tmpMemberId;
                        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
                        final String _tmpMemberName;
                        _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
                        final String _tmpBuildingCode;
                        _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
                        final int _tmpHhId;
                        _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
                        final String _tmpHhCode;
                        _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
                        final String _tmpState;
                        _tmpState = _cursor.getString(_cursorIndexOfState);
                        final String _tmpStateName;
                        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
                        final String _tmpDistrict;
                        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
                        final String _tmpDistrictName;
                        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                        final String _tmpBlock;
                        _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
                        final String _tmpBlockName;
                        _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
                        final String _tmpGp;
                        _tmpGp = _cursor.getString(_cursorIndexOfGp);
                        final String _tmpGpName;
                        _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
                        final String _tmpVillage;
                        _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
                        final String _tmpVillageName;
                        _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
                        final String _tmpBuildingType;
                        _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
                        final String _tmpBuildingTypeName;
                        _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
                        final String _tmpQuestion;
                        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                        final String _tmpQuestionType;
                        _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                        final String _tmpQuestionHint;
                        _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
                        final String _tmpIsRequired;
                        _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
                        final String _tmpOptionValues;
                        _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
                        final String _tmpAnswer;
                        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                        final String _tmpQuestionFor;
                        _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
                        final String _tmpHelperText;
                        _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
                        final String _tmpSource;
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        final String _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        final String _tmpLatitude;
                        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                        final String _tmpLongitude;
                        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                        final String _tmpUserLatitude;
                        _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
                        final String _tmpUserLongitude;
                        _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final int _tmpPqid;
                        _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
                        final int _tmpHasDepended;
                        _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
                        // Boolean flags are stored as integers, and any nonzero value reads as
                        // true. For example, a stored 2 yields true and 0 yields false.
                        final boolean _tmpIsFocus;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
                        _tmpIsFocus = _tmp != 0;
                        final boolean _tmpIsSelected;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
                        _tmpIsSelected = _tmp_1 != 0;
                        final String _tmpSelectedOption;
                        _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
                        final String _tmpDependencyQuestion;
                        _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
                        final String _tmpImgURI;
                        _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
                        final String _tmpClickedDt;
                        _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
                        final int _tmpQuestionId1;
                        _tmpQuestionId1 = _cursor.getInt(_cursorIndexOfQuestionSectionId);
                        final String _tmpSectionName;
                        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final int _tmpSectionPosition;
                        _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
                        final String _tmpMobilePos;
                        // mobilePos is the only column read with an explicit NULL check, so a NULL
                        // value reaches AnswerTable as null instead of going through getString.
                        if (_cursor.isNull(_cursorIndexOfMobilePos)) {
                            _tmpMobilePos = null;
                        } else {
                            _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
                        }
                        final boolean _tmpIsChecked;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
                        _tmpIsChecked = _tmp_2 != 0;
                        final boolean _tmpIsSync;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
                        _tmpIsSync = _tmp_3 != 0;
                        // Arguments are matched to the AnswerTable constructor by position, not by
                        // name. Reordering either side silently swaps values between fields of the
                        // same type, for example two String or two int fields, and does not fail
                        // to compile.
                        _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionId1,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when building an item throws, so a bad row cannot
                    // leave the cursor open.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is shared by every re-run of call(), so it cannot be released
                // after one query. It is handed back only when the callable itself is finalized.
                _statement.release();
            }
        });
    }

    // Live list of locally stored, unsynced answers grouped by survey and location keys.
    @Override
    public LiveData<List<AnswerTable>> getAllAnswers3() {
        // SELECT * with GROUP BY returns one row per distinct key combination. SQLite takes the
        // non-grouped columns (questionId, answer and the rest) from one row of that group without
        // promising which one, so callers get one representative row per survey and location key,
        // not every stored answer. Rows whose grouped columns are NULL fall into a shared group.
        // The literal 'local' is compared case-sensitively, so 'Local' rows are excluded.
        final String _sql = "Select * from answer_table where source='local' AND isSync=0 GROUP BY surveyType, surveyReach, clickedDt, buildingId, hhId, memberId, surveyId, latitude, longitude";
        // The query takes no bind arguments, so the acquired statement has zero parameters and is
        // reused unchanged on every re-run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData watches only answer_table. Any insert, update or delete there re-runs
        // call(), so the query must not depend on other tables or changes to them will not refresh
        // observers. The false flag runs the query outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
            @Override
            public List<AnswerTable> call() throws Exception {
                // The cursor is opened directly with no copy and no cancellation signal, so it
                // must be closed in this method.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by column name, so the column order of SELECT * does
                    // not matter. A renamed or missing column throws IllegalArgumentException
                    // here, before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
                    final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
                    final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
                    final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
                    final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
                    final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
                    final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
                    final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
                    final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
                    final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
                    final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
                    final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
                    final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
                    final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
                    final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
                    final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
                    final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
                    final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
                    final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
                    final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
                    final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
                    final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
                    final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
                    final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
                    final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
                    final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
                    final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
                    final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
                    final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
                    final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
                    final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
                    final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
                    final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
                    final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
                    final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
                    final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
                    final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
                    final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
                    final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
                    // Pre-sized to the row count. When nothing matches, an empty list is returned,
                    // never null.
                    final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AnswerTable _item;
                        final int _tmpId;
                        // getInt yields 0 for a NULL column, so a NULL id or other integer field
                        // cannot be told apart from a stored 0.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpQuestionId;
                        _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
                        final int _tmpSurveyId;
                        _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
                        final String _tmpSurveyType;
                        // getString returns null for a NULL column, so every String field here may
                        // be null.
                        _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
                        final String _tmpSurveyName;
                        _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
                        final String _tmpSurveyReach;
                        _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
                        final int _tmpBuildingId;
                        _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
                        final int _tmpMemberId;
                        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
                        final String _tmpMemberName;
                        _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
                        final String _tmpBuildingCode;
                        _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
                        final int _tmpHhId;
                        _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
                        final String _tmpHhCode;
                        _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
                        final String _tmpState;
                        _tmpState = _cursor.getString(_cursorIndexOfState);
                        final String _tmpStateName;
                        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
                        final String _tmpDistrict;
                        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
                        final String _tmpDistrictName;
                        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                        final String _tmpBlock;
                        _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
                        final String _tmpBlockName;
                        _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
                        final String _tmpGp;
                        _tmpGp = _cursor.getString(_cursorIndexOfGp);
                        final String _tmpGpName;
                        _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
                        final String _tmpVillage;
                        _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
                        final String _tmpVillageName;
                        _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
                        final String _tmpBuildingType;
                        _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
                        final String _tmpBuildingTypeName;
                        _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
                        final String _tmpQuestion;
                        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                        final String _tmpQuestionType;
                        _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                        final String _tmpQuestionHint;
                        _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
                        final String _tmpIsRequired;
                        _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
                        final String _tmpOptionValues;
                        _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
                        final String _tmpAnswer;
                        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                        final String _tmpQuestionFor;
                        _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
                        final String _tmpHelperText;
                        _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
                        final String _tmpSource;
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        final String _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        final String _tmpLatitude;
                        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                        final String _tmpLongitude;
                        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                        final String _tmpUserLatitude;
                        _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
                        final String _tmpUserLongitude;
                        _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final int _tmpPqid;
                        _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
                        final int _tmpHasDepended;
                        _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
                        final boolean _tmpIsFocus;
                        // Booleans are stored as integers. Any non-zero value reads as true, for
                        // example 1 or 2 gives true and 0 gives false.
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
                        _tmpIsFocus = _tmp != 0;
                        final boolean _tmpIsSelected;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
                        _tmpIsSelected = _tmp_1 != 0;
                        final String _tmpSelectedOption;
                        _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
                        final String _tmpDependencyQuestion;
                        _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
                        final String _tmpImgURI;
                        _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
                        final String _tmpClickedDt;
                        _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
                        final int _tmpQuestionSectionId;
                        _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
                        final String _tmpSectionName;
                        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final int _tmpSectionPosition;
                        _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
                        final String _tmpMobilePos;
                        // mobilePos is the only field with an explicit NULL check. It passes null
                        // straight through instead of reading the column.
                        if (_cursor.isNull(_cursorIndexOfMobilePos)) {
                            _tmpMobilePos = null;
                        } else {
                            _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
                        }
                        final boolean _tmpIsChecked;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
                        _tmpIsChecked = _tmp_2 != 0;
                        final boolean _tmpIsSync;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
                        _tmpIsSync = _tmp_3 != 0;
                        // Arguments are positional and must follow the AnswerTable constructor
                        // order exactly. Adding a column needs a new index lookup, a read, and an
                        // argument in the matching slot. Swapping two same-typed values such as
                        // latitude and longitude would compile and silently misassign them.
                        _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or mapping
                    // throws, so a failed refresh does not leak it.
                    _cursor.close();
                }
            }

            // The same statement is reused for every refresh of this LiveData, so it cannot be
            // released after each call. It goes back to the pool only when this Callable is
            // garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

  /**
   * Looks up answers by survey, building, household, member, reach, click time, survey type
   * and coordinates, returned as live data.
   */
  @Override
  public LiveData<List<AnswerTable>> getAllAnswers4(final int surveyId, final int buildingId,
      final int hhId, final String reach, final int memberId, final String clickedDt,
      final String surveyType, final String latitude, final String longitude) {
    // The placeholder order in this text sets the bind positions. memberId is the fourth
    // placeholder even though it is the fifth parameter, so reordering the WHERE clause means
    // renumbering every bind below. "==" is SQLite's equality, the same as "=".
    final String _sql = "SELECT * FROM answer_table WHERE surveyId= ? AND buildingId= ? AND hhId= ? AND memberId== ? AND surveyReach= ? AND clickedDt= ? AND surveyType= ?  AND latitude= ? AND longitude= ?";
    // The 9 must equal the number of placeholders in the SQL. The statement comes from a shared
    // pool and is returned only when this LiveData's callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, buildingId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, hhId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 5;
    // reach is matched against the surveyReach column, so the parameter and column names differ
    // here.
    _statement.bindString(_argIndex, reach);
    _argIndex = 6;
    _statement.bindString(_argIndex, clickedDt);
    _argIndex = 7;
    _statement.bindString(_argIndex, surveyType);
    _argIndex = 8;
    // Latitude and longitude are bound as text, so a row matches only if its stored text is
    // identical. For example, "12.50" does not match "12.5".
    _statement.bindString(_argIndex, latitude);
    _argIndex = 9;
    _statement.bindString(_argIndex, longitude);
    // Any write to answer_table re-runs the callable and pushes a fresh list, so observers never
    // need to query again. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
      @Override
      public List<AnswerTable> call() throws Exception {
        // The statement is reused on every re-run, which is why its bindings are fixed once above.
        // The null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per run, not per row. A column missing from the
          // result throws here, before any row is read, so the entity and the table schema must
          // stay in step.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is presized to the row count. When no row matches, the LiveData emits an
          // empty list, not null.
          final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
          // Each row becomes one AnswerTable, and rows are appended in cursor order. The SQL has
          // no ORDER BY, so callers cannot rely on any particular ordering.
          while(_cursor.moveToNext()) {
            final AnswerTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyType;
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpIsRequired;
            _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            // Flags are stored as integers, and any nonzero value reads as true. For example, 2
            // gives true and 0 gives false.
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final int _tmpQuestionSectionId;
            _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final String _tmpMobilePos;
            // mobilePos is the one text column checked for NULL explicitly, so a NULL there always
            // reaches the entity as null.
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // Arguments are positional, so this order must match the AnswerTable constructor
            // parameter by parameter. Several neighbours share a type, such as the String runs and
            // the int pairs, so a swap would still compile but put values in the wrong fields.
            _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          // The cursor is closed in the finally block even when a column lookup or the constructor
          // throws, so no cursor outlives a single run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the callable is collected, not after each
        // query. Releasing it earlier would leave later re-runs bound to a statement the pool may
        // have handed out again.
        _statement.release();
      }
    });
  }

  /**
   * Returns a LiveData list of the answers for one member and one questionFor value. The list is
   * re-emitted whenever answer_table changes.
   */
  @Override
  public LiveData<List<AnswerTable>> getAnswersByMemberId(final int memberId,
      final String questionFor) {
    // memberId and questionFor must both match exactly. A row with a different questionFor for the
    // same member is not returned.
    final String _sql = "SELECT * FROM answer_table WHERE memberId = ? AND questionFor= ?";
    // Bind indexes start at 1. The count of 2 must equal the number of ? placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    _statement.bindString(_argIndex, questionFor);
    // Any write to answer_table invalidates this LiveData and reruns the query, so observers get a
    // fresh list after each insert, update or delete. The false flag runs the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"answer_table"}, false, new Callable<List<AnswerTable>>() {
      @Override
      public List<AnswerTable> call() throws Exception {
        // The cursor is closed in finally, so a failing column lookup still does not leak it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because the query uses SELECT *, a column that is renamed or dropped in the table
          // makes these lookups throw at runtime instead of failing to compile. Indexes are
          // resolved once per run, not once per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfSurveyReach = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyReach");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGp = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfDependencyQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "dependencyQuestion");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfClickedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "clickedDt");
          // The column names here are snake_case and differ from the field names, so renaming the
          // field alone does not change the column being read.
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is sized to the row count up front. An empty result gives an empty list,
          // never null.
          final List<AnswerTable> _result = new ArrayList<AnswerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpSurveyType;
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final String _tmpSurveyName;
            _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            final String _tmpSurveyReach;
            _tmpSurveyReach = _cursor.getString(_cursorIndexOfSurveyReach);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp;
            _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName;
            _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType;
            _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpIsRequired;
            _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String _tmpOptionValues;
            _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpQuestionFor;
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDepended;
            _tmpHasDepended = _cursor.getInt(_cursorIndexOfHasDepended);
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            // Booleans are stored as integers; any nonzero value reads as true, so 1 and 5 both
            // give true and only 0 gives false.
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpDependencyQuestion;
            _tmpDependencyQuestion = _cursor.getString(_cursorIndexOfDependencyQuestion);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final String _tmpClickedDt;
            _tmpClickedDt = _cursor.getString(_cursorIndexOfClickedDt);
            final int _tmpQuestionSectionId;
            _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final String _tmpMobilePos;
            // mobilePos is the only column read with a null check, so it is the only field here
            // that can come back as null.
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            // Arguments are positional and must follow the AnswerTable constructor order exactly.
            // Adjacent String or int fields that get swapped still compile, but their values are
            // silently exchanged.
            _item = new AnswerTable(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpSurveyType,_tmpSurveyName,_tmpSurveyReach,_tmpBuildingId,_tmpMemberId,_tmpMemberName,_tmpBuildingCode,_tmpHhId,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpPqid,_tmpHasDepended,_tmpIsFocus,_tmpIsSelected,_tmpSelectedOption,_tmpDependencyQuestion,_tmpImgURI,_tmpClickedDt,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpMobilePos,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must outlive each query run, because the LiveData reruns this callable
        // every time answer_table is invalidated. It is released only when the callable itself is
        // collected; releasing it after a run would leave later reruns with a released statement.
        _statement.release();
      }
    });
  }

  /**
   * This is a suspend query: it resolves to the number of answers created locally that have not
   * yet been synced.
   */
  @Override
  public Object getPendingAnswersCount(final Continuation<? super Integer> continuation) {
    // Only rows with source 'local' that have not been synced are counted. Rows from any other
    // source never add to the total, whatever their sync state.
    final String _sql = "\n    SELECT COUNT(*) FROM answer_table\n    WHERE source = 'local'\n    AND isSync = 0\n";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs outside a transaction. The suspend result comes back through the
    // continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // COUNT(*) returns a single row even when nothing matches, so this branch normally
          // yields the count. The else branch gives 0 if no row comes back.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData query, this callable runs once, so the statement is released
          // straight after its single use.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed, since every column maps straight to an int, a String or a
   * boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
