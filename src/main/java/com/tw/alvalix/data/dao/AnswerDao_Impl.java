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
}
