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
 * Room DAO for member_table that turns raw cursor rows into MembersTable objects, binding query
 * arguments by position and mapping columns by name.
 */
public final class MembersDao_Impl implements MembersDao {
  /**
   * Every query and every change listener in this class goes through this one database and its
   * invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Live query that loads the member rows belonging to one building and maps each row to a MembersTable.
   */
  @Override
  public LiveData<List<MembersTable>> getMembersByBuildingID(final int buildingID) {
    final String _sql = "SELECT * FROM member_table WHERE buildingId = ?";
    // The statement comes from a shared pool and is sized for exactly one bind argument, matching
    // the single placeholder in _sql. It is not released after each query, because the LiveData
    // below re-runs the same bound statement every time the table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // The int building id is widened to a long for binding, so every int value is bound unchanged.
    _statement.bindLong(_argIndex, buildingID);
    // The LiveData watches member_table only. Any insert, update or delete in that table re-runs
    // the query, even when the changed row belongs to another building. A table joined into this
    // query later would have to be added to this array or its changes would not refresh the
    // result. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_table"}, false, new Callable<List<MembersTable>>() {
      @Override
      public List<MembersTable> call() throws Exception {
        // The query runs on Room's background query executor, never on the calling thread, and it
        // does not run until the LiveData has an active observer.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, before the row loop, so each row reads by
          // index. A column missing from the result set throws IllegalArgumentException here, so a
          // renamed column fails at once rather than returning stale data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBuildingid = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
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
          // The column is named survey_date while the constructor argument is surveyDate. A rename
          // must change the column name in this string, not the variable.
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUsedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "usedFor");
          // The column is named need_to_update while the value is passed as needToUpdate.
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
          // The list is presized to the row count. A building with no members yields an empty
          // list, never null.
          final List<MembersTable> _result = new ArrayList<MembersTable>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and reports
          // whether another row exists.
          while(_cursor.moveToNext()) {
            final MembersTable _item;
            final int id;
            // The id and building id are read as primitive ints with no null check.
            id = _cursor.getInt(_cursorIndexOfId);
            final int buildingid;
            buildingid = _cursor.getInt(_cursorIndexOfBuildingid);
            final String buildingCode;
            // These text columns are read with no isNull check, unlike the uplq columns below, so
            // any NULL is passed on as whatever getString returns for it.
            buildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String hoh;
            hoh = _cursor.getString(_cursorIndexOfHoh);
            final String hhCode;
            hhCode = _cursor.getString(_cursorIndexOfHhCode);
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
            final String memberId;
            memberId = _cursor.getString(_cursorIndexOfMemberId);
            final String memberName;
            memberName = _cursor.getString(_cursorIndexOfMemberName);
            final String dob;
            dob = _cursor.getString(_cursorIndexOfDob);
            final String gender;
            gender = _cursor.getString(_cursorIndexOfGender);
            final String relationWithHoh;
            relationWithHoh = _cursor.getString(_cursorIndexOfRelationWithHoh);
            final String occupation;
            occupation = _cursor.getString(_cursorIndexOfOccupation);
            final String fatherName;
            fatherName = _cursor.getString(_cursorIndexOfFatherName);
            final String source;
            source = _cursor.getString(_cursorIndexOfSource);
            final String surveyDate;
            surveyDate = _cursor.getString(_cursorIndexOfSurveyDate);
            final String updatedAt;
            updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String deletedAt;
            deletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            final String photo;
            photo = _cursor.getString(_cursorIndexOfPhoto);
            final String userLatitude;
            userLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String userLongitude;
            userLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String usedFor;
            usedFor = _cursor.getString(_cursorIndexOfUsedFor);
            final String needToUpdate;
            needToUpdate = _cursor.getString(_cursorIndexOfNeedToUpdate);
            final String q1;
            q1 = _cursor.getString(_cursorIndexOfQ1);
            final String q2;
            q2 = _cursor.getString(_cursorIndexOfQ2);
            final String q3;
            q3 = _cursor.getString(_cursorIndexOfQ3);
            final String q4;
            q4 = _cursor.getString(_cursorIndexOfQ4);
            final String q5;
            q5 = _cursor.getString(_cursorIndexOfQ5);
            final String q6;
            q6 = _cursor.getString(_cursorIndexOfQ6);
            final String isMarried;
            isMarried = _cursor.getString(_cursorIndexOfIsMarried);
            final String hasBank;
            hasBank = _cursor.getString(_cursorIndexOfHasBank);
            final String education;
            education = _cursor.getString(_cursorIndexOfEducation);
            final String educationStatus;
            educationStatus = _cursor.getString(_cursorIndexOfEducationStatus);
            final String anyDisability;
            anyDisability = _cursor.getString(_cursorIndexOfAnyDisability);
            final String disabilityType;
            disabilityType = _cursor.getString(_cursorIndexOfDisabilityType);
            final String hospitalVisit3Mth;
            hospitalVisit3Mth = _cursor.getString(_cursorIndexOfHospitalVisit3Mth);
            final String migrationType;
            migrationType = _cursor.getString(_cursorIndexOfMigrationType);
            final String occupationInVillage;
            occupationInVillage = _cursor.getString(_cursorIndexOfOccupationInVillage);
            final String occupation2;
            occupation2 = _cursor.getString(_cursorIndexOfOccupation2);
            final String seasonalMigration;
            seasonalMigration = _cursor.getString(_cursorIndexOfSeasonalMigration);
            final String sectorAssociation;
            sectorAssociation = _cursor.getString(_cursorIndexOfSectorAssociation);
            final String groupMembership;
            groupMembership = _cursor.getString(_cursorIndexOfGroupMembership);
            final String groupNames;
            groupNames = _cursor.getString(_cursorIndexOfGroupNames);
            final String dairyGroup;
            dairyGroup = _cursor.getString(_cursorIndexOfDairyGroup);
            final String shgGroup;
            shgGroup = _cursor.getString(_cursorIndexOfShgGroup);
            final String alcGroup;
            alcGroup = _cursor.getString(_cursorIndexOfAlcGroup);
            final String sugGroup;
            sugGroup = _cursor.getString(_cursorIndexOfSugGroup);
            final String tourismSelected;
            tourismSelected = _cursor.getString(_cursorIndexOfTourismSelected);
            final String maritalStatus;
            maritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
            final String educationQualification;
            educationQualification = _cursor.getString(_cursorIndexOfEducationQualification);
            final String monthlyIncome;
            monthlyIncome = _cursor.getString(_cursorIndexOfMonthlyIncome);
            final String beneficiaryCategory;
            beneficiaryCategory = _cursor.getString(_cursorIndexOfBeneficiaryCategory);
            final String incomeSource;
            incomeSource = _cursor.getString(_cursorIndexOfIncomeSource);
            final String houseType;
            houseType = _cursor.getString(_cursorIndexOfHouseType);
            final String houseOwnership;
            houseOwnership = _cursor.getString(_cursorIndexOfHouseOwnership);
            final String landHoldingCap;
            landHoldingCap = _cursor.getString(_cursorIndexOfLandHoldingCap);
            final String livelihoodOption;
            livelihoodOption = _cursor.getString(_cursorIndexOfLivelihoodOption);
            final String sanitationStatus;
            sanitationStatus = _cursor.getString(_cursorIndexOfSanitationStatus);
            final String electricityConn;
            electricityConn = _cursor.getString(_cursorIndexOfElectricityConn);
            // Booleans are stored as integers. Any nonzero value maps to true: 1 gives true, 2
            // gives true, and only 0 gives false.
            final boolean isSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            isSaved = _tmp != 0;
            final boolean isChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
            isChecked = _tmp_1 != 0;
            final boolean isSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            isSync = _tmp_2 != 0;
            // From here on, each column is checked with isNull first, so a NULL reaches
            // MembersTable as an explicit Java null.
            final String uplq1;
            if (_cursor.isNull(_cursorIndexOfUplq1)) {
              uplq1 = null;
            } else {
              uplq1 = _cursor.getString(_cursorIndexOfUplq1);
            }
            final String uplq2;
            if (_cursor.isNull(_cursorIndexOfUplq2)) {
              uplq2 = null;
            } else {
              uplq2 = _cursor.getString(_cursorIndexOfUplq2);
            }
            final String uplq3;
            if (_cursor.isNull(_cursorIndexOfUplq3)) {
              uplq3 = null;
            } else {
              uplq3 = _cursor.getString(_cursorIndexOfUplq3);
            }
            final String uplq4;
            if (_cursor.isNull(_cursorIndexOfUplq4)) {
              uplq4 = null;
            } else {
              uplq4 = _cursor.getString(_cursorIndexOfUplq4);
            }
            final String uplq5;
            if (_cursor.isNull(_cursorIndexOfUplq5)) {
              uplq5 = null;
            } else {
              uplq5 = _cursor.getString(_cursorIndexOfUplq5);
            }
            final String uplq6;
            if (_cursor.isNull(_cursorIndexOfUplq6)) {
              uplq6 = null;
            } else {
              uplq6 = _cursor.getString(_cursorIndexOfUplq6);
            }
            final String uplq7;
            if (_cursor.isNull(_cursorIndexOfUplq7)) {
              uplq7 = null;
            } else {
              uplq7 = _cursor.getString(_cursorIndexOfUplq7);
            }
            final String uplq8;
            if (_cursor.isNull(_cursorIndexOfUplq8)) {
              uplq8 = null;
            } else {
              uplq8 = _cursor.getString(_cursorIndexOfUplq8);
            }
            final String uplq9;
            if (_cursor.isNull(_cursorIndexOfUplq9)) {
              uplq9 = null;
            } else {
              uplq9 = _cursor.getString(_cursorIndexOfUplq9);
            }
            final String uplq10;
            if (_cursor.isNull(_cursorIndexOfUplq10)) {
              uplq10 = null;
            } else {
              uplq10 = _cursor.getString(_cursorIndexOfUplq10);
            }
            final String uplq11;
            if (_cursor.isNull(_cursorIndexOfUplq11)) {
              uplq11 = null;
            } else {
              uplq11 = _cursor.getString(_cursorIndexOfUplq11);
            }
            final String uplq12;
            if (_cursor.isNull(_cursorIndexOfUplq12)) {
              uplq12 = null;
            } else {
              uplq12 = _cursor.getString(_cursorIndexOfUplq12);
            }
            final String uplq13;
            if (_cursor.isNull(_cursorIndexOfUplq13)) {
              uplq13 = null;
            } else {
              uplq13 = _cursor.getString(_cursorIndexOfUplq13);
            }
            final String uplq14;
            if (_cursor.isNull(_cursorIndexOfUplq14)) {
              uplq14 = null;
            } else {
              uplq14 = _cursor.getString(_cursorIndexOfUplq14);
            }
            final String uplqeaName;
            if (_cursor.isNull(_cursorIndexOfUplqeaName)) {
              uplqeaName = null;
            } else {
              uplqeaName = _cursor.getString(_cursorIndexOfUplqeaName);
            }
            final String uplqshgLinkedWithEA;
            if (_cursor.isNull(_cursorIndexOfUplqshgLinkedWithEA)) {
              uplqshgLinkedWithEA = null;
            } else {
              uplqshgLinkedWithEA = _cursor.getString(_cursorIndexOfUplqshgLinkedWithEA);
            }
            // Arguments are passed by position, not by name. All 88 values read above must stay in
            // the exact order of the MembersTable constructor parameters. Two String fields
            // swapped here would still compile but would store each value in the wrong field.
            _item = new MembersTable(id,buildingid,buildingCode,hoh,hhCode,state,stateName,district,districtName,block,blockName,gp,gpName,village,villageName,buildingType,buildingTypeName,memberId,memberName,dob,gender,relationWithHoh,occupation,fatherName,source,surveyDate,updatedAt,deletedAt,photo,userLatitude,userLongitude,usedFor,needToUpdate,q1,q2,q3,q4,q5,q6,isMarried,hasBank,education,educationStatus,anyDisability,disabilityType,hospitalVisit3Mth,migrationType,occupationInVillage,occupation2,seasonalMigration,sectorAssociation,groupMembership,groupNames,dairyGroup,shgGroup,alcGroup,sugGroup,tourismSelected,maritalStatus,educationQualification,monthlyIncome,beneficiaryCategory,incomeSource,houseType,houseOwnership,landHoldingCap,livelihoodOption,sanitationStatus,electricityConn,isSaved,isChecked,isSync,uplq1,uplq2,uplq3,uplq4,uplq5,uplq6,uplq7,uplq8,uplq9,uplq10,uplq11,uplq12,uplq13,uplq14,uplqeaName,uplqshgLinkedWithEA);
            _result.add(_item);
          }
          // This list becomes the LiveData's new value. A fresh list is built on every re-run, so
          // earlier lists are never changed in place.
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or row read throws, so a failed run
          // does not leak it.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this Callable is garbage collected. That is the
      // point at which the LiveData can no longer re-run the query.
      @Override
      protected void finalize() {
        // Releasing the statement here rather than inside call keeps the bound argument valid
        // across repeated invalidation runs.
        _statement.release();
      }
    });
  }
}
