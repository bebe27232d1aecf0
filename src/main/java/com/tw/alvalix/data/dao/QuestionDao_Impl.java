/*
 * Maps QuestionTable objects to and from rows of the SQLite table question_table through Room:
 * writes run as Kotlin suspend calls inside a transaction, and reads come back as LiveData lists
 * that refresh when that table changes. The constructor builds the insert, delete and update
 * adapters and a shared delete-all statement once, all bound to the RoomDatabase held in __db, and
 * the write methods reuse them. Each read method binds its arguments into a pooled RoomSQLiteQuery
 * at call time, then hands a Callable to the invalidation tracker, which reruns the query and
 * rebuilds every row into a QuestionTable whenever question_table is invalidated while observed.
 * Insert and update bind the 27 columns by position, the readers find columns by name, and the
 * QuestionTable constructor takes the 27 values by position, so those three lists must stay in
 * step.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tw.alvalix.data.models.QuestionTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements QuestionDao over one RoomDatabase; every field is final and set in the constructor,
 * so after construction the methods work only through __db and the helpers built from it, and hold
 * no per-call state between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDao_Impl implements QuestionDao {
  // The single database behind every statement, transaction and invalidation tracker call below;
  // the write adapters are bound to it as well, so reads and writes always meet in the same
  // database.
  private final RoomDatabase __db;

  // INSERT OR REPLACE helper used only by insertQuestion; it binds all 27 columns of each
  // QuestionTable passed in and is reused for every row of the list.
  private final EntityInsertionAdapter<QuestionTable> __insertionAdapterOfQuestionTable;

  // Delete helper used only by deleteQuestion; it reads nothing from the model except the id.
  private final EntityDeletionOrUpdateAdapter<QuestionTable> __deletionAdapterOfQuestionTable;

  // Update helper used only by updateQuestion; it rewrites all 27 columns of the row whose id
  // matches the model.
  private final EntityDeletionOrUpdateAdapter<QuestionTable> __updateAdapterOfQuestionTable;

  // DELETE of every row, used only by deleteAllQuestions; as a shared statement it can be reused
  // across calls while no other call holds it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuestions;

  // Only builds the helper objects; no SQL runs here, the statements are prepared and executed
  // when the write methods use them.
  public QuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL text and how one QuestionTable fills its
    // placeholders; the adapter applies both to every row it inserts.
    this.__insertionAdapterOfQuestionTable = new EntityInsertionAdapter<QuestionTable>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, which lets SQLite choose the id when that column
        // is the table's integer primary key; any other id is written as given. OR REPLACE means a
        // row that clashes on a unique key, such as the same id, is removed and this one written
        // in its place. Example: a model with id 0 gets a new key, while a model with id 12
        // overwrites whatever row 12 held.
        return "INSERT OR REPLACE INTO `question_table` (`id`,`surveyId`,`question`,`questionType`,`questionHint`,`isRequired`,`optionValues`,`answer`,`dependQues`,`pqid`,`hasDependent`,`selectedOption`,`questionFor`,`helperText`,`source`,`createdAt`,`updatedAt`,`url`,`imgURI`,`question_section_id`,`section_name`,`position`,`sectionPosition`,`ansId`,`mobilePos`,`isFocus`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 27 placeholders of the INSERT in column-list order; index n here must name the
      // nth column in the SQL above, or values land in the wrong column with no error raised.
      @Override
      protected void bind(SupportSQLiteStatement stmt, QuestionTable value) {
        // The numeric getters return the same int values the readers later pass to the
        // constructor, so widening them to long for bindLong loses nothing and getInt reads them
        // back exactly.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSurveyId());
        // Text fields other than mobilePos go to bindString without a null check; only mobilePos
        // has a path that writes SQL NULL.
        stmt.bindString(3, value.getQuestion());
        stmt.bindString(4, value.getQuestionType());
        stmt.bindString(5, value.getQuestionHint());
        // isRequired returns a String, so it is stored as text rather than as a 0 or 1 flag like
        // isFocus and isSync.
        stmt.bindString(6, value.isRequired());
        stmt.bindString(7, value.getOptionValues());
        stmt.bindString(8, value.getAnswer());
        stmt.bindString(9, value.getDependQues());
        // pqid is bound as a number; the searches by survey and by section keep only pqid 0, while
        // the depended-question queries match it against a given value or list.
        stmt.bindLong(10, value.getPqid());
        // hasDependent is stored as the number the object holds; unlike isFocus and isSync it is
        // not reduced to 0 or 1.
        stmt.bindLong(11, value.getHasDependent());
        // selectedOption is the text the depended-question queries compare against with =, != or
        // IN.
        stmt.bindString(12, value.getSelectedOption());
        // questionFor is the text searchQuestion matches with LIKE and the member and by-pqid
        // reads match exactly.
        stmt.bindString(13, value.getQuestionFor());
        stmt.bindString(14, value.getHelperText());
        stmt.bindString(15, value.getSource());
        stmt.bindString(16, value.getCreatedAt());
        stmt.bindString(17, value.getUpdatedAt());
        stmt.bindString(18, value.getUrl());
        stmt.bindString(19, value.getImgURI());
        // question_section_id and position are the sort keys of the by-survey reads, and
        // section_name is the column searchQuestionBySurveyAndSectionWise groups on.
        stmt.bindLong(20, value.getQuestion_section_id());
        stmt.bindString(21, value.getSection_name());
        stmt.bindLong(22, value.getPosition());
        stmt.bindLong(23, value.getSectionPosition());
        stmt.bindLong(24, value.getAnsId());
        // mobilePos is the one nullable text field: null becomes SQL NULL here, and every reader
        // checks isNull before reading it back.
        if (value.getMobilePos() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMobilePos());
        }
        // Booleans are stored as integers, true as 1 and false as 0; the readers turn any nonzero
        // value back into true.
        final int _tmp = value.isFocus() ? 1 : 0;
        stmt.bindLong(26, _tmp);
        final int _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(27, _tmp_1);
      }
    };
    this.__deletionAdapterOfQuestionTable = new EntityDeletionOrUpdateAdapter<QuestionTable>(__db) {
      @Override
      protected String createQuery() {
        // Only the id selects the row; when no row has that id nothing is deleted and no error is
        // raised.
        return "DELETE FROM `question_table` WHERE `id` = ?";
      }

      // Binds only index 1, the id, so two models that share an id but differ in every other field
      // delete the same row.
      @Override
      protected void bind(SupportSQLiteStatement stmt, QuestionTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Uses the same 27-column binding as the insert plus a 28th placeholder for the WHERE key.
    this.__updateAdapterOfQuestionTable = new EntityDeletionOrUpdateAdapter<QuestionTable>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT means a constraint violation stops this statement and undoes its own changes,
        // and the exception reaches updateQuestion, whose transaction then ends without being
        // marked successful. A model whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `question_table` SET `id` = ?,`surveyId` = ?,`question` = ?,`questionType` = ?,`questionHint` = ?,`isRequired` = ?,`optionValues` = ?,`answer` = ?,`dependQues` = ?,`pqid` = ?,`hasDependent` = ?,`selectedOption` = ?,`questionFor` = ?,`helperText` = ?,`source` = ?,`createdAt` = ?,`updatedAt` = ?,`url` = ?,`imgURI` = ?,`question_section_id` = ?,`section_name` = ?,`position` = ?,`sectionPosition` = ?,`ansId` = ?,`mobilePos` = ?,`isFocus` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, QuestionTable value) {
        // Indices 1 to 27 must stay identical to the insert binder; a column added to one binder
        // and not the other would make inserts and updates store different data.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSurveyId());
        stmt.bindString(3, value.getQuestion());
        stmt.bindString(4, value.getQuestionType());
        stmt.bindString(5, value.getQuestionHint());
        stmt.bindString(6, value.isRequired());
        stmt.bindString(7, value.getOptionValues());
        stmt.bindString(8, value.getAnswer());
        stmt.bindString(9, value.getDependQues());
        stmt.bindLong(10, value.getPqid());
        stmt.bindLong(11, value.getHasDependent());
        stmt.bindString(12, value.getSelectedOption());
        stmt.bindString(13, value.getQuestionFor());
        stmt.bindString(14, value.getHelperText());
        stmt.bindString(15, value.getSource());
        stmt.bindString(16, value.getCreatedAt());
        stmt.bindString(17, value.getUpdatedAt());
        stmt.bindString(18, value.getUrl());
        stmt.bindString(19, value.getImgURI());
        stmt.bindLong(20, value.getQuestion_section_id());
        stmt.bindString(21, value.getSection_name());
        stmt.bindLong(22, value.getPosition());
        stmt.bindLong(23, value.getSectionPosition());
        stmt.bindLong(24, value.getAnsId());
        // Same null handling as the insert: a null mobilePos clears the stored value to NULL on
        // update rather than keeping the old one.
        if (value.getMobilePos() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMobilePos());
        }
        // Both flags are rewritten on each update, so the row always ends up with the model's
        // current isFocus and isSync, even when only some other field changed.
        final int _tmp = value.isFocus() ? 1 : 0;
        stmt.bindLong(26, _tmp);
        final int _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(27, _tmp_1);
        // Index 28 is the WHERE key, bound from the same getter as index 1, so SET id = ? writes
        // the row's own id back and an update never moves a row to a new key.
        stmt.bindLong(28, value.getId());
      }
    };
    // A plain shared statement with no binder, since its SQL has no placeholders.
    this.__preparedStmtOfDeleteAllQuestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: rows of every survey and every pqid are removed.
        final String _query = "DELETE FROM question_table";
        return _query;
      }
    };
  }

  // Java form of a Kotlin suspend function: the Continuation carries the caller's coroutine, and
  // the Object returned is either Unit or the coroutine suspension marker.
  @Override
  public Object insertQuestion(final List<QuestionTable> model,
      Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the Callable as transactional work; Room runs it directly
    // when the database is already in a transaction and otherwise dispatches it to its transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list, so if any row fails, endTransaction runs without
        // the success mark and none of the list is kept. An empty list commits an empty
        // transaction.
        __db.beginTransaction();
        try {
          // Rows go through the INSERT OR REPLACE binder in list order, so a later element with
          // the same id overwrites an earlier one from the same call.
          __insertionAdapterOfQuestionTable.insert(model);
          // Marking success is what lets endTransaction commit; an exception from insert skips
          // this line and leads to a rollback.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both paths, so the transaction is always closed, whether it commits or rolls
          // back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose id equals the model's id; the same transaction pattern as insertQuestion
  // leaves the table untouched if the delete throws.
  @Override
  public Object deleteQuestion(final QuestionTable model,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed; that count is dropped here, so callers
          // cannot tell whether a row with that id existed.
          __deletionAdapterOfQuestionTable.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites the stored row for the model's id with every field of the model; a row with that id
  // must already exist for anything to change.
  @Override
  public Object updateQuestion(final QuestionTable model,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A constraint error from the OR ABORT update leaves the try, skips
        // setTransactionSuccessful, and the finally rolls the transaction back before the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          // The update adapter binds all 28 parameters from the model; a missing row is not an
          // error and leaves the table unchanged.
          __updateAdapterOfQuestionTable.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties question_table in one transaction and, like every write here, makes each active
  // LiveData query of this class run again.
  @Override
  public Object deleteAllQuestions(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction starts and given back in the outer
        // finally, after the transaction has ended, so it returns even if the delete or the commit
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuestions.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, which is not used; on an
            // empty table it removes nothing and the transaction still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Every acquire needs this release; without it the statement stays marked in use, and
          // later calls would have to prepare a new one each time.
          __preparedStmtOfDeleteAllQuestions.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns every row as a live list sorted by id, with no filter; the first query runs only once
  // the LiveData gets an active observer, and it reruns after any write to question_table.
  @Override
  public LiveData<List<QuestionTable>> getAllQuestions() {
    // ORDER BY id ASC fixes the order by key, so items keep their relative place across refreshes.
    final String _sql = "SELECT * FROM question_table ORDER BY id ASC";
    // A pooled statement with no arguments; the Callable below holds it for as long as the
    // LiveData lives and only finalize gives it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker which table to watch, and false runs each
    // query outside a transaction. The Callable runs on the database's query executor, not on the
    // caller's thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_table"}, false, new Callable<List<QuestionTable>>() {
      @Override
      public List<QuestionTable> call() throws Exception {
        // The false flag skips the optional cursor copy and null passes no cancellation signal, so
        // each run reads the full result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once per run and reused for every row;
          // getColumnIndexOrThrow throws when a column is absent, so renaming a column in the
          // table without changing these names breaks every read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Sized to the cursor's row count; an empty table yields an empty list rather than null,
          // and each run builds a new list, so a list handed out earlier is never changed by a
          // later run.
          final List<QuestionTable> _result = new ArrayList<QuestionTable>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop ends when it returns false.
          while(_cursor.moveToNext()) {
            final QuestionTable _item;
            final int _tmpId;
            // Ids are written with bindLong and read back with getInt; they come from int getters,
            // so the round trip is exact.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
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
            final String _tmpDependQues;
            _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDependent;
            _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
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
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpQuestion_section_id;
            _tmpQuestion_section_id = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSection_name;
            _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final int _tmpAnsId;
            _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            final String _tmpMobilePos;
            // isNull guards mobilePos only; every other text column is read straight with
            // getString.
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            // Any nonzero value is true: a stored 1 gives true, 0 gives false, and a value such as
            // 2 written by other SQL would also read as true.
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            // The 27 values are passed by position and must follow the QuestionTable constructor's
            // order; neighbouring String arguments such as question and questionType would swap
            // without any compile error if reordered.
            _item = new QuestionTable(_tmpId,_tmpSurveyId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpUrl,_tmpImgURI,_tmpQuestion_section_id,_tmpSection_name,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws; the partly filled
          // list is then dropped along with the exception.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the Callable is collected; only this Callable holds
        // it, so nothing can use it afterwards.
        _statement.release();
      }
    });
  }

  // Returns rows whose questionFor matches a LIKE pattern, in no set order, as a live list.
  @Override
  public LiveData<List<QuestionTable>> searchQuestion(String searchQuery) {
    // The argument is bound as the whole pattern, so the caller adds any % or _ wildcards.
    // Example: 'member%' matches both 'member' and 'member_info', while 'member' alone matches
    // only that word; SQLite's default LIKE also ignores ASCII letter case.
    final String _sql = "SELECT * FROM question_table WHERE questionFor LIKE ?";
    // One placeholder, so the pooled statement is acquired with an argument count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once at call time; the returned LiveData keeps this pattern for life, so searching for
    // something else needs a new call and a new LiveData.
    _statement.bindString(_argIndex, searchQuery);
    // Tracking is per table, so any insert, update or delete on question_table reruns this search,
    // even when the changed row does not match the pattern.
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_table"}, false, new Callable<List<QuestionTable>>() {
      @Override
      public List<QuestionTable> call() throws Exception {
        // Each rerun executes the same bound statement again; the pattern is never read from
        // anywhere else.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Without ORDER BY the row order is whatever SQLite yields, so callers that need a
          // stable order sort the list themselves.
          final List<QuestionTable> _result = new ArrayList<QuestionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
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
            final String _tmpDependQues;
            _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDependent;
            _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpQuestionFor;
            // Every questionFor read here satisfies the LIKE pattern bound above.
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpQuestion_section_id;
            _tmpQuestion_section_id = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSection_name;
            _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final int _tmpAnsId;
            _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new QuestionTable(_tmpId,_tmpSurveyId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpUrl,_tmpImgURI,_tmpQuestion_section_id,_tmpSection_name,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including an exception thrown from the
          // QuestionTable constructor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the one-argument statement back to the pool, and the bound pattern goes with it.
        _statement.release();
      }
    });
  }

  // Returns the rows of one survey whose pqid is 0, ordered by section id and then by position
  // inside each section.
  @Override
  public LiveData<List<QuestionTable>> searchQuestionBySurvey(int surveyId) {
    // Sorting is by question_section_id first, then position, both ascending. Example: rows at
    // (section 2, position 1), (section 1, position 3) and (section 1, position 1) come back as
    // (1, 1), (1, 3), (2, 1); rows with a nonzero pqid never appear.
    final String _sql = "SELECT * FROM question_table WHERE surveyId= ? AND pqid==0  ORDER BY question_section_id, position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int surveyId is widened to long for binding and compared with the surveyId column.
    _statement.bindLong(_argIndex, surveyId);
    // Watches only question_table, so a write to any other table does not rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_table"}, false, new Callable<List<QuestionTable>>() {
      @Override
      public List<QuestionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list keeps the SQL order, so items come out section by section with positions
          // rising inside each.
          final List<QuestionTable> _result = new ArrayList<QuestionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            // Always the surveyId passed in, since the WHERE keeps only that survey.
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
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
            final String _tmpDependQues;
            _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            final int _tmpPqid;
            // Always 0 here: the WHERE keeps only pqid 0, so any row with another pqid never
            // reaches this list.
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDependent;
            _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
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
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpQuestion_section_id;
            _tmpQuestion_section_id = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSection_name;
            _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            // position is the second sort key; rows that share both section and position come out
            // in an order SQLite chooses.
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final int _tmpAnsId;
            _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new QuestionTable(_tmpId,_tmpSurveyId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpUrl,_tmpImgURI,_tmpQuestion_section_id,_tmpSection_name,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpIsFocus,_tmpIsSync);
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

  // Like searchQuestionBySurvey but without the pqid filter: every row of the survey, ordered by
  // section id then position.
  @Override
  public LiveData<List<QuestionTable>> searchAllQuestionBySurvey(int surveyId) {
    // Rows with any pqid are included and sorted together. Example: in section 1, a row with pqid
    // 7 at position 2 comes right after a row with pqid 0 at position 1.
    final String _sql = "SELECT * FROM question_table WHERE surveyId= ?  ORDER BY question_section_id, position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A single bind: the survey id at index 1.
    _statement.bindLong(_argIndex, surveyId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_table"}, false, new Callable<List<QuestionTable>>() {
      @Override
      public List<QuestionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // A survey with no rows gives an empty list, and the LiveData still emits it.
          final List<QuestionTable> _result = new ArrayList<QuestionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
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
            final String _tmpDependQues;
            _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            final int _tmpPqid;
            // pqid can take any value here, unlike searchQuestionBySurvey, where it is always 0.
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDependent;
            _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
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
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpQuestion_section_id;
            _tmpQuestion_section_id = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSection_name;
            _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final int _tmpAnsId;
            _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new QuestionTable(_tmpId,_tmpSurveyId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpUrl,_tmpImgURI,_tmpQuestion_section_id,_tmpSection_name,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpIsFocus,_tmpIsSync);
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

  // Returns one row per section name among the survey's pqid 0 rows, ordered by section id.
  @Override
  public LiveData<List<QuestionTable>> searchQuestionBySurveyAndSectionWise(int surveyId) {
    // GROUP BY section_name collapses the matching rows to one per distinct name. Since no
    // aggregate picks a row, SQLite fills the other columns from some row of each group, and rows
    // with a NULL name form one group together. Example: three rows named A and two named B give
    // two items.
    final String _sql = "SELECT * FROM question_table WHERE surveyId= ? AND pqid==0 GROUP BY section_name ORDER BY question_section_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The survey id is the only bound value; the pqid 0 test is fixed in the SQL.
    _statement.bindLong(_argIndex, surveyId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_table"}, false, new Callable<List<QuestionTable>>() {
      @Override
      public List<QuestionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list length equals the number of distinct section_name values among the matching
          // rows.
          final List<QuestionTable> _result = new ArrayList<QuestionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionTable _item;
            final int _tmpId;
            // The id and the other fields outside the grouping come from whichever row of the
            // group SQLite picked, so they are not tied to any particular question of that
            // section.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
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
            final String _tmpDependQues;
            _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDependent;
            _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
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
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpQuestion_section_id;
            // Used for the ORDER BY; rows of one name with different section ids still collapse
            // into one item that carries one of those ids.
            _tmpQuestion_section_id = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSection_name;
            // Distinct across the list, because the GROUP BY leaves exactly one item per section
            // name.
            _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final int _tmpAnsId;
            _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new QuestionTable(_tmpId,_tmpSurveyId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpUrl,_tmpImgURI,_tmpQuestion_section_id,_tmpSection_name,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpIsFocus,_tmpIsSync);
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

  // Returns the rows of one section id whose pqid is 0, across every survey.
  @Override
  public LiveData<List<QuestionTable>> searchQuestionBySectionId(int sectionId) {
    // There is no surveyId filter, so sections that share an id in different surveys all match.
    // Every row returned has the same question_section_id, so the ORDER BY sets no order among
    // them.
    final String _sql = "SELECT * FROM question_table WHERE question_section_id= ? AND pqid==0 ORDER BY question_section_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // sectionId is bound against question_section_id at index 1.
    _statement.bindLong(_argIndex, sectionId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_table"}, false, new Callable<List<QuestionTable>>() {
      @Override
      public List<QuestionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Empty when no row with pqid 0 has that section id.
          final List<QuestionTable> _result = new ArrayList<QuestionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            // surveyId can differ between items, since the WHERE does not filter on it.
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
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
            final String _tmpDependQues;
            _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDependent;
            _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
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
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpQuestion_section_id;
            // Always equal to the sectionId argument.
            _tmpQuestion_section_id = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSection_name;
            _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final int _tmpAnsId;
            _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new QuestionTable(_tmpId,_tmpSurveyId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpUrl,_tmpImgURI,_tmpQuestion_section_id,_tmpSection_name,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpIsFocus,_tmpIsSync);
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

  // Returns the rows of one survey whose questionFor equals the given text exactly, in no set
  // order.
  @Override
  public LiveData<List<QuestionTable>> getAllQuestionBySurveyIdAndBuildingType(int surveyId,
      String surveyFor) {
    // A plain = comparison: unlike searchQuestion there are no wildcards, and with no pqid filter,
    // rows with any pqid are included.
    final String _sql = "SELECT * FROM question_table WHERE surveyId= ? AND questionFor= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is the survey id.
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    // The parameter named surveyFor fills the questionFor placeholder at index 2.
    _statement.bindString(_argIndex, surveyFor);
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_table"}, false, new Callable<List<QuestionTable>>() {
      @Override
      public List<QuestionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<QuestionTable> _result = new ArrayList<QuestionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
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
            final String _tmpDependQues;
            _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDependent;
            _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpQuestionFor;
            // Equal to the surveyFor argument for every item.
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpQuestion_section_id;
            _tmpQuestion_section_id = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSection_name;
            _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final int _tmpAnsId;
            _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new QuestionTable(_tmpId,_tmpSurveyId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpUrl,_tmpImgURI,_tmpQuestion_section_id,_tmpSection_name,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpIsFocus,_tmpIsSync);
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

  // Returns the rows of one survey whose pqid equals the given number and whose selectedOption
  // equals the given text.
  @Override
  public LiveData<List<QuestionTable>> getAllDependedQuestionBySurvey(int surveyId,
      final int pqid, String selectedAnswer) {
    // The placeholder order in the SQL is surveyId, selectedOption, pqid, while the parameter
    // order is surveyId, pqid, selectedAnswer, so the binds below follow the SQL and not the
    // signature.
    final String _sql = "SELECT * FROM question_table WHERE surveyId= ? AND selectedOption= ? AND pqid== ?";
    // Three placeholders, so the pooled statement is acquired for three arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    // selectedAnswer goes to index 2, the selectedOption placeholder.
    _statement.bindString(_argIndex, selectedAnswer);
    _argIndex = 3;
    // pqid is bound last, at index 3, although it is the second parameter.
    _statement.bindLong(_argIndex, pqid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_table"}, false, new Callable<List<QuestionTable>>() {
      @Override
      public List<QuestionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<QuestionTable> _result = new ArrayList<QuestionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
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
            final String _tmpDependQues;
            _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            final int _tmpPqid;
            // Equal to the pqid argument for every item.
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDependent;
            _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            final String _tmpSelectedOption;
            // Equal to selectedAnswer for every item; a row whose selectedOption is NULL never
            // passes the = test.
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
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
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpQuestion_section_id;
            _tmpQuestion_section_id = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSection_name;
            _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final int _tmpAnsId;
            _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new QuestionTable(_tmpId,_tmpSurveyId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpUrl,_tmpImgURI,_tmpQuestion_section_id,_tmpSection_name,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpIsFocus,_tmpIsSync);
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

  // List form of getAllDependedQuestionBySurvey: rows of the survey with the given pqid whose
  // selectedOption is any of the given answers.
  @Override
  public LiveData<List<QuestionTable>> getAllDependedQuestionBySurveyChecked(int surveyId,
      final int pqid, List<String> selectedAnswer) {
    // The SQL is assembled per call, because the IN list needs one placeholder per answer and so
    // cannot be a fixed string.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM question_table WHERE surveyId= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND selectedOption IN (");
    final int _inputSize = selectedAnswer.size();
    // appendPlaceholders writes one comma-separated ? per answer. Example: for ['A', 'B'] the SQL
    // becomes ... selectedOption IN (?,?) AND pqid== ?. An empty list writes nothing, leaving IN
    // (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The pqid placeholder comes after the list, so its index depends on the list size.
    _stringBuilder.append(") AND pqid== ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One survey id, one slot per answer and one pqid: two answers give 4 arguments.
    final int _argCount = 2 + _inputSize;
    // acquire hands back a pooled query with room for at least this many arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    // Answers fill indices 2 through 1 + size in list order; a repeated answer only repeats a
    // value inside IN and does not duplicate rows.
    for (String _item : selectedAnswer) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // Set directly rather than taken from the loop counter; both give 2 + size, for example index
    // 4 for two answers, the last placeholder.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, pqid);
    // The answers were copied into the statement above, so changing the caller's list later does
    // not change what this LiveData queries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_table"}, false, new Callable<List<QuestionTable>>() {
      @Override
      public List<QuestionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // A row appears once however many answers match it, since each row has a single
          // selectedOption.
          final List<QuestionTable> _result = new ArrayList<QuestionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionTable _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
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
            final String _tmpDependQues;
            _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            final int _tmpPqid;
            // Equal to the pqid argument for every item.
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDependent;
            _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            final String _tmpSelectedOption;
            // One of the strings in selectedAnswer for every item.
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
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
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpQuestion_section_id;
            _tmpQuestion_section_id = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSection_name;
            _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final int _tmpAnsId;
            _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item_1 = new QuestionTable(_tmpId,_tmpSurveyId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpUrl,_tmpImgURI,_tmpQuestion_section_id,_tmpSection_name,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpIsFocus,_tmpIsSync);
            _result.add(_item_1);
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

  // Returns the rows of one survey whose pqid is any of the given values; the values arrive as
  // strings.
  @Override
  public LiveData<List<QuestionTable>> getAllDependedQuestionByQuestionArray(int surveyId,
      List<String> selectedAnswer) {
    // Built per call because the IN list has one placeholder per entry.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM question_table WHERE surveyId= ");
    _stringBuilder.append("?");
    // Here the IN list is on pqid rather than selectedOption, and no selectedOption test applies.
    _stringBuilder.append(" AND pqid IN (");
    final int _inputSize = selectedAnswer.size();
    // For ['3', '8'] this writes ?,? giving pqid IN (?,?); an empty list leaves IN (), which
    // matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One survey id plus one slot per entry: three entries give 4 arguments, bound at indices 1 to
    // 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    // Each entry is bound as text at index 2 onward; no argument follows the list in this query.
    for (String _item : selectedAnswer) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // The entries were copied into the statement above, so later changes to the caller's list are
    // not seen.
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_table"}, false, new Callable<List<QuestionTable>>() {
      @Override
      public List<QuestionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<QuestionTable> _result = new ArrayList<QuestionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionTable _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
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
            final String _tmpDependQues;
            _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            final int _tmpPqid;
            // Matches one of the selectedAnswer entries for every item.
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDependent;
            _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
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
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpQuestion_section_id;
            _tmpQuestion_section_id = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSection_name;
            _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final int _tmpAnsId;
            _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item_1 = new QuestionTable(_tmpId,_tmpSurveyId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpUrl,_tmpImgURI,_tmpQuestion_section_id,_tmpSection_name,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpIsFocus,_tmpIsSync);
            _result.add(_item_1);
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

  // Returns the rows of one survey with the given pqid whose selectedOption is anything other than
  // the given text.
  @Override
  public LiveData<List<QuestionTable>> getNonLinkedDependedQuestions(int surveyId, final int pqid,
      String selectedOption) {
    // Rows whose selectedOption is NULL are left out too, because NULL != x yields NULL rather
    // than true. This query tests pqid with = where its siblings use ==; SQLite treats both as
    // equality.
    final String _sql = "SELECT * FROM question_table WHERE surveyId= ? AND selectedOption != ? AND pqid= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    // selectedOption fills index 2 and pqid index 3, following the SQL order rather than the
    // parameter order.
    _statement.bindString(_argIndex, selectedOption);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pqid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_table"}, false, new Callable<List<QuestionTable>>() {
      @Override
      public List<QuestionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<QuestionTable> _result = new ArrayList<QuestionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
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
            final String _tmpDependQues;
            _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            final int _tmpPqid;
            // Equal to the pqid argument for every item.
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDependent;
            _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            final String _tmpSelectedOption;
            // Never equal to the selectedOption argument and never NULL, for the reason given at
            // the SQL above.
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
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
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpQuestion_section_id;
            _tmpQuestion_section_id = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSection_name;
            _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final int _tmpAnsId;
            _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new QuestionTable(_tmpId,_tmpSurveyId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpUrl,_tmpImgURI,_tmpQuestion_section_id,_tmpSection_name,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpIsFocus,_tmpIsSync);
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

  // Returns rows whose questionFor is 'member_info' or 'member', across every survey and in no set
  // order.
  @Override
  public LiveData<List<QuestionTable>> getAllMemberQuestions() {
    // Both values are literals in the SQL, so nothing is bound, and there is no survey or pqid
    // filter.
    final String _sql = "SELECT * FROM question_table WHERE questionFor = 'member_info' OR questionFor = 'member'";
    // Even with no arguments the statement comes from the pool and is held until finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_table"}, false, new Callable<List<QuestionTable>>() {
      @Override
      public List<QuestionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Every survey's member rows land in one list, so the list length grows with the number
          // of surveys stored.
          final List<QuestionTable> _result = new ArrayList<QuestionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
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
            final String _tmpDependQues;
            _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDependent;
            _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpQuestionFor;
            // Either 'member_info' or 'member' for every item.
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpQuestion_section_id;
            _tmpQuestion_section_id = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSection_name;
            _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final int _tmpAnsId;
            _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new QuestionTable(_tmpId,_tmpSurveyId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpUrl,_tmpImgURI,_tmpQuestion_section_id,_tmpSection_name,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpIsFocus,_tmpIsSync);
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

  // Returns only the 'member_info' rows, a subset of what getAllMemberQuestions returns.
  @Override
  public LiveData<List<QuestionTable>> getAllMemberDynamicQuestions() {
    // The trailing space in the SQL does not change the result.
    final String _sql = "SELECT * FROM question_table WHERE questionFor = 'member_info' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_table"}, false, new Callable<List<QuestionTable>>() {
      @Override
      public List<QuestionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<QuestionTable> _result = new ArrayList<QuestionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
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
            final String _tmpDependQues;
            _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDependent;
            _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            final String _tmpSelectedOption;
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpQuestionFor;
            // Always 'member_info' here.
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpQuestion_section_id;
            _tmpQuestion_section_id = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSection_name;
            _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final int _tmpAnsId;
            _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new QuestionTable(_tmpId,_tmpSurveyId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpUrl,_tmpImgURI,_tmpQuestion_section_id,_tmpSection_name,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpIsFocus,_tmpIsSync);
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

  // Like getAllDependedQuestionBySurveyChecked, but filtered by questionFor text instead of survey
  // id, so matching rows of every survey are returned.
  @Override
  public LiveData<List<QuestionTable>> getAllDependedQuestionByPqId(String questionFor, final int pqid,
      List<String> selectedAnswer) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM question_table WHERE questionFor= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND selectedOption IN (");
    final int _inputSize = selectedAnswer.size();
    // One ? per answer: for ['Yes', 'No'] the SQL ends IN (?,?) AND pqid= ?, and an empty list
    // gives IN (), matching nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND pqid= ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // questionFor, then the answers, then pqid: two answers give 4 arguments.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // questionFor is bound as text at index 1 where the survey-based variant binds a number.
    _statement.bindString(_argIndex, questionFor);
    _argIndex = 2;
    for (String _item : selectedAnswer) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // pqid takes the last index, 2 + size, for example 4 for two answers.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, pqid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_table"}, false, new Callable<List<QuestionTable>>() {
      @Override
      public List<QuestionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<QuestionTable> _result = new ArrayList<QuestionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionTable _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            // surveyId can differ between items, since this query does not filter on it.
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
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
            final String _tmpDependQues;
            _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            final int _tmpPqid;
            // Equal to the pqid argument for every item.
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDependent;
            _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            final String _tmpSelectedOption;
            // One of the strings in selectedAnswer for every item.
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            final String _tmpQuestionFor;
            // Equal to the questionFor argument for every item.
            _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            final String _tmpHelperText;
            _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpQuestion_section_id;
            _tmpQuestion_section_id = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSection_name;
            _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final int _tmpAnsId;
            _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item_1 = new QuestionTable(_tmpId,_tmpSurveyId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpUrl,_tmpImgURI,_tmpQuestion_section_id,_tmpSection_name,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpIsFocus,_tmpIsSync);
            _result.add(_item_1);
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

  // Single-answer overload: the same filter with = in place of IN, so it returns what the list
  // form returns for a one-element list.
  @Override
  public LiveData<List<QuestionTable>> getAllDependedQuestionByPqId(String questionFor, final int pqid,
      String selectedAnswer) {
    // Placeholder order is questionFor, selectedOption, pqid, matching the binds below.
    final String _sql = "SELECT * FROM question_table WHERE questionFor= ? AND selectedOption = ? AND pqid= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, questionFor);
    _argIndex = 2;
    // The single answer fills index 2.
    _statement.bindString(_argIndex, selectedAnswer);
    _argIndex = 3;
    // pqid, the middle parameter, is bound last at index 3 to follow the SQL.
    _statement.bindLong(_argIndex, pqid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"question_table"}, false, new Callable<List<QuestionTable>>() {
      @Override
      public List<QuestionTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<QuestionTable> _result = new ArrayList<QuestionTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            // surveyId varies between items, since the query does not filter on it.
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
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
            final String _tmpDependQues;
            _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            final int _tmpPqid;
            _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            final int _tmpHasDependent;
            _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            final String _tmpSelectedOption;
            // Equal to selectedAnswer for every item.
            _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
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
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpImgURI;
            _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            final int _tmpQuestion_section_id;
            _tmpQuestion_section_id = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            final String _tmpSection_name;
            _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpSectionPosition;
            _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            final int _tmpAnsId;
            _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final boolean _tmpIsFocus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            _tmpIsFocus = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item = new QuestionTable(_tmpId,_tmpSurveyId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpCreatedAt,_tmpUpdatedAt,_tmpUrl,_tmpImgURI,_tmpQuestion_section_id,_tmpSection_name,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in every read here, the statement goes back to the pool only when this Callable is
        // collected, not when observers detach.
        _statement.release();
      }
    });
  }

  // Reports that these queries need no type converter, because every column maps directly to int,
  // String or boolean; the list returned is the shared immutable empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
