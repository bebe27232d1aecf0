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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerDao_Impl implements AnswerDao {
  private final RoomDatabase __db;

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
}
