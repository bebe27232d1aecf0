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
 * Suppresses unchecked-conversion warnings for the generic types used in this class.
 */
@SuppressWarnings("unchecked")
public final class BuildingsDao_Impl implements BuildingsDao {
  /**
   * All queries in this class run against this database and its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Returns a LiveData of every building row whose source equals the given value. The query only
   * runs once the LiveData is observed, and it runs again after each change to the table.
   */
  @Override
  public LiveData<List<BuildingsTable>> getAllBuildingsBySaved(final String source) {
    // SQLite treats == the same as =. Because comparing with NULL is never true, rows whose source
    // is NULL are never returned.
    final String _sql = "SELECT * FROM buildings_table WHERE source ==  ?";
    // Acquires a pooled statement with room for exactly one bind argument. It is kept alive for
    // the life of the LiveData and is only returned to the pool by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument index starts at 1, matching the single placeholder in the SQL.
    _statement.bindString(_argIndex, source);
    // Every change to buildings_table invalidates this LiveData and re-runs call(), so observers
    // get a fresh list after each write. The false flag means the query is not wrapped in a
    // transaction. The table name must match the one in the SQL, or changes will not trigger a
    // refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"buildings_table"}, false, new Callable<List<BuildingsTable>>() {
      @Override
      public List<BuildingsTable> call() throws Exception {
        // Passing false reads the live cursor without first copying it into memory. Passing null
        // means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once, before the row loop, rather than for every row. If
          // a column is missing from the result, this throws instead of reading a shifted column,
          // so the schema and these names must change together.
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
          // This column name is snake_case while the field is camelCase. The lookup uses the
          // column name as it is stored in the table.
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
          // This column name starts with a capital letter, unlike the others. The string has to
          // match the stored column name.
          final int _cursorIndexOfDoYouHaveAyushmaanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "DoYouHaveAyushmaanCard");
          // The list is sized from the row count so adding rows never grows it. An empty result
          // gives an empty list, never null.
          final List<BuildingsTable> _result = new ArrayList<BuildingsTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuildingsTable _item;
            final int _tmpId;
            // If id is NULL, getInt reads it as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBuildingCode;
            // getString returns null for a NULL column, so any of these String fields can be null
            // in the built object.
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
            final String _tmpGeom;
            _tmpGeom = _cursor.getString(_cursorIndexOfGeom);
            final String _tmpRespondant;
            _tmpRespondant = _cursor.getString(_cursorIndexOfRespondant);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpSurveyDate;
            _tmpSurveyDate = _cursor.getString(_cursorIndexOfSurveyDate);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            final String _tmpUserLatitude;
            _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            final String _tmpUserLongitude;
            _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            final String _tmpFamilyId;
            _tmpFamilyId = _cursor.getString(_cursorIndexOfFamilyId);
            final String _tmpHhCode2;
            _tmpHhCode2 = _cursor.getString(_cursorIndexOfHhCode2);
            final String _tmpPhoneNo;
            _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            final String _tmpSmartPhone;
            _tmpSmartPhone = _cursor.getString(_cursorIndexOfSmartPhone);
            final String _tmpCasteCategory;
            _tmpCasteCategory = _cursor.getString(_cursorIndexOfCasteCategory);
            final String _tmpGeneralAssets;
            _tmpGeneralAssets = _cursor.getString(_cursorIndexOfGeneralAssets);
            final String _tmpLiveAssets;
            _tmpLiveAssets = _cursor.getString(_cursorIndexOfLiveAssets);
            final String _tmpHaveLandHolding;
            _tmpHaveLandHolding = _cursor.getString(_cursorIndexOfHaveLandHolding);
            final String _tmpLandHoldingArea;
            _tmpLandHoldingArea = _cursor.getString(_cursorIndexOfLandHoldingArea);
            final String _tmpIrrigated;
            _tmpIrrigated = _cursor.getString(_cursorIndexOfIrrigated);
            final String _tmpHouseType;
            _tmpHouseType = _cursor.getString(_cursorIndexOfHouseType);
            final String _tmpHouseMoreThan500;
            _tmpHouseMoreThan500 = _cursor.getString(_cursorIndexOfHouseMoreThan500);
            final String _tmpElectrified;
            _tmpElectrified = _cursor.getString(_cursorIndexOfElectrified);
            final String _tmpSpaceAvailable;
            _tmpSpaceAvailable = _cursor.getString(_cursorIndexOfSpaceAvailable);
            final String _tmpSpaceArea;
            _tmpSpaceArea = _cursor.getString(_cursorIndexOfSpaceArea);
            final String _tmpToilet;
            _tmpToilet = _cursor.getString(_cursorIndexOfToilet);
            final String _tmpAnnualIncome;
            _tmpAnnualIncome = _cursor.getString(_cursorIndexOfAnnualIncome);
            final String _tmpSoilFertility;
            _tmpSoilFertility = _cursor.getString(_cursorIndexOfSoilFertility);
            final String _tmpKharifCrops;
            _tmpKharifCrops = _cursor.getString(_cursorIndexOfKharifCrops);
            final String _tmpRabiCrops;
            _tmpRabiCrops = _cursor.getString(_cursorIndexOfRabiCrops);
            final String _tmpZaidCrops;
            _tmpZaidCrops = _cursor.getString(_cursorIndexOfZaidCrops);
            final String _tmpIrrigationSource;
            _tmpIrrigationSource = _cursor.getString(_cursorIndexOfIrrigationSource);
            final String _tmpFloodImpact;
            _tmpFloodImpact = _cursor.getString(_cursorIndexOfFloodImpact);
            final String _tmpDrainageOptions;
            _tmpDrainageOptions = _cursor.getString(_cursorIndexOfDrainageOptions);
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            // Booleans are stored as integers. Any nonzero value reads as true, so 1 and 2 both
            // give true and only 0 gives false. A NULL column is read by getInt as 0, which gives
            // false.
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            final String _tmpBicycleNumber;
            _tmpBicycleNumber = _cursor.getString(_cursorIndexOfBicycleNumber);
            final String _tmpMotorCycleOrScooterNumber;
            _tmpMotorCycleOrScooterNumber = _cursor.getString(_cursorIndexOfMotorCycleOrScooterNumber);
            final String _tmpCarOrJeepNumber;
            _tmpCarOrJeepNumber = _cursor.getString(_cursorIndexOfCarOrJeepNumber);
            final String _tmpTractorOrTrolleyNumber;
            _tmpTractorOrTrolleyNumber = _cursor.getString(_cursorIndexOfTractorOrTrolleyNumber);
            final String _tmpTruckNumber;
            _tmpTruckNumber = _cursor.getString(_cursorIndexOfTruckNumber);
            final String _tmpTempoNumber;
            _tmpTempoNumber = _cursor.getString(_cursorIndexOfTempoNumber);
            final String _tmpTelevisionNumber;
            _tmpTelevisionNumber = _cursor.getString(_cursorIndexOfTelevisionNumber);
            final String _tmpRefrigeratorNumber;
            _tmpRefrigeratorNumber = _cursor.getString(_cursorIndexOfRefrigeratorNumber);
            final String _tmpWashingMachineNumber;
            _tmpWashingMachineNumber = _cursor.getString(_cursorIndexOfWashingMachineNumber);
            final String _tmpCoolerNumber;
            _tmpCoolerNumber = _cursor.getString(_cursorIndexOfCoolerNumber);
            final String _tmpFanNumber;
            _tmpFanNumber = _cursor.getString(_cursorIndexOfFanNumber);
            final String _tmpSewingMachineNumber;
            _tmpSewingMachineNumber = _cursor.getString(_cursorIndexOfSewingMachineNumber);
            final String _tmpCowNumber;
            _tmpCowNumber = _cursor.getString(_cursorIndexOfCowNumber);
            final String _tmpBuffaloNumber;
            _tmpBuffaloNumber = _cursor.getString(_cursorIndexOfBuffaloNumber);
            final String _tmpGoatNumber;
            _tmpGoatNumber = _cursor.getString(_cursorIndexOfGoatNumber);
            final String _tmpPoultryNumber;
            _tmpPoultryNumber = _cursor.getString(_cursorIndexOfPoultryNumber);
            final String _tmpPigNumber;
            _tmpPigNumber = _cursor.getString(_cursorIndexOfPigNumber);
            final String _tmpDoYouHaveAyushmaanCard;
            _tmpDoYouHaveAyushmaanCard = _cursor.getString(_cursorIndexOfDoYouHaveAyushmaanCard);
            // Arguments are positional and must follow BuildingsTable's constructor order exactly.
            // Nearly all of them are Strings, so swapping two neighbours still compiles and
            // silently stores values in the wrong fields. All 69 columns resolved above are passed
            // here.
            _item = new BuildingsTable(_tmpId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpGeom,_tmpRespondant,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpUserLatitude,_tmpUserLongitude,_tmpFamilyId,_tmpHhCode2,_tmpPhoneNo,_tmpSmartPhone,_tmpCasteCategory,_tmpGeneralAssets,_tmpLiveAssets,_tmpHaveLandHolding,_tmpLandHoldingArea,_tmpIrrigated,_tmpHouseType,_tmpHouseMoreThan500,_tmpElectrified,_tmpSpaceAvailable,_tmpSpaceArea,_tmpToilet,_tmpAnnualIncome,_tmpSoilFertility,_tmpKharifCrops,_tmpRabiCrops,_tmpZaidCrops,_tmpIrrigationSource,_tmpFloodImpact,_tmpDrainageOptions,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpBicycleNumber,_tmpMotorCycleOrScooterNumber,_tmpCarOrJeepNumber,_tmpTractorOrTrolleyNumber,_tmpTruckNumber,_tmpTempoNumber,_tmpTelevisionNumber,_tmpRefrigeratorNumber,_tmpWashingMachineNumber,_tmpCoolerNumber,_tmpFanNumber,_tmpSewingMachineNumber,_tmpCowNumber,_tmpBuffaloNumber,_tmpGoatNumber,_tmpPoultryNumber,_tmpPigNumber,_tmpDoYouHaveAyushmaanCard);
            _result.add(_item);
          }
          // Each run returns a new list, so observers never share a list that a later refresh
          // changes.
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a constructor throws, so a failed
          // run does not hold a database cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the pooled statement is tied to garbage collection of this callable rather
        // than to the end of call(), because the same bound statement is re-run on every
        // invalidation. Releasing it after the first run would leave later refreshes with a
        // recycled, rebound query.
        _statement.release();
      }
    });
  }
}
