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

public final class PassbookDao_Impl implements PassbookDao {
  private final RoomDatabase __db;

  // Reads the passbook rows of one booklet as live data, mapping each cursor row to a PassbookTable.
  @Override
  public LiveData<List<PassbookTable>> getAllByBookletId(final int bookletID) {
    // The query has no ORDER BY, so callers should not rely on the order of the returned rows.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE bookletId= ?";
    // Acquires a pooled statement with one argument slot, which must match the single placeholder
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions are 1-based, so the booklet id fills the first and only placeholder.
    _statement.bindLong(_argIndex, bookletID);
    // Registering passbook_ans_tbl makes the query run again after any write to that table, not
    // only writes to this booklet's rows. The false flag runs each re-query outside a transaction.
    // The same bound statement is reused on every run, so it must not be released after the first
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        // The false flag returns the cursor without copying it into memory first. The null means
        // the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * leaves column positions to the table schema, so each index is looked up by
          // name. A renamed or dropped column throws IllegalArgumentException here rather than
          // reading the wrong field.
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
          // The list is sized from the row count. A booklet with no rows yields an empty list,
          // never null.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            // A NULL in an integer column reads as 0. A NULL in a text column reads as null in the
            // String fields below.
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
            // isPublish stays a raw int, unlike the three flags below, so any stored value passes
            // through unchanged.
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
            // Flags are stored as integers, and any non-zero value maps to true. A NULL reads as 0
            // and becomes false.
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
            // Arguments are passed by position and must follow the PassbookTable constructor's
            // parameter order. Many neighbouring parameters are Strings, so a swapped pair would
            // still compile but store values in the wrong fields.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a row mapping
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is collected, because the live data may
        // still re-run it after each invalidation. Releasing it earlier would return it to the
        // shared pool while it is still in use.
        _statement.release();
      }
    });
  }
}
