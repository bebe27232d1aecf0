package com.tw.alvalix.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.tw.alvalix.data.models.PassbookTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads PassbookTable rows from passbook_ans_tbl. Each query is exposed as LiveData that re-runs
 * whenever that table is written to.
 */
public final class PassbookDao_Impl implements PassbookDao {
  /**
   * Every query and change notification in this class goes through this database and its
   * invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Returns all rows in ascending id order. The list is rebuilt in full after every write to the
   * table.
   */
  @Override
  public LiveData<List<PassbookTable>> getAllAnswers() {
    // The ORDER BY gives observers a stable order by id. Without it, SQLite is free to return rows
    // in any order.
    final String _sql = "SELECT * FROM passbook_ans_tbl ORDER BY id ASC";
    // This query has no placeholders, so it acquires a statement with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to passbook_ans_tbl make this LiveData re-run the query. If the SQL is ever
    // changed to read from another table, that table must be added to this array, or observers
    // will not see changes to it. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        // The cursor is used as returned, without being copied into memory first and without a
        // cancellation signal. A long query therefore runs to completion even if the observer goes
        // away.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * returns them in table-definition order.
          // Looking them up once here avoids a search on every row. If a column is renamed or
          // dropped, this throws IllegalArgumentException before any row is read, and the finally
          // block still closes the cursor.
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
          // The initial capacity comes from the row count. An empty table yields an empty list,
          // never null.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext reads every row exactly once, in
          // the ascending id order set by the SQL.
          while(_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            // On an Android SQLite cursor, getInt returns 0 for a NULL column, while getString
            // returns null. This means an int field cannot tell NULL apart from zero, but the
            // String fields keep that difference.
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
            // hasDepended and isRequired are read as text, not converted to booleans like the
            // flags below. Whatever string is stored reaches PassbookTable unchanged.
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
            // isPublish is kept as a raw int rather than a boolean, so values other than 0 and 1
            // pass through as they are.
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
            // Any non-zero value counts as true. Because a NULL column reads as 0, NULL also
            // becomes false. For example, a stored 2 gives true, and NULL gives false.
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsFocus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFocus);
            // Uses the same rule as isSelected: non-zero is true, and 0 or NULL is false.
            _tmpIsFocus = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            // Uses the same non-zero rule. A row with isSync NULL is treated as false.
            _tmpIsSync = _tmp_2 != 0;
            // Arguments are matched to the PassbookTable constructor by position, not by name. Two
            // adjacent String columns passed in the wrong order still compile and silently swap
            // values, so any change to the constructor's parameter order must be mirrored here and
            // at line 404.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          // Each re-run returns a fresh list. Earlier lists held by observers are not updated in
          // place.
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when a column lookup or a
          // getter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused every time the LiveData re-runs call(), so it cannot be released
        // at the end of one query. It is returned to the pool only when this Callable is garbage
        // collected, and the Callable stays alive as long as the LiveData holds it.
        _statement.release();
      }
    });
  }

  /**
   * Returns the row with the given id, or null when there is none, and re-queries after every
   * write to the table.
   */
  @Override
  public LiveData<PassbookTable> getAnswerById(final int id) {
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE id = ?";
    // The statement has exactly one slot, for the id placeholder. Adding another placeholder means
    // raising this count and binding it too.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the LiveData is created, and every later re-run reuses it.
    // Callers need a new LiveData to watch a different id. Bind indexes start at 1, and the int is
    // widened to a long.
    _statement.bindLong(_argIndex, id);
    // A write to passbook_ans_tbl re-runs this query even when it touches a different row, so
    // observers may receive the same object again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<PassbookTable>() {
      @Override
      public PassbookTable call() throws Exception {
        // Same query path as the list query: no copied cursor and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // As in the list query, a renamed or missing column fails here, before the single row is
          // read.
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
          final PassbookTable _result;
          // moveToFirst reads at most one row. If several rows share this id, only the first one
          // SQLite returns is used and the rest are ignored.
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
            // This must use the same positional order as line 204. If the two lists drift apart,
            // the single-row query and the list query build differently shaped objects from the
            // same row.
            _result = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
          } else {
            // If no row matches, including after the row is deleted while being observed, the
            // LiveData emits null. Observers must handle that case.
            _result = null;
          }
          // The result is either a newly built PassbookTable or null. No earlier object is reused.
          return _result;
        } finally {
          // As in the list query, the cursor is closed whether a row was found, none was found, or
          // reading failed.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As at line 215, this statement outlives each call() and is released only when the
        // Callable is collected. The bound id stays with it until then.
        _statement.release();
      }
    });
  }

}
