package com.tw.alvalix.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tw.alvalix.data.models.PassbookTable;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Room implementation of PassbookDao. Sets up the insert, delete and update adapters and the
// statement that clears the answers table, and implements the DAO's write operations that run
// those adapters inside transactions.
public final class PassbookDao_Impl implements PassbookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PassbookTable> __insertionAdapterOfPassbookTable;

  private final EntityDeletionOrUpdateAdapter<PassbookTable> __deletionAdapterOfPassbookTable;

  private final EntityDeletionOrUpdateAdapter<PassbookTable> __updateAdapterOfPassbookTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAnswers;

  /**
   * The adapters and the shared statement are built once per DAO and reused by every call. All of
   * them are bound to the database passed in here.
   */
  public PassbookDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPassbookTable = new EntityInsertionAdapter<PassbookTable>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means an entity whose id already exists overwrites that whole row
        // instead of failing. nullif(?, 0) turns an id of 0 into NULL, so an entity still at 0
        // gets a key picked by the database rather than key 0. Any other id is written as given.
        return "INSERT OR REPLACE INTO `passbook_ans_tbl` (`id`,`pbId`,`bookletId`,`memberName`,`gender`,`dob`,`buildingId`,`memberId`,`hhId`,`bookletReach`,`buildingCode`,`hhCode`,`orgName`,`programmeId`,`programmeCode`,`status`,`surveyStartDt`,`surveyEndDt`,`state`,`stateName`,`district`,`districtName`,`block`,`blockName`,`gp`,`gpName`,`village`,`villageName`,`buildingType`,`buildingTypeName`,`questionId`,`question`,`questionType`,`questionHint`,`hasDepended`,`isRequired`,`optionValues`,`answer`,`questionFor`,`helperText`,`source`,`latitude`,`longitude`,`userLatitude`,`userLongitude`,`url`,`imgURI`,`isPublish`,`createdAt`,`month`,`year`,`updatedAt`,`isSelected`,`isFocus`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PassbookTable entity) {
        // Bind positions must follow the column order in the INSERT text above, 1 through 55.
        // Adding, removing or moving a column means changing both lists together, or values go to
        // the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPbId());
        statement.bindLong(3, entity.getBookletId());
        // bindString rejects null on the platform SQLite binding. Every String getter bound here
        // must return a non-null value, or the write throws and its transaction rolls back.
        statement.bindString(4, entity.getMemberName());
        statement.bindString(5, entity.getGender());
        statement.bindString(6, entity.getDob());
        statement.bindLong(7, entity.getBuildingId());
        statement.bindLong(8, entity.getMemberId());
        statement.bindLong(9, entity.getHhId());
        statement.bindString(10, entity.getBookletReach());
        statement.bindString(11, entity.getBuildingCode());
        statement.bindString(12, entity.getHhCode());
        statement.bindString(13, entity.getOrgName());
        statement.bindLong(14, entity.getProgrammeId());
        statement.bindString(15, entity.getProgrammeCode());
        statement.bindString(16, entity.getStatus());
        statement.bindString(17, entity.getSurveyStartDt());
        statement.bindString(18, entity.getSurveyEndDt());
        statement.bindString(19, entity.getState());
        statement.bindString(20, entity.getStateName());
        statement.bindString(21, entity.getDistrict());
        statement.bindString(22, entity.getDistrictName());
        statement.bindString(23, entity.getBlock());
        statement.bindString(24, entity.getBlockName());
        statement.bindString(25, entity.getGp());
        statement.bindString(26, entity.getGpName());
        statement.bindString(27, entity.getVillage());
        statement.bindString(28, entity.getVillageName());
        statement.bindString(29, entity.getBuildingType());
        statement.bindString(30, entity.getBuildingTypeName());
        statement.bindLong(31, entity.getQuestionId());
        statement.bindString(32, entity.getQuestion());
        statement.bindString(33, entity.getQuestionType());
        statement.bindString(34, entity.getQuestionHint());
        statement.bindString(35, entity.getHasDepended());
        statement.bindString(36, entity.isRequired());
        statement.bindString(37, entity.getOptionValues());
        statement.bindString(38, entity.getAnswer());
        statement.bindString(39, entity.getQuestionFor());
        statement.bindString(40, entity.getHelperText());
        statement.bindString(41, entity.getSource());
        statement.bindString(42, entity.getLatitude());
        statement.bindString(43, entity.getLongitude());
        statement.bindString(44, entity.getUserLatitude());
        statement.bindString(45, entity.getUserLongitude());
        statement.bindString(46, entity.getUrl());
        statement.bindString(47, entity.getImgURI());
        statement.bindLong(48, entity.isPublish());
        statement.bindString(49, entity.getCreatedAt());
        statement.bindString(50, entity.getMonth());
        statement.bindString(51, entity.getYear());
        statement.bindString(52, entity.getUpdatedAt());
        // Booleans are stored as 1 or 0. isPublish and isRequired are bound straight from their
        // getters, as a number and a string respectively.
        statement.bindLong(53, (long) (entity.isSelected() ? 1 : 0));
        statement.bindLong(54, (long) (entity.isFocus() ? 1 : 0));
        statement.bindLong(55, (long) (entity.isSync() ? 1 : 0));
      }
    };
    this.__deletionAdapterOfPassbookTable = new EntityDeletionOrUpdateAdapter<PassbookTable>(__db) {
      @Override
      protected String createQuery() {
        // Only the id decides which row goes; the entity's other fields are ignored. A missing id
        // deletes nothing and does not fail.
        return "DELETE FROM `passbook_ans_tbl` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PassbookTable entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPassbookTable = new EntityDeletionOrUpdateAdapter<PassbookTable>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw. The caller's transaction is then never
        // marked successful and is rolled back.
        return "UPDATE OR ABORT `passbook_ans_tbl` SET `id` = ?,`pbId` = ?,`bookletId` = ?,`memberName` = ?,`gender` = ?,`dob` = ?,`buildingId` = ?,`memberId` = ?,`hhId` = ?,`bookletReach` = ?,`buildingCode` = ?,`hhCode` = ?,`orgName` = ?,`programmeId` = ?,`programmeCode` = ?,`status` = ?,`surveyStartDt` = ?,`surveyEndDt` = ?,`state` = ?,`stateName` = ?,`district` = ?,`districtName` = ?,`block` = ?,`blockName` = ?,`gp` = ?,`gpName` = ?,`village` = ?,`villageName` = ?,`buildingType` = ?,`buildingTypeName` = ?,`questionId` = ?,`question` = ?,`questionType` = ?,`questionHint` = ?,`hasDepended` = ?,`isRequired` = ?,`optionValues` = ?,`answer` = ?,`questionFor` = ?,`helperText` = ?,`source` = ?,`latitude` = ?,`longitude` = ?,`userLatitude` = ?,`userLongitude` = ?,`url` = ?,`imgURI` = ?,`isPublish` = ?,`createdAt` = ?,`month` = ?,`year` = ?,`updatedAt` = ?,`isSelected` = ?,`isFocus` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PassbookTable entity) {
        // Positions 1 to 55 match the SET list in order; keep them in step with the query text.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPbId());
        statement.bindLong(3, entity.getBookletId());
        statement.bindString(4, entity.getMemberName());
        statement.bindString(5, entity.getGender());
        statement.bindString(6, entity.getDob());
        statement.bindLong(7, entity.getBuildingId());
        statement.bindLong(8, entity.getMemberId());
        statement.bindLong(9, entity.getHhId());
        statement.bindString(10, entity.getBookletReach());
        statement.bindString(11, entity.getBuildingCode());
        statement.bindString(12, entity.getHhCode());
        statement.bindString(13, entity.getOrgName());
        statement.bindLong(14, entity.getProgrammeId());
        statement.bindString(15, entity.getProgrammeCode());
        statement.bindString(16, entity.getStatus());
        statement.bindString(17, entity.getSurveyStartDt());
        statement.bindString(18, entity.getSurveyEndDt());
        statement.bindString(19, entity.getState());
        statement.bindString(20, entity.getStateName());
        statement.bindString(21, entity.getDistrict());
        statement.bindString(22, entity.getDistrictName());
        statement.bindString(23, entity.getBlock());
        statement.bindString(24, entity.getBlockName());
        statement.bindString(25, entity.getGp());
        statement.bindString(26, entity.getGpName());
        statement.bindString(27, entity.getVillage());
        statement.bindString(28, entity.getVillageName());
        statement.bindString(29, entity.getBuildingType());
        statement.bindString(30, entity.getBuildingTypeName());
        statement.bindLong(31, entity.getQuestionId());
        statement.bindString(32, entity.getQuestion());
        statement.bindString(33, entity.getQuestionType());
        statement.bindString(34, entity.getQuestionHint());
        statement.bindString(35, entity.getHasDepended());
        statement.bindString(36, entity.isRequired());
        statement.bindString(37, entity.getOptionValues());
        statement.bindString(38, entity.getAnswer());
        statement.bindString(39, entity.getQuestionFor());
        statement.bindString(40, entity.getHelperText());
        statement.bindString(41, entity.getSource());
        statement.bindString(42, entity.getLatitude());
        statement.bindString(43, entity.getLongitude());
        statement.bindString(44, entity.getUserLatitude());
        statement.bindString(45, entity.getUserLongitude());
        statement.bindString(46, entity.getUrl());
        statement.bindString(47, entity.getImgURI());
        statement.bindLong(48, entity.isPublish());
        statement.bindString(49, entity.getCreatedAt());
        statement.bindString(50, entity.getMonth());
        statement.bindString(51, entity.getYear());
        statement.bindString(52, entity.getUpdatedAt());
        statement.bindLong(53, (long) (entity.isSelected() ? 1 : 0));
        statement.bindLong(54, (long) (entity.isFocus() ? 1 : 0));
        statement.bindLong(55, (long) (entity.isSync() ? 1 : 0));
        // Parameter 56 is the WHERE key and takes the same id as parameter 1. The row is found by
        // the entity's current id, so an update never changes its key. If no row has that id,
        // nothing changes and no error is raised.
        statement.bindLong(56, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllAnswers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed. On an empty table this
        // simply succeeds.
        final String query = "DELETE FROM passbook_ans_tbl";
        return query;
      }
    };
  }

  @Override
  public Object insertAnswer(final PassbookTable model,
      final Continuation<? super Unit> $completion) {
    // Passing true runs the callable on Room's transaction executor, so the call suspends instead
    // of blocking the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the write returns normally. If it throws,
        // endTransaction in the finally rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPassbookTable.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAnswers(final List<PassbookTable> model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any entity keeps none of
          // them. An empty list runs no statement and commits nothing.
          __insertionAdapterOfPassbookTable.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAnswer(final PassbookTable model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPassbookTable.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAnswer(final List<PassbookTable> model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows in the list are deleted together or not at all. The entities are matched by
          // id one at a time.
          __deletionAdapterOfPassbookTable.handleMultiple(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAnswer(final PassbookTable model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // With no matching id nothing is updated; the call still completes normally.
          __updateAdapterOfPassbookTable.handle(model);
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
        // The shared statement is acquired outside the transaction and released in the outer
        // finally. It goes back to the pool even if the delete or the commit throws. Each acquire
        // needs exactly one release.
        final SupportSQLiteStatement statement = __preparedStmtOfDeleteAllAnswers.acquire();
        try {
          __db.beginTransaction();
          try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllAnswers.release(statement);
        }
      }
    }, $completion);
  }

}
