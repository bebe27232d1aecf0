package com.tw.alvalix.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.tw.alvalix.data.models.AnswerTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This class implements AnswerDao against the Room database held in __db. Each query result is
 * mapped row by row into AnswerTable objects.
 */
public final class AnswerDao_Impl implements AnswerDao {
  private final RoomDatabase __db;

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
}
