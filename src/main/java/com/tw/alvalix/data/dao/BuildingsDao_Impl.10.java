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
 * The deprecation warning being silenced is the finalize() override below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingsDao_Impl implements BuildingsDao {
  // This is the database the query runs on, and its invalidation tracker drives the LiveData
  // refreshes.
  private final RoomDatabase __db;

  // Returns a LiveData that holds the rows whose buildingCode equals the argument, and refreshes
  // them after buildings_table changes. When no row matches, it holds an empty list, not null.
  @Override
  public LiveData<List<BuildingsTable>> getAllBuildingsByBuildingCode(final String buildingCODE) {
    // In SQLite, == is the same equality operator as =, so this is an exact match on buildingCode.
    // The extra space has no effect.
    final String _sql = "SELECT * FROM buildings_table WHERE buildingCode ==  ?";
    // The statement has exactly one bind slot, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    _statement.bindString(_argIndex, buildingCODE);
    // Only changes to buildings_table make the LiveData re-run the query. If the SQL ever reads
    // another table, add that table here, or observers will miss its changes. The false argument
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"buildings_table"}, false, new Callable<List<BuildingsTable>>() {
      // The statement is released only when this Callable is finalized, not after each call(). The
      // LiveData re-runs call() on every invalidation and needs the bound statement each time, so
      // releasing it earlier would hand a pooled statement back while it is still in use.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<BuildingsTable> call() throws Exception {
        // false means the cursor is used as returned, not copied first. null means the query has
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column is looked up by name once, before the loop. If any column is missing,
          // getColumnIndexOrThrow throws, so the whole query fails instead of reading the wrong
          // column. These names must match the table's column names, not the field names.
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
          // This column is named survey_date, unlike the camelCase names around it, so a rename on
          // either side must keep the two in step.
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
          // This column name starts with a capital letter, and the lookup uses the name exactly as
          // written here.
          final int _cursorIndexOfDoYouHaveAyushmaanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "DoYouHaveAyushmaanCard");
          // The list is pre-sized to the row count. An empty result gives an empty list, not null.
          final List<BuildingsTable> _result = new ArrayList<BuildingsTable>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext() both advances and ends the
          // loop after the last row.
          while(_cursor.moveToNext()) {
            final BuildingsTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBuildingCode;
            // getString returns null for a NULL column, and that null goes straight into the
            // constructor, so every String field of BuildingsTable may be null.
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
            // The three flags are stored as integers and read as booleans. Any nonzero value
            // becomes true, for example 1 or 5, and 0 becomes false.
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
            // The count fields are read as text. If a cell holds an integer, SQLite hands it back
            // in its text form, for example 3 becomes "3".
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
            // The arguments are positional and must follow the BuildingsTable constructor's
            // parameter order exactly. Most are Strings, so swapping two adjacent ones still
            // compiles but silently stores each value in the other's field.
            _item = new BuildingsTable(_tmpId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpGeom,_tmpRespondant,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpUserLatitude,_tmpUserLongitude,_tmpFamilyId,_tmpHhCode2,_tmpPhoneNo,_tmpSmartPhone,_tmpCasteCategory,_tmpGeneralAssets,_tmpLiveAssets,_tmpHaveLandHolding,_tmpLandHoldingArea,_tmpIrrigated,_tmpHouseType,_tmpHouseMoreThan500,_tmpElectrified,_tmpSpaceAvailable,_tmpSpaceArea,_tmpToilet,_tmpAnnualIncome,_tmpSoilFertility,_tmpKharifCrops,_tmpRabiCrops,_tmpZaidCrops,_tmpIrrigationSource,_tmpFloodImpact,_tmpDrainageOptions,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpBicycleNumber,_tmpMotorCycleOrScooterNumber,_tmpCarOrJeepNumber,_tmpTractorOrTrolleyNumber,_tmpTruckNumber,_tmpTempoNumber,_tmpTelevisionNumber,_tmpRefrigeratorNumber,_tmpWashingMachineNumber,_tmpCoolerNumber,_tmpFanNumber,_tmpSewingMachineNumber,_tmpCowNumber,_tmpBuffaloNumber,_tmpGoatNumber,_tmpPoultryNumber,_tmpPigNumber,_tmpDoYouHaveAyushmaanCard);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws. The statement stays open, because the
          // next refresh reuses it.
          _cursor.close();
        }
      }
    });
  }
}
