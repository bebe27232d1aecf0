/*
 * Persists survey answer rows in the passbook_ans_tbl SQLite table through Room and reads them
 * back. Each write method opens an explicit transaction around one of three entity adapters, or
 * around a shared DELETE statement, and runs it through CoroutinesRoom so the Kotlin caller
 * suspends until the write commits or rolls back. Each read method binds its filter values into a
 * pooled RoomSQLiteQuery once, then gives a Callable to the invalidation tracker, whose LiveData
 * re-runs that same query after writes to passbook_ans_tbl. All reads map cursor rows onto the
 * 55-argument PassbookTable constructor in the column order the insert and update statements bind.
 */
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
import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.Collections;

// Room implementation of PassbookDao. Sets up the insert, delete and update adapters and the
// statement that clears the answers table, and implements the DAO's write operations that run
// those adapters inside transactions.
public final class PassbookDao_Impl implements PassbookDao {
  /**
   * One database handle shared by all three adapters, the shared DELETE statement and every query
   * below. Write methods call its beginTransaction, setTransactionSuccessful and endTransaction
   * directly, and read methods reach its invalidation tracker through it, so every operation in
   * this class works on the same database and the same transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text together with the bind logic for one PassbookTable. Both
   * insertAnswer and insertAnswers route through this one holder, so a change to its column list
   * or bind order changes single and bulk inserts at the same time.
   */
  private final EntityInsertionAdapter<PassbookTable> __insertionAdapterOfPassbookTable;

  /**
   * Deletes by the id column only. Both deleteAnswer overloads use it, and every field of the
   * model except id is ignored when choosing which row goes, so a partially filled model with the
   * right id is enough to delete a row.
   */
  private final EntityDeletionOrUpdateAdapter<PassbookTable> __deletionAdapterOfPassbookTable;

  /**
   * Overwrites every column of the row that has the model's id. Only updateAnswer uses it; a model
   * whose id names no stored row leaves the table unchanged and raises nothing.
   */
  private final EntityDeletionOrUpdateAdapter<PassbookTable> __updateAdapterOfPassbookTable;

