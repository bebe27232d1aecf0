package com.tw.alvalix.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tw.alvalix.data.models.BuildingsTable;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingsDao_Impl implements BuildingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BuildingsTable> __insertionAdapterOfBuildingsTable;

  private final EntityDeletionOrUpdateAdapter<BuildingsTable> __deletionAdapterOfBuildingsTable;

  private final EntityDeletionOrUpdateAdapter<BuildingsTable> __updateAdapterOfBuildingsTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBuildings;

  public BuildingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuildingsTable = new EntityInsertionAdapter<BuildingsTable>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. Any other id
        // is written as given, and OR REPLACE overwrites a row with that id. For example, id 0
        // adds a new row, while id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `buildings_table` (`id`,`buildingCode`,`hoh`,`hhCode`,`state`,`stateName`,`district`,`districtName`,`block`,`blockName`,`gp`,`gpName`,`village`,`villageName`,`buildingType`,`buildingTypeName`,`geom`,`respondant`,`source`,`survey_date`,`updatedAt`,`deletedAt`,`userLatitude`,`userLongitude`,`familyId`,`hhCode2`,`phoneNo`,`smartPhone`,`casteCategory`,`generalAssets`,`liveAssets`,`haveLandHolding`,`landHoldingArea`,`irrigated`,`houseType`,`houseMoreThan500`,`electrified`,`spaceAvailable`,`spaceArea`,`toilet`,`annualIncome`,`soilFertility`,`kharifCrops`,`rabiCrops`,`zaidCrops`,`irrigationSource`,`floodImpact`,`drainageOptions`,`isSaved`,`isChecked`,`isSync`,`bicycleNumber`,`motorCycleOrScooterNumber`,`carOrJeepNumber`,`tractorOrTrolleyNumber`,`truckNumber`,`tempoNumber`,`televisionNumber`,`refrigeratorNumber`,`washingMachineNumber`,`coolerNumber`,`fanNumber`,`sewingMachineNumber`,`cowNumber`,`buffaloNumber`,`goatNumber`,`poultryNumber`,`pigNumber`,`DoYouHaveAyushmaanCard`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BuildingsTable value) {
        // Placeholder numbers must follow the column order of the INSERT list exactly (1 = id … 69
        // = DoYouHaveAyushmaanCard). Adding or moving a column means renumbering every later bind
        // here and in the update adapter.
        stmt.bindLong(1, value.getId());
        // Each text column is bound with bindString, which needs a non-null value, so every string
        // getter on the entity is expected to return non-null.
        stmt.bindString(2, value.getBuildingCode());
        stmt.bindString(3, value.getHoh());
        stmt.bindString(4, value.getHhCode());
        stmt.bindString(5, value.getState());
        stmt.bindString(6, value.getStateName());
        stmt.bindString(7, value.getDistrict());
        stmt.bindString(8, value.getDistrictName());
        stmt.bindString(9, value.getBlock());
        stmt.bindString(10, value.getBlockName());
        stmt.bindString(11, value.getGp());
        stmt.bindString(12, value.getGpName());
        stmt.bindString(13, value.getVillage());
        stmt.bindString(14, value.getVillageName());
        stmt.bindString(15, value.getBuildingType());
        stmt.bindString(16, value.getBuildingTypeName());
        stmt.bindString(17, value.getGeom());
        stmt.bindString(18, value.getRespondant());
        stmt.bindString(19, value.getSource());
        stmt.bindString(20, value.getSurvey_date());
        stmt.bindString(21, value.getUpdatedAt());
        stmt.bindString(22, value.getDeletedAt());
        stmt.bindString(23, value.getUserLatitude());
        stmt.bindString(24, value.getUserLongitude());
        stmt.bindString(25, value.getFamilyId());
        stmt.bindString(26, value.getHhCode2());
        stmt.bindString(27, value.getPhoneNo());
        stmt.bindString(28, value.getSmartPhone());
        stmt.bindString(29, value.getCasteCategory());
        stmt.bindString(30, value.getGeneralAssets());
        stmt.bindString(31, value.getLiveAssets());
        stmt.bindString(32, value.getHaveLandHolding());
        stmt.bindString(33, value.getLandHoldingArea());
        stmt.bindString(34, value.getIrrigated());
        stmt.bindString(35, value.getHouseType());
        stmt.bindString(36, value.getHouseMoreThan500());
        stmt.bindString(37, value.getElectrified());
        stmt.bindString(38, value.getSpaceAvailable());
        stmt.bindString(39, value.getSpaceArea());
        stmt.bindString(40, value.getToilet());
        stmt.bindString(41, value.getAnnualIncome());
        stmt.bindString(42, value.getSoilFertility());
        stmt.bindString(43, value.getKharifCrops());
        stmt.bindString(44, value.getRabiCrops());
        stmt.bindString(45, value.getZaidCrops());
        stmt.bindString(46, value.getIrrigationSource());
        stmt.bindString(47, value.getFloodImpact());
        stmt.bindString(48, value.getDrainageOptions());
        // Booleans are stored as INTEGER 1 or 0. Reading code must treat any non-zero value as
        // true to round-trip isSaved, isChecked and isSync.
        final int _tmp;
        _tmp = value.isSaved() ? 1 : 0;
        stmt.bindLong(49, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(50, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(51, _tmp_2);
        stmt.bindString(52, value.getBicycleNumber());
        stmt.bindString(53, value.getMotorCycleOrScooterNumber());
        stmt.bindString(54, value.getCarOrJeepNumber());
        stmt.bindString(55, value.getTractorOrTrolleyNumber());
        stmt.bindString(56, value.getTruckNumber());
        stmt.bindString(57, value.getTempoNumber());
        stmt.bindString(58, value.getTelevisionNumber());
        stmt.bindString(59, value.getRefrigeratorNumber());
        stmt.bindString(60, value.getWashingMachineNumber());
        stmt.bindString(61, value.getCoolerNumber());
        stmt.bindString(62, value.getFanNumber());
        stmt.bindString(63, value.getSewingMachineNumber());
        stmt.bindString(64, value.getCowNumber());
        stmt.bindString(65, value.getBuffaloNumber());
        stmt.bindString(66, value.getGoatNumber());
        stmt.bindString(67, value.getPoultryNumber());
        stmt.bindString(68, value.getPigNumber());
        stmt.bindString(69, value.getDoYouHaveAyushmaanCard());
      }
    };
    this.__deletionAdapterOfBuildingsTable = new EntityDeletionOrUpdateAdapter<BuildingsTable>(__db) {
      @Override
      protected String createQuery() {
        // Deletion matches on id alone; no other field of the passed entity is consulted. An id
        // with no matching row deletes nothing and is not an error.
        return "DELETE FROM `buildings_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BuildingsTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBuildingsTable = new EntityDeletionOrUpdateAdapter<BuildingsTable>(__db) {
      @Override
      protected String createQuery() {
        // The SET list binds positions 1–69 in the same order as the insert, and the WHERE id
        // takes position 70. The row is located by its current id and then has id rewritten with
        // that same value. An id that matches no row changes nothing and inserts nothing.
        return "UPDATE OR ABORT `buildings_table` SET `id` = ?,`buildingCode` = ?,`hoh` = ?,`hhCode` = ?,`state` = ?,`stateName` = ?,`district` = ?,`districtName` = ?,`block` = ?,`blockName` = ?,`gp` = ?,`gpName` = ?,`village` = ?,`villageName` = ?,`buildingType` = ?,`buildingTypeName` = ?,`geom` = ?,`respondant` = ?,`source` = ?,`survey_date` = ?,`updatedAt` = ?,`deletedAt` = ?,`userLatitude` = ?,`userLongitude` = ?,`familyId` = ?,`hhCode2` = ?,`phoneNo` = ?,`smartPhone` = ?,`casteCategory` = ?,`generalAssets` = ?,`liveAssets` = ?,`haveLandHolding` = ?,`landHoldingArea` = ?,`irrigated` = ?,`houseType` = ?,`houseMoreThan500` = ?,`electrified` = ?,`spaceAvailable` = ?,`spaceArea` = ?,`toilet` = ?,`annualIncome` = ?,`soilFertility` = ?,`kharifCrops` = ?,`rabiCrops` = ?,`zaidCrops` = ?,`irrigationSource` = ?,`floodImpact` = ?,`drainageOptions` = ?,`isSaved` = ?,`isChecked` = ?,`isSync` = ?,`bicycleNumber` = ?,`motorCycleOrScooterNumber` = ?,`carOrJeepNumber` = ?,`tractorOrTrolleyNumber` = ?,`truckNumber` = ?,`tempoNumber` = ?,`televisionNumber` = ?,`refrigeratorNumber` = ?,`washingMachineNumber` = ?,`coolerNumber` = ?,`fanNumber` = ?,`sewingMachineNumber` = ?,`cowNumber` = ?,`buffaloNumber` = ?,`goatNumber` = ?,`poultryNumber` = ?,`pigNumber` = ?,`DoYouHaveAyushmaanCard` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BuildingsTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getBuildingCode());
        stmt.bindString(3, value.getHoh());
        stmt.bindString(4, value.getHhCode());
        stmt.bindString(5, value.getState());
        stmt.bindString(6, value.getStateName());
        stmt.bindString(7, value.getDistrict());
        stmt.bindString(8, value.getDistrictName());
        stmt.bindString(9, value.getBlock());
        stmt.bindString(10, value.getBlockName());
        stmt.bindString(11, value.getGp());
        stmt.bindString(12, value.getGpName());
        stmt.bindString(13, value.getVillage());
        stmt.bindString(14, value.getVillageName());
        stmt.bindString(15, value.getBuildingType());
        stmt.bindString(16, value.getBuildingTypeName());
        stmt.bindString(17, value.getGeom());
        stmt.bindString(18, value.getRespondant());
        stmt.bindString(19, value.getSource());
        stmt.bindString(20, value.getSurvey_date());
        stmt.bindString(21, value.getUpdatedAt());
        stmt.bindString(22, value.getDeletedAt());
        stmt.bindString(23, value.getUserLatitude());
        stmt.bindString(24, value.getUserLongitude());
        stmt.bindString(25, value.getFamilyId());
        stmt.bindString(26, value.getHhCode2());
        stmt.bindString(27, value.getPhoneNo());
        stmt.bindString(28, value.getSmartPhone());
        stmt.bindString(29, value.getCasteCategory());
        stmt.bindString(30, value.getGeneralAssets());
        stmt.bindString(31, value.getLiveAssets());
        stmt.bindString(32, value.getHaveLandHolding());
        stmt.bindString(33, value.getLandHoldingArea());
        stmt.bindString(34, value.getIrrigated());
        stmt.bindString(35, value.getHouseType());
        stmt.bindString(36, value.getHouseMoreThan500());
        stmt.bindString(37, value.getElectrified());
        stmt.bindString(38, value.getSpaceAvailable());
        stmt.bindString(39, value.getSpaceArea());
        stmt.bindString(40, value.getToilet());
        stmt.bindString(41, value.getAnnualIncome());
        stmt.bindString(42, value.getSoilFertility());
        stmt.bindString(43, value.getKharifCrops());
        stmt.bindString(44, value.getRabiCrops());
        stmt.bindString(45, value.getZaidCrops());
        stmt.bindString(46, value.getIrrigationSource());
        stmt.bindString(47, value.getFloodImpact());
        stmt.bindString(48, value.getDrainageOptions());
        final int _tmp;
        _tmp = value.isSaved() ? 1 : 0;
        stmt.bindLong(49, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(50, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(51, _tmp_2);
        stmt.bindString(52, value.getBicycleNumber());
        stmt.bindString(53, value.getMotorCycleOrScooterNumber());
        stmt.bindString(54, value.getCarOrJeepNumber());
        stmt.bindString(55, value.getTractorOrTrolleyNumber());
        stmt.bindString(56, value.getTruckNumber());
        stmt.bindString(57, value.getTempoNumber());
        stmt.bindString(58, value.getTelevisionNumber());
        stmt.bindString(59, value.getRefrigeratorNumber());
        stmt.bindString(60, value.getWashingMachineNumber());
        stmt.bindString(61, value.getCoolerNumber());
        stmt.bindString(62, value.getFanNumber());
        stmt.bindString(63, value.getSewingMachineNumber());
        stmt.bindString(64, value.getCowNumber());
        stmt.bindString(65, value.getBuffaloNumber());
        stmt.bindString(66, value.getGoatNumber());
        stmt.bindString(67, value.getPoultryNumber());
        stmt.bindString(68, value.getPigNumber());
        stmt.bindString(69, value.getDoYouHaveAyushmaanCard());
        // Position 70 feeds the WHERE clause. It must be the same id as position 1, or a different
        // row would be targeted.
        stmt.bindLong(70, value.getId());
      }
    };
    // Has no WHERE clause, so running it empties the whole table in one statement.
    this.__preparedStmtOfDeleteAllBuildings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM buildings_table";
        return _query;
      }
    };
  }

  @Override
  public void insertBuilding(final BuildingsTable buildingTable) {
    // This method blocks the caller rather than suspending. The assertion makes it fail when
    // called from inside a suspending transaction on this database, where a blocking transaction
    // could not join the coroutine one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBuildingsTable.insert(buildingTable);
      // Marking success before endTransaction is what commits the insert. If insert throws, this
      // line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertBuildings(final List<BuildingsTable> buildingTable,
      Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction executor, and the caller suspends
    // until it finishes. The Unit result fills the Kotlin suspend function's return.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in one transaction. A failure on any row rolls back the rows already
          // written in this call, so an empty list commits nothing and a partial list never
          // persists.
          __insertionAdapterOfBuildingsTable.insert(buildingTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBuilding(final BuildingsTable buildingTable,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBuildingsTable.handle(buildingTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBuildings(final List<BuildingsTable> buildingTable,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is deleted by id within the same transaction. Duplicates in the list just
          // find their row already gone on the second pass.
          __deletionAdapterOfBuildingsTable.handleMultiple(buildingTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBuilding(final BuildingsTable buildingTable,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // OR ABORT means a constraint failure undoes this statement and throws. Since
          // setTransactionSuccessful is then skipped, the whole transaction rolls back.
          __updateAdapterOfBuildingsTable.handle(buildingTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

}
