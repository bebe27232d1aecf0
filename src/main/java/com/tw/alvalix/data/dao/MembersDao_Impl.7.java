package com.tw.alvalix.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.tw.alvalix.data.models.MembersTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MembersDao_Impl implements MembersDao {
  // All queries run against this database, and its invalidation tracker decides when the LiveData
  // reruns.
  private final RoomDatabase __db;

  // Returns an observable list of every member whose buildingType matches the given pattern. There
  // is no ORDER BY, so row order is whatever SQLite returns and is not guaranteed to stay the same
  // between runs.
  @Override
  public LiveData<List<MembersTable>> getMembersByBuildingType(final String buildingType) {
    // LIKE with a bound value lets the caller pass % or _ wildcards, so "R%" matches every
    // building type starting with R. Without wildcards it acts as an equality test, except that
    // SQLite's LIKE ignores ASCII case by default, so "res" and "RES" match the same rows.
    final String _sql = "SELECT * FROM member_table WHERE buildingType LIKE  ?";
    // The statement holds exactly one argument slot and is reused by every rerun, so the binding
    // made below must stay valid for the whole life of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite argument indexes start at 1. The value is bound once here, so every later rerun
    // filters on the buildingType given when the LiveData was created, and a different type needs
    // a new call.
    _statement.bindString(_argIndex, buildingType);
    // The LiveData watches only member_table. Any write that invalidates that table reruns the
    // callable below and posts a fresh list while the LiveData has active observers. Writes to
    // other tables never trigger a rerun, even when they relate to these rows. The false flag
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_table"}, false, new Callable<List<MembersTable>>() {
      // Each run builds a new list and new MembersTable objects, so a list already handed to
      // observers is never modified by a later run.
      @Override
      public List<MembersTable> call() throws Exception {
        // False means the cursor is read directly rather than copied into memory first. No
        // cancellation signal is passed, so a run that has started cannot be cancelled from here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is looked up once per run, before the row loop, so each row read is
          // a plain index access. A column absent from the result, such as after a rename in the
          // entity, throws here on the first run instead of producing misplaced values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHoh = CursorUtil.getColumnIndexOrThrow(_cursor, "hoh");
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
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfRelationWithHoh = CursorUtil.getColumnIndexOrThrow(_cursor, "relationWithHoh");
          final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
          final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          // The column names survey_date and need_to_update differ from the names of the fields
          // they fill. Renaming those fields leaves these lookups unchanged, but renaming the
          // columns breaks them.
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUsedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "usedFor");
          final int _cursorIndexOfNeedToUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "need_to_update");
          final int _cursorIndexOfQ1 = CursorUtil.getColumnIndexOrThrow(_cursor, "q1");
          final int _cursorIndexOfQ2 = CursorUtil.getColumnIndexOrThrow(_cursor, "q2");
          final int _cursorIndexOfQ3 = CursorUtil.getColumnIndexOrThrow(_cursor, "q3");
          final int _cursorIndexOfQ4 = CursorUtil.getColumnIndexOrThrow(_cursor, "q4");
          final int _cursorIndexOfQ5 = CursorUtil.getColumnIndexOrThrow(_cursor, "q5");
          final int _cursorIndexOfQ6 = CursorUtil.getColumnIndexOrThrow(_cursor, "q6");
          final int _cursorIndexOfIsMarried = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarried");
          final int _cursorIndexOfHasBank = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBank");
          final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
          final int _cursorIndexOfEducationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "educationStatus");
          final int _cursorIndexOfAnyDisability = CursorUtil.getColumnIndexOrThrow(_cursor, "anyDisability");
          final int _cursorIndexOfDisabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "disabilityType");
          final int _cursorIndexOfHospitalVisit3Mth = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalVisit3Mth");
          final int _cursorIndexOfMigrationType = CursorUtil.getColumnIndexOrThrow(_cursor, "migrationType");
          final int _cursorIndexOfOccupationInVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "occupationInVillage");
          final int _cursorIndexOfOccupation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation2");
          final int _cursorIndexOfSeasonalMigration = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonalMigration");
          final int _cursorIndexOfSectorAssociation = CursorUtil.getColumnIndexOrThrow(_cursor, "sectorAssociation");
          final int _cursorIndexOfGroupMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMembership");
          final int _cursorIndexOfGroupNames = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNames");
          final int _cursorIndexOfDairyGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "dairyGroup");
          final int _cursorIndexOfShgGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "shgGroup");
          final int _cursorIndexOfAlcGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "alcGroup");
          final int _cursorIndexOfSugGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sugGroup");
          final int _cursorIndexOfTourismSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "tourismSelected");
          final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "maritalStatus");
          final int _cursorIndexOfEducationQualification = CursorUtil.getColumnIndexOrThrow(_cursor, "educationQualification");
          final int _cursorIndexOfMonthlyIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyIncome");
          final int _cursorIndexOfBeneficiaryCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryCategory");
          final int _cursorIndexOfIncomeSource = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeSource");
          final int _cursorIndexOfHouseType = CursorUtil.getColumnIndexOrThrow(_cursor, "houseType");
          final int _cursorIndexOfHouseOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "houseOwnership");
          final int _cursorIndexOfLandHoldingCap = CursorUtil.getColumnIndexOrThrow(_cursor, "landHoldingCap");
          final int _cursorIndexOfLivelihoodOption = CursorUtil.getColumnIndexOrThrow(_cursor, "livelihoodOption");
          final int _cursorIndexOfSanitationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sanitationStatus");
          final int _cursorIndexOfElectricityConn = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityConn");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfUplq1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq1");
          final int _cursorIndexOfUplq2 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq2");
          final int _cursorIndexOfUplq3 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq3");
          final int _cursorIndexOfUplq4 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq4");
          final int _cursorIndexOfUplq5 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq5");
          final int _cursorIndexOfUplq6 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq6");
          final int _cursorIndexOfUplq7 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq7");
          final int _cursorIndexOfUplq8 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq8");
          final int _cursorIndexOfUplq9 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq9");
          final int _cursorIndexOfUplq10 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq10");
          final int _cursorIndexOfUplq11 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq11");
          final int _cursorIndexOfUplq12 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq12");
          final int _cursorIndexOfUplq13 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq13");
          final int _cursorIndexOfUplq14 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq14");
          final int _cursorIndexOfUplqeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "uplqeaName");
          final int _cursorIndexOfUplqshgLinkedWithEA = CursorUtil.getColumnIndexOrThrow(_cursor, "uplqshgLinkedWithEA");
          // The list is presized from the row count so it does not regrow while rows are added.
          // When nothing matches, the result is an empty list, never null, so observers need no
          // null check for that case.
          final List<MembersTable> _result = new ArrayList<MembersTable>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row exactly once and
          // does nothing for an empty result.
          while(_cursor.moveToNext()) {
            final MembersTable _item;
            final int _tmpId;
            // The id and buildingId are primitive ints, so a NULL in either column arrives as 0
            // rather than null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHoh;
            _tmpHoh = _cursor.getString(_cursorIndexOfHoh);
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
            final String _tmpMemberId;
            _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpRelationWithHoh;
            _tmpRelationWithHoh = _cursor.getString(_cursorIndexOfRelationWithHoh);
            final String _tmpOccupation;
            _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
            final String _tmpFatherName;
            _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpSurveyDate;
            _tmpSurveyDate = _cursor.getString(_cursorIndexOfSurveyDate);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUsedFor;
            _tmpUsedFor = _cursor.getString(_cursorIndexOfUsedFor);
            final String _tmpNeedToUpdate;
            _tmpNeedToUpdate = _cursor.getString(_cursorIndexOfNeedToUpdate);
            final String _tmpQ1;
            _tmpQ1 = _cursor.getString(_cursorIndexOfQ1);
            final String _tmpQ2;
            _tmpQ2 = _cursor.getString(_cursorIndexOfQ2);
            final String _tmpQ3;
            _tmpQ3 = _cursor.getString(_cursorIndexOfQ3);
            final String _tmpQ4;
            _tmpQ4 = _cursor.getString(_cursorIndexOfQ4);
            final String _tmpQ5;
            _tmpQ5 = _cursor.getString(_cursorIndexOfQ5);
            final String _tmpQ6;
            _tmpQ6 = _cursor.getString(_cursorIndexOfQ6);
            final String _tmpIsMarried;
            _tmpIsMarried = _cursor.getString(_cursorIndexOfIsMarried);
            final String _tmpHasBank;
            _tmpHasBank = _cursor.getString(_cursorIndexOfHasBank);
            final String _tmpEducation;
            _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
            final String _tmpEducationStatus;
            _tmpEducationStatus = _cursor.getString(_cursorIndexOfEducationStatus);
            final String _tmpAnyDisability;
            _tmpAnyDisability = _cursor.getString(_cursorIndexOfAnyDisability);
            final String _tmpDisabilityType;
            _tmpDisabilityType = _cursor.getString(_cursorIndexOfDisabilityType);
            final String _tmpHospitalVisit3Mth;
            _tmpHospitalVisit3Mth = _cursor.getString(_cursorIndexOfHospitalVisit3Mth);
            final String _tmpMigrationType;
            _tmpMigrationType = _cursor.getString(_cursorIndexOfMigrationType);
            final String _tmpOccupationInVillage;
            _tmpOccupationInVillage = _cursor.getString(_cursorIndexOfOccupationInVillage);
            final String _tmpOccupation2;
            _tmpOccupation2 = _cursor.getString(_cursorIndexOfOccupation2);
            final String _tmpSeasonalMigration;
            _tmpSeasonalMigration = _cursor.getString(_cursorIndexOfSeasonalMigration);
            final String _tmpSectorAssociation;
            _tmpSectorAssociation = _cursor.getString(_cursorIndexOfSectorAssociation);
            final String _tmpGroupMembership;
            _tmpGroupMembership = _cursor.getString(_cursorIndexOfGroupMembership);
            final String _tmpGroupNames;
            _tmpGroupNames = _cursor.getString(_cursorIndexOfGroupNames);
            final String _tmpDairyGroup;
            _tmpDairyGroup = _cursor.getString(_cursorIndexOfDairyGroup);
            final String _tmpShgGroup;
            _tmpShgGroup = _cursor.getString(_cursorIndexOfShgGroup);
            final String _tmpAlcGroup;
            _tmpAlcGroup = _cursor.getString(_cursorIndexOfAlcGroup);
            final String _tmpSugGroup;
            _tmpSugGroup = _cursor.getString(_cursorIndexOfSugGroup);
            final String _tmpTourismSelected;
            _tmpTourismSelected = _cursor.getString(_cursorIndexOfTourismSelected);
            final String _tmpMaritalStatus;
            _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
            final String _tmpEducationQualification;
            _tmpEducationQualification = _cursor.getString(_cursorIndexOfEducationQualification);
            final String _tmpMonthlyIncome;
            _tmpMonthlyIncome = _cursor.getString(_cursorIndexOfMonthlyIncome);
            final String _tmpBeneficiaryCategory;
            _tmpBeneficiaryCategory = _cursor.getString(_cursorIndexOfBeneficiaryCategory);
            final String _tmpIncomeSource;
            _tmpIncomeSource = _cursor.getString(_cursorIndexOfIncomeSource);
            final String _tmpHouseType;
            _tmpHouseType = _cursor.getString(_cursorIndexOfHouseType);
            final String _tmpHouseOwnership;
            _tmpHouseOwnership = _cursor.getString(_cursorIndexOfHouseOwnership);
            final String _tmpLandHoldingCap;
            _tmpLandHoldingCap = _cursor.getString(_cursorIndexOfLandHoldingCap);
            final String _tmpLivelihoodOption;
            _tmpLivelihoodOption = _cursor.getString(_cursorIndexOfLivelihoodOption);
            final String _tmpSanitationStatus;
            _tmpSanitationStatus = _cursor.getString(_cursorIndexOfSanitationStatus);
            final String _tmpElectricityConn;
            _tmpElectricityConn = _cursor.getString(_cursorIndexOfElectricityConn);
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            // The flag is stored as an integer and any nonzero value counts as true: 0 gives
            // false, while 1 and 2 both give true. A NULL reads as 0 from a SQLite cursor and so
            // becomes false.
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            final String _tmpUplq1;
            // The uplq columns are checked with isNull before reading, which makes explicit that
            // an unanswered value reaches MembersTable as null rather than as an empty string.
            if (_cursor.isNull(_cursorIndexOfUplq1)) {
              _tmpUplq1 = null;
            } else {
              _tmpUplq1 = _cursor.getString(_cursorIndexOfUplq1);
            }
            final String _tmpUplq2;
            if (_cursor.isNull(_cursorIndexOfUplq2)) {
              _tmpUplq2 = null;
            } else {
              _tmpUplq2 = _cursor.getString(_cursorIndexOfUplq2);
            }
            final String _tmpUplq3;
            if (_cursor.isNull(_cursorIndexOfUplq3)) {
              _tmpUplq3 = null;
            } else {
              _tmpUplq3 = _cursor.getString(_cursorIndexOfUplq3);
            }
            final String _tmpUplq4;
            if (_cursor.isNull(_cursorIndexOfUplq4)) {
              _tmpUplq4 = null;
            } else {
              _tmpUplq4 = _cursor.getString(_cursorIndexOfUplq4);
            }
            final String _tmpUplq5;
            if (_cursor.isNull(_cursorIndexOfUplq5)) {
              _tmpUplq5 = null;
            } else {
              _tmpUplq5 = _cursor.getString(_cursorIndexOfUplq5);
            }
            final String _tmpUplq6;
            if (_cursor.isNull(_cursorIndexOfUplq6)) {
              _tmpUplq6 = null;
            } else {
              _tmpUplq6 = _cursor.getString(_cursorIndexOfUplq6);
            }
            final String _tmpUplq7;
            if (_cursor.isNull(_cursorIndexOfUplq7)) {
              _tmpUplq7 = null;
            } else {
              _tmpUplq7 = _cursor.getString(_cursorIndexOfUplq7);
            }
            final String _tmpUplq8;
            if (_cursor.isNull(_cursorIndexOfUplq8)) {
              _tmpUplq8 = null;
            } else {
              _tmpUplq8 = _cursor.getString(_cursorIndexOfUplq8);
            }
            final String _tmpUplq9;
            if (_cursor.isNull(_cursorIndexOfUplq9)) {
              _tmpUplq9 = null;
            } else {
              _tmpUplq9 = _cursor.getString(_cursorIndexOfUplq9);
            }
            final String _tmpUplq10;
            if (_cursor.isNull(_cursorIndexOfUplq10)) {
              _tmpUplq10 = null;
            } else {
              _tmpUplq10 = _cursor.getString(_cursorIndexOfUplq10);
            }
            final String _tmpUplq11;
            if (_cursor.isNull(_cursorIndexOfUplq11)) {
              _tmpUplq11 = null;
            } else {
              _tmpUplq11 = _cursor.getString(_cursorIndexOfUplq11);
            }
            final String _tmpUplq12;
            if (_cursor.isNull(_cursorIndexOfUplq12)) {
              _tmpUplq12 = null;
            } else {
              _tmpUplq12 = _cursor.getString(_cursorIndexOfUplq12);
            }
            final String _tmpUplq13;
            if (_cursor.isNull(_cursorIndexOfUplq13)) {
              _tmpUplq13 = null;
            } else {
              _tmpUplq13 = _cursor.getString(_cursorIndexOfUplq13);
            }
            final String _tmpUplq14;
            if (_cursor.isNull(_cursorIndexOfUplq14)) {
              _tmpUplq14 = null;
            } else {
              _tmpUplq14 = _cursor.getString(_cursorIndexOfUplq14);
            }
            final String _tmpUplqeaName;
            if (_cursor.isNull(_cursorIndexOfUplqeaName)) {
              _tmpUplqeaName = null;
            } else {
              _tmpUplqeaName = _cursor.getString(_cursorIndexOfUplqeaName);
            }
            final String _tmpUplqshgLinkedWithEA;
            if (_cursor.isNull(_cursorIndexOfUplqshgLinkedWithEA)) {
              _tmpUplqshgLinkedWithEA = null;
            } else {
              _tmpUplqshgLinkedWithEA = _cursor.getString(_cursorIndexOfUplqshgLinkedWithEA);
            }
            // Arguments are passed by position, so their order must match the MembersTable
            // constructor parameter by parameter. Most of them are Strings, so swapping two still
            // compiles and silently stores one column's value in another field, for example the
            // district code in the district name. A column added to the entity needs a matching
            // read above and an argument here in the same position.
            _item = new MembersTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpDob,_tmpGender,_tmpRelationWithHoh,_tmpOccupation,_tmpFatherName,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpPhoto,_tmpUserLatitude,_tmpUserLongitude,_tmpUsedFor,_tmpNeedToUpdate,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpQ5,_tmpQ6,_tmpIsMarried,_tmpHasBank,_tmpEducation,_tmpEducationStatus,_tmpAnyDisability,_tmpDisabilityType,_tmpHospitalVisit3Mth,_tmpMigrationType,_tmpOccupationInVillage,_tmpOccupation2,_tmpSeasonalMigration,_tmpSectorAssociation,_tmpGroupMembership,_tmpGroupNames,_tmpDairyGroup,_tmpShgGroup,_tmpAlcGroup,_tmpSugGroup,_tmpTourismSelected,_tmpMaritalStatus,_tmpEducationQualification,_tmpMonthlyIncome,_tmpBeneficiaryCategory,_tmpIncomeSource,_tmpHouseType,_tmpHouseOwnership,_tmpLandHoldingCap,_tmpLivelihoodOption,_tmpSanitationStatus,_tmpElectricityConn,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpUplq1,_tmpUplq2,_tmpUplq3,_tmpUplq4,_tmpUplq5,_tmpUplq6,_tmpUplq7,_tmpUplq8,_tmpUplq9,_tmpUplq10,_tmpUplq11,_tmpUplq12,_tmpUplq13,_tmpUplq14,_tmpUplqeaName,_tmpUplqshgLinkedWithEA);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup throws, so a failed
          // run leaves no cursor open. Only the cursor is closed here; the statement stays
          // available for the next rerun.
          _cursor.close();
        }
      }

      // The query is re-run on every invalidation, so it is only released once the LiveData is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
