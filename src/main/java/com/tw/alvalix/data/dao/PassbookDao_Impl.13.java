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
 * Room DAO implementation over passbook_ans_tbl. Each query method binds its arguments and returns
 * LiveData that re-reads the table whenever it changes.
 */
public final class PassbookDao_Impl implements PassbookDao {
  private final RoomDatabase __db;

  /**
   * Observes the passbook answers matching the given reach, building, month, year and question,
   * mapping each row of passbook_ans_tbl to a PassbookTable.
   */
  @Override
  public LiveData<List<PassbookTable>> getAllByTargetTargeCodeTargetIdMonthYearItemName(final String target,
      final String targetCode, final int targetID, final String month, final String year,
      final String question) {
    final String _sql = "SELECT * FROM passbook_ans_tbl WHERE bookletReach= ? AND buildingCode = ? AND buildingId = ? AND month = ? AND year = ? AND question = ?";
    // The argument count of 6 must equal the number of ? placeholders in _sql. Adding a filter
    // column means changing the SQL, this count and the bindings together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // Binding indexes are 1-based and follow the order of the placeholders, not the parameter
    // order of the method. For example, index 3 is buildingId.
    int _argIndex = 1;
    _statement.bindString(_argIndex, target);
    _argIndex = 2;
    _statement.bindString(_argIndex, targetCode);
    _argIndex = 3;
    // The int is widened to long for binding, so every int value is kept exactly.
    _statement.bindLong(_argIndex, targetID);
    _argIndex = 4;
    _statement.bindString(_argIndex, month);
    _argIndex = 5;
    _statement.bindString(_argIndex, year);
    _argIndex = 6;
    _statement.bindString(_argIndex, question);
    // Watching only passbook_ans_tbl means any write to that table re-runs call() and emits a
    // fresh list, even if the changed rows don't match the filter. Writes to other tables never
    // trigger a refresh. The false flag means the read does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passbook_ans_tbl"}, false, new Callable<List<PassbookTable>>() {
      @Override
      public List<PassbookTable> call() throws Exception {
        // This runs on the thread that LiveData uses for database work, not on the caller's
        // thread. The false flag requests a plain cursor rather than a copied window, and the null
        // means there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. If a
          // column is renamed or dropped in the table but not here, this throws
          // IllegalArgumentException on the first read.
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
          // The list is presized to the row count. When nothing matches, the result is an empty
          // list, never null.
          final List<PassbookTable> _result = new ArrayList<PassbookTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PassbookTable _item;
            final int _tmpId;
            // Integer columns are read with getInt. On the Android SQLite cursor, a NULL value
            // there reads as 0 rather than failing.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPbId;
            _tmpPbId = _cursor.getInt(_cursorIndexOfPbId);
            final int _tmpBookletId;
            _tmpBookletId = _cursor.getInt(_cursorIndexOfBookletId);
            final String _tmpMemberName;
            // String columns are read with getString, so a NULL value in the row reaches
            // PassbookTable as null.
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
            // isPublish is passed on as a raw int. Unlike the three flags below, it is not reduced
            // to a boolean, so values other than 0 and 1 survive unchanged.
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
            // SQLite has no boolean type, so these flags are stored as integers. Any nonzero value
            // reads as true: 1 and 2 both give true, and only 0 gives false.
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
            // The arguments are positional, so their order must match the PassbookTable
            // constructor exactly. Several neighbours share a type, for example the state and
            // stateName strings. Swapping two of them still compiles but silently puts values into
            // the wrong fields.
            _item = new PassbookTable(_tmpId,_tmpPbId,_tmpBookletId,_tmpMemberName,_tmpGender,_tmpDob,_tmpBuildingId,_tmpMemberId,_tmpHhId,_tmpBookletReach,_tmpBuildingCode,_tmpHhCode,_tmpOrgName,_tmpProgrammeId,_tmpProgrammeCode,_tmpStatus,_tmpSurveyStartDt,_tmpSurveyEndDt,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpQuestionId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpHasDepended,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpQuestionFor,_tmpHelperText,_tmpSource,_tmpLatitude,_tmpLongitude,_tmpUserLatitude,_tmpUserLongitude,_tmpUrl,_tmpImgURI,_tmpIsPublish,_tmpCreatedAt,_tmpMonth,_tmpYear,_tmpUpdatedAt,_tmpIsSelected,_tmpIsFocus,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a read throws. This keeps each
          // re-run from leaking a cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused by every re-run of call(), so it is returned to the shared query
        // pool only when this callable is garbage collected. Releasing it inside call() would
        // leave later re-runs with no bound arguments.
        _statement.release();
      }
    });
  }
}
