package com.tw.alvalix.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.tw.alvalix.data.models.MembersTable;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of MembersDao over member_table. Every query runs against __db and maps
 * cursor rows by column name.
 */
public final class MembersDao_Impl implements MembersDao {
  /**
   * The single database these queries run on. It also provides the invalidation tracker that
   * drives the LiveData.
   */
  private final RoomDatabase __db;

  /**
   * Observes the first member row matching building, name and date of birth. It emits null while
   * no such row exists, and emits again after every change to member_table.
   */
  @Override
  public LiveData<MembersTable> getExistingMember(final int buildingId,
      final String memberName, final String dob) {
    // A row matches only when all three values are equal. memberName and dob are compared as
    // stored text, so a dob written in a different format never matches.
    final String _sql = "SELECT * FROM member_table WHERE buildingId = ? AND memberName = ? AND dob = ? LIMIT 1";
    // The argument count passed to acquire must equal the number of ? placeholders. Here there are
    // three, bound in order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind positions are 1-based and follow the order of the placeholders in the SQL: buildingId,
    // then memberName, then dob.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, buildingId);
    _argIndex = 2;
    _statement.bindString(_argIndex, memberName);
    _argIndex = 3;
    _statement.bindString(_argIndex, dob);
    // Any write to member_table invalidates this LiveData and re-runs the query, including writes
    // to unrelated rows. The false argument runs the query outside a transaction. Nothing runs
    // until the LiveData gains an active observer.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_table"}, false, new Callable<MembersTable>() {
      @Override
      public MembersTable call() throws Exception {
        // Each run opens a fresh cursor and closes it in the finally block, so a mapping failure
        // still releases the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is looked up once per run, before the row is read. A missing column
          // throws IllegalArgumentException here. Renaming a column in the entity without updating
          // these names fails at run time, not at compile time.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHoH = CursorUtil.getColumnIndexOrThrow(_cursor, "hoh");
          final int _cursorIndexOfHHCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
          final int _cursorIndexOfGP = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
          final int _cursorIndexOfGPName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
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
          // survey_date and need_to_update use snake_case column names unlike the neighbouring
          // columns. Lookups must use the stored column name, not the Java field name.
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
          // The upl* columns are stored in lower case, as uplq1 through uplq14.
          // uplqshgLinkedWithEA ends in upper case, and the lookup must match that spelling.
          final int _cursorIndexOfUplQ1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq1");
          final int _cursorIndexOfUplQ2 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq2");
          final int _cursorIndexOfUplQ3 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq3");
          final int _cursorIndexOfUplQ4 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq4");
          final int _cursorIndexOfUplQ5 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq5");
          final int _cursorIndexOfUplQ6 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq6");
          final int _cursorIndexOfUplQ7 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq7");
          final int _cursorIndexOfUplQ8 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq8");
          final int _cursorIndexOfUplQ9 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq9");
          final int _cursorIndexOfUplQ10 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq10");
          final int _cursorIndexOfUplQ11 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq11");
          final int _cursorIndexOfUplQ12 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq12");
          final int _cursorIndexOfUplQ13 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq13");
          final int _cursorIndexOfUplQ14 = CursorUtil.getColumnIndexOrThrow(_cursor, "uplq14");
          final int _cursorIndexOfUplqeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "uplqeaName");
          final int _cursorIndexOfUplqshgLinkedWithEa = CursorUtil.getColumnIndexOrThrow(_cursor, "uplqshgLinkedWithEA");
          final MembersTable _result;
          // LIMIT 1 yields at most one row. If no member matches all three values, observers
          // receive null rather than an empty object. When several rows match, SQLite chooses
          // which one is returned, since the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHoH;
            _tmpHoH = _cursor.getString(_cursorIndexOfHoH);
            final String _tmpHHCode;
            _tmpHHCode = _cursor.getString(_cursorIndexOfHHCode);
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
            final String _tmpGP;
            _tmpGP = _cursor.getString(_cursorIndexOfGP);
            final String _tmpGPName;
            _tmpGPName = _cursor.getString(_cursorIndexOfGPName);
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
            // Flags are stored as integers: 0 reads as false and any other value reads as true.
            // For example, 1 and 2 both become true.
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            final String _tmpUplQ1;
            // The upl* columns and the two after them are the only ones read with an explicit NULL
            // check. Each maps SQL NULL to a Java null, so these fields must accept null.
            if (_cursor.isNull(_cursorIndexOfUplQ1)) {
              _tmpUplQ1 = null;
            } else {
              _tmpUplQ1 = _cursor.getString(_cursorIndexOfUplQ1);
            }
            final String _tmpUplQ2;
            if (_cursor.isNull(_cursorIndexOfUplQ2)) {
              _tmpUplQ2 = null;
            } else {
              _tmpUplQ2 = _cursor.getString(_cursorIndexOfUplQ2);
            }
            final String _tmpUplQ3;
            if (_cursor.isNull(_cursorIndexOfUplQ3)) {
              _tmpUplQ3 = null;
            } else {
              _tmpUplQ3 = _cursor.getString(_cursorIndexOfUplQ3);
            }
            final String _tmpUplQ4;
            if (_cursor.isNull(_cursorIndexOfUplQ4)) {
              _tmpUplQ4 = null;
            } else {
              _tmpUplQ4 = _cursor.getString(_cursorIndexOfUplQ4);
            }
            final String _tmpUplQ5;
            if (_cursor.isNull(_cursorIndexOfUplQ5)) {
              _tmpUplQ5 = null;
            } else {
              _tmpUplQ5 = _cursor.getString(_cursorIndexOfUplQ5);
            }
            final String _tmpUplQ6;
            if (_cursor.isNull(_cursorIndexOfUplQ6)) {
              _tmpUplQ6 = null;
            } else {
              _tmpUplQ6 = _cursor.getString(_cursorIndexOfUplQ6);
            }
            final String _tmpUplQ7;
            if (_cursor.isNull(_cursorIndexOfUplQ7)) {
              _tmpUplQ7 = null;
            } else {
              _tmpUplQ7 = _cursor.getString(_cursorIndexOfUplQ7);
            }
            final String _tmpUplQ8;
            if (_cursor.isNull(_cursorIndexOfUplQ8)) {
              _tmpUplQ8 = null;
            } else {
              _tmpUplQ8 = _cursor.getString(_cursorIndexOfUplQ8);
            }
            final String _tmpUplQ9;
            if (_cursor.isNull(_cursorIndexOfUplQ9)) {
              _tmpUplQ9 = null;
            } else {
              _tmpUplQ9 = _cursor.getString(_cursorIndexOfUplQ9);
            }
            final String _tmpUplQ10;
            if (_cursor.isNull(_cursorIndexOfUplQ10)) {
              _tmpUplQ10 = null;
            } else {
              _tmpUplQ10 = _cursor.getString(_cursorIndexOfUplQ10);
            }
            final String _tmpUplQ11;
            if (_cursor.isNull(_cursorIndexOfUplQ11)) {
              _tmpUplQ11 = null;
            } else {
              _tmpUplQ11 = _cursor.getString(_cursorIndexOfUplQ11);
            }
            final String _tmpUplQ12;
            if (_cursor.isNull(_cursorIndexOfUplQ12)) {
              _tmpUplQ12 = null;
            } else {
              _tmpUplQ12 = _cursor.getString(_cursorIndexOfUplQ12);
            }
            final String _tmpUplQ13;
            if (_cursor.isNull(_cursorIndexOfUplQ13)) {
              _tmpUplQ13 = null;
            } else {
              _tmpUplQ13 = _cursor.getString(_cursorIndexOfUplQ13);
            }
            final String _tmpUplQ14;
            if (_cursor.isNull(_cursorIndexOfUplQ14)) {
              _tmpUplQ14 = null;
            } else {
              _tmpUplQ14 = _cursor.getString(_cursorIndexOfUplQ14);
            }
            final String _tmpUplqeaName;
            if (_cursor.isNull(_cursorIndexOfUplqeaName)) {
              _tmpUplqeaName = null;
            } else {
              _tmpUplqeaName = _cursor.getString(_cursorIndexOfUplqeaName);
            }
            final String _tmpUplqshgLinkedWithEa;
            if (_cursor.isNull(_cursorIndexOfUplqshgLinkedWithEa)) {
              _tmpUplqshgLinkedWithEa = null;
            } else {
              _tmpUplqshgLinkedWithEa = _cursor.getString(_cursorIndexOfUplqshgLinkedWithEa);
            }
            // Arguments are positional and must follow the MembersTable constructor's parameter
            // order exactly. All but the three booleans are Strings, so a swapped pair still
            // compiles and silently stores values in the wrong fields. Adding a column means
            // updating the index lookup, the read, and this call together.
            _result = new MembersTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoH,_tmpHHCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGP,_tmpGPName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpDob,_tmpGender,_tmpRelationWithHoh,_tmpOccupation,_tmpFatherName,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpPhoto,_tmpUserLatitude,_tmpUserLongitude,_tmpUsedFor,_tmpNeedToUpdate,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpQ5,_tmpQ6,_tmpIsMarried,_tmpHasBank,_tmpEducation,_tmpEducationStatus,_tmpAnyDisability,_tmpDisabilityType,_tmpHospitalVisit3Mth,_tmpMigrationType,_tmpOccupationInVillage,_tmpOccupation2,_tmpSeasonalMigration,_tmpSectorAssociation,_tmpGroupMembership,_tmpGroupNames,_tmpDairyGroup,_tmpShgGroup,_tmpAlcGroup,_tmpSugGroup,_tmpTourismSelected,_tmpMaritalStatus,_tmpEducationQualification,_tmpMonthlyIncome,_tmpBeneficiaryCategory,_tmpIncomeSource,_tmpHouseType,_tmpHouseOwnership,_tmpLandHoldingCap,_tmpLivelihoodOption,_tmpSanitationStatus,_tmpElectricityConn,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpUplQ1,_tmpUplQ2,_tmpUplQ3,_tmpUplQ4,_tmpUplQ5,_tmpUplQ6,_tmpUplQ7,_tmpUplQ8,_tmpUplQ9,_tmpUplQ10,_tmpUplQ11,_tmpUplQ12,_tmpUplQ13,_tmpUplQ14,_tmpUplqeaName,_tmpUplqshgLinkedWithEa);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the result is handed to the LiveData. The returned
          // MembersTable holds copied values and no cursor reference.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is garbage collected, not after each
        // query. The LiveData re-runs call() every time member_table changes, so the same bound
        // statement must stay usable for the observer's whole lifetime. Releasing it in call()'s
        // finally block would return it to the shared pool while later re-runs still use it.
        _statement.release();
      }
    });
  }

  /**
   * Suspends and returns the number of rows that satisfy the filter below. The result is never
   * null and is 0 when nothing matches.
   */
  @Override
  public Object getPendingMembersCount(final String source, final Continuation<? super Integer> $completion) {
    // Counts member rows for one source with isSync = 1, isSaved = 0 and a non-empty hhCode. All
    // three conditions must hold for a row to be counted.
    final String _sql = "\n"
            + "    SELECT COUNT(*) FROM member_table\n"
            + "    WHERE source = ?\n"
            + "    AND isSync = 1\n"
            + "    AND isSaved = 0\n"
            + "    AND hhCode != ''\n";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, source);
    // The signal ties the running query to the calling coroutine. Cancelling the coroutine can
    // abort the SQLite query midway instead of waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Suspends the caller until the count is ready. The Object return is the usual shape of a
    // suspend function seen from Java: either the Integer result or the coroutine suspension
    // marker.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns exactly one row, so the 0 fallback only applies if the cursor
          // unexpectedly has no rows.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData query, this statement runs exactly once. It goes back to the pool
          // right after the cursor closes, even when the query throws.
          _statement.release();
        }
      }
    }, $completion);
  }
}
