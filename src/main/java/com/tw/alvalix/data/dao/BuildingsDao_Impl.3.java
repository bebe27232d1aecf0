package com.tw.alvalix.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.tw.alvalix.data.models.BuildingsTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for buildings_table. Each method maps cursor rows to BuildingsTable by column name.
 */
public final class BuildingsDao_Impl implements BuildingsDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<BuildingsTable>> getAllBuildingsDesc() {
    // Rows with the higher id come first. Callers relying on this order break if the ORDER BY
    // changes.
    final String _sql = "SELECT * FROM buildings_table ORDER BY id DESC";
    // The query has no bind arguments, hence the 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array decides which writes trigger a re-query. If this query ever reads
    // another table, that table must be listed here too, or the LiveData stays stale after writes
    // to it. The false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"buildings_table"}, false, new Callable<List<BuildingsTable>>() {
      @Override
      public List<BuildingsTable> call() throws Exception {
        // The cursor is not copied and no cancellation signal is passed, so a running query cannot
        // be cancelled from here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once per query, not assumed from position. A column that
          // is renamed or dropped makes getColumnIndexOrThrow throw, which fails the whole load
          // rather than a single row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
          final int _cursorIndexOfGeom = CursorUtil.getColumnIndexOrThrow(_cursor, "geom");
          final int _cursorIndexOfRespondant = CursorUtil.getColumnIndexOrThrow(_cursor, "respondant");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          // The column name survey_date differs from the field surveyDate, so a rename on either
          // side must keep this mapping in step.
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
          final int _cursorIndexOfHhCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode2");
          final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
          final int _cursorIndexOfSmartPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "smartPhone");
          final int _cursorIndexOfCasteCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "casteCategory");
          final int _cursorIndexOfGeneralAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "generalAssets");
          final int _cursorIndexOfLiveAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "liveAssets");
          final int _cursorIndexOfHaveLandHolding = CursorUtil.getColumnIndexOrThrow(_cursor, "haveLandHolding");
          final int _cursorIndexOfLandHoldingArea = CursorUtil.getColumnIndexOrThrow(_cursor, "landHoldingArea");
          final int _cursorIndexOfIrrigated = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigated");
          final int _cursorIndexOfHouseType = CursorUtil.getColumnIndexOrThrow(_cursor, "houseType");
          final int _cursorIndexOfHouseMoreThan500 = CursorUtil.getColumnIndexOrThrow(_cursor, "houseMoreThan500");
          final int _cursorIndexOfElectrified = CursorUtil.getColumnIndexOrThrow(_cursor, "electrified");
          final int _cursorIndexOfSpaceAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceAvailable");
          final int _cursorIndexOfSpaceArea = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceArea");
          final int _cursorIndexOfToilet = CursorUtil.getColumnIndexOrThrow(_cursor, "toilet");
          final int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "annualIncome");
          final int _cursorIndexOfSoilFertility = CursorUtil.getColumnIndexOrThrow(_cursor, "soilFertility");
          final int _cursorIndexOfKharifCrops = CursorUtil.getColumnIndexOrThrow(_cursor, "kharifCrops");
          final int _cursorIndexOfRabiCrops = CursorUtil.getColumnIndexOrThrow(_cursor, "rabiCrops");
          final int _cursorIndexOfZaidCrops = CursorUtil.getColumnIndexOrThrow(_cursor, "zaidCrops");
          final int _cursorIndexOfIrrigationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigationSource");
          final int _cursorIndexOfFloodImpact = CursorUtil.getColumnIndexOrThrow(_cursor, "floodImpact");
          final int _cursorIndexOfDrainageOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "drainageOptions");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfBicycleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bicycleNumber");
          final int _cursorIndexOfMotorCycleOrScooterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "motorCycleOrScooterNumber");
          final int _cursorIndexOfCarOrJeepNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "carOrJeepNumber");
          final int _cursorIndexOfTractorOrTrolleyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tractorOrTrolleyNumber");
          final int _cursorIndexOfTruckNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "truckNumber");
          final int _cursorIndexOfTempoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tempoNumber");
          final int _cursorIndexOfTelevisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "televisionNumber");
          final int _cursorIndexOfRefrigeratorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "refrigeratorNumber");
          final int _cursorIndexOfWashingMachineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "washingMachineNumber");
          final int _cursorIndexOfCoolerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "coolerNumber");
          final int _cursorIndexOfFanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fanNumber");
          final int _cursorIndexOfSewingMachineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sewingMachineNumber");
          final int _cursorIndexOfCowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cowNumber");
          final int _cursorIndexOfBuffaloNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buffaloNumber");
          final int _cursorIndexOfGoatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "goatNumber");
          final int _cursorIndexOfPoultryNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "poultryNumber");
          final int _cursorIndexOfPigNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pigNumber");
          // This column name keeps its capital first letter while the field starts lower-case. The
          // string here must match the column exactly as declared in the table.
          final int _cursorIndexOfDoYouHaveAyushmaanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "DoYouHaveAyushmaanCard");
          // The list is pre-sized from the row count. An empty table yields an empty list, never
          // null.
          final List<BuildingsTable> _result = new ArrayList<BuildingsTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuildingsTable _item;
            final int id;
            // A NULL id would read as 0 through getInt.
            id = _cursor.getInt(_cursorIndexOfId);
            final String buildingCode;
            // getString returns null for a NULL column, so every String field of BuildingsTable
            // can be null here.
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
            final String geom;
            geom = _cursor.getString(_cursorIndexOfGeom);
            final String respondant;
            respondant = _cursor.getString(_cursorIndexOfRespondant);
            final String source;
            source = _cursor.getString(_cursorIndexOfSource);
            final String surveyDate;
            surveyDate = _cursor.getString(_cursorIndexOfSurveyDate);
            final String updatedAt;
            updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String deletedAt;
            deletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            final String userLatitude;
            userLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String userLongitude;
            userLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String familyId;
            familyId = _cursor.getString(_cursorIndexOfFamilyId);
            final String hhCode2;
            hhCode2 = _cursor.getString(_cursorIndexOfHhCode2);
            final String phoneNo;
            phoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            final String smartPhone;
            smartPhone = _cursor.getString(_cursorIndexOfSmartPhone);
            final String casteCategory;
            casteCategory = _cursor.getString(_cursorIndexOfCasteCategory);
            final String generalAssets;
            generalAssets = _cursor.getString(_cursorIndexOfGeneralAssets);
            final String liveAssets;
            liveAssets = _cursor.getString(_cursorIndexOfLiveAssets);
            final String haveLandHolding;
            haveLandHolding = _cursor.getString(_cursorIndexOfHaveLandHolding);
            final String landHoldingArea;
            landHoldingArea = _cursor.getString(_cursorIndexOfLandHoldingArea);
            final String irrigated;
            irrigated = _cursor.getString(_cursorIndexOfIrrigated);
            final String houseType;
            houseType = _cursor.getString(_cursorIndexOfHouseType);
            final String houseMoreThan500;
            houseMoreThan500 = _cursor.getString(_cursorIndexOfHouseMoreThan500);
            final String electrified;
            electrified = _cursor.getString(_cursorIndexOfElectrified);
            final String spaceAvailable;
            spaceAvailable = _cursor.getString(_cursorIndexOfSpaceAvailable);
            final String spaceArea;
            spaceArea = _cursor.getString(_cursorIndexOfSpaceArea);
            final String toilet;
            toilet = _cursor.getString(_cursorIndexOfToilet);
            final String annualIncome;
            annualIncome = _cursor.getString(_cursorIndexOfAnnualIncome);
            final String soilFertility;
            soilFertility = _cursor.getString(_cursorIndexOfSoilFertility);
            final String kharifCrops;
            kharifCrops = _cursor.getString(_cursorIndexOfKharifCrops);
            final String rabiCrops;
            rabiCrops = _cursor.getString(_cursorIndexOfRabiCrops);
            final String zaidCrops;
            zaidCrops = _cursor.getString(_cursorIndexOfZaidCrops);
            final String irrigationSource;
            irrigationSource = _cursor.getString(_cursorIndexOfIrrigationSource);
            final String floodImpact;
            floodImpact = _cursor.getString(_cursorIndexOfFloodImpact);
            final String drainageOptions;
            drainageOptions = _cursor.getString(_cursorIndexOfDrainageOptions);
            final boolean isSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            // Flags are stored as integers and any non-zero value reads as true. A NULL in the
            // column reads as 0 through getInt, so it becomes false.
            isSaved = _tmp != 0;
            final boolean isChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
            isChecked = _tmp_1 != 0;
            final boolean isSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            isSync = _tmp_2 != 0;
            final String bicycleNumber;
            // Counts are carried as strings and not parsed here, so empty or non-numeric values
            // pass through unchanged.
            bicycleNumber = _cursor.getString(_cursorIndexOfBicycleNumber);
            final String motorCycleOrScooterNumber;
            motorCycleOrScooterNumber = _cursor.getString(_cursorIndexOfMotorCycleOrScooterNumber);
            final String carOrJeepNumber;
            carOrJeepNumber = _cursor.getString(_cursorIndexOfCarOrJeepNumber);
            final String tractorOrTrolleyNumber;
            tractorOrTrolleyNumber = _cursor.getString(_cursorIndexOfTractorOrTrolleyNumber);
            final String truckNumber;
            truckNumber = _cursor.getString(_cursorIndexOfTruckNumber);
            final String tempoNumber;
            tempoNumber = _cursor.getString(_cursorIndexOfTempoNumber);
            final String televisionNumber;
            televisionNumber = _cursor.getString(_cursorIndexOfTelevisionNumber);
            final String refrigeratorNumber;
            refrigeratorNumber = _cursor.getString(_cursorIndexOfRefrigeratorNumber);
            final String washingMachineNumber;
            washingMachineNumber = _cursor.getString(_cursorIndexOfWashingMachineNumber);
            final String coolerNumber;
            coolerNumber = _cursor.getString(_cursorIndexOfCoolerNumber);
            final String fanNumber;
            fanNumber = _cursor.getString(_cursorIndexOfFanNumber);
            final String sewingMachineNumber;
            sewingMachineNumber = _cursor.getString(_cursorIndexOfSewingMachineNumber);
            final String cowNumber;
            cowNumber = _cursor.getString(_cursorIndexOfCowNumber);
            final String buffaloNumber;
            buffaloNumber = _cursor.getString(_cursorIndexOfBuffaloNumber);
            final String goatNumber;
            goatNumber = _cursor.getString(_cursorIndexOfGoatNumber);
            final String poultryNumber;
            poultryNumber = _cursor.getString(_cursorIndexOfPoultryNumber);
            final String pigNumber;
            pigNumber = _cursor.getString(_cursorIndexOfPigNumber);
            final String doYouHaveAyushmaanCard;
            doYouHaveAyushmaanCard = _cursor.getString(_cursorIndexOfDoYouHaveAyushmaanCard);
            // Arguments are positional and must follow the BuildingsTable constructor order
            // exactly. Two adjacent String arguments swapped here still compile, but each value
            // silently lands in the other's field.
            _item = new BuildingsTable(id,buildingCode,hoh,hhCode,state,stateName,district,districtName,block,blockName,gp,gpName,village,villageName,buildingType,buildingTypeName,geom,respondant,source,surveyDate,updatedAt,deletedAt,userLatitude,userLongitude,familyId,hhCode2,phoneNo,smartPhone,casteCategory,generalAssets,liveAssets,haveLandHolding,landHoldingArea,irrigated,houseType,houseMoreThan500,electrified,spaceAvailable,spaceArea,toilet,annualIncome,soilFertility,kharifCrops,rabiCrops,zaidCrops,irrigationSource,floodImpact,drainageOptions,isSaved,isChecked,isSync,bicycleNumber,motorCycleOrScooterNumber,carOrJeepNumber,tractorOrTrolleyNumber,truckNumber,tempoNumber,televisionNumber,refrigeratorNumber,washingMachineNumber,coolerNumber,fanNumber,sewingMachineNumber,cowNumber,buffaloNumber,goatNumber,poultryNumber,pigNumber,doYouHaveAyushmaanCard);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or the constructor
          // throws partway through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every re-run of call(), so it can only go back to the
        // RoomSQLiteQuery pool once this Callable is unreachable. Releasing it at the end of
        // call() would return a pooled object while later invalidations still query with it.
        _statement.release();
      }
    });
  }

}
