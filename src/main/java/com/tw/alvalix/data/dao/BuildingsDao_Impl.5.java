package com.tw.alvalix.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.tw.alvalix.data.models.BuildingsTable;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link BuildingsDao}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingsDao_Impl implements BuildingsDao {
  // Used both to run the query and to track changes to buildings_table; both must refer to the
  // same database.
  private final RoomDatabase __db;

  /**
   * Observes the single building row with the given id; emits null when no such row exists.
   */
  @Override
  public LiveData<BuildingsTable> getBuildingByID(final int buildingID) {
    // SELECT * with lookups by name means the physical column order in the table does not matter,
    // but every column read below must exist.
    final String _sql = "SELECT * FROM buildings_table WHERE id = ?";
    // The second argument is the number of bind slots and must equal the count of ? placeholders
    // in the SQL, which is one here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, not 0. The int id is widened to long, so every int value binds
    // unchanged.
    _statement.bindLong(_argIndex, buildingID);
    // The table list decides which writes re-run the query. Any insert, update or delete on
    // buildings_table, even one touching a different id, triggers a fresh read and a new emission.
    // Writes to other tables never do. The false flag means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().<BuildingsTable>createLiveData(new String[] {"buildings_table"}, false, new Callable<BuildingsTable>() {
      // Runs once when the LiveData first becomes active, then again after each change to
      // buildings_table. It runs off the main thread, and each run builds a new result object.
      @Override
      public BuildingsTable call() throws Exception {
        // The cursor is used directly rather than copied, and the null cancellation signal means a
        // running read cannot be cancelled from outside.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved by name before the row check. A schema missing any
          // listed column therefore throws IllegalArgumentException on every run, even when no row
          // matches the id. It never yields a partly filled object.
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
          // This name starts with a capital letter, unlike the others, and survey_date above is
          // snake case. The strings must match the table's column names exactly, so renaming an
          // entity field or column means changing the string here too.
          final int _cursorIndexOfDoYouHaveAyushmaanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "DoYouHaveAyushmaanCard");
          // Assigned on both branches, so exactly one value, either an object or null, is returned
          // per run.
          final BuildingsTable _result;
          // Only the first row is mapped, and any further rows with the same id are ignored. With
          // no match, observers receive null rather than no emission, so they must handle a null
          // value.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read without an isNull check, so the column is treated as non-null. It is
            // the same value that was bound to the WHERE clause.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBuildingCode;
            // Each text column keeps SQL NULL as Java null, distinct from an empty string. Every
            // String field in the result may therefore be null.
            if (_cursor.isNull(_cursorIndexOfBuildingCode)) {
              _tmpBuildingCode = null;
            } else {
              _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            }
            final String _tmpHoh;
            if (_cursor.isNull(_cursorIndexOfHoh)) {
              _tmpHoh = null;
            } else {
              _tmpHoh = _cursor.getString(_cursorIndexOfHoh);
            }
            final String _tmpHhCode;
            if (_cursor.isNull(_cursorIndexOfHhCode)) {
              _tmpHhCode = null;
            } else {
              _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpStateName;
            if (_cursor.isNull(_cursorIndexOfStateName)) {
              _tmpStateName = null;
            } else {
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpDistrictName;
            if (_cursor.isNull(_cursorIndexOfDistrictName)) {
              _tmpDistrictName = null;
            } else {
              _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            }
            final String _tmpBlock;
            if (_cursor.isNull(_cursorIndexOfBlock)) {
              _tmpBlock = null;
            } else {
              _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            }
            final String _tmpBlockName;
            if (_cursor.isNull(_cursorIndexOfBlockName)) {
              _tmpBlockName = null;
            } else {
              _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            }
            final String _tmpGp;
            if (_cursor.isNull(_cursorIndexOfGp)) {
              _tmpGp = null;
            } else {
              _tmpGp = _cursor.getString(_cursorIndexOfGp);
            }
            final String _tmpGpName;
            if (_cursor.isNull(_cursorIndexOfGpName)) {
              _tmpGpName = null;
            } else {
              _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
            }
            final String _tmpVillage;
            if (_cursor.isNull(_cursorIndexOfVillage)) {
              _tmpVillage = null;
            } else {
              _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            }
            final String _tmpVillageName;
            if (_cursor.isNull(_cursorIndexOfVillageName)) {
              _tmpVillageName = null;
            } else {
              _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            }
            final String _tmpBuildingType;
            if (_cursor.isNull(_cursorIndexOfBuildingType)) {
              _tmpBuildingType = null;
            } else {
              _tmpBuildingType = _cursor.getString(_cursorIndexOfBuildingType);
            }
            final String _tmpBuildingTypeName;
            if (_cursor.isNull(_cursorIndexOfBuildingTypeName)) {
              _tmpBuildingTypeName = null;
            } else {
              _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            }
            final String _tmpGeom;
            if (_cursor.isNull(_cursorIndexOfGeom)) {
              _tmpGeom = null;
            } else {
              _tmpGeom = _cursor.getString(_cursorIndexOfGeom);
            }
            final String _tmpRespondant;
            if (_cursor.isNull(_cursorIndexOfRespondant)) {
              _tmpRespondant = null;
            } else {
              _tmpRespondant = _cursor.getString(_cursorIndexOfRespondant);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpSurveyDate;
            if (_cursor.isNull(_cursorIndexOfSurveyDate)) {
              _tmpSurveyDate = null;
            } else {
              _tmpSurveyDate = _cursor.getString(_cursorIndexOfSurveyDate);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            // Coordinates are kept as text here, so no floating-point conversion happens on read;
            // precision is whatever was written.
            final String _tmpUserLatitude;
            if (_cursor.isNull(_cursorIndexOfUserLatitude)) {
              _tmpUserLatitude = null;
            } else {
              _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            }
            final String _tmpUserLongitude;
            if (_cursor.isNull(_cursorIndexOfUserLongitude)) {
              _tmpUserLongitude = null;
            } else {
              _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            }
            final String _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getString(_cursorIndexOfFamilyId);
            }
            final String _tmpHhCode2;
            if (_cursor.isNull(_cursorIndexOfHhCode2)) {
              _tmpHhCode2 = null;
            } else {
              _tmpHhCode2 = _cursor.getString(_cursorIndexOfHhCode2);
            }
            final String _tmpPhoneNo;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
              _tmpPhoneNo = null;
            } else {
              _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            }
            final String _tmpSmartPhone;
            if (_cursor.isNull(_cursorIndexOfSmartPhone)) {
              _tmpSmartPhone = null;
            } else {
              _tmpSmartPhone = _cursor.getString(_cursorIndexOfSmartPhone);
            }
            final String _tmpCasteCategory;
            if (_cursor.isNull(_cursorIndexOfCasteCategory)) {
              _tmpCasteCategory = null;
            } else {
              _tmpCasteCategory = _cursor.getString(_cursorIndexOfCasteCategory);
            }
            final String _tmpGeneralAssets;
            if (_cursor.isNull(_cursorIndexOfGeneralAssets)) {
              _tmpGeneralAssets = null;
            } else {
              _tmpGeneralAssets = _cursor.getString(_cursorIndexOfGeneralAssets);
            }
            final String _tmpLiveAssets;
            if (_cursor.isNull(_cursorIndexOfLiveAssets)) {
              _tmpLiveAssets = null;
            } else {
              _tmpLiveAssets = _cursor.getString(_cursorIndexOfLiveAssets);
            }
            final String _tmpHaveLandHolding;
            if (_cursor.isNull(_cursorIndexOfHaveLandHolding)) {
              _tmpHaveLandHolding = null;
            } else {
              _tmpHaveLandHolding = _cursor.getString(_cursorIndexOfHaveLandHolding);
            }
            final String _tmpLandHoldingArea;
            if (_cursor.isNull(_cursorIndexOfLandHoldingArea)) {
              _tmpLandHoldingArea = null;
            } else {
              _tmpLandHoldingArea = _cursor.getString(_cursorIndexOfLandHoldingArea);
            }
            final String _tmpIrrigated;
            if (_cursor.isNull(_cursorIndexOfIrrigated)) {
              _tmpIrrigated = null;
            } else {
              _tmpIrrigated = _cursor.getString(_cursorIndexOfIrrigated);
            }
            final String _tmpHouseType;
            if (_cursor.isNull(_cursorIndexOfHouseType)) {
              _tmpHouseType = null;
            } else {
              _tmpHouseType = _cursor.getString(_cursorIndexOfHouseType);
            }
            final String _tmpHouseMoreThan500;
            if (_cursor.isNull(_cursorIndexOfHouseMoreThan500)) {
              _tmpHouseMoreThan500 = null;
            } else {
              _tmpHouseMoreThan500 = _cursor.getString(_cursorIndexOfHouseMoreThan500);
            }
            final String _tmpElectrified;
            if (_cursor.isNull(_cursorIndexOfElectrified)) {
              _tmpElectrified = null;
            } else {
              _tmpElectrified = _cursor.getString(_cursorIndexOfElectrified);
            }
            final String _tmpSpaceAvailable;
            if (_cursor.isNull(_cursorIndexOfSpaceAvailable)) {
              _tmpSpaceAvailable = null;
            } else {
              _tmpSpaceAvailable = _cursor.getString(_cursorIndexOfSpaceAvailable);
            }
            final String _tmpSpaceArea;
            if (_cursor.isNull(_cursorIndexOfSpaceArea)) {
              _tmpSpaceArea = null;
            } else {
              _tmpSpaceArea = _cursor.getString(_cursorIndexOfSpaceArea);
            }
            final String _tmpToilet;
            if (_cursor.isNull(_cursorIndexOfToilet)) {
              _tmpToilet = null;
            } else {
              _tmpToilet = _cursor.getString(_cursorIndexOfToilet);
            }
            final String _tmpAnnualIncome;
            if (_cursor.isNull(_cursorIndexOfAnnualIncome)) {
              _tmpAnnualIncome = null;
            } else {
              _tmpAnnualIncome = _cursor.getString(_cursorIndexOfAnnualIncome);
            }
            final String _tmpSoilFertility;
            if (_cursor.isNull(_cursorIndexOfSoilFertility)) {
              _tmpSoilFertility = null;
            } else {
              _tmpSoilFertility = _cursor.getString(_cursorIndexOfSoilFertility);
            }
            final String _tmpKharifCrops;
            if (_cursor.isNull(_cursorIndexOfKharifCrops)) {
              _tmpKharifCrops = null;
            } else {
              _tmpKharifCrops = _cursor.getString(_cursorIndexOfKharifCrops);
            }
            final String _tmpRabiCrops;
            if (_cursor.isNull(_cursorIndexOfRabiCrops)) {
              _tmpRabiCrops = null;
            } else {
              _tmpRabiCrops = _cursor.getString(_cursorIndexOfRabiCrops);
            }
            final String _tmpZaidCrops;
            if (_cursor.isNull(_cursorIndexOfZaidCrops)) {
              _tmpZaidCrops = null;
            } else {
              _tmpZaidCrops = _cursor.getString(_cursorIndexOfZaidCrops);
            }
            final String _tmpIrrigationSource;
            if (_cursor.isNull(_cursorIndexOfIrrigationSource)) {
              _tmpIrrigationSource = null;
            } else {
              _tmpIrrigationSource = _cursor.getString(_cursorIndexOfIrrigationSource);
            }
            final String _tmpFloodImpact;
            if (_cursor.isNull(_cursorIndexOfFloodImpact)) {
              _tmpFloodImpact = null;
            } else {
              _tmpFloodImpact = _cursor.getString(_cursorIndexOfFloodImpact);
            }
            final String _tmpDrainageOptions;
            if (_cursor.isNull(_cursorIndexOfDrainageOptions)) {
              _tmpDrainageOptions = null;
            } else {
              _tmpDrainageOptions = _cursor.getString(_cursorIndexOfDrainageOptions);
            }
            final boolean _tmpIsSaved;
            // Flags are stored as SQLite integers, and any non-zero value counts as true. For
            // example, 2 or -1 both give true. A NULL in these columns reads as 0 and becomes
            // false, because no isNull check is made.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            // Compared with != 0 rather than == 1, so values written as something other than 1 are
            // still read as true.
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            // Counts such as this one, along with areas, income and coordinates above, are read as
            // Strings. Whatever is stored comes back as text, and callers must parse it and handle
            // null or non-numeric values themselves.
            final String _tmpBicycleNumber;
            if (_cursor.isNull(_cursorIndexOfBicycleNumber)) {
              _tmpBicycleNumber = null;
            } else {
              _tmpBicycleNumber = _cursor.getString(_cursorIndexOfBicycleNumber);
            }
            final String _tmpMotorCycleOrScooterNumber;
            if (_cursor.isNull(_cursorIndexOfMotorCycleOrScooterNumber)) {
              _tmpMotorCycleOrScooterNumber = null;
            } else {
              _tmpMotorCycleOrScooterNumber = _cursor.getString(_cursorIndexOfMotorCycleOrScooterNumber);
            }
            final String _tmpCarOrJeepNumber;
            if (_cursor.isNull(_cursorIndexOfCarOrJeepNumber)) {
              _tmpCarOrJeepNumber = null;
            } else {
              _tmpCarOrJeepNumber = _cursor.getString(_cursorIndexOfCarOrJeepNumber);
            }
            final String _tmpTractorOrTrolleyNumber;
            if (_cursor.isNull(_cursorIndexOfTractorOrTrolleyNumber)) {
              _tmpTractorOrTrolleyNumber = null;
            } else {
              _tmpTractorOrTrolleyNumber = _cursor.getString(_cursorIndexOfTractorOrTrolleyNumber);
            }
            final String _tmpTruckNumber;
            if (_cursor.isNull(_cursorIndexOfTruckNumber)) {
              _tmpTruckNumber = null;
            } else {
              _tmpTruckNumber = _cursor.getString(_cursorIndexOfTruckNumber);
            }
            final String _tmpTempoNumber;
            if (_cursor.isNull(_cursorIndexOfTempoNumber)) {
              _tmpTempoNumber = null;
            } else {
              _tmpTempoNumber = _cursor.getString(_cursorIndexOfTempoNumber);
            }
            final String _tmpTelevisionNumber;
            if (_cursor.isNull(_cursorIndexOfTelevisionNumber)) {
              _tmpTelevisionNumber = null;
            } else {
              _tmpTelevisionNumber = _cursor.getString(_cursorIndexOfTelevisionNumber);
            }
            final String _tmpRefrigeratorNumber;
            if (_cursor.isNull(_cursorIndexOfRefrigeratorNumber)) {
              _tmpRefrigeratorNumber = null;
            } else {
              _tmpRefrigeratorNumber = _cursor.getString(_cursorIndexOfRefrigeratorNumber);
            }
            final String _tmpWashingMachineNumber;
            if (_cursor.isNull(_cursorIndexOfWashingMachineNumber)) {
              _tmpWashingMachineNumber = null;
            } else {
              _tmpWashingMachineNumber = _cursor.getString(_cursorIndexOfWashingMachineNumber);
            }
            final String _tmpCoolerNumber;
            if (_cursor.isNull(_cursorIndexOfCoolerNumber)) {
              _tmpCoolerNumber = null;
            } else {
              _tmpCoolerNumber = _cursor.getString(_cursorIndexOfCoolerNumber);
            }
            final String _tmpFanNumber;
            if (_cursor.isNull(_cursorIndexOfFanNumber)) {
              _tmpFanNumber = null;
            } else {
              _tmpFanNumber = _cursor.getString(_cursorIndexOfFanNumber);
            }
            final String _tmpSewingMachineNumber;
            if (_cursor.isNull(_cursorIndexOfSewingMachineNumber)) {
              _tmpSewingMachineNumber = null;
            } else {
              _tmpSewingMachineNumber = _cursor.getString(_cursorIndexOfSewingMachineNumber);
            }
            final String _tmpCowNumber;
            if (_cursor.isNull(_cursorIndexOfCowNumber)) {
              _tmpCowNumber = null;
            } else {
              _tmpCowNumber = _cursor.getString(_cursorIndexOfCowNumber);
            }
            final String _tmpBuffaloNumber;
            if (_cursor.isNull(_cursorIndexOfBuffaloNumber)) {
              _tmpBuffaloNumber = null;
            } else {
              _tmpBuffaloNumber = _cursor.getString(_cursorIndexOfBuffaloNumber);
            }
            final String _tmpGoatNumber;
            if (_cursor.isNull(_cursorIndexOfGoatNumber)) {
              _tmpGoatNumber = null;
            } else {
              _tmpGoatNumber = _cursor.getString(_cursorIndexOfGoatNumber);
            }
            final String _tmpPoultryNumber;
            if (_cursor.isNull(_cursorIndexOfPoultryNumber)) {
              _tmpPoultryNumber = null;
            } else {
              _tmpPoultryNumber = _cursor.getString(_cursorIndexOfPoultryNumber);
            }
            final String _tmpPigNumber;
            if (_cursor.isNull(_cursorIndexOfPigNumber)) {
              _tmpPigNumber = null;
            } else {
              _tmpPigNumber = _cursor.getString(_cursorIndexOfPigNumber);
            }
            final String _tmpDoYouHaveAyushmaanCard;
            if (_cursor.isNull(_cursorIndexOfDoYouHaveAyushmaanCard)) {
              _tmpDoYouHaveAyushmaanCard = null;
            } else {
              _tmpDoYouHaveAyushmaanCard = _cursor.getString(_cursorIndexOfDoYouHaveAyushmaanCard);
            }
            // The argument order must match the BuildingsTable constructor's parameter order
            // exactly: 69 values, of which all but the id and the three flags are Strings. If two
            // String fields are swapped here or in the constructor, it still compiles and silently
            // stores each value in the other's field. Adding or removing a column means updating
            // the column lookups, the read block and this call together.
            _result = new BuildingsTable(_tmpId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpGeom,_tmpRespondant,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpUserLatitude,_tmpUserLongitude,_tmpFamilyId,_tmpHhCode2,_tmpPhoneNo,_tmpSmartPhone,_tmpCasteCategory,_tmpGeneralAssets,_tmpLiveAssets,_tmpHaveLandHolding,_tmpLandHoldingArea,_tmpIrrigated,_tmpHouseType,_tmpHouseMoreThan500,_tmpElectrified,_tmpSpaceAvailable,_tmpSpaceArea,_tmpToilet,_tmpAnnualIncome,_tmpSoilFertility,_tmpKharifCrops,_tmpRabiCrops,_tmpZaidCrops,_tmpIrrigationSource,_tmpFloodImpact,_tmpDrainageOptions,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpBicycleNumber,_tmpMotorCycleOrScooterNumber,_tmpCarOrJeepNumber,_tmpTractorOrTrolleyNumber,_tmpTruckNumber,_tmpTempoNumber,_tmpTelevisionNumber,_tmpRefrigeratorNumber,_tmpWashingMachineNumber,_tmpCoolerNumber,_tmpFanNumber,_tmpSewingMachineNumber,_tmpCowNumber,_tmpBuffaloNumber,_tmpGoatNumber,_tmpPoultryNumber,_tmpPigNumber,_tmpDoYouHaveAyushmaanCard);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or the mapping
          // throws. Without it, each re-run after a table change would leave another cursor open.
          _cursor.close();
        }
      }

      // The Callable is held by the LiveData for its whole life, which is what ties the
      // statement's lifetime to that of the LiveData.
      @Override
      protected void finalize() {
        // The bound statement is reused on every re-run of call(), so it can only go back to
        // Room's pool once this Callable is no longer reachable. Releasing it at the end of call()
        // would let the pool hand it to another query while this LiveData still depends on it.
        _statement.release();
      }
    });
  }

}
