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

/**
 * Implementation of {@link MembersDao}. Includes a live query for member rows filtered by
 * building, source, sync and saved flags, mapping each cursor row to a members record.
 */
public final class MembersDao_Impl implements MembersDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<MembersTable>> getAllMembersByBuildingIdAndSavedOnly(final int buildingID,
      final String source, final boolean isSync, final boolean isSaved) {
    // The source filter uses LIKE rather than equality, so a percent sign in the argument matches
    // any run of characters and an underscore matches exactly one. SQLite's LIKE also ignores
    // ASCII case by default. For example, "sur%" matches "Survey" and "survey_app". SQLite column
    // names are case-insensitive, so buildingID here and buildingId in the column lookup below
    // refer to the same column. The == operator is the same as = in SQLite.
    final String _sql = "SELECT * FROM member_table WHERE buildingID = ? AND source LIKE  ? AND isSync == ? AND isSaved == ?";
    // The argument count passed here has to equal the number of ? placeholders in the SQL. If a
    // placeholder is added or removed, this number and the bindings below must change with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bind positions are 1-based and follow the order of the placeholders in the SQL. For example,
    // buildingID 12, source "A%", isSync true and isSaved false bind 12, "A%", 1 and 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, buildingID);
    _argIndex = 2;
    _statement.bindString(_argIndex, source);
    _argIndex = 3;
    // Booleans are stored as integers, so the flag is bound as 1 or 0 to compare against the
    // stored value. The rows are mapped back below with "non-zero means true", which keeps both
    // directions consistent.
    final int _tmp = isSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1 = isSaved ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // The LiveData watches member_table and reruns the callable whenever that table is
    // invalidated, so any write to it triggers a fresh query. The false flag means the query is
    // not wrapped in a transaction. No query runs until the LiveData has an active observer, and
    // an empty match is emitted as an empty list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_table"}, false, new Callable<List<MembersTable>>() {
      @Override
      public List<MembersTable> call() throws Exception {
        // The cursor is used directly instead of being copied, and no cancellation signal is
        // passed. This means the query cannot be cancelled once it has started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the row loop. This makes the
          // mapping independent of the column order in the table. If any named column is missing
          // from the result, getColumnIndexOrThrow throws and the whole emission fails instead of
          // producing partial rows.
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
          // This column name is snake_case while the field beside it is camelCase. The string must
          // match the table's column name exactly, not the Java field name.
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUsedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "usedFor");
          // This column name is also snake_case, so it must be kept in sync with the table
          // definition rather than with the field name.
          final int _cursorIndexOfNeedToUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "need_to_update");
          final int _cursorIndexOfQ1 = CursorUtil.getColumnIndexOrThrow(_cursor, "q1");
          final int _cursorIndexOfQ2 = CursorUtil.getColumnIndexOrThrow(_cursor, "q2");
          final int _cursorIndexOfQ3 = CursorUtil.getColumnIndexOrThrow(_cursor, "q3");
          final int _cursorIndexOfQ4 = CursorUtil.getColumnIndexOrThrow(_cursor, "q4");
          final int _cursorIndexOfQ5 = CursorUtil.getColumnIndexOrThrow(_cursor, "q5");
          final int _cursorIndexOfQ6 = CursorUtil.getColumnIndexOrThrow(_cursor, "q6");
          final int _cursorIndexOfIsmarried = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarried");
          final int _cursorIndexOfHasbank = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBank");
          final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
          final int _cursorIndexOfEducationstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "educationStatus");
          final int _cursorIndexOfAnydisability = CursorUtil.getColumnIndexOrThrow(_cursor, "anyDisability");
          final int _cursorIndexOfDisabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "disabilityType");
          final int _cursorIndexOfHospitalvisit3mth = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalVisit3Mth");
          final int _cursorIndexOfMigrationtype = CursorUtil.getColumnIndexOrThrow(_cursor, "migrationType");
          final int _cursorIndexOfOccupationinvillage = CursorUtil.getColumnIndexOrThrow(_cursor, "occupationInVillage");
          final int _cursorIndexOfOccupation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation2");
          final int _cursorIndexOfSeasonalmigration = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonalMigration");
          final int _cursorIndexOfSectorassociation = CursorUtil.getColumnIndexOrThrow(_cursor, "sectorAssociation");
          final int _cursorIndexOfGroupmembership = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMembership");
          final int _cursorIndexOfGroupnames = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNames");
          final int _cursorIndexOfDairygroup = CursorUtil.getColumnIndexOrThrow(_cursor, "dairyGroup");
          final int _cursorIndexOfShggroup = CursorUtil.getColumnIndexOrThrow(_cursor, "shgGroup");
          final int _cursorIndexOfAlcgroup = CursorUtil.getColumnIndexOrThrow(_cursor, "alcGroup");
          final int _cursorIndexOfSuggroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sugGroup");
          final int _cursorIndexOfTourismselected = CursorUtil.getColumnIndexOrThrow(_cursor, "tourismSelected");
          final int _cursorIndexOfMaritalstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "maritalStatus");
          final int _cursorIndexOfEducationqualification = CursorUtil.getColumnIndexOrThrow(_cursor, "educationQualification");
          final int _cursorIndexOfMonthlyincome = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyIncome");
          final int _cursorIndexOfBeneficiarycategory = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryCategory");
          final int _cursorIndexOfIncomesource = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeSource");
          final int _cursorIndexOfHousetype = CursorUtil.getColumnIndexOrThrow(_cursor, "houseType");
          final int _cursorIndexOfHouseownership = CursorUtil.getColumnIndexOrThrow(_cursor, "houseOwnership");
          final int _cursorIndexOfLandholdingcap = CursorUtil.getColumnIndexOrThrow(_cursor, "landHoldingCap");
          final int _cursorIndexOfLivelihoodoption = CursorUtil.getColumnIndexOrThrow(_cursor, "livelihoodOption");
          final int _cursorIndexOfSanitationstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sanitationStatus");
          final int _cursorIndexOfElectricityconn = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityConn");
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
          // The list is pre-sized to the row count. A query that matches nothing returns an empty
          // list, never null.
          final List<MembersTable> _result = new ArrayList<MembersTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MembersTable _item;
            final int _tmpId;
            // getInt returns 0 for a NULL column, so a missing id or buildingId becomes 0 instead
            // of failing.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final String _tmpBuildingCode;
            // The plain String columns are read with getString and no isNull check, so a NULL in
            // the database arrives as null in the record. Callers must be prepared for null in any
            // of these fields.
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
            final String _tmpIsmarried;
            _tmpIsmarried = _cursor.getString(_cursorIndexOfIsmarried);
            final String _tmpHasbank;
            _tmpHasbank = _cursor.getString(_cursorIndexOfHasbank);
            final String _tmpEducation;
            _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
            final String _tmpEducationstatus;
            _tmpEducationstatus = _cursor.getString(_cursorIndexOfEducationstatus);
            final String _tmpAnydisability;
            _tmpAnydisability = _cursor.getString(_cursorIndexOfAnydisability);
            final String _tmpDisabilityType;
            _tmpDisabilityType = _cursor.getString(_cursorIndexOfDisabilityType);
            final String _tmpHospitalvisit3mth;
            _tmpHospitalvisit3mth = _cursor.getString(_cursorIndexOfHospitalvisit3mth);
            final String _tmpMigrationtype;
            _tmpMigrationtype = _cursor.getString(_cursorIndexOfMigrationtype);
            final String _tmpOccupationinvillage;
            _tmpOccupationinvillage = _cursor.getString(_cursorIndexOfOccupationinvillage);
            final String _tmpOccupation2;
            _tmpOccupation2 = _cursor.getString(_cursorIndexOfOccupation2);
            final String _tmpSeasonalmigration;
            _tmpSeasonalmigration = _cursor.getString(_cursorIndexOfSeasonalmigration);
            final String _tmpSectorassociation;
            _tmpSectorassociation = _cursor.getString(_cursorIndexOfSectorassociation);
            final String _tmpGroupmembership;
            _tmpGroupmembership = _cursor.getString(_cursorIndexOfGroupmembership);
            final String _tmpGroupnames;
            _tmpGroupnames = _cursor.getString(_cursorIndexOfGroupnames);
            final String _tmpDairygroup;
            _tmpDairygroup = _cursor.getString(_cursorIndexOfDairygroup);
            final String _tmpShggroup;
            _tmpShggroup = _cursor.getString(_cursorIndexOfShggroup);
            final String _tmpAlcgroup;
            _tmpAlcgroup = _cursor.getString(_cursorIndexOfAlcgroup);
            final String _tmpSuggroup;
            _tmpSuggroup = _cursor.getString(_cursorIndexOfSuggroup);
            final String _tmpTourismselected;
            _tmpTourismselected = _cursor.getString(_cursorIndexOfTourismselected);
            final String _tmpMaritalstatus;
            _tmpMaritalstatus = _cursor.getString(_cursorIndexOfMaritalstatus);
            final String _tmpEducationqualification;
            _tmpEducationqualification = _cursor.getString(_cursorIndexOfEducationqualification);
            final String _tmpMonthlyincome;
            _tmpMonthlyincome = _cursor.getString(_cursorIndexOfMonthlyincome);
            final String _tmpBeneficiarycategory;
            _tmpBeneficiarycategory = _cursor.getString(_cursorIndexOfBeneficiarycategory);
            final String _tmpIncomesource;
            _tmpIncomesource = _cursor.getString(_cursorIndexOfIncomesource);
            final String _tmpHousetype;
            _tmpHousetype = _cursor.getString(_cursorIndexOfHousetype);
            final String _tmpHouseownership;
            _tmpHouseownership = _cursor.getString(_cursorIndexOfHouseownership);
            final String _tmpLandholdingcap;
            _tmpLandholdingcap = _cursor.getString(_cursorIndexOfLandholdingcap);
            final String _tmpLivelihoodoption;
            _tmpLivelihoodoption = _cursor.getString(_cursorIndexOfLivelihoodoption);
            final String _tmpSanitationstatus;
            _tmpSanitationstatus = _cursor.getString(_cursorIndexOfSanitationstatus);
            final String _tmpElectricityconn;
            _tmpElectricityconn = _cursor.getString(_cursorIndexOfElectricityconn);
            final boolean _tmpIsSaved;
            final int _tmp_2;
            // Any non-zero stored value reads as true. A NULL reads as 0 and therefore as false,
            // so the three flags are never null.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp_2 != 0;
            final boolean _tmpIsChecked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_3 != 0;
            final boolean _tmpIsSync;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_4 != 0;
            final String _tmpUplq1;
            // The uplq columns are checked for NULL explicitly and keep null when the column holds
            // no value. This gives the same result callers see for the other String fields, but
            // the check is made for each of these columns.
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
            // Arguments are passed strictly by position, so their order must match the
            // MembersTable constructor parameter order exactly. Most parameters are Strings, which
            // means swapping two of them still compiles but silently puts values into the wrong
            // fields. Any column added to or reordered in the entity must be mirrored both here
            // and in the index lookups above.
            _item = new MembersTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpDob,_tmpGender,_tmpRelationWithHoh,_tmpOccupation,_tmpFatherName,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpPhoto,_tmpUserLatitude,_tmpUserLongitude,_tmpUsedFor,_tmpNeedToUpdate,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpQ5,_tmpQ6,_tmpIsmarried,_tmpHasbank,_tmpEducation,_tmpEducationstatus,_tmpAnydisability,_tmpDisabilityType,_tmpHospitalvisit3mth,_tmpMigrationtype,_tmpOccupationinvillage,_tmpOccupation2,_tmpSeasonalmigration,_tmpSectorassociation,_tmpGroupmembership,_tmpGroupnames,_tmpDairygroup,_tmpShggroup,_tmpAlcgroup,_tmpSuggroup,_tmpTourismselected,_tmpMaritalstatus,_tmpEducationqualification,_tmpMonthlyincome,_tmpBeneficiarycategory,_tmpIncomesource,_tmpHousetype,_tmpHouseownership,_tmpLandholdingcap,_tmpLivelihoodoption,_tmpSanitationstatus,_tmpElectricityconn,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpUplq1,_tmpUplq2,_tmpUplq3,_tmpUplq4,_tmpUplq5,_tmpUplq6,_tmpUplq7,_tmpUplq8,_tmpUplq9,_tmpUplq10,_tmpUplq11,_tmpUplq12,_tmpUplq13,_tmpUplq14,_tmpUplqeaName,_tmpUplqshgLinkedWithEA);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when a column lookup or a row
          // mapping throws. Each rerun opens and closes its own cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same bound statement is reused every time the table changes. It is therefore
        // released only when the callable itself is finalized, and releasing it earlier would
        // break later reruns of this LiveData.
        _statement.release();
      }
    });
  }

}
