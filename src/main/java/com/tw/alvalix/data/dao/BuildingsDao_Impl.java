/*
 * Persists and reads household survey rows of buildings_table through Room, implementing
 * BuildingsDao over the RoomDatabase given to the constructor. The constructor prepares reusable
 * insert, delete, update and delete-all statements. Every write runs them between begin,
 * mark-successful and end transaction calls, so a thrown error rolls the whole call back, and all
 * writes except insertBuilding are suspend calls dispatched by CoroutinesRoom. Most reads return
 * LiveData that Room's invalidation tracker recomputes after changes to buildings_table, or also
 * member_table for the member summary, mapping each cursor row into a BuildingsTable or
 * BuildingWithMembers.
 */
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
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import com.tw.alvalix.responses.BuildingWithMembers;
import java.util.Collections;

/**
 * Both warning kinds are silenced for the whole class. The deprecation part covers, among others,
 * the finalize overrides further down. The Java platform deprecates finalize, yet the LiveData
 * queries rely on it to hand their pooled query objects back to Room once the callable that owns
 * them is garbage collected.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingsDao_Impl implements BuildingsDao {
  // The single database that every statement, transaction, cursor query and invalidation tracker
  // in this class goes through. Each adapter below is bound to this same instance, so a write made
  // through an adapter joins whatever transaction the database has open on the current thread.
  // Once that transaction ends, the LiveData queries that watch the touched tables get recomputed.
  private final RoomDatabase __db;

  // Writes one complete BuildingsTable row with INSERT OR REPLACE. As a shared statement it
  // compiles its SQL once and reuses the compiled form for each entity it is given. That is what
  // lets insertBuildings write a whole list through one prepared statement instead of preparing
  // the SQL again for every row.
  private final EntityInsertionAdapter<BuildingsTable> __insertionAdapterOfBuildingsTable;

  // Removes rows by primary key only. The other 68 columns of the passed entity are ignored, so a
  // stale or partly filled object still deletes whichever row carries its id.
  private final EntityDeletionOrUpdateAdapter<BuildingsTable> __deletionAdapterOfBuildingsTable;

  // Rewrites every column of the row whose id equals the entity's id. It cannot create rows: an
  // entity whose id has no stored row changes nothing and reports zero affected rows to its
  // caller.
  private final EntityDeletionOrUpdateAdapter<BuildingsTable> __updateAdapterOfBuildingsTable;

  // Reusable parameterless statement that empties buildings_table in one execution.
  // deleteAllBuildings acquires it and must release it afterwards so that the next caller can
  // reuse the compiled form instead of preparing a new one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBuildings;

  // Only wires the four statement holders to the given database; no SQL reaches the database here.
  // Each createQuery string is compiled the first time its holder is acquired, so a mistake in one
  // of these SQL strings surfaces on the first write that uses it, not when this object is built.
  public BuildingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter in which createQuery supplies the SQL and bind fills its 69 parameters
    // from one entity. For every entity it receives, insert binds it into the compiled statement
    // and then executes it, in that order.
    this.__insertionAdapterOfBuildingsTable = new EntityInsertionAdapter<BuildingsTable>(__db) {
      @Override
      protected String createQuery() {
        // The 69 column names and 69 placeholders must stay in the same order as the bind calls
        // below. nullif(?, 0) turns an id of 0 into NULL, which for an integer primary key makes
        // SQLite choose a fresh key. Any other id is stored as given, and OR REPLACE first deletes
        // a row already holding it. Example: inserting two entities with id 0 yields two new rows,
        // while inserting id 7 twice leaves a single row 7 holding the second entity's values.
        return "INSERT OR REPLACE INTO `buildings_table` (`id`,`buildingCode`,`hoh`,`hhCode`,`state`,`stateName`,`district`,`districtName`,`block`,`blockName`,`gp`,`gpName`,`village`,`villageName`,`buildingType`,`buildingTypeName`,`geom`,`respondant`,`source`,`survey_date`,`updatedAt`,`deletedAt`,`userLatitude`,`userLongitude`,`familyId`,`hhCode2`,`phoneNo`,`smartPhone`,`casteCategory`,`generalAssets`,`liveAssets`,`haveLandHolding`,`landHoldingArea`,`irrigated`,`houseType`,`houseMoreThan500`,`electrified`,`spaceAvailable`,`spaceArea`,`toilet`,`annualIncome`,`soilFertility`,`kharifCrops`,`rabiCrops`,`zaidCrops`,`irrigationSource`,`floodImpact`,`drainageOptions`,`isSaved`,`isChecked`,`isSync`,`bicycleNumber`,`motorCycleOrScooterNumber`,`carOrJeepNumber`,`tractorOrTrolleyNumber`,`truckNumber`,`tempoNumber`,`televisionNumber`,`refrigeratorNumber`,`washingMachineNumber`,`coolerNumber`,`fanNumber`,`sewingMachineNumber`,`cowNumber`,`buffaloNumber`,`goatNumber`,`poultryNumber`,`pigNumber`,`DoYouHaveAyushmaanCard`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indexes are 1-based and map one to one onto the column list: index 1 is id, 2 to
      // 48 are text fields, 49 to 51 are the three flags and 52 to 69 are the per-item counts.
      // Adding a column means adding it to the SQL and here at the same position; otherwise every
      // later value shifts into the wrong column.
      @Override
      protected void bind(SupportSQLiteStatement stmt, BuildingsTable value) {
        // bindLong widens the int id. A value of 0 reaches nullif in the SQL and becomes NULL,
        // which is how a not-yet-stored entity built with id 0 gets its key from the database.
        stmt.bindLong(1, value.getId());
        // With the platform SQLite binding, bindString throws on a null value. Every string getter
        // bound in this method must therefore return a non-null value when the entity is written.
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
        // SQLite has no boolean type, so each flag is stored as integer 1 for true and 0 for
        // false. The readers turn any non-zero integer back into true, so the round trip keeps the
        // value.
        final int _tmp;
        _tmp = value.isSaved() ? 1 : 0;
        stmt.bindLong(49, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(50, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(51, _tmp_2);
        // From index 52 on, the asset and livestock counts are bound as the strings the entity
        // holds. Nothing here parses or checks them as numbers, so whatever text the entity
        // carries is what gets stored.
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
        // Index 69 closes the parameter list. The update adapter repeats this same sequence of 69
        // bindings and then binds the id once more at index 70 for its WHERE clause.
        stmt.bindString(69, value.getDoYouHaveAyushmaanCard());
      }
    };
    // Adapter whose handle and handleMultiple run this DELETE once per entity and return the
    // number of rows removed. Both delete methods in this class discard that number.
    this.__deletionAdapterOfBuildingsTable = new EntityDeletionOrUpdateAdapter<BuildingsTable>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id alone. Example: deleting an entity with id 12 removes row 12 even if every
        // other field differs from what is stored. An entity with id 99 when there is no row 99
        // deletes nothing, and no error is raised.
        return "DELETE FROM `buildings_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BuildingsTable value) {
        // Only the key is bound, so none of the entity's other getters are called when deleting.
        stmt.bindLong(1, value.getId());
      }
    };
    // Adapter for full-row updates. Like the delete adapter, handle returns how many rows the
    // WHERE clause matched, which for a key lookup is 0 or 1.
    this.__updateAdapterOfBuildingsTable = new EntityDeletionOrUpdateAdapter<BuildingsTable>(__db) {
      @Override
      protected String createQuery() {
        // Sets all 69 columns, id included, on the row selected by the 70th placeholder. OR ABORT
        // makes a constraint violation undo just this statement and throw. The exception then
        // skips setTransactionSuccessful in updateBuilding, and the transaction rolls back when it
        // ends.
        return "UPDATE OR ABORT `buildings_table` SET `id` = ?,`buildingCode` = ?,`hoh` = ?,`hhCode` = ?,`state` = ?,`stateName` = ?,`district` = ?,`districtName` = ?,`block` = ?,`blockName` = ?,`gp` = ?,`gpName` = ?,`village` = ?,`villageName` = ?,`buildingType` = ?,`buildingTypeName` = ?,`geom` = ?,`respondant` = ?,`source` = ?,`survey_date` = ?,`updatedAt` = ?,`deletedAt` = ?,`userLatitude` = ?,`userLongitude` = ?,`familyId` = ?,`hhCode2` = ?,`phoneNo` = ?,`smartPhone` = ?,`casteCategory` = ?,`generalAssets` = ?,`liveAssets` = ?,`haveLandHolding` = ?,`landHoldingArea` = ?,`irrigated` = ?,`houseType` = ?,`houseMoreThan500` = ?,`electrified` = ?,`spaceAvailable` = ?,`spaceArea` = ?,`toilet` = ?,`annualIncome` = ?,`soilFertility` = ?,`kharifCrops` = ?,`rabiCrops` = ?,`zaidCrops` = ?,`irrigationSource` = ?,`floodImpact` = ?,`drainageOptions` = ?,`isSaved` = ?,`isChecked` = ?,`isSync` = ?,`bicycleNumber` = ?,`motorCycleOrScooterNumber` = ?,`carOrJeepNumber` = ?,`tractorOrTrolleyNumber` = ?,`truckNumber` = ?,`tempoNumber` = ?,`televisionNumber` = ?,`refrigeratorNumber` = ?,`washingMachineNumber` = ?,`coolerNumber` = ?,`fanNumber` = ?,`sewingMachineNumber` = ?,`cowNumber` = ?,`buffaloNumber` = ?,`goatNumber` = ?,`poultryNumber` = ?,`pigNumber` = ?,`DoYouHaveAyushmaanCard` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BuildingsTable value) {
        // id is written back into its own column. That is harmless because the WHERE clause
        // selects the row by the same value, bound again at index 70.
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
        // Same 1/0 flag encoding as the insert adapter, so a row written by either path reads back
        // identically through the query methods.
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
        // Placeholder 70 is the WHERE key. Example: updating an entity with id 5 rewrites row 5
        // entirely. There is no partial update: a field the entity holds as an empty string
        // replaces whatever was stored there before.
        stmt.bindLong(70, value.getId());
      }
    };
    // Shared statement with no parameters. Its compiled form is cached, and acquire hands it out
    // when no other caller currently holds it.
    this.__preparedStmtOfDeleteAllBuildings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row goes regardless of its saved, checked or sync
        // flags.
        final String _query = "DELETE FROM buildings_table";
        return _query;
      }
    };
  }

  // Blocking single insert that runs on the caller's thread and returns once the row is committed.
  // It shares the insert adapter, and therefore the nullif and replace rules, with
  // insertBuildings.
  @Override
  public void insertBuilding(final BuildingsTable buildingTable) {
    // Throws when this thread carries a context inherited from a suspending Room transaction but
    // is not itself inside that transaction. That catches a blocking call made from such a context
    // before it touches the database.
    __db.assertNotSuspendingTransaction();
    // Room checks here that the call is not on the main thread unless the database was built to
    // allow main-thread queries. Callers therefore normally invoke this method from a background
    // thread.
    __db.beginTransaction();
    try {
      // Binds the entity into the INSERT OR REPLACE statement and executes it. An id of 0 gets a
      // new key; any other id replaces an existing row with that id.
      __insertionAdapterOfBuildingsTable.insert(buildingTable);
      // Marks the transaction for commit. If insert throws, this line is skipped and ending the
      // transaction rolls it back instead.
      __db.setTransactionSuccessful();
    } finally {
      // Commits when the transaction was marked successful and rolls back otherwise. It runs on
      // every path, so the transaction is not left open on this thread.
      __db.endTransaction();
    }
  }

  // Suspend counterpart of insertBuilding for a whole list. All entities go through one
  // transaction, so either every row is written or, if any insert throws, none are. An empty list
  // runs an empty transaction and changes nothing.
  @Override
  public Object insertBuildings(final List<BuildingsTable> buildingTable,
      Continuation<? super Unit> $completion) {
    // The true argument runs the block on Room's transaction dispatcher. If the calling coroutine
    // is already inside an open Room transaction, the block runs there directly. The Object return
    // value follows the Kotlin suspend convention: either the result or the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the entities in list order with the same compiled statement, so a later entity
          // can replace an earlier one with the same non-zero id. Example: ids 4, 4, 0 end as two
          // rows: row 4 holding the second entity, and one row with a newly assigned key.
          __insertionAdapterOfBuildingsTable.insert(buildingTable);
          __db.setTransactionSuccessful();
          // Unit is the Kotlin no-value result that the suspend signature expects.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspend delete of one row by the entity's id inside its own transaction. The row count that
  // handle returns is dropped, so deleting a row that no longer exists completes quietly.
  @Override
  public Object deleteBuilding(final BuildingsTable buildingTable,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's id into the DELETE and runs it once.
          __deletionAdapterOfBuildingsTable.handle(buildingTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspend delete of several rows in one transaction. Either all matching rows go or, if an
  // exception is thrown, none do.
  @Override
  public Object deleteBuildings(final List<BuildingsTable> buildingTable,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the DELETE once per entity and sums the affected rows. Example: entities with ids
          // 3, 3 and 9, when rows 3 and 9 exist, remove two rows, because the second 3 finds
          // nothing; the total is discarded here. An empty list deletes nothing.
          __deletionAdapterOfBuildingsTable.handleMultiple(buildingTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspend full-row update keyed by the entity's id. An id with no stored row updates nothing and
  // raises no error, because the affected-row count is discarded.
  @Override
  public Object updateBuilding(final BuildingsTable buildingTable,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds all 70 parameters and runs the UPDATE. A constraint failure throws out of call
          // and skips setTransactionSuccessful, so nothing is committed.
          __updateAdapterOfBuildingsTable.handle(buildingTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }


  // Suspend removal of every building row inside one transaction, using the shared delete-all
  // statement.
  @Override
  public Object deleteAllBuildings(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the cached compiled statement, or a freshly prepared one if another caller holds
        // the cached one right now, so two concurrent calls do not share a statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBuildings.acquire();
        try {
          // The transaction sits inside the acquire/release try block, so the statement is
          // released even when beginning, running or ending the transaction throws.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows. It is ignored because the
            // method only reports completion.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Hands the statement back so the next deleteAllBuildings can reuse the compiled form.
          // Releasing an extra statement prepared for a concurrent call leaves the cache
          // unchanged.
          __preparedStmtOfDeleteAllBuildings.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspend row count of buildings_table, read on Room's query dispatcher rather than inside a
  // transaction.
  @Override
  public Object getBuildingsCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) without GROUP BY yields exactly one row, holding 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM buildings_table";
    // Borrows a query object with room for zero arguments from Room's shared pool. It must go back
    // once the single read is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Ties the query to the coroutine: cancelling the caller cancels this signal, which aborts the
    // SQLite query if it is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false keeps the read on the query dispatcher, outside any transaction. The signal passed
    // alongside lets coroutine cancellation reach the database.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Passing the signal here is what makes this cursor read interruptible.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // Holds for a COUNT query; the else branch only guards against an unexpected empty
          // cursor.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the only column. The value is boxed into Integer for the suspend result.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // A fallback of 0 keeps the result non-null if no row came back.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the one execution because this query, unlike the LiveData ones,
          // never runs again.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observable list of every building. Room re-queries it on a background executor after each
  // change to buildings_table while the LiveData has active observers, and the observers then
  // receive the new list.
  @Override
  public LiveData<List<BuildingsTable>> getAllBuildings() {
    // Ascending id gives a stable order. For example, rows with ids 2, 10 and 7 come back as 2, 7,
    // 10.
    final String _sql = "SELECT * FROM buildings_table ORDER BY id ASC";
    // This borrowed query object is kept for the whole life of the LiveData, because every
    // recomputation reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only buildings_table. false means recomputation runs on the query executor, not the
    // transaction executor. Each invalidation calls call() again and posts the list it returns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"buildings_table"}, false, new Callable<List<BuildingsTable>>() {
      @Override
      public List<BuildingsTable> call() throws Exception {
        // The null signal means this read cannot be cancelled. false returns the cursor as it is,
        // without copying it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, before the loop. A missing column
          // throws here instead of producing a half-filled list.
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
          final int _cursorIndexOfDoYouHaveAyushmaanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "DoYouHaveAyushmaanCard");
          // Pre-sizing to the row count avoids regrowth while filling. An empty table yields an
          // empty list, not null.
          final List<BuildingsTable> _result = new ArrayList<BuildingsTable>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, in the
          // order given by ORDER BY.
          while(_cursor.moveToNext()) {
            final BuildingsTable _item;
            final int _tmpId;
            // The key is read with getInt to match the int the entity constructor takes.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBuildingCode;
            // Text is read without a NULL check. With the platform cursor, getString already
            // returns null for a NULL column, so a stored NULL reaches the entity as null here as
            // well.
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
            // Flags come back as integers. Any non-zero value counts as true, so both 1 and 2 give
            // true, and a NULL reads as 0 and gives false.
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
            // Arguments are positional and must follow the entity constructor's parameter order,
            // which matches the column order the insert adapter writes.
            _item = new BuildingsTable(_tmpId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpGeom,_tmpRespondant,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpUserLatitude,_tmpUserLongitude,_tmpFamilyId,_tmpHhCode2,_tmpPhoneNo,_tmpSmartPhone,_tmpCasteCategory,_tmpGeneralAssets,_tmpLiveAssets,_tmpHaveLandHolding,_tmpLandHoldingArea,_tmpIrrigated,_tmpHouseType,_tmpHouseMoreThan500,_tmpElectrified,_tmpSpaceAvailable,_tmpSpaceArea,_tmpToilet,_tmpAnnualIncome,_tmpSoilFertility,_tmpKharifCrops,_tmpRabiCrops,_tmpZaidCrops,_tmpIrrigationSource,_tmpFloodImpact,_tmpDrainageOptions,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpBicycleNumber,_tmpMotorCycleOrScooterNumber,_tmpCarOrJeepNumber,_tmpTractorOrTrolleyNumber,_tmpTruckNumber,_tmpTempoNumber,_tmpTelevisionNumber,_tmpRefrigeratorNumber,_tmpWashingMachineNumber,_tmpCoolerNumber,_tmpFanNumber,_tmpSewingMachineNumber,_tmpCowNumber,_tmpBuffaloNumber,_tmpGoatNumber,_tmpPoultryNumber,_tmpPigNumber,_tmpDoYouHaveAyushmaanCard);
            _result.add(_item);
          }
          // Each run returns a new list; this code does not modify a list after returning it.
          return _result;
        } finally {
          // Closes the cursor even when a column lookup throws. The query object is not released
          // here, because later runs still need it.
          _cursor.close();
        }
      }

      // Runs when the garbage collector reclaims this callable, which happens once the LiveData
      // holding it is gone. Only then does the query object go back to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same observable list as getAllBuildings in reverse key order, recomputed after every change to
  // buildings_table.
  @Override
  public LiveData<List<BuildingsTable>> getAllBuildingsDesc() {
    // Descending id puts the largest key first: for ids 2, 10 and 7 the list is 10, 7, 2.
    final String _sql = "SELECT * FROM buildings_table ORDER BY id DESC";
    // Held for the LiveData's lifetime and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing the whole table means any insert, update or delete triggers a new query and a new
    // list, even when the change leaves this ordering untouched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"buildings_table"}, false, new Callable<List<BuildingsTable>>() {
      @Override
      public List<BuildingsTable> call() throws Exception {
        // Not cancellable: once a recomputation starts, the query runs to completion even if the
        // observers leave in the meantime.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name-based lookups keep the mapping correct even if the table's physical column order
          // differs from the entity's field order.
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
          final int _cursorIndexOfDoYouHaveAyushmaanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "DoYouHaveAyushmaanCard");
          // Capacity equals the row count, so the list never grows while it is filled.
          final List<BuildingsTable> _result = new ArrayList<BuildingsTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuildingsTable _item;
            // The locals here carry the field names instead of _tmp names. The values read and the
            // constructor order are the same as in getAllBuildings.
            final int id;
            id = _cursor.getInt(_cursorIndexOfId);
            final String buildingCode;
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
            // Same integer-to-flag rule as elsewhere: 0 is false, anything else is true.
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
            final String bicycleNumber;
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
            // Builds one entity per row in descending id order, so the first list element has the
            // highest id.
            _item = new BuildingsTable(id,buildingCode,hoh,hhCode,state,stateName,district,districtName,block,blockName,gp,gpName,village,villageName,buildingType,buildingTypeName,geom,respondant,source,surveyDate,updatedAt,deletedAt,userLatitude,userLongitude,familyId,hhCode2,phoneNo,smartPhone,casteCategory,generalAssets,liveAssets,haveLandHolding,landHoldingArea,irrigated,houseType,houseMoreThan500,electrified,spaceAvailable,spaceArea,toilet,annualIncome,soilFertility,kharifCrops,rabiCrops,zaidCrops,irrigationSource,floodImpact,drainageOptions,isSaved,isChecked,isSync,bicycleNumber,motorCycleOrScooterNumber,carOrJeepNumber,tractorOrTrolleyNumber,truckNumber,tempoNumber,televisionNumber,refrigeratorNumber,washingMachineNumber,coolerNumber,fanNumber,sewingMachineNumber,cowNumber,buffaloNumber,goatNumber,poultryNumber,pigNumber,doYouHaveAyushmaanCard);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here frees the cursor window. The statement stays bound for the next
          // recomputation.
          _cursor.close();
        }
      }

      // Returns the pooled query object once this callable becomes unreachable; until then it
      // stays reserved for this LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live query that finds buildings by head-of-household name and maps each returned row onto a
   * BuildingsTable.
   */
  @Override
  public LiveData<List<BuildingsTable>> searchBuildingByHoH(String hoh) {
    // LIKE matches the whole stored value against the bound pattern, and no wildcards are added
    // here. To find a name that merely contains some text, the caller must pass % signs around it,
    // as in %text%. SQLite's LIKE ignores case for ASCII letters by default.
    final String _sql = "SELECT * FROM buildings_table WHERE hoh LIKE ?";
    // Capacity 1 for the single pattern argument. The binding stays on the query object across
    // recomputations.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, before the LiveData exists, so every recomputation searches for the same pattern
    // and a new search needs a new call. A null hoh would fail when the query runs, since the
    // platform binding rejects null strings.
    _statement.bindString(_argIndex, hoh);
    // Watches buildings_table, so editing a household head's name re-runs the search and can add
    // rows to the result or drop rows from it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"buildings_table"}, false, new Callable<List<BuildingsTable>>() {
      // Its place before call in the source has no effect on behaviour. It returns the pooled
      // query once the callable is reclaimed.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<BuildingsTable> call() throws Exception {
        // The bound pattern travels with the query object into the cursor read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column names are known even for an empty result, so these lookups still check that
          // every expected column exists when nothing matches.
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
          final int _cursorIndexOfDoYouHaveAyushmaanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "DoYouHaveAyushmaanCard");
          // Zero matches give an empty list, not null, so observers can treat no result and an
          // empty result alike.
          final List<BuildingsTable> _result = new ArrayList<BuildingsTable>(_cursor.getCount());
          // Rows arrive in whatever order SQLite scans them, since this query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final BuildingsTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            // A NULL flag reads as 0 and becomes false.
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
            // One entity per matching row, built with the same positional argument order as the
            // other list queries.
            _item = new BuildingsTable(_tmpId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpGeom,_tmpRespondant,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpUserLatitude,_tmpUserLongitude,_tmpFamilyId,_tmpHhCode2,_tmpPhoneNo,_tmpSmartPhone,_tmpCasteCategory,_tmpGeneralAssets,_tmpLiveAssets,_tmpHaveLandHolding,_tmpLandHoldingArea,_tmpIrrigated,_tmpHouseType,_tmpHouseMoreThan500,_tmpElectrified,_tmpSpaceAvailable,_tmpSpaceArea,_tmpToilet,_tmpAnnualIncome,_tmpSoilFertility,_tmpKharifCrops,_tmpRabiCrops,_tmpZaidCrops,_tmpIrrigationSource,_tmpFloodImpact,_tmpDrainageOptions,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpBicycleNumber,_tmpMotorCycleOrScooterNumber,_tmpCarOrJeepNumber,_tmpTractorOrTrolleyNumber,_tmpTruckNumber,_tmpTempoNumber,_tmpTelevisionNumber,_tmpRefrigeratorNumber,_tmpWashingMachineNumber,_tmpCoolerNumber,_tmpFanNumber,_tmpSewingMachineNumber,_tmpCowNumber,_tmpBuffaloNumber,_tmpGoatNumber,_tmpPoultryNumber,_tmpPigNumber,_tmpDoYouHaveAyushmaanCard);
            _result.add(_item);
          }
          // A new list per run; earlier emissions are left as they were.
          return _result;
        } finally {
          // Frees the cursor. The query object is kept for later runs and freed by finalize.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Observes the single building row with the given id; emits null when no such row exists.
   */
  @Override
  public LiveData<BuildingsTable> getBuildingByID(final int buildingID) {
    // Selects by key, so at most one row can match.
    final String _sql = "SELECT * FROM buildings_table WHERE id = ?";
    // One argument slot, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long binding. The same id is used for every recomputation of this
    // LiveData.
    _statement.bindLong(_argIndex, buildingID);
    // The explicit type argument fixes the LiveData's value type to a single BuildingsTable rather
    // than a list.
    return __db.getInvalidationTracker().<BuildingsTable>createLiveData(new String[] {"buildings_table"}, false, new Callable<BuildingsTable>() {
      @Override
      public BuildingsTable call() throws Exception {
        // Each recomputation repeats the key lookup, so after this row is deleted the next
        // emission is null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up even when no row matches, so a mismatch between the expected and actual
          // columns still surfaces.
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
          final int _cursorIndexOfDoYouHaveAyushmaanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "DoYouHaveAyushmaanCard");
          // The single result, set below either to an entity or to null.
          final BuildingsTable _result;
          // moveToFirst reads only the first row. A key match has no second row, and with no match
          // the branch falls through to null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBuildingCode;
            // Unlike most readers in this class, each text column is checked for NULL before
            // reading. With the platform cursor the outcome is the same null either way, but this
            // check gives it explicitly.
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
            // The three flags get no NULL check: a NULL stored value reads as 0 and becomes false.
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
            // All 69 values, NULLs included, go to the entity constructor in column order.
            _result = new BuildingsTable(_tmpId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpGeom,_tmpRespondant,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpUserLatitude,_tmpUserLongitude,_tmpFamilyId,_tmpHhCode2,_tmpPhoneNo,_tmpSmartPhone,_tmpCasteCategory,_tmpGeneralAssets,_tmpLiveAssets,_tmpHaveLandHolding,_tmpLandHoldingArea,_tmpIrrigated,_tmpHouseType,_tmpHouseMoreThan500,_tmpElectrified,_tmpSpaceAvailable,_tmpSpaceArea,_tmpToilet,_tmpAnnualIncome,_tmpSoilFertility,_tmpKharifCrops,_tmpRabiCrops,_tmpZaidCrops,_tmpIrrigationSource,_tmpFloodImpact,_tmpDrainageOptions,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpBicycleNumber,_tmpMotorCycleOrScooterNumber,_tmpCarOrJeepNumber,_tmpTractorOrTrolleyNumber,_tmpTruckNumber,_tmpTempoNumber,_tmpTelevisionNumber,_tmpRefrigeratorNumber,_tmpWashingMachineNumber,_tmpCoolerNumber,_tmpFanNumber,_tmpSewingMachineNumber,_tmpCowNumber,_tmpBuffaloNumber,_tmpGoatNumber,_tmpPoultryNumber,_tmpPigNumber,_tmpDoYouHaveAyushmaanCard);
          } else {
            // No row has this id, for example after it was deleted, so observers receive null and
            // must handle it.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor on both branches. The query object lives on until finalize.
          _cursor.close();
        }
      }

      // Gives the query object back to the pool once this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

    /**
     * Reads the building rows whose type matches the given pattern and returns them as observable live data.
     */
    @Override
    public LiveData<List<BuildingsTable>> getBuildingsByBuildingType(final String buildingType) {
        // The two spaces before the placeholder have no effect. LIKE without wildcards in the
        // bound value compares the whole type text, ignoring ASCII case. A pattern such as ab%
        // would instead match every type starting with ab.
        final String _sql = "SELECT * FROM buildings_table WHERE buildingType LIKE  ?";
        // One slot, for the type pattern.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The pattern is bound exactly as given, so the caller decides whether it contains % or _
        // wildcards.
        _statement.bindString(_argIndex, buildingType);
        // Watches buildings_table, so changing a row's buildingType moves that row into or out of
        // this list on the next emission.
        return __db.getInvalidationTracker().createLiveData(new String[]{"buildings_table"}, false, new Callable<List<BuildingsTable>>() {
            @Override
            public List<BuildingsTable> call() throws Exception {
                // Non-cancellable read that reuses the pattern bound when the LiveData was
                // created.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Positions are found by name on each run, because SELECT * takes its column
                    // order from the table definition.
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
                    final int _cursorIndexOfDoYouHaveAyushmaanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "DoYouHaveAyushmaanCard");
                    // Empty when no type matches the pattern.
                    final List<BuildingsTable> _result = new ArrayList<BuildingsTable>(_cursor.getCount());
                    // No ORDER BY, so the rows come in whatever order SQLite returns them.
                    while (_cursor.moveToNext()) {
                        final BuildingsTable _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
                        // Integer flag to boolean: non-zero is true.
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
                        // Same positional constructor call as the other list queries, only spaced
                        // differently.
                        _item = new BuildingsTable(_tmpId, _tmpBuildingCode, _tmpHoh, _tmpHhCode, _tmpState, _tmpStateName, _tmpDistrict, _tmpDistrictName, _tmpBlock, _tmpBlockName, _tmpGp, _tmpGpName, _tmpVillage, _tmpVillageName, _tmpBuildingType, _tmpBuildingTypeName, _tmpGeom, _tmpRespondant, _tmpSource, _tmpSurveyDate, _tmpUpdatedAt, _tmpDeletedAt, _tmpUserLatitude, _tmpUserLongitude, _tmpFamilyId, _tmpHhCode2, _tmpPhoneNo, _tmpSmartPhone, _tmpCasteCategory, _tmpGeneralAssets, _tmpLiveAssets, _tmpHaveLandHolding, _tmpLandHoldingArea, _tmpIrrigated, _tmpHouseType, _tmpHouseMoreThan500, _tmpElectrified, _tmpSpaceAvailable, _tmpSpaceArea, _tmpToilet, _tmpAnnualIncome, _tmpSoilFertility, _tmpKharifCrops, _tmpRabiCrops, _tmpZaidCrops, _tmpIrrigationSource, _tmpFloodImpact, _tmpDrainageOptions, _tmpIsSaved, _tmpIsChecked, _tmpIsSync, _tmpBicycleNumber, _tmpMotorCycleOrScooterNumber, _tmpCarOrJeepNumber, _tmpTractorOrTrolleyNumber, _tmpTruckNumber, _tmpTempoNumber, _tmpTelevisionNumber, _tmpRefrigeratorNumber, _tmpWashingMachineNumber, _tmpCoolerNumber, _tmpFanNumber, _tmpSewingMachineNumber, _tmpCowNumber, _tmpBuffaloNumber, _tmpGoatNumber, _tmpPoultryNumber, _tmpPigNumber, _tmpDoYouHaveAyushmaanCard);
                        _result.add(_item);
                    }
                    // A new list per run.
                    return _result;
                } finally {
                    // The cursor is closed on every path, including a failed column lookup.
                    _cursor.close();
                }
            }

            // Releases the pooled query once the callable is unreachable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

  // Live list of the buildings whose respondent matches the given pattern; each cursor row
  // becomes one BuildingsTable.
  @Override
  public LiveData<List<BuildingsTable>> getBuildingByRespodent(final String respodent) {
    // Filters respondant with LIKE. The parameter named respodent supplies the pattern, so
    // whole-value matching applies unless it contains % or _.
    final String _sql = "SELECT * FROM buildings_table WHERE respondant LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once; changing the filter requires calling the method again.
    _statement.bindString(_argIndex, respodent);
    // Re-runs whenever buildings_table changes, even when the change touches no row with a
    // matching respondant.
    return __db.getInvalidationTracker().createLiveData(new String[]{"buildings_table"}, false, new Callable<List<BuildingsTable>>() {
      @Override
      public List<BuildingsTable> call() throws Exception {
        // Same non-cancellable, uncopied cursor read as the other LiveData queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes come from names and are resolved once per run.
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
          final int _cursorIndexOfDoYouHaveAyushmaanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "DoYouHaveAyushmaanCard");
          // Sized to the number of matches; no match gives an empty list.
          final List<BuildingsTable> _result = new ArrayList<BuildingsTable>(_cursor.getCount());
          // Visits each matching row once, in scan order.
          while(_cursor.moveToNext()) {
            final BuildingsTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBuildingCode;
            // Text columns are NULL-checked here, as in getBuildingByID, so stored NULLs reach the
            // entity explicitly as null.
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            // Flags are not NULL-checked: a NULL becomes 0 and then false.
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
            // The entity receives explicit nulls wherever the row held NULL.
            _item = new BuildingsTable(_tmpId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpGeom,_tmpRespondant,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpUserLatitude,_tmpUserLongitude,_tmpFamilyId,_tmpHhCode2,_tmpPhoneNo,_tmpSmartPhone,_tmpCasteCategory,_tmpGeneralAssets,_tmpLiveAssets,_tmpHaveLandHolding,_tmpLandHoldingArea,_tmpIrrigated,_tmpHouseType,_tmpHouseMoreThan500,_tmpElectrified,_tmpSpaceAvailable,_tmpSpaceArea,_tmpToilet,_tmpAnnualIncome,_tmpSoilFertility,_tmpKharifCrops,_tmpRabiCrops,_tmpZaidCrops,_tmpIrrigationSource,_tmpFloodImpact,_tmpDrainageOptions,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpBicycleNumber,_tmpMotorCycleOrScooterNumber,_tmpCarOrJeepNumber,_tmpTractorOrTrolleyNumber,_tmpTruckNumber,_tmpTempoNumber,_tmpTelevisionNumber,_tmpRefrigeratorNumber,_tmpWashingMachineNumber,_tmpCoolerNumber,_tmpFanNumber,_tmpSewingMachineNumber,_tmpCowNumber,_tmpBuffaloNumber,_tmpGoatNumber,_tmpPoultryNumber,_tmpPigNumber,_tmpDoYouHaveAyushmaanCard);
            _result.add(_item);
          }
          // A new list, returned to the LiveData, which posts it to observers.
          return _result;
        } finally {
          // The cursor is closed; the statement is kept for the next run.
          _cursor.close();
        }
      }

      // Returns the query object to the pool only after this callable has been garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BuildingsTable>> getAllSavedBuildings(final boolean saved) {
    // == is SQLite equality, the same as =. The isSaved column is compared with the bound 1 or 0.
    final String _sql = "SELECT * FROM buildings_table WHERE isSaved ==  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Converts the argument to the same 1/0 encoding the adapters write, so saved true matches
    // rows written with true. A stored value other than 0 or 1 would read as true yet match
    // neither argument.
    final int _tmp = saved ? 1 : 0;
    // Bound as an integer, so the comparison is numeric.
    _statement.bindLong(_argIndex, _tmp);
    // Watches buildings_table, so flipping isSaved on a row moves it between the saved and unsaved
    // lists on the next emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"buildings_table"}, false, new Callable<List<BuildingsTable>>() {
      @Override
      public List<BuildingsTable> call() throws Exception {
        // Non-cancellable read with the flag bound at creation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name-based column lookups, checked on every run.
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
          final int _cursorIndexOfDoYouHaveAyushmaanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "DoYouHaveAyushmaanCard");
          // Empty when no row carries the requested flag.
          final List<BuildingsTable> _result = new ArrayList<BuildingsTable>(_cursor.getCount());
          // Unordered scan of the matching rows.
          while(_cursor.moveToNext()) {
            final BuildingsTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final String _tmpGeom;
            _tmpGeom = _cursor.getString(_cursorIndexOfGeom);
            final String _tmpRespondant;
            _tmpRespondant = _cursor.getString(_cursorIndexOfRespondant);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            // The local is named after the entity field rather than the column, but it reads the
            // same survey_date column through the SurveyDate index.
            final String _tmpSurvey_date;
            _tmpSurvey_date = _cursor.getString(_cursorIndexOfSurveyDate);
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
            // Every matched row has isSaved equal to the bound 1 or 0, so this value equals the
            // saved argument for each row in the result.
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
            // Same positional entity construction; the survey date argument is the local read
            // above.
            _item = new BuildingsTable(_tmpId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpGeom,_tmpRespondant,_tmpSource,_tmpSurvey_date,_tmpUpdatedAt,_tmpDeletedAt,_tmpUserLatitude,_tmpUserLongitude,_tmpFamilyId,_tmpHhCode2,_tmpPhoneNo,_tmpSmartPhone,_tmpCasteCategory,_tmpGeneralAssets,_tmpLiveAssets,_tmpHaveLandHolding,_tmpLandHoldingArea,_tmpIrrigated,_tmpHouseType,_tmpHouseMoreThan500,_tmpElectrified,_tmpSpaceAvailable,_tmpSpaceArea,_tmpToilet,_tmpAnnualIncome,_tmpSoilFertility,_tmpKharifCrops,_tmpRabiCrops,_tmpZaidCrops,_tmpIrrigationSource,_tmpFloodImpact,_tmpDrainageOptions,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpBicycleNumber,_tmpMotorCycleOrScooterNumber,_tmpCarOrJeepNumber,_tmpTractorOrTrolleyNumber,_tmpTruckNumber,_tmpTempoNumber,_tmpTelevisionNumber,_tmpRefrigeratorNumber,_tmpWashingMachineNumber,_tmpCoolerNumber,_tmpFanNumber,_tmpSewingMachineNumber,_tmpCowNumber,_tmpBuffaloNumber,_tmpGoatNumber,_tmpPoultryNumber,_tmpPigNumber,_tmpDoYouHaveAyushmaanCard);
            _result.add(_item);
          }
          // A new list every run.
          return _result;
        } finally {
          // Frees the cursor window on every path.
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BuildingsTable>> getAllBuildingsBySaved(final String source) {
    // Filters on source alone with exact equality; isSaved is not part of the condition. Under the
    // default binary collation the match is case-sensitive, so source "A" does not match rows
    // holding "a" or "A ".
    final String _sql = "SELECT * FROM buildings_table WHERE source ==  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The source text is bound once, so this LiveData keeps filtering by this value for its whole
    // life.
    _statement.bindString(_argIndex, source);
    // Re-runs after any change to buildings_table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"buildings_table"}, false, new Callable<List<BuildingsTable>>() {
      @Override
      public List<BuildingsTable> call() throws Exception {
        // Reads with the source value bound at creation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name each run.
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
          final int _cursorIndexOfDoYouHaveAyushmaanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "DoYouHaveAyushmaanCard");
          // Empty list when no row has this source.
          final List<BuildingsTable> _result = new ArrayList<BuildingsTable>(_cursor.getCount());
          // Without ORDER BY, the row order is unspecified.
          while(_cursor.moveToNext()) {
            final BuildingsTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            // A non-zero integer becomes true.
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
            // Builds the entity positionally from the 69 values.
            _item = new BuildingsTable(_tmpId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpGeom,_tmpRespondant,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpUserLatitude,_tmpUserLongitude,_tmpFamilyId,_tmpHhCode2,_tmpPhoneNo,_tmpSmartPhone,_tmpCasteCategory,_tmpGeneralAssets,_tmpLiveAssets,_tmpHaveLandHolding,_tmpLandHoldingArea,_tmpIrrigated,_tmpHouseType,_tmpHouseMoreThan500,_tmpElectrified,_tmpSpaceAvailable,_tmpSpaceArea,_tmpToilet,_tmpAnnualIncome,_tmpSoilFertility,_tmpKharifCrops,_tmpRabiCrops,_tmpZaidCrops,_tmpIrrigationSource,_tmpFloodImpact,_tmpDrainageOptions,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpBicycleNumber,_tmpMotorCycleOrScooterNumber,_tmpCarOrJeepNumber,_tmpTractorOrTrolleyNumber,_tmpTruckNumber,_tmpTempoNumber,_tmpTelevisionNumber,_tmpRefrigeratorNumber,_tmpWashingMachineNumber,_tmpCoolerNumber,_tmpFanNumber,_tmpSewingMachineNumber,_tmpCowNumber,_tmpBuffaloNumber,_tmpGoatNumber,_tmpPoultryNumber,_tmpPigNumber,_tmpDoYouHaveAyushmaanCard);
            _result.add(_item);
          }
          // The returned list replaces the previous emission.
          return _result;
        } finally {
          // The cursor is closed even when reading fails.
          _cursor.close();
        }
      }

      // The pooled query is returned after collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BuildingsTable>> getAllBuildingsByBuildingCode(final String buildingCODE) {
    // Exact equality on buildingCode, so unlike the LIKE searches, % and _ in the argument have no
    // special meaning. The result is a list, so every row with that code is returned.
    final String _sql = "SELECT * FROM buildings_table WHERE buildingCode ==  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once per LiveData.
    _statement.bindString(_argIndex, buildingCODE);
    // Recomputed after every buildings_table change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"buildings_table"}, false, new Callable<List<BuildingsTable>>() {
      // Placed before call in the source only. It frees the pooled query once this callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<BuildingsTable> call() throws Exception {
        // Non-cancellable read with the bound code.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookups, so the SELECT * column order does not matter.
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
          final int _cursorIndexOfDoYouHaveAyushmaanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "DoYouHaveAyushmaanCard");
          // Empty for a code no row carries.
          final List<BuildingsTable> _result = new ArrayList<BuildingsTable>(_cursor.getCount());
          // Unordered; each row with the code appears once.
          while(_cursor.moveToNext()) {
            final BuildingsTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            // Integer flag becomes boolean: non-zero is true.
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
            // Same positional construction as the other list readers.
            _item = new BuildingsTable(_tmpId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpGeom,_tmpRespondant,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpUserLatitude,_tmpUserLongitude,_tmpFamilyId,_tmpHhCode2,_tmpPhoneNo,_tmpSmartPhone,_tmpCasteCategory,_tmpGeneralAssets,_tmpLiveAssets,_tmpHaveLandHolding,_tmpLandHoldingArea,_tmpIrrigated,_tmpHouseType,_tmpHouseMoreThan500,_tmpElectrified,_tmpSpaceAvailable,_tmpSpaceArea,_tmpToilet,_tmpAnnualIncome,_tmpSoilFertility,_tmpKharifCrops,_tmpRabiCrops,_tmpZaidCrops,_tmpIrrigationSource,_tmpFloodImpact,_tmpDrainageOptions,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpBicycleNumber,_tmpMotorCycleOrScooterNumber,_tmpCarOrJeepNumber,_tmpTractorOrTrolleyNumber,_tmpTruckNumber,_tmpTempoNumber,_tmpTelevisionNumber,_tmpRefrigeratorNumber,_tmpWashingMachineNumber,_tmpCoolerNumber,_tmpFanNumber,_tmpSewingMachineNumber,_tmpCowNumber,_tmpBuffaloNumber,_tmpGoatNumber,_tmpPoultryNumber,_tmpPigNumber,_tmpDoYouHaveAyushmaanCard);
            _result.add(_item);
          }
          // A new list per run.
          return _result;
        } finally {
          // Closing here keeps each recomputation from holding on to its cursor.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<BuildingsTable>> getAllBuildingsBySavedOnly(final String source,
      final boolean isSaved) {
    // Combines a LIKE pattern on source with an exact flag match, and both must hold. Example:
    // pattern A% with isSaved false returns the unsaved rows whose source starts with A or a.
    final String _sql = "SELECT * FROM buildings_table WHERE source LIKE  ? AND isSaved ==  ?";
    // Two argument slots, filled in placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 is the source pattern for LIKE.
    _statement.bindString(_argIndex, source);
    // Slot 2 is the flag placeholder.
    _argIndex = 2;
    // Same 1/0 encoding as the adapters, written here as long literals.
    _statement.bindLong(_argIndex, isSaved ? 1L : 0L);
    // Re-runs after any buildings_table change, so saving a row drops it from the unsaved list on
    // the next emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"buildings_table"}, false, new Callable<List<BuildingsTable>>() {
      @Override
      public List<BuildingsTable> call() throws Exception {
        // Both bindings travel with the pooled query into each read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved by name each run.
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
          final int _cursorIndexOfDoYouHaveAyushmaanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "DoYouHaveAyushmaanCard");
          // Empty list when no row satisfies both conditions.
          final List<BuildingsTable> _result = new ArrayList<BuildingsTable>(_cursor.getCount());
          // No ORDER BY, so the order is unspecified.
          while(_cursor.moveToNext()) {
            final BuildingsTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            // Non-zero flags are true.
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
            // Positional construction in the table's column order.
            _item = new BuildingsTable(_tmpId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpGeom,_tmpRespondant,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpUserLatitude,_tmpUserLongitude,_tmpFamilyId,_tmpHhCode2,_tmpPhoneNo,_tmpSmartPhone,_tmpCasteCategory,_tmpGeneralAssets,_tmpLiveAssets,_tmpHaveLandHolding,_tmpLandHoldingArea,_tmpIrrigated,_tmpHouseType,_tmpHouseMoreThan500,_tmpElectrified,_tmpSpaceAvailable,_tmpSpaceArea,_tmpToilet,_tmpAnnualIncome,_tmpSoilFertility,_tmpKharifCrops,_tmpRabiCrops,_tmpZaidCrops,_tmpIrrigationSource,_tmpFloodImpact,_tmpDrainageOptions,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpBicycleNumber,_tmpMotorCycleOrScooterNumber,_tmpCarOrJeepNumber,_tmpTractorOrTrolleyNumber,_tmpTruckNumber,_tmpTempoNumber,_tmpTelevisionNumber,_tmpRefrigeratorNumber,_tmpWashingMachineNumber,_tmpCoolerNumber,_tmpFanNumber,_tmpSewingMachineNumber,_tmpCowNumber,_tmpBuffaloNumber,_tmpGoatNumber,_tmpPoultryNumber,_tmpPigNumber,_tmpDoYouHaveAyushmaanCard);
            _result.add(_item);
          }
          // A new list per run.
          return _result;
        } finally {
          // The cursor is closed on all paths.
          _cursor.close();
        }
      }

      // Releases the query object holding both bindings after collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BuildingWithMembers>> getBuildingsWithMembers() {
    // One row per building, with a comma-separated list of member names from member_table joined
    // on buildingCode. LEFT JOIN keeps buildings that have no members; GROUP_CONCAT then sees only
    // NULL and returns NULL, which COALESCE turns into an empty string. Example: members X and Y
    // yield "X, Y" or "Y, X", since SQLite does not fix the concatenation order. Buildings sharing
    // a buildingCode each receive the same names.
    final String _sql = "\n"
            + "    SELECT \n"
            + "        b.id, \n"
            + "        b.buildingCode,\n"
            + "        b.hoh, \n"
            + "        b.hhCode, \n"
            + "        b.state, \n"
            + "        b.stateName, \n"
            + "        b.district, \n"
            + "        b.districtName, \n"
            + "        b.block, \n"
            + "        b.blockName, \n"
            + "        b.gp, \n"
            + "        b.gpName, \n"
            + "        b.village, \n"
            + "        b.villageName, \n"
            + "        b.buildingType, \n"
            + "        b.buildingTypeName, \n"
            + "        b.geom, \n"
            + "        b.respondant, \n"
            + "        b.source, \n"
            + "        b.survey_date, \n"
            + "        b.isSaved, \n"
            + "        b.isChecked, \n"
            + "        b.isSync, \n"
            + "        COALESCE(GROUP_CONCAT(m.memberName, ', '), '') AS memberNames\n"
            + "    FROM buildings_table AS b\n"
            + "    LEFT JOIN member_table AS m ON b.buildingCode = m.buildingCode\n"
            + "    GROUP BY b.id\n";
    // No arguments; held for the LiveData's lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches both tables, so adding or renaming a member re-runs the summary just as a building
    // change does.
    return __db.getInvalidationTracker().createLiveData(new String[] {"buildings_table",
        "member_table"}, false, new Callable<List<BuildingWithMembers>>() {
      @Override
      public List<BuildingWithMembers> call() throws Exception {
        // Non-cancellable read of the grouped result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are fixed rather than looked up, because the SELECT lists its 24 columns
          // explicitly. Reordering that list requires renumbering these constants too.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfBuildingCode = 1;
          final int _cursorIndexOfHoh = 2;
          final int _cursorIndexOfHhCode = 3;
          final int _cursorIndexOfState = 4;
          final int _cursorIndexOfStateName = 5;
          final int _cursorIndexOfDistrict = 6;
          final int _cursorIndexOfDistrictName = 7;
          final int _cursorIndexOfBlock = 8;
          final int _cursorIndexOfBlockName = 9;
          // Index 10 is gp, the eleventh selected column.
          final int _cursorIndexOfGP = 10;
          final int _cursorIndexOfGPName = 11;
          final int _cursorIndexOfVillage = 12;
          final int _cursorIndexOfVillageName = 13;
          final int _cursorIndexOfBuildingType = 14;
          final int _cursorIndexOfBuildingTypeName = 15;
          final int _cursorIndexOfGeom = 16;
          final int _cursorIndexOfRespondant = 17;
          final int _cursorIndexOfSource = 18;
          final int _cursorIndexOfSurveyDate = 19;
          final int _cursorIndexOfIsSaved = 20;
          final int _cursorIndexOfIsChecked = 21;
          final int _cursorIndexOfIsSync = 22;
          // memberNames is the last column, the aggregated one.
          final int _cursorIndexOfMemberNames = 23;
          // One element per building. An empty buildings_table yields an empty list even if member
          // rows exist.
          final List<BuildingWithMembers> _result = new ArrayList<BuildingWithMembers>(_cursor.getCount());
          // GROUP BY b.id gives each building exactly one row, so no building appears twice.
          while(_cursor.moveToNext()) {
            final BuildingWithMembers _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHoh;
            _tmpHoh = _cursor.getString(_cursorIndexOfHoh);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final int _tmpState;
            // state, district, block, gp, village and buildingType are read as int here. With the
            // platform cursor, a stored text such as "12" converts to 12, and NULL converts to 0.
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final int _tmpDistrict;
            _tmpDistrict = _cursor.getInt(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final int _tmpBlock;
            _tmpBlock = _cursor.getInt(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final int _tmpGP;
            _tmpGP = _cursor.getInt(_cursorIndexOfGP);
            final String _tmpGPName;
            _tmpGPName = _cursor.getString(_cursorIndexOfGPName);
            final int _tmpVillage;
            _tmpVillage = _cursor.getInt(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final int _tmpBuildingType;
            _tmpBuildingType = _cursor.getInt(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpGeom;
            // geom is the only column NULL-checked here, so a missing geometry reaches the result
            // as an explicit null.
            if (_cursor.isNull(_cursorIndexOfGeom)) {
              _tmpGeom = null;
            } else {
              _tmpGeom = _cursor.getString(_cursorIndexOfGeom);
            }
            final String _tmpRespondant;
            _tmpRespondant = _cursor.getString(_cursorIndexOfRespondant);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpSurveyDate;
            _tmpSurveyDate = _cursor.getString(_cursorIndexOfSurveyDate);
            final int _tmpIsSaved;
            // Flags stay raw integers rather than booleans, so BuildingWithMembers receives 0, 1
            // or whatever integer is stored.
            _tmpIsSaved = _cursor.getInt(_cursorIndexOfIsSaved);
            final int _tmpIsChecked;
            _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked);
            final int _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final String _tmpMemberNames;
            // Not null, thanks to COALESCE; empty text means the building has no members.
            _tmpMemberNames = _cursor.getString(_cursorIndexOfMemberNames);
            // Positional constructor taking the 24 values in SELECT order.
            _item = new BuildingWithMembers(_tmpId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGP,_tmpGPName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpGeom,_tmpRespondant,_tmpSource,_tmpSurveyDate,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpMemberNames);
            _result.add(_item);
          }
          // A new list per recomputation.
          return _result;
        } finally {
          // The cursor is closed; the statement is kept.
          _cursor.close();
        }
      }

      // Frees the pooled query once collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of one building plus its member names. It runs on the caller's thread and
  // returns null when no row has the id.
  @Override
  public BuildingWithMembers getBuildingWithMembersById(final int buildingId) {
    // The inner query picks the building by key and adds a correlated subquery that collects the
    // names of members whose buildingId equals the building's id. The outer query narrows b.* to
    // 24 columns. No COALESCE is applied, so a building without members gets NULL memberNames.
    // Example: id 4 with members X and Y gives "X, Y", in unspecified order.
    final String _sql = "SELECT `id`, `buildingCode`, `hoh`, `hhCode`, `state`, `stateName`, `district`, `districtName`, `block`, `blockName`, `gp`, `gpName`, `village`, `villageName`, `buildingType`, `buildingTypeName`, `geom`, `respondant`, `source`, `survey_date`, `isSaved`, `isChecked`, `isSync`, `memberNames` FROM (\n"
            + "        SELECT b.*, \n"
            + "               (SELECT GROUP_CONCAT(m.memberName, ', ') \n"
            + "                FROM member_table m \n"
            + "                WHERE m.buildingId = b.id) AS memberNames\n"
            + "        FROM buildings_table b\n"
            + "        WHERE b.id = ?\n"
            + "    )";
    // One slot, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long binding.
    _statement.bindLong(_argIndex, buildingId);
    // Same guard as in insertBuilding, against a thread tied to a suspending transaction it is not
    // inside.
    __db.assertNotSuspendingTransaction();
    // Runs immediately on this thread, and Room's main-thread check applies unless main-thread
    // queries are allowed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved by name, so a missing column throws before any row is read.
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
      final int _cursorIndexOfGP = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
      final int _cursorIndexOfGPName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
      final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
      final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
      final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
      final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
      final int _cursorIndexOfGeom = CursorUtil.getColumnIndexOrThrow(_cursor, "geom");
      final int _cursorIndexOfRespondant = CursorUtil.getColumnIndexOrThrow(_cursor, "respondant");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // memberNames comes from the subquery's alias.
      final int _cursorIndexOfMemberNames = CursorUtil.getColumnIndexOrThrow(_cursor, "memberNames");
      // Set below to the building or to null.
      final BuildingWithMembers _result;
      // At most one row, since the inner query filters on the key.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBuildingCode;
        _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
        final String _tmpHoh;
        _tmpHoh = _cursor.getString(_cursorIndexOfHoh);
        final String _tmpHhCode;
        _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
        final int _tmpState;
        // Read as int, as in the list version: a stored "7" converts to 7 and NULL to 0.
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        final int _tmpDistrict;
        _tmpDistrict = _cursor.getInt(_cursorIndexOfDistrict);
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        final int _tmpBlock;
        _tmpBlock = _cursor.getInt(_cursorIndexOfBlock);
        final String _tmpBlockName;
        _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
        final int _tmpGP;
        _tmpGP = _cursor.getInt(_cursorIndexOfGP);
        final String _tmpGPName;
        _tmpGPName = _cursor.getString(_cursorIndexOfGPName);
        final int _tmpVillage;
        _tmpVillage = _cursor.getInt(_cursorIndexOfVillage);
        final String _tmpVillageName;
        _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
        final int _tmpBuildingType;
        _tmpBuildingType = _cursor.getInt(_cursorIndexOfBuildingType);
        final String _tmpBuildingTypeName;
        _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
        final String _tmpGeom;
        // Only geom is NULL-checked, as in the list version.
        if (_cursor.isNull(_cursorIndexOfGeom)) {
          _tmpGeom = null;
        } else {
          _tmpGeom = _cursor.getString(_cursorIndexOfGeom);
        }
        final String _tmpRespondant;
        _tmpRespondant = _cursor.getString(_cursorIndexOfRespondant);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        final String _tmpSurveyDate;
        _tmpSurveyDate = _cursor.getString(_cursorIndexOfSurveyDate);
        final int _tmpIsSaved;
        // Raw integer flags are passed through unchanged.
        _tmpIsSaved = _cursor.getInt(_cursorIndexOfIsSaved);
        final int _tmpIsChecked;
        _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final String _tmpMemberNames;
        // Null when the building has no members, because GROUP_CONCAT over no rows yields NULL.
        _tmpMemberNames = _cursor.getString(_cursorIndexOfMemberNames);
        // Same positional order as in getBuildingsWithMembers.
        _result = new BuildingWithMembers(_tmpId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGP,_tmpGPName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpGeom,_tmpRespondant,_tmpSource,_tmpSurveyDate,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpMemberNames);
      } else {
        // An unknown id gives null.
        _result = null;
      }
      // Returned directly. There is no LiveData here, so later changes are not reported to the
      // caller.
      return _result;
    } finally {
      // The cursor is closed before the statement is released.
      _cursor.close();
      // Unlike the LiveData queries, this one is released right away because it runs only once.
      _statement.release();
    }
  }

  // Suspend count of the rows with a given source that are not yet saved.
  @Override
  public Object getPendingBuildingsCount(final String source,
      final Continuation<? super Integer> $completion) {
    // Exact source match and a literal 0 for isSaved. Example: for source A, the rows (A, saved
    // 0), (A, saved 1) and (B, saved 0) count as 1.
    final String _sql = "\n"
            + "    SELECT COUNT(*) FROM buildings_table \n"
            + "    WHERE source = ? \n"
            + "    AND isSaved = 0\n";
    // One slot, for source.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as text for the equality test.
    _statement.bindString(_argIndex, source);
    // Lets cancelling the calling coroutine stop the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs it on the query dispatcher, outside any transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The signal is passed here so that cancellation reaches SQLite.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // COUNT returns one row; the branch only guards against an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // A zero fallback keeps the result non-null.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists the type converters this DAO needs. It needs none, because every column maps to an int,
  // a boolean stored as 1 or 0, or a string.
  public static List<Class<?>> getRequiredConverters() {
    // An empty list: nothing has to be registered for this DAO.
    return Collections.emptyList();
  }
}
