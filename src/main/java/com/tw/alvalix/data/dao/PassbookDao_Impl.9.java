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
 * Room DAO for passbook_ans_tbl. Every query reads through __db, and results are rebuilt from
 * cursor rows rather than cached.
 */
public final class PassbookDao_Impl implements PassbookDao {
  private final RoomDatabase __db;

  /**
   * Returns passbook rows as live data, filtered by target, building code and building id.
   */
  @Override
  public LiveData<List<PassbookTable>> getAllByTargetTargeCodeTargetId(final String target,
      final String targetCode, final int targetID) {
    // Plain equality with "?": a row whose column holds NULL never matches, because NULL =
    // anything is not true in SQL.
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE bookletReach= ? AND buildingCode = ? AND buildingId = ?";
    // The 3 must equal the number of "?" placeholders. Adding a filter means raising this count
    // and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind positions start at 1, not 0, and follow the order of the "?" marks in _sql.
    int _argIndex = 1;
    _statement.bindString(_argIndex, target);
    _argIndex = 2;
    _statement.bindString(_argIndex, targetCode);
    _argIndex = 3;
    // The int id is widened to long. SQLite stores integers as 64-bit, so no value is lost.
    _statement.bindLong(_argIndex, targetID);
    // Any write to passbook_ans_tbl makes the tracker rerun call() and push a fresh list to active
    // observers. A query that also read other tables would need them listed here, or their changes
    // would not refresh the data.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        // The same bound statement is run again on every refresh, so the binds above stay fixed
        // for the life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once per run, not once per row. getColumnIndexOrThrow throws
          // IllegalArgumentException when a column is absent, so renaming a column in the table
          // without updating these names fails at query time.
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
          // The list is sized to the row count to avoid regrowth. With no matching rows it stays
          // empty and is still returned, never null.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PassbookTable _item;
            final int id;
            // On a NULL column, getInt yields 0, so a missing integer is indistinguishable from a
            // stored 0.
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
            // The three flags are stored as integers. Any non-zero value reads as true, and NULL
            // reads as 0, which is false.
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
            // Arguments are passed by position and must follow the PassbookTable constructor order
            // exactly. Most are Strings, so swapping two of them still compiles but puts values in
            // the wrong fields.
            _item = new PassbookTable(id,pbId,bookletId,memberName,gender,dob,buildingId,memberId,hhId,bookletReach,buildingCode,hhCode,orgName,programmeId,programmeCode,status,surveyStartDt,surveyEndDt,state,stateName,district,districtName,block,blockName,gp,gpName,village,villageName,buildingType,buildingTypeName,questionId,question,questionType,questionHint,hasDepended,isRequired,optionValues,answer,questionFor,helperText,source,latitude,longitude,userLatitude,userLongitude,url,imgURI,isPublish,createdAt,month,year,updatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          // Each refresh builds new PassbookTable objects, so observers never share instances with
          // an earlier emission.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or row read throws.
          _cursor.close();
        }
      }

      // The statement cannot be released after each run, because the tracker may run call() again
      // on a later table change. It is returned to the pool only when this callable is
      // garbage-collected, which ties its lifetime to the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
