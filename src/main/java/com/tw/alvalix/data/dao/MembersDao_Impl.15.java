package com.tw.alvalix.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.tw.alvalix.data.models.MembersTable;
import java.util.concurrent.Callable;

/**
 * Serves MembersDao from the member_table table of the Room database. Every result is exposed as
 * LiveData that refreshes when that table changes.
 */
public final class MembersDao_Impl implements MembersDao {
  /**
   * This database provides the invalidation tracker that drives the LiveData and the connection
   * the query runs on.
   */
  private final RoomDatabase __db;

  /**
   * Returns a LiveData holding the member_table row with the largest id, or null when the table is
   * empty.
   */
  @Override
  public LiveData<MembersTable> getLastMember() {
    // Highest id wins, so "last" means the most recently inserted row only while ids only grow. An
    // updated older row is not returned.
    final String _sql = "SELECT * FROM member_table ORDER BY id DESC LIMIT 1";
    // The query has no placeholders, so zero bind arguments are declared. The acquired statement
    // is captured by the callable below for all later runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker which writes trigger a re-query. Only
    // member_table is watched, so if the SQL starts reading another table, that table must be
    // added here or the LiveData will go stale. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_table"}, false, new Callable<MembersTable>() {
      // This runs when the LiveData gets an active observer and again after each invalidation of
      // member_table. Each run re-executes the query, so the emitted object is rebuilt every time.
      @Override
      public MembersTable call() throws Exception {
        // The false argument leaves the cursor as the query returned it, without a copy, and null
        // means the query has no cancellation signal. The cursor is read fully before call()
        // returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent from the result, so a renamed or dropped
          // column fails on the first emission rather than yielding nulls. The lookups run before
          // moveToFirst, so they also throw on an empty table.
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
          // The column name is snake_case here and in need_to_update, unlike the camelCase fields
          // around it. The string must match the table schema, not the Java field name.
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
          final MembersTable _result;
          // An empty table leaves the cursor with no row, and the LiveData then emits null.
          // Observers must handle null as well as a MembersTable.
          if (_cursor.moveToFirst()) {
            // The id is read as a Java int. A stored value beyond the int range would not survive
            // this read intact.
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final String _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHoh = _cursor.getString(_cursorIndexOfHoh);
            final String _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final String _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final String _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final String _tmpGp = _cursor.getString(_cursorIndexOfGp);
            final String _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            final String _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            final String _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final String _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            final String _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final String _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final String _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpRelationWithHoh = _cursor.getString(_cursorIndexOfRelationWithHoh);
            final String _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
            final String _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
            final String _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpSurveyDate = _cursor.getString(_cursorIndexOfSurveyDate);
            final String _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final String _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpUsedFor = _cursor.getString(_cursorIndexOfUsedFor);
            final String _tmpNeedToUpdate = _cursor.getString(_cursorIndexOfNeedToUpdate);
            final String _tmpQ1 = _cursor.getString(_cursorIndexOfQ1);
            final String _tmpQ2 = _cursor.getString(_cursorIndexOfQ2);
            final String _tmpQ3 = _cursor.getString(_cursorIndexOfQ3);
            final String _tmpQ4 = _cursor.getString(_cursorIndexOfQ4);
            final String _tmpQ5 = _cursor.getString(_cursorIndexOfQ5);
            final String _tmpQ6 = _cursor.getString(_cursorIndexOfQ6);
            final String _tmpIsMarried = _cursor.getString(_cursorIndexOfIsMarried);
            final String _tmpHasBank = _cursor.getString(_cursorIndexOfHasBank);
            final String _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
            final String _tmpEducationStatus = _cursor.getString(_cursorIndexOfEducationStatus);
            final String _tmpAnyDisability = _cursor.getString(_cursorIndexOfAnyDisability);
            final String _tmpDisabilityType = _cursor.getString(_cursorIndexOfDisabilityType);
            final String _tmpHospitalVisit3Mth = _cursor.getString(_cursorIndexOfHospitalVisit3Mth);
            final String _tmpMigrationType = _cursor.getString(_cursorIndexOfMigrationType);
            final String _tmpOccupationInVillage = _cursor.getString(_cursorIndexOfOccupationInVillage);
            final String _tmpOccupation2 = _cursor.getString(_cursorIndexOfOccupation2);
            final String _tmpSeasonalMigration = _cursor.getString(_cursorIndexOfSeasonalMigration);
            final String _tmpSectorAssociation = _cursor.getString(_cursorIndexOfSectorAssociation);
            final String _tmpGroupMembership = _cursor.getString(_cursorIndexOfGroupMembership);
            final String _tmpGroupNames = _cursor.getString(_cursorIndexOfGroupNames);
            final String _tmpDairyGroup = _cursor.getString(_cursorIndexOfDairyGroup);
            final String _tmpShgGroup = _cursor.getString(_cursorIndexOfShgGroup);
            final String _tmpAlcGroup = _cursor.getString(_cursorIndexOfAlcGroup);
            final String _tmpSugGroup = _cursor.getString(_cursorIndexOfSugGroup);
            final String _tmpTourismSelected = _cursor.getString(_cursorIndexOfTourismSelected);
            final String _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
            final String _tmpEducationQualification = _cursor.getString(_cursorIndexOfEducationQualification);
            final String _tmpMonthlyIncome = _cursor.getString(_cursorIndexOfMonthlyIncome);
            final String _tmpBeneficiaryCategory = _cursor.getString(_cursorIndexOfBeneficiaryCategory);
            final String _tmpIncomeSource = _cursor.getString(_cursorIndexOfIncomeSource);
            final String _tmpHouseType = _cursor.getString(_cursorIndexOfHouseType);
            final String _tmpHouseOwnership = _cursor.getString(_cursorIndexOfHouseOwnership);
            final String _tmpLandHoldingCap = _cursor.getString(_cursorIndexOfLandHoldingCap);
            final String _tmpLivelihoodOption = _cursor.getString(_cursorIndexOfLivelihoodOption);
            final String _tmpSanitationStatus = _cursor.getString(_cursorIndexOfSanitationStatus);
            final String _tmpElectricityConn = _cursor.getString(_cursorIndexOfElectricityConn);
            // Booleans are stored as integers, and any non-zero value reads as true. For example,
            // 0 gives false, while 1 or 2 give true.
            final boolean _tmpIsSaved = _cursor.getInt(_cursorIndexOfIsSaved) != 0;
            final boolean _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
            final boolean _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
            // Only the uplq columns are checked with isNull, so SQL NULL in them is mapped
            // explicitly to a Java null. The other String columns are read with getString
            // directly.
            final String _tmpUplq1 = _cursor.isNull(_cursorIndexOfUplq1) ? null : _cursor.getString(_cursorIndexOfUplq1);
            final String _tmpUplq2 = _cursor.isNull(_cursorIndexOfUplq2) ? null : _cursor.getString(_cursorIndexOfUplq2);
            final String _tmpUplq3 = _cursor.isNull(_cursorIndexOfUplq3) ? null : _cursor.getString(_cursorIndexOfUplq3);
            final String _tmpUplq4 = _cursor.isNull(_cursorIndexOfUplq4) ? null : _cursor.getString(_cursorIndexOfUplq4);
            final String _tmpUplq5 = _cursor.isNull(_cursorIndexOfUplq5) ? null : _cursor.getString(_cursorIndexOfUplq5);
            final String _tmpUplq6 = _cursor.isNull(_cursorIndexOfUplq6) ? null : _cursor.getString(_cursorIndexOfUplq6);
            final String _tmpUplq7 = _cursor.isNull(_cursorIndexOfUplq7) ? null : _cursor.getString(_cursorIndexOfUplq7);
            final String _tmpUplq8 = _cursor.isNull(_cursorIndexOfUplq8) ? null : _cursor.getString(_cursorIndexOfUplq8);
            final String _tmpUplq9 = _cursor.isNull(_cursorIndexOfUplq9) ? null : _cursor.getString(_cursorIndexOfUplq9);
            final String _tmpUplq10 = _cursor.isNull(_cursorIndexOfUplq10) ? null : _cursor.getString(_cursorIndexOfUplq10);
            final String _tmpUplq11 = _cursor.isNull(_cursorIndexOfUplq11) ? null : _cursor.getString(_cursorIndexOfUplq11);
            final String _tmpUplq12 = _cursor.isNull(_cursorIndexOfUplq12) ? null : _cursor.getString(_cursorIndexOfUplq12);
            final String _tmpUplq13 = _cursor.isNull(_cursorIndexOfUplq13) ? null : _cursor.getString(_cursorIndexOfUplq13);
            final String _tmpUplq14 = _cursor.isNull(_cursorIndexOfUplq14) ? null : _cursor.getString(_cursorIndexOfUplq14);
            final String _tmpUplqeaName = _cursor.isNull(_cursorIndexOfUplqeaName) ? null : _cursor.getString(_cursorIndexOfUplqeaName);
            final String _tmpUplqshgLinkedWithEA = _cursor.isNull(_cursorIndexOfUplqshgLinkedWithEA) ? null : _cursor.getString(_cursorIndexOfUplqshgLinkedWithEA);
            // The arguments are positional and must follow the MembersTable constructor's
            // parameter order exactly. Adding or moving a column means changing three places in
            // step: the index lookup, the read, and this argument's position. A mismatch between
            // two String parameters compiles fine but silently puts values in the wrong fields.
            _result = new MembersTable(_tmpId, _tmpBuildingId, _tmpBuildingCode, _tmpHoh, _tmpHhCode, _tmpState,
                _tmpStateName, _tmpDistrict, _tmpDistrictName, _tmpBlock, _tmpBlockName, _tmpGp, _tmpGpName,
                _tmpVillage, _tmpVillageName, _tmpBuildingType, _tmpBuildingTypeName, _tmpMemberId, _tmpMemberName,
                _tmpDob, _tmpGender, _tmpRelationWithHoh, _tmpOccupation, _tmpFatherName, _tmpSource,
                _tmpSurveyDate, _tmpUpdatedAt, _tmpDeletedAt, _tmpPhoto, _tmpUserLatitude, _tmpUserLongitude,
                _tmpUsedFor, _tmpNeedToUpdate, _tmpQ1, _tmpQ2, _tmpQ3, _tmpQ4, _tmpQ5, _tmpQ6, _tmpIsMarried,
                _tmpHasBank, _tmpEducation, _tmpEducationStatus, _tmpAnyDisability, _tmpDisabilityType,
                _tmpHospitalVisit3Mth, _tmpMigrationType, _tmpOccupationInVillage, _tmpOccupation2,
                _tmpSeasonalMigration, _tmpSectorAssociation, _tmpGroupMembership, _tmpGroupNames, _tmpDairyGroup,
                _tmpShgGroup, _tmpAlcGroup, _tmpSugGroup, _tmpTourismSelected, _tmpMaritalStatus,
                _tmpEducationQualification, _tmpMonthlyIncome, _tmpBeneficiaryCategory, _tmpIncomeSource,
                _tmpHouseType, _tmpHouseOwnership, _tmpLandHoldingCap, _tmpLivelihoodOption, _tmpSanitationStatus,
                _tmpElectricityConn, _tmpIsSaved, _tmpIsChecked, _tmpIsSync, _tmpUplq1, _tmpUplq2, _tmpUplq3,
                _tmpUplq4, _tmpUplq5, _tmpUplq6, _tmpUplq7, _tmpUplq8, _tmpUplq9, _tmpUplq10, _tmpUplq11,
                _tmpUplq12, _tmpUplq13, _tmpUplq14, _tmpUplqeaName, _tmpUplqshgLinkedWithEA);
          } else {
            // An empty table produces null here rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a lookup or read throws. Nothing in
          // the result refers to the cursor after this.
          _cursor.close();
        }
      }

      // The statement is released only here, when the callable is garbage collected, because the
      // same RoomSQLiteQuery is reused on every re-run of call(). Releasing it after a single
      // query would hand a pooled object back while this LiveData could still run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
