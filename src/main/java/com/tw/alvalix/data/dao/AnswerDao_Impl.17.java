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

public final class AnswerDao_Impl implements AnswerDao {

    private final RoomDatabase __db;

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

}