  /**
   * Parameterless DELETE reused by every call to deleteAllAnswers. It has to be acquired before
   * running and released afterwards, which is what lets the same compiled statement be handed out
   * again on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAnswers;

  /**
   * Supplies each holder with its SQL through createQuery and its binding through bind. The write
   * methods further down are what actually make these holders run against the database; the
   * constructor only stores them in the final fields.
   */
  public PassbookDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass pairing the insert SQL with the code that fills it from one entity. The
    // base class runs this pair for each entity passed to insert, whether a single model or every
    // element of a list.
    this.__insertionAdapterOfPassbookTable = new EntityInsertionAdapter<PassbookTable>(__db) {
      @Override
      protected String createQuery() {
        // Column list and placeholder order must match the bind indexes below one for one: 55
        // columns, 55 placeholders, bind index n filling the n-th column. OR REPLACE means a row
        // colliding on a uniqueness constraint, such as an existing id, is deleted and the new row
        // written in its place. nullif(?, 0) sends NULL instead of an id of 0, so a new model with
        // id 0 gets a key chosen by SQLite when id is an integer primary key, while a model with
        // id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `passbook_ans_tbl` (`id`,`pbId`,`bookletId`,`memberName`,`gender`,`dob`,`buildingId`,`memberId`,`hhId`,`bookletReach`,`buildingCode`,`hhCode`,`orgName`,`programmeId`,`programmeCode`,`status`,`surveyStartDt`,`surveyEndDt`,`state`,`stateName`,`district`,`districtName`,`block`,`blockName`,`gp`,`gpName`,`village`,`villageName`,`buildingType`,`buildingTypeName`,`questionId`,`question`,`questionType`,`questionHint`,`hasDepended`,`isRequired`,`optionValues`,`answer`,`questionFor`,`helperText`,`source`,`latitude`,`longitude`,`userLatitude`,`userLongitude`,`url`,`imgURI`,`isPublish`,`createdAt`,`month`,`year`,`updatedAt`,`isSelected`,`isFocus`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 55 from the entity. For a list insert it runs once per element on
      // the same compiled statement, and since every index is bound each time, no value from the
      // previous element carries over into the next row.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PassbookTable entity) {
        // The raw id goes in here, 0 included. It is the nullif in the SQL, not this line, that
        // maps 0 to NULL, so a caller that leaves a new model's id at 0 still ends up with a fresh
        // key when id is an integer primary key.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPbId());
        statement.bindLong(3, entity.getBookletId());
        // Text fields are bound with bindString and this method has no bindNull branch anywhere,
        // so each string getter's value is handed straight to its placeholder with no conversion
        // or substitution.
        statement.bindString(4, entity.getMemberName());
        statement.bindString(5, entity.getGender());
        statement.bindString(6, entity.getDob());
        // Integer identifiers such as buildingId, memberId and hhId are bound with bindLong; an
        // int widens to long with its value unchanged, e.g. 42 stays 42, and reads later narrow it
        // back with getInt.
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
        // isRequired returns a String and fills a text column, unlike the three boolean flags at
        // the end of this method, which are stored as 1 or 0. Any code comparing it must compare
        // text, not a truth value.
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
        // isPublish is an int and is bound unchanged. Reads fetch it with getInt, so whatever
        // integer is written here comes back as the same int; it is not squeezed into 1 or 0 the
        // way the boolean flags are.
        statement.bindLong(48, entity.isPublish());
        statement.bindString(49, entity.getCreatedAt());
        statement.bindString(50, entity.getMonth());
        statement.bindString(51, entity.getYear());
        statement.bindString(52, entity.getUpdatedAt());
        // isSelected, isFocus and isSync are the only fields converted here: true becomes 1 and
        // false becomes 0, because SQLite has no boolean type. Every read path turns any non-zero
        // stored value back into true.
        statement.bindLong(53, (long) (entity.isSelected() ? 1 : 0));
        statement.bindLong(54, (long) (entity.isFocus() ? 1 : 0));
        statement.bindLong(55, (long) (entity.isSync() ? 1 : 0));
      }
    };
    // Delete adapter. Its createQuery and bind only involve id, so the model passed to it acts
    // purely as a key holder and the rest of its state plays no part in which row is removed.
    this.__deletionAdapterOfPassbookTable = new EntityDeletionOrUpdateAdapter<PassbookTable>(__db) {
      @Override
      protected String createQuery() {
        // Zero matching rows is not an error for an SQLite DELETE, so deleting an id that is
        // already gone affects nothing and throws nothing; the outcome only shows in the
        // affected-row count, which the callers here ignore.
        return "DELETE FROM `passbook_ans_tbl` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PassbookTable entity) {
        // The single bind of this statement: a model with id 12 removes the row whose id is 12,
        // whatever its other 54 fields hold, even if they differ entirely from what is stored.
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter built on the same EntityDeletionOrUpdateAdapter base as the delete one;
    // updateAnswer calls its handle method to run the UPDATE for exactly one model.
    this.__updateAdapterOfPassbookTable = new EntityDeletionOrUpdateAdapter<PassbookTable>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation, for example setting id to a value another row
        // already holds, fail the statement with an exception and leave the row unchanged. The SET
        // list has 55 placeholders and the WHERE clause a 56th, which the bind method fills with
        // the same id.
        return "UPDATE OR ABORT `passbook_ans_tbl` SET `id` = ?,`pbId` = ?,`bookletId` = ?,`memberName` = ?,`gender` = ?,`dob` = ?,`buildingId` = ?,`memberId` = ?,`hhId` = ?,`bookletReach` = ?,`buildingCode` = ?,`hhCode` = ?,`orgName` = ?,`programmeId` = ?,`programmeCode` = ?,`status` = ?,`surveyStartDt` = ?,`surveyEndDt` = ?,`state` = ?,`stateName` = ?,`district` = ?,`districtName` = ?,`block` = ?,`blockName` = ?,`gp` = ?,`gpName` = ?,`village` = ?,`villageName` = ?,`buildingType` = ?,`buildingTypeName` = ?,`questionId` = ?,`question` = ?,`questionType` = ?,`questionHint` = ?,`hasDepended` = ?,`isRequired` = ?,`optionValues` = ?,`answer` = ?,`questionFor` = ?,`helperText` = ?,`source` = ?,`latitude` = ?,`longitude` = ?,`userLatitude` = ?,`userLongitude` = ?,`url` = ?,`imgURI` = ?,`isPublish` = ?,`createdAt` = ?,`month` = ?,`year` = ?,`updatedAt` = ?,`isSelected` = ?,`isFocus` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PassbookTable entity) {
        // Indexes 1 to 55 repeat the insert binding exactly. A column added to one statement must
        // be added at the same index in the other statement, in every read mapping and in the
        // constructor calls, or values land in neighbouring columns.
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
        // Same text binding for isRequired as in the insert adapter; it is written as the string
        // the getter returns, not converted to 1 or 0.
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
        // isPublish stays a plain int here as well, so an update writes the same representation an
        // insert does and reads cannot tell which adapter last touched the row.
        statement.bindLong(48, entity.isPublish());
        statement.bindString(49, entity.getCreatedAt());
        statement.bindString(50, entity.getMonth());
        statement.bindString(51, entity.getYear());
        statement.bindString(52, entity.getUpdatedAt());
        // Same 1 or 0 encoding as the insert adapter, so a row's flags keep one representation
        // whichever adapter last wrote them, and queries such as the isSync filter below match
        // either way.
        statement.bindLong(53, (long) (entity.isSelected() ? 1 : 0));
        statement.bindLong(54, (long) (entity.isFocus() ? 1 : 0));
        statement.bindLong(55, (long) (entity.isSync() ? 1 : 0));
        // Placeholder 56 is the WHERE id. Since placeholder 1 gets the same id, the key never
        // moves: a model with id 12 gives SET id = 12 ... WHERE id = 12. A model whose id names no
        // row updates nothing, so this cannot be used to create a row.
        statement.bindLong(56, entity.getId());
      }
    };
    // Holder for the shared DELETE. SharedSQLiteStatement hands back one cached compiled statement
    // when it is free and compiles a separate one when the cached one is already in use, so
    // overlapping calls do not share a statement.
    this.__preparedStmtOfDeleteAllAnswers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no placeholders, so every row in passbook_ans_tbl is removed and
        // nothing needs binding before execution.
        final String query = "DELETE FROM passbook_ans_tbl";
        return query;
      }
    };
  }

  /**
   * The Continuation parameter makes this the Java side of a Kotlin suspend call: the returned
   * Object is either Unit or the coroutine-suspended marker, and the coroutine resumes once the
   * insert has committed or failed.
   */
  @Override
  public Object insertAnswer(final PassbookTable model,
      final Continuation<? super Unit> $completion) {
    // true selects Room's transaction dispatcher, so the Callable runs off the caller's thread and
    // the suspended coroutine resumes with Unit or with the exception call throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Explicit transaction around the single insert: endTransaction commits only when
        // setTransactionSuccessful ran first, so an exception from insert leaves the table exactly
        // as it was before the call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPassbookTable.insert(model);
          // Reached only when insert returned normally. Without this call the finally block would
          // roll the new row back even on success, and the method would still return Unit.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Closes the transaction on every exit path. After a rollback the exception still
          // propagates out of call, so the coroutine sees the failure instead of a silent no-op.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Bulk form of insertAnswer. One transaction covers the whole list, so either every element is
   * written or, if any element fails, none of them are.
   */
  @Override
  public Object insertAnswers(final List<PassbookTable> model,
      final Continuation<? super Unit> $completion) {
    // Same transaction dispatcher as the single insert; the caller stays suspended until the full
    // list has been inserted or rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The Iterable form of insert binds and executes once per element in list order on one
          // compiled statement. An empty list writes nothing and still commits. Under OR REPLACE,
          // two elements with the same non-zero id leave only the later one, while two elements
          // with id 0 both become new rows when id is an integer primary key.
          __insertionAdapterOfPassbookTable.insert(model);
          // Marks the transaction for commit only after the last element has been inserted, so a
          // failure at element 5 of 10 also discards elements 1 to 4.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits here when the flag above was set, otherwise rolls back every row inserted by
          // this call.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the one row whose id equals model.getId(), inside its own transaction, and suspends
   * the caller until that is done.
   */
  @Override
  public Object deleteAnswer(final PassbookTable model,
      final Continuation<? super Unit> $completion) {
    // Runs on the same transaction dispatcher as the inserts; the caller resumes after the DELETE
    // has committed or rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE. The affected-row count it produces is not
          // used here, so a model whose id is absent still completes with Unit.
          __deletionAdapterOfPassbookTable.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * List overload of deleteAnswer: the same id-only DELETE runs for each element, and a single
   * transaction covers all of them.
   */
  @Override
  public Object deleteAnswer(final List<PassbookTable> model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per element in list order; ids with no row are
          // skipped, e.g. ids 3 and 99 remove row 3 and nothing else when 99 is absent. An
          // exception part way through rolls back the deletions this call already made. An empty
          // list deletes nothing and commits.
          __deletionAdapterOfPassbookTable.handleMultiple(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites the stored row that has the model's id with all of the model's fields, inside a
   * transaction, and suspends the caller until it finishes.
   */
  @Override
  public Object updateAnswer(final PassbookTable model,
      final Continuation<? super Unit> $completion) {
    // Transaction dispatcher again; the caller resumes after the UPDATE commits or the rollback
    // finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An OR ABORT failure throws here, so setTransactionSuccessful is skipped and the
          // finally block rolls back. A model whose id matches no row just updates zero rows and
          // commits normally.
          __updateAdapterOfPassbookTable.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Empties the table in one statement inside a transaction. After it commits, the invalidation
   * tracker sees passbook_ans_tbl as changed, which is what makes any active LiveData from the
   * queries below re-run and emit empty results.
   */
  @Override
  public Object deleteAllAnswers(final Continuation<? super Unit> $completion) {
    // Suspends the caller until the delete finishes, on the same transaction dispatcher used by
    // the other writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction opens and released in the outermost finally, so the
        // statement goes back to its holder even when beginTransaction or the delete throws.
        final SupportSQLiteStatement statement = __preparedStmtOfDeleteAllAnswers.acquire();
        try {
          // The transaction is nested inside the acquire/release pair, so commit or rollback
          // completes before the statement is handed back.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows were removed; that count is dropped and
            // the method reports only Unit, the same for a full table as for one that was already
            // empty.
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Rolls back when the delete threw, because setTransactionSuccessful would then not
            // have run; otherwise commits the removal.
            __db.endTransaction();
          }
        } finally {
          // Hands the statement back so the next deleteAllAnswers call can reuse the compiled form
          // instead of compiling another one.
          __preparedStmtOfDeleteAllAnswers.release(statement);
        }
      }
    }, $completion);
  }


  /**
   * Observable list of every row. The query runs when the LiveData becomes active and again
   * whenever passbook_ans_tbl is written while it is being observed, so the list reflects inserts,
   * updates and deletes made through this class.
   */
  @Override
  public LiveData<List<PassbookTable>> getAllAnswers() {
    // The only read in this class with an ORDER BY: rows come back sorted by id ascending, e.g.
    // ids stored as 7, 2, 5 arrive as 2, 5, 7.
    final String _sql = "SELECT * FROM passbook_ans_tbl ORDER BY id ASC";
    // The second argument is the placeholder count, 0 for this SQL. The pooled query object
    // obtained here is reused by every refresh of the returned LiveData, not acquired anew each
    // time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the tracker what to watch, so only writes to passbook_ans_tbl trigger
    // a refresh. false means the Callable is not wrapped in a transaction; each refresh is a plain
    // read of the current data.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        // Runs the pooled query with sorting off and no cancellation signal. The cursor returned
        // belongs to this one call and is closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query run, not per row, so the lookup
          // cost is the same for one row or a thousand. A column missing from the table makes this
          // throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPbId = CursorUtil.getColumnIndexOrThrow(_cursor, "pbId");
          final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfBookletReach = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletReach");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfProgrammeId = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeId");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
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
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          // isSync is the last of the 55 lookups; these index variables are used only inside the
          // loop below and are recomputed on the next refresh.
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Pre-sized with getCount so the list does not regrow. An empty table gives an empty
          // list, never null, so observers can iterate the value without a null check.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          // moveToNext starts from before the first row, so the loop visits each row once and
          // simply does not run for an empty cursor.
          while(_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            // Integer columns are read with getInt, matching the int fields the adapters wrote
            // with bindLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPbId;
            _tmpPbId = _cursor.getInt(_cursorIndexOfPbId);
            final int _tmpBookletId;
            _tmpBookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String _tmpMemberName;
            // Text columns are read with getString, and whatever it yields is handed to the
            // constructor unchanged, with no default substituted.
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpBookletReach;
            _tmpBookletReach = _cursor.getString(_cursorIndexOfBookletReach);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            final int _tmpProgrammeId;
            _tmpProgrammeId = _cursor.getInt(_cursorIndexOfProgrammeId);
            final String _tmpProgrammeCode;
            _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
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
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpHasDepended;
            _tmpHasDepended = _cursor.getString(_cursorIndexOfHasDepended);
            final String _tmpIsRequired;
            // isRequired is read back as text, the same form the adapters wrote it in.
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
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpIsPublish;
            // isPublish comes back as the plain int the adapters wrote, not as a boolean.
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any non-zero value counts as true, e.g. 1 or 2, while 0 gives false; the adapters
            // themselves only write 1 or 0 into these columns.
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            // Arguments follow the constructor's order, which also matches the insert column
            // order. Many neighbours share a type, such as stateName and district, so swapping two
            // would still compile and only show up as values in the wrong fields.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            // Each row becomes a new PassbookTable; nothing is cached between refreshes, so every
            // emission holds fresh objects rather than mutated old ones.
            _result.add(_item);
          }
          // The finished list becomes the LiveData's next value.
          return _result;
        } finally {
          // Closes the cursor on every exit path, including when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // finalize releases the pooled query only when this Callable is garbage collected, which
        // keeps _statement usable for every refresh while the LiveData holding the Callable is
        // alive.
        _statement.release();
      }
    });
  }

  /**
   * Observable single row looked up by id. The emitted value is null whenever no stored row has
   * that id, including after a later delete.
   */
  @Override
  public LiveData<PassbookTable> getAnswerById(final int id) {
    // Equality on id, so at most one row is expected when id is the primary key.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE id = ?";
    // One placeholder for the id, and the pooled query is sized to match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, when the method is called: observing a different id needs another call and
    // another LiveData. The int is widened to long, e.g. 5 stays 5.
    _statement.bindLong(_argIndex, id);
    // Any write to passbook_ans_tbl re-runs this lookup, even a write to a different id, and the
    // LiveData then carries the row as freshly read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<PassbookTable>() {
      @Override
      public PassbookTable call() throws Exception {
        // Each refresh re-executes the same bound query against the current table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPbId = CursorUtil.getColumnIndexOrThrow(_cursor, "pbId");
          final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfBookletReach = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletReach");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfProgrammeId = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeId");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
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
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Declared final but assigned on both branches below, so it is set exactly once whether
          // or not a row exists.
          final PassbookTable _result;
          // moveToFirst is false on an empty cursor. When several rows matched, only the first is
          // mapped and the rest are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPbId;
            _tmpPbId = _cursor.getInt(_cursorIndexOfPbId);
            final int _tmpBookletId;
            _tmpBookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpBookletReach;
            _tmpBookletReach = _cursor.getString(_cursorIndexOfBookletReach);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            final int _tmpProgrammeId;
            _tmpProgrammeId = _cursor.getInt(_cursorIndexOfProgrammeId);
            final String _tmpProgrammeCode;
            _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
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
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpHasDepended;
            _tmpHasDepended = _cursor.getString(_cursorIndexOfHasDepended);
            final String _tmpIsRequired;
            // Same text read for isRequired as in the list queries.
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
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Same non-zero test as the list reads, so a stored 1 yields true.
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            // Same 55-argument mapping as the list reads, applied to a single row.
            _result = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
          } else {
            // No match yields null rather than an exception, e.g. after deleteAnswer removed this
            // id, so observers must expect a null value.
            _result = null;
          }
          // Either the mapped row or null becomes the LiveData's next value.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the Callable is collected; until then every refresh reuses the id bound
        // above.
        _statement.release();
      }
    });
  }

  /**
   * Observable list of rows whose questionFor matches a LIKE pattern supplied by the caller.
   */
  @Override
  public LiveData<List<PassbookTable>> searchAnswers(final String searchQuery) {
    // The caller's text is the whole pattern, with no % added: 'house' matches only 'house' (and
    // 'House', since SQLite's LIKE ignores ASCII letter case by default), while 'hou%' also
    // matches 'household'. An _ in the argument matches any single character.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE questionFor LIKE ?";
    // One placeholder, for the single pattern argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a parameter rather than joined into the SQL text, so quotes in the search text are
    // matched as ordinary characters.
    _statement.bindString(_argIndex, searchQuery);
    // Watches passbook_ans_tbl only; the pattern stays fixed for the lifetime of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        // Re-runs the LIKE search against the current table on each refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPbId = CursorUtil.getColumnIndexOrThrow(_cursor, "pbId");
          final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfBookletReach = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletReach");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfProgrammeId = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeId");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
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
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // No ORDER BY, so rows arrive in whatever order SQLite scans them; a caller needing a
          // stable order has to sort the list itself.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          // Each matching row is mapped in full; no match gives an empty list.
          while(_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPbId;
            _tmpPbId = _cursor.getInt(_cursorIndexOfPbId);
            final int _tmpBookletId;
            _tmpBookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpBookletReach;
            _tmpBookletReach = _cursor.getString(_cursorIndexOfBookletReach);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            final int _tmpProgrammeId;
            _tmpProgrammeId = _cursor.getInt(_cursorIndexOfProgrammeId);
            final String _tmpProgrammeCode;
            _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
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
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpHasDepended;
            _tmpHasDepended = _cursor.getString(_cursorIndexOfHasDepended);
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
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            // Same constructor mapping as every other list read here.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          // The list of matches becomes the LiveData's next value.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the pooled query once the Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * The surveyId argument is compared with the bookletId column; the observable result refreshes
   * on table writes.
   */
  @Override
  public LiveData<List<PassbookTable>> searchAnswersBySurvey(final int surveyId) {
    // Exact integer match, e.g. surveyId 4 returns every row whose bookletId is 4, across all
    // members and buildings.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE bookletId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindLong widens the int into placeholder 1, the only placeholder.
    _statement.bindLong(_argIndex, surveyId);
    // Same watched table as the other reads, so any answer write re-runs this booklet query too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPbId = CursorUtil.getColumnIndexOrThrow(_cursor, "pbId");
          final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfBookletReach = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletReach");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfProgrammeId = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeId");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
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
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Capacity taken from the matched row count, so a booklet with no answers yields an
          // empty list.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPbId;
            _tmpPbId = _cursor.getInt(_cursorIndexOfPbId);
            final int _tmpBookletId;
            _tmpBookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpBookletReach;
            _tmpBookletReach = _cursor.getString(_cursorIndexOfBookletReach);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            final int _tmpProgrammeId;
            _tmpProgrammeId = _cursor.getInt(_cursorIndexOfProgrammeId);
            final String _tmpProgrammeCode;
            _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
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
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpHasDepended;
            _tmpHasDepended = _cursor.getString(_cursorIndexOfHasDepended);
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
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            // Maps the row with the shared constructor order; the bookletId read back equals
            // surveyId for every row here.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query when the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  /**
   * Observable rows of one booklet whose questionFor equals surveyFor.
   */
  @Override
  public LiveData<List<PassbookTable>> getAllAnswersBySurveyIdAndBuildingType(final int surveyId,
      final String surveyFor) {
    // Plain = rather than LIKE, so surveyFor must equal questionFor character for character; under
    // SQLite's default binary collation 'Building' and 'building' differ, unlike the LIKE search
    // in searchAnswers.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE bookletId= ? AND questionFor= ?";
    // Two placeholders, so the pooled query is acquired with 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is bookletId, bound from the int surveyId.
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    // Placeholder 2 is questionFor, bound as text; _argIndex is reassigned before each bind to
    // follow the order of the ? marks in the SQL.
    _statement.bindString(_argIndex, surveyFor);
    // Refreshes on any write to passbook_ans_tbl, not only on writes touching this booklet.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      // finalize comes before call in this anonymous class; member order has no effect on when
      // either runs.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<PassbookTable> call() throws Exception {
        // Executes the two-filter query with the values bound when the method was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPbId = CursorUtil.getColumnIndexOrThrow(_cursor, "pbId");
          final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfBookletReach = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletReach");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfProgrammeId = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeId");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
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
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Pre-sized with the cursor's row count.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPbId;
            _tmpPbId = _cursor.getInt(_cursorIndexOfPbId);
            final int _tmpBookletId;
            _tmpBookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpBookletReach;
            _tmpBookletReach = _cursor.getString(_cursorIndexOfBookletReach);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            final int _tmpProgrammeId;
            _tmpProgrammeId = _cursor.getInt(_cursorIndexOfProgrammeId);
            final String _tmpProgrammeCode;
            _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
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
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpHasDepended;
            _tmpHasDepended = _cursor.getString(_cursorIndexOfHasDepended);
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
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            // Same constructor order as the other reads.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          // List of rows matching both filters.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Observable rows whose source matches a LIKE pattern.
   */
  @Override
  public LiveData<List<PassbookTable>> getAllAnswersBySaved(final String surveyBySaved) {
    // Pattern used as given, no wildcards added: 'saved' matches only source values equal to it
    // ignoring ASCII case, while 'sav%' matches any source starting with those letters.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE source LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a parameter, so % and _ in the argument act as LIKE wildcards while quotes are
    // plain characters.
    _statement.bindString(_argIndex, surveyBySaved);
    // Watches passbook_ans_tbl, so a write that changes a row's source refreshes this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPbId = CursorUtil.getColumnIndexOrThrow(_cursor, "pbId");
          final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfBookletReach = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletReach");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfProgrammeId = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeId");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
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
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Sized from getCount; no match yields an empty list.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          // Visits each matched row once.
          while (_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPbId;
            _tmpPbId = _cursor.getInt(_cursorIndexOfPbId);
            final int _tmpBookletId;
            _tmpBookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpBookletReach;
            _tmpBookletReach = _cursor.getString(_cursorIndexOfBookletReach);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            final int _tmpProgrammeId;
            _tmpProgrammeId = _cursor.getInt(_cursorIndexOfProgrammeId);
            final String _tmpProgrammeCode;
            _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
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
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpHasDepended;
            _tmpHasDepended = _cursor.getString(_cursorIndexOfHasDepended);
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
            // source is read back as the stored text this query filtered on.
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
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
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            // Constructor argument order matches the table column order.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Pooled query released when the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  /**
   * Observable rows of one booklet for one building code.
   */
  @Override
  public LiveData<List<PassbookTable>> getAllQuestionBySurveyIdAndBuildingCode(final int surveyId,
      final String buildingCode) {
    // Both filters are exact: bookletId as an integer and buildingCode as text, so 'B01' and 'b01'
    // differ under the default binary collation.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE bookletId= ? AND buildingCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // surveyId fills the bookletId placeholder.
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    // buildingCode fills placeholder 2 as text, exactly as passed.
    _statement.bindString(_argIndex, buildingCode);
    // Refreshes on any write to passbook_ans_tbl.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPbId = CursorUtil.getColumnIndexOrThrow(_cursor, "pbId");
          final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfBookletReach = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletReach");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfProgrammeId = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeId");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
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
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Empty list when the building has no answers in this booklet.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPbId;
            _tmpPbId = _cursor.getInt(_cursorIndexOfPbId);
            final int _tmpBookletId;
            _tmpBookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpBookletReach;
            _tmpBookletReach = _cursor.getString(_cursorIndexOfBookletReach);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            final int _tmpProgrammeId;
            _tmpProgrammeId = _cursor.getInt(_cursorIndexOfProgrammeId);
            final String _tmpProgrammeCode;
            _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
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
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpHasDepended;
            _tmpHasDepended = _cursor.getString(_cursorIndexOfHasDepended);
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
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            // Same 55-field mapping as the other reads.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to the pool on collection.
        _statement.release();
      }
    });
  }

  /**
   * Observable rows for two integer filters joined with AND; a row must satisfy both to be
   * returned.
   */
  @Override
  public LiveData<List<PassbookTable>> getAllQuestionBySurveyIdAndMemberId(final int surveyId,
      final int memberId) {
    // Both placeholders are integer comparisons, so no text collation is involved.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE bookletId= ? AND buildingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // surveyId fills placeholder 1.
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    // memberId fills placeholder 2, following the order of the ? marks.
    _statement.bindLong(_argIndex, memberId);
    // Refreshes on writes to passbook_ans_tbl.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPbId = CursorUtil.getColumnIndexOrThrow(_cursor, "pbId");
          final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfBookletReach = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletReach");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfProgrammeId = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeId");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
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
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Pre-sized from the matched row count.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPbId;
            _tmpPbId = _cursor.getInt(_cursorIndexOfPbId);
            final int _tmpBookletId;
            _tmpBookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpBookletReach;
            _tmpBookletReach = _cursor.getString(_cursorIndexOfBookletReach);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            final int _tmpProgrammeId;
            _tmpProgrammeId = _cursor.getInt(_cursorIndexOfProgrammeId);
            final String _tmpProgrammeCode;
            _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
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
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpHasDepended;
            _tmpHasDepended = _cursor.getString(_cursorIndexOfHasDepended);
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
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            // Shared constructor order.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Pool release on collection.
        _statement.release();
      }
    });
  }

  /**
   * Observable rows of one booklet recorded at one latitude and longitude pair.
   */
  @Override
  public LiveData<List<PassbookTable>> getAllQuestionBySurveyIdAndLatitudeLongitude(
      final int surveyId, final String latitude, final String longitude) {
    // latitude and longitude are text columns compared with =, so they match only when the stored
    // strings are identical: '12.5' does not match '12.50' although the numbers are equal, and no
    // nearby point is matched.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE bookletId= ? AND latitude = ? AND longitude = ?";
    // Three placeholders, acquired with 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    // latitude fills placeholder 2 as text, exactly as passed.
    _statement.bindString(_argIndex, latitude);
    _argIndex = 3;
    // longitude fills placeholder 3 as text.
    _statement.bindString(_argIndex, longitude);
    // Refreshes whenever passbook_ans_tbl is written.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPbId = CursorUtil.getColumnIndexOrThrow(_cursor, "pbId");
          final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          // Only the local variable name differs here; it still reads the bookletReach column.
          final int _cursorIndexOfBookletReachCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletReach");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfProgrammeId = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeId");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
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
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPbId;
            _tmpPbId = _cursor.getInt(_cursorIndexOfPbId);
            final int _tmpBookletId;
            _tmpBookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpBookletReachCode;
            // Feeds the tenth constructor argument, the slot bookletReach fills in the other
            // reads.
            _tmpBookletReachCode = _cursor.getString(_cursorIndexOfBookletReachCode);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            final int _tmpProgrammeId;
            _tmpProgrammeId = _cursor.getInt(_cursorIndexOfProgrammeId);
            final String _tmpProgrammeCode;
            _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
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
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpHasDepended;
            _tmpHasDepended = _cursor.getString(_cursorIndexOfHasDepended);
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
            final String _tmpLatitude;
            // The latitude read back equals the filter text for every returned row.
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            // Same constructor order, with the differently named bookletReach local in tenth
            // position.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReachCode,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query on collection.
        _statement.release();
      }
    });
  }

  /**
   * Returns passbook rows as live data, filtered by target, building code and building id.
   */
  @Override
  public LiveData<List<PassbookTable>> getAllByTargetTargeCodeTargetId(final String target,
      final String targetCode, final int targetID) {
    // Three exact filters: target against bookletReach, targetCode against buildingCode and
    // targetID against buildingId. No booklet filter is applied, so matching rows from every
    // booklet come back together in one list.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE bookletReach= ? AND buildingCode = ? AND buildingId = ?";
    // Three placeholders, so the pooled query is acquired with 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // target fills bookletReach as text.
    _statement.bindString(_argIndex, target);
    _argIndex = 2;
    _statement.bindString(_argIndex, targetCode);
    _argIndex = 3;
    // targetID fills buildingId as an integer.
    _statement.bindLong(_argIndex, targetID);
    // Refreshes on writes to passbook_ans_tbl.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPbId = CursorUtil.getColumnIndexOrThrow(_cursor, "pbId");
          final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfBookletReach = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletReach");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfProgrammeId = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeId");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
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
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Sized from the matched row count.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PassbookTable _item;
            // Locals here use plain field names instead of the _tmp prefix; each lives for one
            // loop pass and the mapping is unchanged.
            final int id;
            id = _cursor.getInt(_cursorIndexOfId);
            final int pbId;
            pbId = _cursor.getInt(_cursorIndexOfPbId);
            final int bookletId;
            bookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String memberName;
            memberName = _cursor.getString(_cursorIndexOfMemberName);
            final String gender;
            gender = _cursor.getString(_cursorIndexOfGender);
            final String dob;
            dob = _cursor.getString(_cursorIndexOfDob);
            final int buildingId;
            buildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int memberId;
            memberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int hhId;
            hhId = _cursor.getInt(_cursorIndexOfHhId);
            final String bookletReach;
            bookletReach = _cursor.getString(_cursorIndexOfBookletReach);
            final String buildingCode;
            buildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String hhCode;
            hhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String orgName;
            orgName = _cursor.getString(_cursorIndexOfOrgName);
            final int programmeId;
            programmeId = _cursor.getInt(_cursorIndexOfProgrammeId);
            final String programmeCode;
            programmeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            final String status;
            status = _cursor.getString(_cursorIndexOfStatus);
            final String surveyStartDt;
            surveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String surveyEndDt;
            surveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
            final String state;
            state = _cursor.getString(_cursorIndexOfState);
            final String stateName;
            stateName = _cursor.getString(_cursorIndexOfStateName);
            final String district;
            district = _cursor.getString(_cursorIndexOfDistrict);
            final String districtName;
            districtName = _cursor.getString(_cursorIndexOfDistrictName);
            final String block;
            block = _cursor.getString(_cursorIndexOfBlock);
            final String blockName;
            blockName = _cursor.getString(_cursorIndexOfBlockName);
            final String gp;
            gp = _cursor.getString(_cursorIndexOfGp);
            final String gpName;
            gpName = _cursor.getString(_cursorIndexOfGpName);
            final String village;
            village = _cursor.getString(_cursorIndexOfVillage);
            final String villageName;
            villageName = _cursor.getString(_cursorIndexOfVillageName);
            final String buildingType;
            buildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String buildingTypeName;
            buildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final int questionId;
            questionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String question;
            question = _cursor.getString(_cursorIndexOfQuestion);
            final String questionType;
            questionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String questionHint;
            questionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String hasDepended;
            hasDepended = _cursor.getString(_cursorIndexOfHasDepended);
            final String isRequired;
            isRequired = _cursor.getString(_cursorIndexOfIsRequired);
            final String optionValues;
            optionValues = _cursor.getString(_cursorIndexOfOptionValues);
            final String answer;
            answer = _cursor.getString(_cursorIndexOfAnswer);
            final String questionFor;
            questionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String helperText;
            helperText = _cursor.getString(_cursorIndexOfHelperText);
            final String source;
            source = _cursor.getString(_cursorIndexOfSource);
            final String latitude;
            latitude = _cursor.getString(_cursorIndexOfLatitude);
            final String longitude;
            longitude = _cursor.getString(_cursorIndexOfLongitude);
            final String userLatitude;
            userLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String userLongitude;
            userLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String url;
            url = _cursor.getString(_cursorIndexOfUrl);
            final String imgURI;
            imgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int isPublish;
            isPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String createdAt;
            createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String month;
            month = _cursor.getString(_cursorIndexOfMonth);
            final String year;
            year = _cursor.getString(_cursorIndexOfYear);
            final String updatedAt;
            updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            // The boolean flags keep the _tmp names; any non-zero stored value gives true.
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            // Same argument order as every other read.
            _item = new PassbookTable(id,pbId,bookletId,memberName,gender,dob,buildingId,memberId,hhId,bookletReach,buildingCode,hhCode,orgName,programmeId,programmeCode,status,surveyStartDt,surveyEndDt,state,stateName,district,districtName,block,blockName,gp,gpName,village,villageName,buildingType,buildingTypeName,questionId,question,questionType,questionHint,hasDepended,isRequired,optionValues,answer,questionFor,helperText,source,latitude,longitude,userLatitude,userLongitude,url,imgURI,isPublish,createdAt,month,year,updatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Pool release on garbage collection.
        _statement.release();
      }
    });
  }

  /**
   * Live query over passbook rows filtered by booklet, reach, building and member;
   * each cursor row is mapped onto a PassbookTable.
   */
  @Override
  public LiveData<List<PassbookTable>> getAllByTargetTargeCodeTargetId(final int pdID,
      final String target, final String targetCode, final int targetID, final int memberID) {
    // The three-filter overload's conditions plus bookletId and memberId, with pdID filling the
    // bookletId placeholder. All five conditions must hold for a row to be returned.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE bookletId= ? AND bookletReach= ? AND buildingCode = ? AND buildingId = ? AND memberId = ?";
    // Five placeholders, acquired with 5; the binds below fill 1 to 5 in the order the ? marks
    // appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // pdID is compared with bookletId.
    _statement.bindLong(_argIndex, pdID);
    _argIndex = 2;
    _statement.bindString(_argIndex, target);
    _argIndex = 3;
    _statement.bindString(_argIndex, targetCode);
    _argIndex = 4;
    // targetID is compared with buildingId, as in the three-argument overload.
    _statement.bindLong(_argIndex, targetID);
    _argIndex = 5;
    // memberID fills the last placeholder, memberId.
    _statement.bindLong(_argIndex, memberID);
    // Refreshes on writes to passbook_ans_tbl.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPbId = CursorUtil.getColumnIndexOrThrow(_cursor, "pbId");
          final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfBookletReach = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletReach");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfProgrammeId = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeId");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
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
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Pre-sized from getCount.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPbId;
            _tmpPbId = _cursor.getInt(_cursorIndexOfPbId);
            final int _tmpBookletId;
            _tmpBookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpBookletReach;
            _tmpBookletReach = _cursor.getString(_cursorIndexOfBookletReach);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            final int _tmpProgrammeId;
            _tmpProgrammeId = _cursor.getInt(_cursorIndexOfProgrammeId);
            final String _tmpProgrammeCode;
            _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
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
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpHasDepended;
            _tmpHasDepended = _cursor.getString(_cursorIndexOfHasDepended);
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
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            // Shared constructor order.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Pool release on collection.
        _statement.release();
      }
    });
  }

  /**
   * Observable rows for one question and one member; the parameters list memberID first, but the
   * SQL tests questionId first.
   */
  @Override
  public LiveData<List<PassbookTable>> getAllByQuestion(final int memberID, final int questionID) {
    // Both filters are integer equality tests joined with AND.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE questionId = ? AND memberId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // questionID goes to placeholder 1 because questionId comes first in the SQL, e.g.
    // getAllByQuestion(8, 3) asks for questionId 3 and memberId 8.
    _statement.bindLong(_argIndex, questionID);
    _argIndex = 2;
    // memberID goes to placeholder 2.
    _statement.bindLong(_argIndex, memberID);
    // Refreshes on writes to passbook_ans_tbl, so a newly inserted answer for this question
    // appears in the next emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPbId = CursorUtil.getColumnIndexOrThrow(_cursor, "pbId");
          final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfBookletReach = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletReach");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfProgrammeId = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeId");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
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
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Sized from the matched row count; nothing in the query limits how many rows come back.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPbId;
            _tmpPbId = _cursor.getInt(_cursorIndexOfPbId);
            final int _tmpBookletId;
            _tmpBookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpBookletReach;
            _tmpBookletReach = _cursor.getString(_cursorIndexOfBookletReach);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            final int _tmpProgrammeId;
            _tmpProgrammeId = _cursor.getInt(_cursorIndexOfProgrammeId);
            final String _tmpProgrammeCode;
            _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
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
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpHasDepended;
            _tmpHasDepended = _cursor.getString(_cursorIndexOfHasDepended);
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
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            // Shared 55-argument mapping.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Pool release on collection.
        _statement.release();
      }
    });
  }

  // Reads the passbook rows of a member for a creation date as live data,
  // mapping each cursor row onto a PassbookTable.
  @Override
  public LiveData<List<PassbookTable>> getAllByMemberAndDate(final String createdAt,
      final int memberID) {
    // memberId and createdAt are tested with =, in that order.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE memberId = ? AND createdAt = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // memberID fills placeholder 1 even though it is the second parameter.
    _statement.bindLong(_argIndex, memberID);
    _argIndex = 2;
    // createdAt fills placeholder 2 as text, and the stored value must equal it exactly, so a
    // stored value that also carries a time of day will not match an argument without one.
    _statement.bindString(_argIndex, createdAt);
    // Refreshes on writes to passbook_ans_tbl.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPbId = CursorUtil.getColumnIndexOrThrow(_cursor, "pbId");
          final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfBookletReach = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletReach");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfProgrammeId = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeId");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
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
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Pre-sized from the row count.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPbId;
            _tmpPbId = _cursor.getInt(_cursorIndexOfPbId);
            final int _tmpBookletId;
            _tmpBookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpBookletReach;
            _tmpBookletReach = _cursor.getString(_cursorIndexOfBookletReach);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            final int _tmpProgrammeId;
            _tmpProgrammeId = _cursor.getInt(_cursorIndexOfProgrammeId);
            final String _tmpProgrammeCode;
            _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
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
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpHasDepended;
            _tmpHasDepended = _cursor.getString(_cursorIndexOfHasDepended);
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
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            // Shared constructor order.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Pool release on collection.
        _statement.release();
      }
    });
  }

  /**
   * Observes the passbook answers matching the given reach, building, month, year and question,
   * mapping each row of passbook_ans_tbl to a PassbookTable.
   */
  @Override
  public LiveData<List<PassbookTable>> getAllByTargetTargeCodeTargetIdMonthYearItemName(final String target,
      final String targetCode, final int targetID, final String month, final String year,
      final String question) {
    // Six exact filters. month and year are text, so '3' and '03' count as different months. The
    // question filter compares the question text column, not questionId.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE bookletReach= ? AND buildingCode = ? AND buildingId = ? AND month = ? AND year = ? AND question = ?";
    // Six placeholders, acquired with 6.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // target fills bookletReach.
    _statement.bindString(_argIndex, target);
    _argIndex = 2;
    _statement.bindString(_argIndex, targetCode);
    _argIndex = 3;
    // targetID is the only integer of the six; it fills buildingId.
    _statement.bindLong(_argIndex, targetID);
    _argIndex = 4;
    // month is bound as the caller's text, unchanged.
    _statement.bindString(_argIndex, month);
    _argIndex = 5;
    _statement.bindString(_argIndex, year);
    _argIndex = 6;
    // question fills the sixth placeholder; stored rows whose question wording differs in any
    // character do not match.
    _statement.bindString(_argIndex, question);
    // Refreshes on writes to passbook_ans_tbl.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPbId = CursorUtil.getColumnIndexOrThrow(_cursor, "pbId");
          final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfBookletReach = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletReach");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfProgrammeId = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeId");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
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
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Sized from the matched row count.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPbId;
            _tmpPbId = _cursor.getInt(_cursorIndexOfPbId);
            final int _tmpBookletId;
            _tmpBookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpBookletReach;
            _tmpBookletReach = _cursor.getString(_cursorIndexOfBookletReach);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            final int _tmpProgrammeId;
            _tmpProgrammeId = _cursor.getInt(_cursorIndexOfProgrammeId);
            final String _tmpProgrammeCode;
            _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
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
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpQuestion;
            // The question read back equals the filter text for every returned row.
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpHasDepended;
            _tmpHasDepended = _cursor.getString(_cursorIndexOfHasDepended);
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
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            // Shared constructor order.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Pool release on collection.
        _statement.release();
      }
    });
  }

  // Reads the passbook rows of one booklet as live data, mapping each cursor row to a PassbookTable.
  @Override
  public LiveData<List<PassbookTable>> getAllByBookletId(final int bookletID) {
    // Same SQL text as searchAnswersBySurvey, so both return the same rows for the same number.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE bookletId= ?";
    // One placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bookletID fills the bookletId placeholder.
    _statement.bindLong(_argIndex, bookletID);
    // Refreshes on writes to passbook_ans_tbl.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPbId = CursorUtil.getColumnIndexOrThrow(_cursor, "pbId");
          final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfBookletReach = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletReach");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfProgrammeId = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeId");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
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
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Sized from getCount.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          // One pass per matched row.
          while (_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPbId;
            _tmpPbId = _cursor.getInt(_cursorIndexOfPbId);
            final int _tmpBookletId;
            _tmpBookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpBookletReach;
            _tmpBookletReach = _cursor.getString(_cursorIndexOfBookletReach);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            final int _tmpProgrammeId;
            _tmpProgrammeId = _cursor.getInt(_cursorIndexOfProgrammeId);
            final String _tmpProgrammeCode;
            _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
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
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpHasDepended;
            _tmpHasDepended = _cursor.getString(_cursorIndexOfHasDepended);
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
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            // Shared constructor order.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Pool release on collection.
        _statement.release();
      }
    });
  }

  /**
   * Observable rows combining the LIKE match on source with a filter on the isSync flag.
   */
  @Override
  public LiveData<List<PassbookTable>> getAllAnswersBySavedOnly(final String source,
      final boolean saved) {
    // == is SQLite's alternative spelling of =; the isSync test is an exact integer match, while
    // source uses LIKE with the pattern as given and no wildcards added.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE source LIKE ? AND isSync == ?";
    // Two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // source is bound as the LIKE pattern.
    _statement.bindString(_argIndex, source);
    _argIndex = 2;
    // Converts the boolean to the 1 or 0 the adapters store, e.g. saved true keeps only rows whose
    // isSync is 1; a stored value other than 0 or 1 would match neither.
    final int _tmp = saved ? 1 : 0;
    // The flag goes in as an integer so it compares against the stored 1 or 0 without text
    // conversion.
    _statement.bindLong(_argIndex, _tmp);
    // Refreshes on writes to passbook_ans_tbl, so a row whose isSync flips leaves or joins this
    // list on the next emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPbId = CursorUtil.getColumnIndexOrThrow(_cursor, "pbId");
          final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfHhId = CursorUtil.getColumnIndexOrThrow(_cursor, "hhId");
          final int _cursorIndexOfBookletReach = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletReach");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfProgrammeId = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeId");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programmeCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurveyStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDt");
          final int _cursorIndexOfSurveyEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyEndDt");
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
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfHasDepended = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDepended");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfIsPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublish");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Sized from the matched row count.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPbId;
            _tmpPbId = _cursor.getInt(_cursorIndexOfPbId);
            final int _tmpBookletId;
            _tmpBookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpHhId;
            _tmpHhId = _cursor.getInt(_cursorIndexOfHhId);
            final String _tmpBookletReach;
            _tmpBookletReach = _cursor.getString(_cursorIndexOfBookletReach);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            final int _tmpProgrammeId;
            _tmpProgrammeId = _cursor.getInt(_cursorIndexOfProgrammeId);
            final String _tmpProgrammeCode;
            _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSurveyStartDt;
            _tmpSurveyStartDt = _cursor.getString(_cursorIndexOfSurveyStartDt);
            final String _tmpSurveyEndDt;
            _tmpSurveyEndDt = _cursor.getString(_cursorIndexOfSurveyEndDt);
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
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionType;
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            final String _tmpQuestionHint;
            _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            final String _tmpHasDepended;
            _tmpHasDepended = _cursor.getString(_cursorIndexOfHasDepended);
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
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpIsPublish;
            _tmpIsPublish = _cursor.getInt(_cursorIndexOfIsPublish);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSelected;
            // Inside call this _tmp is a separate local that shadows the outer _tmp, so it holds
            // isSelected, not the bound flag.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            // isSync read back equals the saved flag for every returned row, given that the
            // adapters only write 0 or 1.
            _tmpIsSync = _tmp_2 != 0;
            // Shared constructor order.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Pool release on collection.
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column maps to int, String or boolean, none of which needs a type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
