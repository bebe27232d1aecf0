package com.tw.alvalix.data.dao;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tw.alvalix.data.models.MembersTable;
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
import java.util.Collections;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MembersDao_Impl implements MembersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MembersTable> __insertionAdapterOfMembersTable;

  private final EntityDeletionOrUpdateAdapter<MembersTable> __deletionAdapterOfMembersTable;

  private final EntityDeletionOrUpdateAdapter<MembersTable> __updateAdapterOfMembersTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMembers;

  // Each adapter is built once per DAO and tied to this database. Its SQL is compiled on first use
  // and the statement is reused, so the createQuery strings must stay constant.
  public MembersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMembersTable = new EntityInsertionAdapter<MembersTable>(__db) {
      @Override
      protected String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so an id of 0 is written as NULL and
        // SQLite assigns the next rowid. Any other id is kept as given. With OR REPLACE, inserting
        // an id that already exists deletes that row and writes this one in its place, so every
        // column is overwritten rather than merged. The 88 placeholders follow the column list in
        // order, and bind() must match it index for index.
        return "INSERT OR REPLACE INTO `member_table` (`id`,`buildingId`,`buildingCode`,`hoh`,`hhCode`,`state`,`stateName`,`district`,`districtName`,`block`,`blockName`,`gp`,`gpName`,`village`,`villageName`,`buildingType`,`buildingTypeName`,`memberId`,`memberName`,`dob`,`gender`,`relationWithHoh`,`occupation`,`fatherName`,`source`,`survey_date`,`updatedAt`,`deletedAt`,`photo`,`userLatitude`,`userLongitude`,`usedFor`,`need_to_update`,`q1`,`q2`,`q3`,`q4`,`q5`,`q6`,`isMarried`,`hasBank`,`education`,`educationStatus`,`anyDisability`,`disabilityType`,`hospitalVisit3Mth`,`migrationType`,`occupationInVillage`,`occupation2`,`seasonalMigration`,`sectorAssociation`,`groupMembership`,`groupNames`,`dairyGroup`,`shgGroup`,`alcGroup`,`sugGroup`,`tourismSelected`,`maritalStatus`,`educationQualification`,`monthlyIncome`,`beneficiaryCategory`,`incomeSource`,`houseType`,`houseOwnership`,`landHoldingCap`,`livelihoodOption`,`sanitationStatus`,`electricityConn`,`isSaved`,`isChecked`,`isSync`,`uplq1`,`uplq2`,`uplq3`,`uplq4`,`uplq5`,`uplq6`,`uplq7`,`uplq8`,`uplq9`,`uplq10`,`uplq11`,`uplq12`,`uplq13`,`uplq14`,`uplqeaName`,`uplqshgLinkedWithEA`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MembersTable value) {
        // Index 1 feeds nullif, so an entity with id 0 gets a generated key. This binding leaves
        // the id on the passed object unchanged. Two entities with id 0 give two new rows, not
        // one.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBuildingId());
        // Indexes 3 to 69 are bound with bindString without a null check, so each of these getters
        // must return a non-null string. Only the columns from index 73 on accept NULL.
        stmt.bindString(3, value.getBuildingCode());
        stmt.bindString(4, value.getHoh());
        stmt.bindString(5, value.getHhCode());
        stmt.bindString(6, value.getState());
        stmt.bindString(7, value.getStateName());
        stmt.bindString(8, value.getDistrict());
        stmt.bindString(9, value.getDistrictName());
        stmt.bindString(10, value.getBlock());
        stmt.bindString(11, value.getBlockName());
        stmt.bindString(12, value.getGp());
        stmt.bindString(13, value.getGpName());
        stmt.bindString(14, value.getVillage());
        stmt.bindString(15, value.getVillageName());
        stmt.bindString(16, value.getBuildingType());
        stmt.bindString(17, value.getBuildingTypeName());
        stmt.bindString(18, value.getMemberId());
        stmt.bindString(19, value.getMemberName());
        stmt.bindString(20, value.getDob());
        stmt.bindString(21, value.getGender());
        stmt.bindString(22, value.getRelationWithHoh());
        stmt.bindString(23, value.getOccupation());
        stmt.bindString(24, value.getFatherName());
        stmt.bindString(25, value.getSource());
        stmt.bindString(26, value.getSurvey_date());
        stmt.bindString(27, value.getUpdatedAt());
        stmt.bindString(28, value.getDeletedAt());
        stmt.bindString(29, value.getPhoto());
        stmt.bindString(30, value.getUserLatitude());
        stmt.bindString(31, value.getUserLongitude());
        stmt.bindString(32, value.getUsedFor());
        stmt.bindString(33, value.getNeed_to_update());
        stmt.bindString(34, value.getQ1());
        stmt.bindString(35, value.getQ2());
        stmt.bindString(36, value.getQ3());
        stmt.bindString(37, value.getQ4());
        stmt.bindString(38, value.getQ5());
        stmt.bindString(39, value.getQ6());
        stmt.bindString(40, value.isMarried());
        stmt.bindString(41, value.getHasBank());
        stmt.bindString(42, value.getEducation());
        stmt.bindString(43, value.getEducationStatus());
        stmt.bindString(44, value.getAnyDisability());
        stmt.bindString(45, value.getDisabilityType());
        stmt.bindString(46, value.getHospitalVisit3Mth());
        stmt.bindString(47, value.getMigrationType());
        stmt.bindString(48, value.getOccupationInVillage());
        stmt.bindString(49, value.getOccupation2());
        stmt.bindString(50, value.getSeasonalMigration());
        stmt.bindString(51, value.getSectorAssociation());
        stmt.bindString(52, value.getGroupMembership());
        stmt.bindString(53, value.getGroupNames());
        stmt.bindString(54, value.getDairyGroup());
        stmt.bindString(55, value.getShgGroup());
        stmt.bindString(56, value.getAlcGroup());
        stmt.bindString(57, value.getSugGroup());
        stmt.bindString(58, value.getTourismSelected());
        stmt.bindString(59, value.getMaritalStatus());
        stmt.bindString(60, value.getEducationQualification());
        stmt.bindString(61, value.getMonthlyIncome());
        stmt.bindString(62, value.getBeneficiaryCategory());
        stmt.bindString(63, value.getIncomeSource());
        stmt.bindString(64, value.getHouseType());
        stmt.bindString(65, value.getHouseOwnership());
        stmt.bindString(66, value.getLandHoldingCap());
        stmt.bindString(67, value.getLivelihoodOption());
        stmt.bindString(68, value.getSanitationStatus());
        stmt.bindString(69, value.getElectricityConn());
        final int _tmp;
        // Booleans are stored as INTEGER, 1 for true and 0 for false, so queries on isSaved,
        // isChecked and isSync must compare against 1 and 0.
        _tmp = value.isSaved() ? 1 : 0;
        stmt.bindLong(70, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(71, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(72, _tmp_2);
        // The uplq fields, uplqeaName and uplqshgLinkedWithEA are the nullable ones. A null getter
        // value here is stored as SQL NULL instead of being passed to bindString.
        if (value.getUplq1() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getUplq1());
        }
        if (value.getUplq2() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getUplq2());
        }
        if (value.getUplq3() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getUplq3());
        }
        if (value.getUplq4() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getUplq4());
        }
        if (value.getUplq5() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getUplq5());
        }
        if (value.getUplq6() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getUplq6());
        }
        if (value.getUplq7() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getUplq7());
        }
        if (value.getUplq8() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getUplq8());
        }
        if (value.getUplq9() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getUplq9());
        }
        if (value.getUplq10() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, value.getUplq10());
        }
        if (value.getUplq11() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getUplq11());
        }
        if (value.getUplq12() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getUplq12());
        }
        if (value.getUplq13() == null) {
          stmt.bindNull(85);
        } else {
          stmt.bindString(85, value.getUplq13());
        }
        if (value.getUplq14() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getUplq14());
        }
        if (value.getUplqeaName() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getUplqeaName());
        }
        if (value.getUplqshgLinkedWithEA() == null) {
          stmt.bindNull(88);
        } else {
          stmt.bindString(88, value.getUplqshgLinkedWithEA());
        }
      }
    };
    // Deletion matches on id alone, and every other field of the passed object is ignored. An id
    // with no matching row deletes nothing and raises no error.
    this.__deletionAdapterOfMembersTable = new EntityDeletionOrUpdateAdapter<MembersTable>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `member_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MembersTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMembersTable = new EntityDeletionOrUpdateAdapter<MembersTable>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `member_table` SET `id` = ?,`buildingId` = ?,`buildingCode` = ?,`hoh` = ?,`hhCode` = ?,`state` = ?,`stateName` = ?,`district` = ?,`districtName` = ?,`block` = ?,`blockName` = ?,`gp` = ?,`gpName` = ?,`village` = ?,`villageName` = ?,`buildingType` = ?,`buildingTypeName` = ?,`memberId` = ?,`memberName` = ?,`dob` = ?,`gender` = ?,`relationWithHoh` = ?,`occupation` = ?,`fatherName` = ?,`source` = ?,`survey_date` = ?,`updatedAt` = ?,`deletedAt` = ?,`photo` = ?,`userLatitude` = ?,`userLongitude` = ?,`usedFor` = ?,`need_to_update` = ?,`q1` = ?,`q2` = ?,`q3` = ?,`q4` = ?,`q5` = ?,`q6` = ?,`isMarried` = ?,`hasBank` = ?,`education` = ?,`educationStatus` = ?,`anyDisability` = ?,`disabilityType` = ?,`hospitalVisit3Mth` = ?,`migrationType` = ?,`occupationInVillage` = ?,`occupation2` = ?,`seasonalMigration` = ?,`sectorAssociation` = ?,`groupMembership` = ?,`groupNames` = ?,`dairyGroup` = ?,`shgGroup` = ?,`alcGroup` = ?,`sugGroup` = ?,`tourismSelected` = ?,`maritalStatus` = ?,`educationQualification` = ?,`monthlyIncome` = ?,`beneficiaryCategory` = ?,`incomeSource` = ?,`houseType` = ?,`houseOwnership` = ?,`landHoldingCap` = ?,`livelihoodOption` = ?,`sanitationStatus` = ?,`electricityConn` = ?,`isSaved` = ?,`isChecked` = ?,`isSync` = ?,`uplq1` = ?,`uplq2` = ?,`uplq3` = ?,`uplq4` = ?,`uplq5` = ?,`uplq6` = ?,`uplq7` = ?,`uplq8` = ?,`uplq9` = ?,`uplq10` = ?,`uplq11` = ?,`uplq12` = ?,`uplq13` = ?,`uplq14` = ?,`uplqeaName` = ?,`uplqshgLinkedWithEA` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MembersTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBuildingId());
        stmt.bindString(3, value.getBuildingCode());
        stmt.bindString(4, value.getHoh());
        stmt.bindString(5, value.getHhCode());
        stmt.bindString(6, value.getState());
        stmt.bindString(7, value.getStateName());
        stmt.bindString(8, value.getDistrict());
        stmt.bindString(9, value.getDistrictName());
        stmt.bindString(10, value.getBlock());
        stmt.bindString(11, value.getBlockName());
        stmt.bindString(12, value.getGp());
        stmt.bindString(13, value.getGpName());
        stmt.bindString(14, value.getVillage());
        stmt.bindString(15, value.getVillageName());
        stmt.bindString(16, value.getBuildingType());
        stmt.bindString(17, value.getBuildingTypeName());
        stmt.bindString(18, value.getMemberId());
        stmt.bindString(19, value.getMemberName());
        stmt.bindString(20, value.getDob());
        stmt.bindString(21, value.getGender());
        stmt.bindString(22, value.getRelationWithHoh());
        stmt.bindString(23, value.getOccupation());
        stmt.bindString(24, value.getFatherName());
        stmt.bindString(25, value.getSource());
        stmt.bindString(26, value.getSurvey_date());
        stmt.bindString(27, value.getUpdatedAt());
        stmt.bindString(28, value.getDeletedAt());
        stmt.bindString(29, value.getPhoto());
        stmt.bindString(30, value.getUserLatitude());
        stmt.bindString(31, value.getUserLongitude());
        stmt.bindString(32, value.getUsedFor());
        stmt.bindString(33, value.getNeed_to_update());
        stmt.bindString(34, value.getQ1());
        stmt.bindString(35, value.getQ2());
        stmt.bindString(36, value.getQ3());
        stmt.bindString(37, value.getQ4());
        stmt.bindString(38, value.getQ5());
        stmt.bindString(39, value.getQ6());
        stmt.bindString(40, value.isMarried());
        stmt.bindString(41, value.getHasBank());
        stmt.bindString(42, value.getEducation());
        stmt.bindString(43, value.getEducationStatus());
        stmt.bindString(44, value.getAnyDisability());
        stmt.bindString(45, value.getDisabilityType());
        stmt.bindString(46, value.getHospitalVisit3Mth());
        stmt.bindString(47, value.getMigrationType());
        stmt.bindString(48, value.getOccupationInVillage());
        stmt.bindString(49, value.getOccupation2());
        stmt.bindString(50, value.getSeasonalMigration());
        stmt.bindString(51, value.getSectorAssociation());
        stmt.bindString(52, value.getGroupMembership());
        stmt.bindString(53, value.getGroupNames());
        stmt.bindString(54, value.getDairyGroup());
        stmt.bindString(55, value.getShgGroup());
        stmt.bindString(56, value.getAlcGroup());
        stmt.bindString(57, value.getSugGroup());
        stmt.bindString(58, value.getTourismSelected());
        stmt.bindString(59, value.getMaritalStatus());
        stmt.bindString(60, value.getEducationQualification());
        stmt.bindString(61, value.getMonthlyIncome());
        stmt.bindString(62, value.getBeneficiaryCategory());
        stmt.bindString(63, value.getIncomeSource());
        stmt.bindString(64, value.getHouseType());
        stmt.bindString(65, value.getHouseOwnership());
        stmt.bindString(66, value.getLandHoldingCap());
        stmt.bindString(67, value.getLivelihoodOption());
        stmt.bindString(68, value.getSanitationStatus());
        stmt.bindString(69, value.getElectricityConn());
        final int _tmp;
        _tmp = value.isSaved() ? 1 : 0;
        stmt.bindLong(70, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(71, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(72, _tmp_2);
        if (value.getUplq1() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getUplq1());
        }
        if (value.getUplq2() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getUplq2());
        }
        if (value.getUplq3() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getUplq3());
        }
        if (value.getUplq4() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getUplq4());
        }
        if (value.getUplq5() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getUplq5());
        }
        if (value.getUplq6() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getUplq6());
        }
        if (value.getUplq7() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getUplq7());
        }
        if (value.getUplq8() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getUplq8());
        }
        if (value.getUplq9() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getUplq9());
        }
        if (value.getUplq10() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, value.getUplq10());
        }
        if (value.getUplq11() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getUplq11());
        }
        if (value.getUplq12() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getUplq12());
        }
        if (value.getUplq13() == null) {
          stmt.bindNull(85);
        } else {
          stmt.bindString(85, value.getUplq13());
        }
        if (value.getUplq14() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getUplq14());
        }
        if (value.getUplqeaName() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getUplqeaName());
        }
        if (value.getUplqshgLinkedWithEA() == null) {
          stmt.bindNull(88);
        } else {
          stmt.bindString(88, value.getUplqshgLinkedWithEA());
        }
        stmt.bindLong(89, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM member_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertMember(final MembersTable memberTable,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened before the write, and setTransactionSuccessful runs only after
        // the write returns. If the insert throws, the finally block ends the transaction without
        // success, SQLite rolls it back, and the exception reaches the suspended caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMembersTable.insert(memberTable);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the result the Kotlin suspend caller receives once the transaction
          // has committed.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMembers(final List<MembersTable> memberTable,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any element also undoes
          // the elements written before it. An empty list writes no rows. If two entries share a
          // nonzero id, the later one replaces the earlier. For example, two entities with id 5
          // leave a single row holding the second entity's values.
          __insertionAdapterOfMembersTable.insert(memberTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMember(final MembersTable memberTable,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds this entity's id into the DELETE and runs it once.
          __deletionAdapterOfMembersTable.handle(memberTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMembers(final List<MembersTable> memberTable,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per element inside this single transaction.
          // Duplicate ids, or ids already gone, simply delete nothing more. A failure partway
          // rolls back the deletions made before it, so either all listed rows go or none do.
          __deletionAdapterOfMembersTable.handleMultiple(memberTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }


  @Override
  public Object updateMember(final MembersTable memberTable,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction executor. This is the Java form of a
    // suspend function: the result is delivered through $completion, and the Object return may be
    // a suspension marker rather than Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // update back. A successful return therefore means the write was committed.
        __db.beginTransaction();
        try {
          // The number of rows changed is not passed back to the caller. Updating a member whose
          // row no longer exists finishes without error and changes nothing.
          __updateAdapterOfMembersTable.handle(memberTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllMembers(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens and released in the outer
        // finally. That way it returns to the pool even when beginTransaction or the delete
        // throws. Each acquire must be paired with exactly one release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMembers.acquire();
        try {
          // endTransaction commits only if setTransactionSuccessful was reached. An exception from
          // the delete skips that call, so the delete is rolled back.
          __db.beginTransaction();
          try {
            // Removes every row of member_table. The affected-row count is discarded, so running
            // this on an already empty table completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllMembers.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getMembersCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) always yields exactly one row, even for an empty table, where the value is 0.
    final String _sql = "SELECT COUNT(*) FROM member_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to execute so that cancelling the calling coroutine can cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag makes this a plain read that is not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // This fallback to 0 applies only if the cursor comes back with no row at all.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object comes from a shared pool and is released after a single run, so each
          // call to this method acquires a fresh one. It must not be touched after this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<MembersTable>> getAllMembers() {
    // Observers receive rows in ascending id order. Any change to this ordering changes the order
    // the LiveData emits.
    final String _sql = "SELECT * FROM member_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to the tables named in this array trigger a refresh, so a query that also read
    // another table would need that table listed here too. The false flag means the read is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_table"}, false, new Callable<List<MembersTable>>() {
      @Override
      public List<MembersTable> call() throws Exception {
        // This runs again after each write to member_table while the LiveData is observed, so
        // every change triggers a full re-read of all rows with the same statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name once per query rather than hard-coded, so the
          // column order of SELECT * does not matter. A column missing from the table throws here,
          // before any row is read.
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
          // The list is sized from the row count so it does not grow while filling. An empty table
          // yields an empty list, never null.
          final List<MembersTable> _result = new ArrayList<MembersTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MembersTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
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
            // Booleans are stored as integers. 0 maps to false and any other value to true, so
            // stored values of 1 and 2 both read as true.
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
            // The uplq columns are checked with isNull first so that a SQL NULL becomes a Java
            // null rather than a converted value.
            final String _tmpUplq1;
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
            // Arguments are passed by position, so this order must match the MembersTable
            // constructor's parameter order exactly. Swapping two String columns here, for example
            // stateName and district, still compiles but silently stores each value in the other's
            // field.
            _item = new MembersTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpDob,_tmpGender,_tmpRelationWithHoh,_tmpOccupation,_tmpFatherName,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpPhoto,_tmpUserLatitude,_tmpUserLongitude,_tmpUsedFor,_tmpNeedToUpdate,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpQ5,_tmpQ6,_tmpIsMarried,_tmpHasBank,_tmpEducation,_tmpEducationStatus,_tmpAnyDisability,_tmpDisabilityType,_tmpHospitalVisit3Mth,_tmpMigrationType,_tmpOccupationInVillage,_tmpOccupation2,_tmpSeasonalMigration,_tmpSectorAssociation,_tmpGroupMembership,_tmpGroupNames,_tmpDairyGroup,_tmpShgGroup,_tmpAlcGroup,_tmpSugGroup,_tmpTourismSelected,_tmpMaritalStatus,_tmpEducationQualification,_tmpMonthlyIncome,_tmpBeneficiaryCategory,_tmpIncomeSource,_tmpHouseType,_tmpHouseOwnership,_tmpLandHoldingCap,_tmpLivelihoodOption,_tmpSanitationStatus,_tmpElectricityConn,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpUplq1,_tmpUplq2,_tmpUplq3,_tmpUplq4,_tmpUplq5,_tmpUplq6,_tmpUplq7,_tmpUplq8,_tmpUplq9,_tmpUplq10,_tmpUplq11,_tmpUplq12,_tmpUplq13,_tmpUplq14,_tmpUplqeaName,_tmpUplqshgLinkedWithEA);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same pooled statement is reused every time the LiveData re-runs the query, so it
      // cannot be released after one pass. It goes back to the pool only when this callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspends the caller and resumes it through $completion with the member whose id matches, or
   * with null when no row has that id. The returned Object is either the result or the coroutine
   * suspension marker, as usual for a suspending function seen from Java.
   */
  @Override
  public Object getMemberByIdSync(final int id,
      final Continuation<? super MembersTable> $completion) {
    // LIMIT 1 caps the result at one row. If several rows ever shared an id, only the first row
    // SQLite returns would be mapped and the rest ignored.
    final String _sql = "SELECT * FROM member_table WHERE id = ? LIMIT 1";
    // The second argument is the number of bound parameters and must equal the count of '?'
    // placeholders, here one. The statement comes from a shared pool, so it is released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions are 1-based, so the first placeholder is index 1, not 0.
    int _argIndex = 1;
    // The int id is widened to long for binding; every int value fits, so no id is altered.
    _statement.bindLong(_argIndex, id);
    // Lets cancellation of the calling coroutine abort the running query instead of letting it
    // finish unseen.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction, which a single SELECT does not need. The
    // Callable runs on Room's query executor, not on the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MembersTable>() {
      @Override
      public MembersTable call() throws Exception {
        // The false flag asks for the live cursor rather than a copied one. The cursor must be
        // closed on every path, which the finally block ensures.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column positions are looked up by name rather than assumed from table order, because
          // SELECT * follows the table definition. A renamed or dropped column makes this throw,
          // so a schema mismatch fails loudly instead of filling a field from the wrong column.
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
          // The column is named survey_date although the value feeds the SurveyDate field; any
          // rename must change this string too.
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUsedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "usedFor");
          // The column is named need_to_update while the field is NeedToUpdate, so the two names
          // are not interchangeable here.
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
          // Stays null when the query finds no row; callers must handle a null member.
          final MembersTable _result;
          // moveToFirst is false on an empty result, which is how a missing id becomes a null
          // result rather than an exception. Only the first row is read, matching the LIMIT 1
          // above.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // Integer columns are read with no null check, so a NULL id or buildingId is not
            // passed on as null; they are treated as always present.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final String _tmpBuildingCode;
            // These string columns are read without an isNull check, so whatever the cursor
            // returns for a NULL value is passed on unchanged.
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
            // The flags are stored as integers. Any nonzero value maps to true, so 1 and 2 both
            // give true and only 0 gives false.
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
            final String _tmpUplq1;
            // The uplq columns are checked for NULL explicitly, so a missing answer always reaches
            // MembersTable as null rather than depending on what getString does with NULL.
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
            // Same explicit NULL handling as the uplq1 to uplq14 columns, covering the last two
            // columns of the row.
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
            // All 88 values are passed by position, so their order must match the MembersTable
            // constructor exactly. Swapping two String arguments still compiles but silently
            // stores each value in the other's field.
            _result = new MembersTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpDob,_tmpGender,_tmpRelationWithHoh,_tmpOccupation,_tmpFatherName,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpPhoto,_tmpUserLatitude,_tmpUserLongitude,_tmpUsedFor,_tmpNeedToUpdate,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpQ5,_tmpQ6,_tmpIsMarried,_tmpHasBank,_tmpEducation,_tmpEducationStatus,_tmpAnyDisability,_tmpDisabilityType,_tmpHospitalVisit3Mth,_tmpMigrationType,_tmpOccupationInVillage,_tmpOccupation2,_tmpSeasonalMigration,_tmpSectorAssociation,_tmpGroupMembership,_tmpGroupNames,_tmpDairyGroup,_tmpShgGroup,_tmpAlcGroup,_tmpSugGroup,_tmpTourismSelected,_tmpMaritalStatus,_tmpEducationQualification,_tmpMonthlyIncome,_tmpBeneficiaryCategory,_tmpIncomeSource,_tmpHouseType,_tmpHouseOwnership,_tmpLandHoldingCap,_tmpLivelihoodOption,_tmpSanitationStatus,_tmpElectricityConn,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpUplq1,_tmpUplq2,_tmpUplq3,_tmpUplq4,_tmpUplq5,_tmpUplq6,_tmpUplq7,_tmpUplq8,_tmpUplq9,_tmpUplq10,_tmpUplq11,_tmpUplq12,_tmpUplq13,_tmpUplq14,_tmpUplqeaName,_tmpUplqshgLinkedWithEA);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool. Both steps run even
          // when a column lookup or read throws.
          _cursor.close();
          // Returns the statement to the pool. It must be the last use of _statement, since a
          // later acquire may hand it out with new bindings.
          _statement.release();
        }
      }
    }, $completion);
  }

	@Override
	public LiveData<List<MembersTable>> isMemberExists(final String memberName, final int buildingId) {
		final String _sql = "SELECT * FROM member_table WHERE memberName = ? AND buildingId = ?";
		// The pooled statement is sized for exactly two arguments. Adding a placeholder to the SQL
		// needs this count raised too, or the extra argument cannot be bound.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		// SQLite argument indexes start at 1 and follow the order of the ? marks, so 1 is
		// memberName and 2 is buildingId.
		int _argIndex = 1;
		_statement.bindString(_argIndex, memberName);
		_argIndex = 2;
		// buildingId is widened from int to long for binding, so the value is unchanged.
		_statement.bindLong(_argIndex, buildingId);
		// Only changes to the tables named in this array trigger a re-run, so the array must list
		// every table the query reads. false means the query is not wrapped in a transaction. The
		// callable runs again after each invalidation while observers are active, not just once.
		return __db.getInvalidationTracker().createLiveData(new String[]{"member_table"}, false, new Callable<List<MembersTable>>() {
			@Override
			public List<MembersTable> call() throws Exception {
				// Each re-run executes the same bound statement. The cursor is not copied (false),
				// and there is no cancellation signal (null).
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					// Column positions are looked up once per run, before the loop, instead of
					// once per row. SELECT * returns whatever columns the table holds. If a column
					// below is renamed or dropped, this throws IllegalArgumentException and the
					// whole run fails rather than returning partial rows.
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
					// The list is sized to the row count up front. With no matching rows the loop
					// never runs, and an empty list, never null, is returned.
					final List<MembersTable> _result = new ArrayList<MembersTable>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final MembersTable _item;
						final int _tmpId;
						// id and buildingId are read as plain ints with no NULL check, unlike the
						// uplq columns further down, so these columns are expected to always hold
						// values.
						_tmpId = _cursor.getInt(_cursorIndexOfId);
						final int _tmpBuildingId;
						_tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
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
						// SQLite has no boolean type, so the flag is stored as an integer. Any
						// nonzero value reads as true: 1 or 2 give true, and 0 gives false.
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
						final String _tmpUplq1;
						// The uplq columns are checked for NULL explicitly, so a missing answer
						// reaches MembersTable as Java null.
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
						// Arguments are passed by position and nearly all are Strings, so this
						// order must match the MembersTable constructor exactly. Swapping two
						// parameters there would still compile but put values into the wrong
						// properties.
						_item = new MembersTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpDob,_tmpGender,_tmpRelationWithHoh,_tmpOccupation,_tmpFatherName,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpPhoto,_tmpUserLatitude,_tmpUserLongitude,_tmpUsedFor,_tmpNeedToUpdate,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpQ5,_tmpQ6,_tmpIsMarried,_tmpHasBank,_tmpEducation,_tmpEducationStatus,_tmpAnyDisability,_tmpDisabilityType,_tmpHospitalVisit3Mth,_tmpMigrationType,_tmpOccupationInVillage,_tmpOccupation2,_tmpSeasonalMigration,_tmpSectorAssociation,_tmpGroupMembership,_tmpGroupNames,_tmpDairyGroup,_tmpShgGroup,_tmpAlcGroup,_tmpSugGroup,_tmpTourismSelected,_tmpMaritalStatus,_tmpEducationQualification,_tmpMonthlyIncome,_tmpBeneficiaryCategory,_tmpIncomeSource,_tmpHouseType,_tmpHouseOwnership,_tmpLandHoldingCap,_tmpLivelihoodOption,_tmpSanitationStatus,_tmpElectricityConn,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpUplq1,_tmpUplq2,_tmpUplq3,_tmpUplq4,_tmpUplq5,_tmpUplq6,_tmpUplq7,_tmpUplq8,_tmpUplq9,_tmpUplq10,_tmpUplq11,_tmpUplq12,_tmpUplq13,_tmpUplq14,_tmpUplqeaName,_tmpUplqshgLinkedWithEA);
						_result.add(_item);
					}
					return _result;
				} finally {
					// The cursor is closed in finally so it is released even when a column lookup
					// above throws.
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				// The statement goes back to the pool only when this callable is
				// garbage-collected, not after each run, because every invalidation re-runs the
				// same bound statement. Releasing it sooner would hand it back while the LiveData
				// can still use it.
				_statement.release();
			}
		});
	}

  @Override
  public LiveData<List<MembersTable>> searchMemberByHoH(final String hoh) {
    // The caller's string is used as the whole LIKE pattern, with no wildcards added. A plain name
    // matches only whole values, while a value with % or _ matches partially. SQLite's LIKE
    // ignores case for ASCII letters, so "ram" also matches "Ram".
    final String _sql = "SELECT * FROM member_table WHERE hoh LIKE ?";
    // The second argument is the number of ? placeholders in _sql. Adding a condition with another
    // parameter means raising it to match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound once, outside the callable. Every re-run after an invalidation reuses
    // this binding, so the search term stays fixed for the whole life of the returned LiveData. A
    // different term needs a new call. Binding indexes are 1-based.
    _statement.bindString(_argIndex, hoh);
    // This observes only member_table. Any insert, update or delete on that table through this
    // database re-runs the callable and emits a fresh list. Writes that touch only other tables
    // never trigger a reload, even if they matter to the caller.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_table"}, false, new Callable<List<MembersTable>>() {
      // Room calls this off the main thread on first observation and again after each
      // invalidation. The list it returns becomes the LiveData's next value.
      @Override
      public List<MembersTable> call() throws Exception {
        // The cursor is opened inside call(), so each invalidation runs a new query against the
        // current table contents. No cancellation signal is passed, so a running load cannot be
        // cut short.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, before the row loop. A name the result set
          // lacks throws right here, so a renamed entity column fails on the first load rather
          // than returning empty fields.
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
          // The column is named survey_date, not surveyDate. The lookup string must follow the
          // table's column name, not the Java field name.
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUsedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "usedFor");
          // The column is need_to_update in snake case. It differs from the field name, just like
          // survey_date.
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
          // The column is isSync, while the local and constructor argument are named Sync.
          // Renaming either side must keep this string in step with the table.
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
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
          // The list is sized from the row count. When nothing matches, the result is an empty
          // list, never null.
          final List<MembersTable> _result = new ArrayList<MembersTable>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext both advances and ends the
          // loop after the last row.
          while(_cursor.moveToNext()) {
            final MembersTable _item;
            final int _tmpId;
            // id and buildingId are read as primitive ints with no null check. The mapping
            // therefore expects these columns to hold numbers in every row.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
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
            // Flags are stored as integers and decoded as "not zero". So 0 gives false, while 1
            // and any other value, for example 2 or -1, give true.
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_1 != 0;
            final boolean _tmpSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            // The uplq columns get an explicit isNull check, so a SQL NULL always arrives as a
            // Java null. The other string columns are read directly without such a check.
            final String _tmpUplq1;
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
            // Arguments are positional and must follow the MembersTable constructor's parameter
            // order exactly, one per column read above, 88 in all. Almost every field is a String,
            // so swapping two neighbours still compiles and silently stores data in the wrong
            // field.
            _item = new MembersTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpDob,_tmpGender,_tmpRelationWithHoh,_tmpOccupation,_tmpFatherName,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpPhoto,_tmpUserLatitude,_tmpUserLongitude,_tmpUsedFor,_tmpNeedToUpdate,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpQ5,_tmpQ6,_tmpIsMarried,_tmpHasBank,_tmpEducation,_tmpEducationStatus,_tmpAnyDisability,_tmpDisabilityType,_tmpHospitalVisit3Mth,_tmpMigrationType,_tmpOccupationInVillage,_tmpOccupation2,_tmpSeasonalMigration,_tmpSectorAssociation,_tmpGroupMembership,_tmpGroupNames,_tmpDairyGroup,_tmpShgGroup,_tmpAlcGroup,_tmpSugGroup,_tmpTourismSelected,_tmpMaritalStatus,_tmpEducationQualification,_tmpMonthlyIncome,_tmpBeneficiaryCategory,_tmpIncomeSource,_tmpHouseType,_tmpHouseOwnership,_tmpLandHoldingCap,_tmpLivelihoodOption,_tmpSanitationStatus,_tmpElectricityConn,_tmpIsSaved,_tmpIsChecked,_tmpSync,_tmpUplq1,_tmpUplq2,_tmpUplq3,_tmpUplq4,_tmpUplq5,_tmpUplq6,_tmpUplq7,_tmpUplq8,_tmpUplq9,_tmpUplq10,_tmpUplq11,_tmpUplq12,_tmpUplq13,_tmpUplq14,_tmpUplqeaName,_tmpUplqshgLinkedWithEA);
            _result.add(_item);
          }
          // The list is a new ArrayList on every run, so a reload never changes a list already
          // handed to observers.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws or building a row
          // fails. Otherwise each failed reload would leave a cursor open.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, not after call() returns,
      // because the same bound statement is run again on every invalidation. Releasing it inside
      // call() would leave later reloads of this LiveData querying a recycled statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one member row by its integer id column and emits null while no row has that id. The
  // filter is on "id", not on the text "memberId" column, so callers must pass the row id.
  @Override
  public LiveData<MembersTable> getMemberByID(final int memberId) {
    // SELECT * is safe against column reordering because every column below is looked up by name
    // rather than by position.
    final String _sql = "SELECT * FROM member_table WHERE id = ?";
    // The second argument is the number of bind slots and must match the single "?" in the SQL.
    // The statement is acquired once and reused on every refresh, so it must stay alive as long as
    // the LiveData does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes are 1-based, so the first "?" is slot 1.
    int _argIndex = 1;
    // The int id widens to a long for SQLite binding without any loss.
    _statement.bindLong(_argIndex, memberId);
    // The table list tells the tracker which writes trigger a re-query. If this query ever reads
    // another table, that table must be added here or changes to it will not refresh observers.
    // The false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_table"}, false, new Callable<MembersTable>() {
      // This runs again on every invalidation of member_table, each time on the same bound
      // statement. For that reason the statement is released only in finalize and not after each
      // call.
      @Override
      public MembersTable call() throws Exception {
        // The false leaves the cursor uncopied, and the null means there is no cancellation
        // signal. The cursor therefore stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // Everything from here to the return reads the cursor, so the finally block must stay
        // wrapped around it. A missing column or failed read then still closes the cursor.
        try {
          // Each lookup throws IllegalArgumentException if the named column is absent. Renaming a
          // column in the table without updating these strings fails on the first query rather
          // than silently reading the wrong data.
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
          // Stays null when the query matches no row, which observers see as an emitted null.
          final MembersTable _result;
          // Only the first row is read. Any further rows with the same id would be ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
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
            // The three flags are stored as integers. Any non-zero value reads as true, so 1, 2
            // and -1 all become true and only 0 becomes false.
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
            // The uplq columns check isNull before reading, so a NULL in the database arrives in
            // the model as Java null. Code that uses these fields must handle null.
            final String _tmpUplq1;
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
            // The arguments are positional and most are Strings, so their order must match the
            // MembersTable constructor exactly. Swapping two neighbouring String columns here, or
            // in the constructor, still compiles but puts each value in the wrong field.
            _result = new MembersTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpDob,_tmpGender,_tmpRelationWithHoh,_tmpOccupation,_tmpFatherName,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpPhoto,_tmpUserLatitude,_tmpUserLongitude,_tmpUsedFor,_tmpNeedToUpdate,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpQ5,_tmpQ6,_tmpIsMarried,_tmpHasBank,_tmpEducation,_tmpEducationStatus,_tmpAnyDisability,_tmpDisabilityType,_tmpHospitalVisit3Mth,_tmpMigrationType,_tmpOccupationInVillage,_tmpOccupation2,_tmpSeasonalMigration,_tmpSectorAssociation,_tmpGroupMembership,_tmpGroupNames,_tmpDairyGroup,_tmpShgGroup,_tmpAlcGroup,_tmpSugGroup,_tmpTourismSelected,_tmpMaritalStatus,_tmpEducationQualification,_tmpMonthlyIncome,_tmpBeneficiaryCategory,_tmpIncomeSource,_tmpHouseType,_tmpHouseOwnership,_tmpLandHoldingCap,_tmpLivelihoodOption,_tmpSanitationStatus,_tmpElectricityConn,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpUplq1,_tmpUplq2,_tmpUplq3,_tmpUplq4,_tmpUplq5,_tmpUplq6,_tmpUplq7,_tmpUplq8,_tmpUplq9,_tmpUplq10,_tmpUplq11,_tmpUplq12,_tmpUplq13,_tmpUplq14,_tmpUplqeaName,_tmpUplqshgLinkedWithEA);
          } else {
            // An empty result is a normal outcome, not an error.
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every run, including when a column lookup throws. Each invalidation opens a
          // fresh cursor, so leaving one open would leak one cursor per refresh.
          _cursor.close();
        }
      }

      // Finalize ties the statement's lifetime to this callable, which lives as long as the
      // LiveData holds it. Releasing earlier would break later refreshes that reuse the statement.
      @Override
      protected void finalize() {
        // Returns the acquired statement to the shared pool once the callable is collected, so it
        // is not held after the LiveData is gone.
        _statement.release();
      }
    });
  }

  // Returns an observable list of every member whose buildingType matches the given pattern. There
  // is no ORDER BY, so row order is whatever SQLite returns and is not guaranteed to stay the same
  // between runs.
  @Override
  public LiveData<List<MembersTable>> getMembersByBuildingType(final String buildingType) {
    // LIKE with a bound value lets the caller pass % or _ wildcards, so "R%" matches every
    // building type starting with R. Without wildcards it acts as an equality test, except that
    // SQLite's LIKE ignores ASCII case by default, so "res" and "RES" match the same rows.
    final String _sql = "SELECT * FROM member_table WHERE buildingType LIKE  ?";
    // The statement holds exactly one argument slot and is reused by every rerun, so the binding
    // made below must stay valid for the whole life of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite argument indexes start at 1. The value is bound once here, so every later rerun
    // filters on the buildingType given when the LiveData was created, and a different type needs
    // a new call.
    _statement.bindString(_argIndex, buildingType);
    // The LiveData watches only member_table. Any write that invalidates that table reruns the
    // callable below and posts a fresh list while the LiveData has active observers. Writes to
    // other tables never trigger a rerun, even when they relate to these rows. The false flag
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_table"}, false, new Callable<List<MembersTable>>() {
      // Each run builds a new list and new MembersTable objects, so a list already handed to
      // observers is never modified by a later run.
      @Override
      public List<MembersTable> call() throws Exception {
        // False means the cursor is read directly rather than copied into memory first. No
        // cancellation signal is passed, so a run that has started cannot be cancelled from here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is looked up once per run, before the row loop, so each row read is
          // a plain index access. A column absent from the result, such as after a rename in the
          // entity, throws here on the first run instead of producing misplaced values.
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
          // The column names survey_date and need_to_update differ from the names of the fields
          // they fill. Renaming those fields leaves these lookups unchanged, but renaming the
          // columns breaks them.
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
          // The list is presized from the row count so it does not regrow while rows are added.
          // When nothing matches, the result is an empty list, never null, so observers need no
          // null check for that case.
          final List<MembersTable> _result = new ArrayList<MembersTable>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row exactly once and
          // does nothing for an empty result.
          while(_cursor.moveToNext()) {
            final MembersTable _item;
            final int _tmpId;
            // The id and buildingId are primitive ints, so a NULL in either column arrives as 0
            // rather than null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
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
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            // The flag is stored as an integer and any nonzero value counts as true: 0 gives
            // false, while 1 and 2 both give true. A NULL reads as 0 from a SQLite cursor and so
            // becomes false.
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            final String _tmpUplq1;
            // The uplq columns are checked with isNull before reading, which makes explicit that
            // an unanswered value reaches MembersTable as null rather than as an empty string.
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
            // Arguments are passed by position, so their order must match the MembersTable
            // constructor parameter by parameter. Most of them are Strings, so swapping two still
            // compiles and silently stores one column's value in another field, for example the
            // district code in the district name. A column added to the entity needs a matching
            // read above and an argument here in the same position.
            _item = new MembersTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpDob,_tmpGender,_tmpRelationWithHoh,_tmpOccupation,_tmpFatherName,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpPhoto,_tmpUserLatitude,_tmpUserLongitude,_tmpUsedFor,_tmpNeedToUpdate,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpQ5,_tmpQ6,_tmpIsMarried,_tmpHasBank,_tmpEducation,_tmpEducationStatus,_tmpAnyDisability,_tmpDisabilityType,_tmpHospitalVisit3Mth,_tmpMigrationType,_tmpOccupationInVillage,_tmpOccupation2,_tmpSeasonalMigration,_tmpSectorAssociation,_tmpGroupMembership,_tmpGroupNames,_tmpDairyGroup,_tmpShgGroup,_tmpAlcGroup,_tmpSugGroup,_tmpTourismSelected,_tmpMaritalStatus,_tmpEducationQualification,_tmpMonthlyIncome,_tmpBeneficiaryCategory,_tmpIncomeSource,_tmpHouseType,_tmpHouseOwnership,_tmpLandHoldingCap,_tmpLivelihoodOption,_tmpSanitationStatus,_tmpElectricityConn,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpUplq1,_tmpUplq2,_tmpUplq3,_tmpUplq4,_tmpUplq5,_tmpUplq6,_tmpUplq7,_tmpUplq8,_tmpUplq9,_tmpUplq10,_tmpUplq11,_tmpUplq12,_tmpUplq13,_tmpUplq14,_tmpUplqeaName,_tmpUplqshgLinkedWithEA);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup throws, so a failed
          // run leaves no cursor open. Only the cursor is closed here; the statement stays
          // available for the next rerun.
          _cursor.close();
        }
      }

      // The query is re-run on every invalidation, so it is only released once the LiveData is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up member rows by building code and returns them as live data.
  @Override
  public LiveData<List<MembersTable>> getMembersByBuildingCode(final String buildingCode) {
    // With LIKE, the bound code matches exactly only when it holds no "%" or "_". Those characters
    // act as wildcards, so a code containing "_" can also return rows from other buildings.
    // SQLite's LIKE ignores case for ASCII letters, so "ab1" and "AB1" return the same rows.
    final String _sql = "SELECT * FROM member_table WHERE buildingCode LIKE  ?";
    // The statement is taken from Room's shared pool with one argument slot, matching the single
    // "?" in _sql. It must be released exactly once and not before the last query that uses it,
    // which is why release happens in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, buildingCode);
    // The query re-runs whenever member_table is invalidated while the LiveData has active
    // observers. Writes that touch only other tables never refresh it. The false flag means each
    // run is not wrapped in a transaction. Callers get a new list per run, never an update of the
    // previous one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_table"}, false, new Callable<List<MembersTable>>() {
      // This runs on Room's background executor, not on the caller's thread. It may run many times
      // over the LiveData's life, once per activation or table change.
      @Override
      public List<MembersTable> call() throws Exception {
        // The cursor is read directly, without being copied first, and with no cancellation
        // signal, so a long read cannot be cut short from here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before the loop, so the column order from
          // "SELECT *" does not matter. A column missing from member_table makes
          // getColumnIndexOrThrow throw IllegalArgumentException on the first run. The table
          // schema and these names must stay in step.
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
          // The column name here differs from the field name: survey_date against surveyDate.
          // Renaming the field alone does not rename the column.
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUsedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "usedFor");
          // The column name here also differs from the field: need_to_update against needToUpdate.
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
          // The list is sized from the row count. No matching rows gives an empty list, never
          // null.
          final List<MembersTable> _result = new ArrayList<MembersTable>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and tells when the
          // rows are used up.
          while(_cursor.moveToNext()) {
            final MembersTable _item;
            final int _tmpId;
            // getInt yields 0 for a NULL column, so a row with no id or buildingId reaches
            // MembersTable as 0, not as an error.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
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
            // Booleans are stored as integers. Any non-zero value reads as true, and NULL reads as
            // 0, which makes it false. A row never written with these flags therefore shows as not
            // saved, not checked and not synced.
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
            final String _tmpUplq1;
            // These columns are tested with isNull first, so a missing answer stays null rather
            // than relying on getString's own handling of NULL. The other String columns are read
            // directly and return whatever getString gives for NULL.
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
            // The 88 values must follow the MembersTable constructor's parameter order exactly.
            // Almost all of them are Strings, so two swapped neighbours, such as _tmpState and
            // _tmpStateName, still compile and silently store each value in the other field. Any
            // column added to the entity needs a matching index lookup, a read and a constructor
            // slot in the same position.
            _item = new MembersTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpDob,_tmpGender,_tmpRelationWithHoh,_tmpOccupation,_tmpFatherName,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpPhoto,_tmpUserLatitude,_tmpUserLongitude,_tmpUsedFor,_tmpNeedToUpdate,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpQ5,_tmpQ6,_tmpIsMarried,_tmpHasBank,_tmpEducation,_tmpEducationStatus,_tmpAnyDisability,_tmpDisabilityType,_tmpHospitalVisit3Mth,_tmpMigrationType,_tmpOccupationInVillage,_tmpOccupation2,_tmpSeasonalMigration,_tmpSectorAssociation,_tmpGroupMembership,_tmpGroupNames,_tmpDairyGroup,_tmpShgGroup,_tmpAlcGroup,_tmpSugGroup,_tmpTourismSelected,_tmpMaritalStatus,_tmpEducationQualification,_tmpMonthlyIncome,_tmpBeneficiaryCategory,_tmpIncomeSource,_tmpHouseType,_tmpHouseOwnership,_tmpLandHoldingCap,_tmpLivelihoodOption,_tmpSanitationStatus,_tmpElectricityConn,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpUplq1,_tmpUplq2,_tmpUplq3,_tmpUplq4,_tmpUplq5,_tmpUplq6,_tmpUplq7,_tmpUplq8,_tmpUplq9,_tmpUplq10,_tmpUplq11,_tmpUplq12,_tmpUplq13,_tmpUplq14,_tmpUplqeaName,_tmpUplqshgLinkedWithEA);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally keeps the cursor from leaking when a column lookup or row read
          // throws partway through.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is handed back only when the callable is finalized, not after each
        // query. The same bound statement is reused on every invalidation, so releasing it inside
        // call() would leave later re-runs with a statement the pool may already have given to
        // another query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MembersTable>> getMembersByHHCode(final String hhCode) {
    // The argument is used as a LIKE pattern, not compared for equality. Any '%' or '_' inside
    // hhCode acts as a wildcard. Without wildcards, SQLite's default LIKE still ignores ASCII
    // case, so "ab1" matches a stored "AB1".
    final String _sql = "SELECT * FROM member_table WHERE hhCode LIKE  ?";
    // Taken from Room's shared statement pool with one argument slot. It is released only in
    // finalize() below, never after a single query, because the same statement is reused on every
    // refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, matching the single ? in the query.
    int _argIndex = 1;
    _statement.bindString(_argIndex, hhCode);
    // The LiveData re-runs the Callable each time member_table is invalidated, and not when other
    // tables change. If the query ever reads another table, that table must be listed here as
    // well, or the observers will miss its changes. The false means the query does not run inside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_table"}, false, new Callable<List<MembersTable>>() {
      @Override
      public List<MembersTable> call() throws Exception {
        // The false means the cursor is used as returned, not copied into memory first. The null
        // means there is no cancellation signal, so a run cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, before the row loop, so the order of
          // SELECT * columns in the table does not matter. If any named column is missing,
          // getColumnIndexOrThrow throws, and the whole query fails instead of yielding partial
          // rows. Renaming a column therefore needs the same change here.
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
          final int _cursorIndexOfGPName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
          final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfRelWithHoh = CursorUtil.getColumnIndexOrThrow(_cursor, "relationWithHoh");
          final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
          final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          // Column names do not always follow the field names: survey_date, memberName, gpName,
          // userLatitude, userLongitude and educationQualification are read into differently named
          // locals. The string on the right is what must match the schema.
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUsedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "usedFor");
          // need_to_update is read as a String, not converted like isSaved, isChecked and isSync
          // further down.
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
          final int _cursorIndexOfEducationalQualification = CursorUtil.getColumnIndexOrThrow(_cursor, "educationQualification");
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
          // The capacity is taken from the row count, so the list does not have to grow while rows
          // are added. When no row matches, an empty list is returned, never null.
          final List<MembersTable> _result = new ArrayList<MembersTable>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop
          // after the last row.
          while (_cursor.moveToNext()) {
            final MembersTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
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
            final String _tmpMName;
            _tmpMName = _cursor.getString(_cursorIndexOfMName);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpRelWithHoh;
            _tmpRelWithHoh = _cursor.getString(_cursorIndexOfRelWithHoh);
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
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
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
            final String _tmpEducationalQualification;
            _tmpEducationalQualification = _cursor.getString(_cursorIndexOfEducationalQualification);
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
            // Booleans are stored as integers, and any nonzero value reads as true: 0 gives false,
            // while 1 and 2 both give true.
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
            // The uplq columns are checked with isNull before reading, so a SQL NULL becomes a
            // Java null explicitly. The columns above are read with getString directly, without
            // that check.
            final String _tmpUplq1;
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
            // Every argument is positional, so this order must match the MembersTable constructor
            // parameter for parameter. Nearly all of them are Strings, so swapping two columns
            // still compiles and silently stores each value in the other field.
            _item = new MembersTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGPName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMName,_tmpDob,_tmpGender,_tmpRelWithHoh,_tmpOccupation,_tmpFatherName,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpPhoto,_tmpLatitude,_tmpLongitude,_tmpUsedFor,_tmpNeedToUpdate,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpQ5,_tmpQ6,_tmpIsMarried,_tmpHasBank,_tmpEducation,_tmpEducationStatus,_tmpAnyDisability,_tmpDisabilityType,_tmpHospitalVisit3Mth,_tmpMigrationType,_tmpOccupationInVillage,_tmpOccupation2,_tmpSeasonalMigration,_tmpSectorAssociation,_tmpGroupMembership,_tmpGroupNames,_tmpDairyGroup,_tmpShgGroup,_tmpAlcGroup,_tmpSugGroup,_tmpTourismSelected,_tmpMaritalStatus,_tmpEducationalQualification,_tmpMonthlyIncome,_tmpBeneficiaryCategory,_tmpIncomeSource,_tmpHouseType,_tmpHouseOwnership,_tmpLandHoldingCap,_tmpLivelihoodOption,_tmpSanitationStatus,_tmpElectricityConn,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpUplq1,_tmpUplq2,_tmpUplq3,_tmpUplq4,_tmpUplq5,_tmpUplq6,_tmpUplq7,_tmpUplq8,_tmpUplq9,_tmpUplq10,_tmpUplq11,_tmpUplq12,_tmpUplq13,_tmpUplq14,_tmpUplqeaName,_tmpUplqshgLinkedWithEA);
            _result.add(_item);
          }
          // A new list is built on each run, so one emission never changes a list already
          // delivered to observers.
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a row mapping
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here, when the Callable is garbage collected, keeps the statement and its
        // bound hhCode alive for every re-run of call(). Releasing it at the end of call() would
        // hand it back to the pool while the LiveData could still run it again.
        _statement.release();
      }
    });
  }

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

  // Returns a live list of every member row whose source matches the given pattern. The query runs
  // once when the LiveData gets an active observer and runs again whenever Room sees a write to
  // member_table. An empty match yields an empty list, never null.
  @Override
  public LiveData<List<MembersTable>> getAllMembersBySaved(final String source) {
    // The argument goes through SQLite LIKE, so it is a pattern rather than an exact value. % and
    // _ in it act as wildcards, and ASCII letters match regardless of case. For example, "abc"
    // also matches "ABC", and "%" matches every row.
    final String _sql = "SELECT * FROM member_table WHERE source LIKE  ?";
    // The second argument is the number of bind placeholders in the SQL. It must stay equal to the
    // count of ? marks, which is one here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindString(_argIndex, source);
    // The table list tells the invalidation tracker which writes should trigger a re-query. If the
    // query ever reads from another table, that table has to be added here, or changes to it will
    // not refresh observers. The false means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_table"}, false, new Callable<List<MembersTable>>() {
      @Override
      public List<MembersTable> call() throws Exception {
        // Each run reuses the same bound statement. The false flag means rows are read straight
        // from the database cursor instead of from an in-memory copy. The null means the query
        // cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, not once per row. Each lookup
          // throws IllegalArgumentException if SELECT * no longer returns that exact column name.
          // Renaming a column in the table therefore fails here at query time, not at compile
          // time.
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
          // This lookup uses the stored column name survey_date, not the Java field name. Some
          // names differ between the table and the object.
          final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfUsedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "usedFor");
          // The column is stored as need_to_update, and that spelling must match the table
          // exactly.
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
          // The cursor's row count is only an initial capacity. Rows are still added one by one in
          // the loop below.
          final List<MembersTable> _result = new ArrayList<MembersTable>(_cursor.getCount());
          // moveToNext starts before the first row and returns false once past the last, so an
          // empty result skips the loop entirely.
          while(_cursor.moveToNext()) {
            final MembersTable _item;
            final int _tmpId;
            // An SQL NULL in an integer column reads as 0 here, so a missing id or buildingId
            // comes back as 0 rather than failing.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final String _tmpBuildingCode;
            // On the Android SQLite cursor, getString returns null for an SQL NULL, so each of
            // these text fields can be null in the resulting object.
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
            // Booleans are stored as integers. Any nonzero value reads as true, so 1 and 2 are
            // both true. Both 0 and NULL read as false.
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
            // The uplq columns are checked for NULL explicitly, so a NULL in the row always
            // becomes a null field rather than any other value.
            final String _tmpUplq1;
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
            // The constructor takes its arguments by position, and this order must match the
            // MembersTable constructor parameter by parameter. Most arguments are Strings, so
            // swapping two of them still compiles but silently stores values in the wrong fields.
            _item = new MembersTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpDob,_tmpGender,_tmpRelationWithHoh,_tmpOccupation,_tmpFatherName,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpPhoto,_tmpUserLatitude,_tmpUserLongitude,_tmpUsedFor,_tmpNeedToUpdate,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpQ5,_tmpQ6,_tmpIsMarried,_tmpHasBank,_tmpEducation,_tmpEducationStatus,_tmpAnyDisability,_tmpDisabilityType,_tmpHospitalVisit3Mth,_tmpMigrationType,_tmpOccupationInVillage,_tmpOccupation2,_tmpSeasonalMigration,_tmpSectorAssociation,_tmpGroupMembership,_tmpGroupNames,_tmpDairyGroup,_tmpShgGroup,_tmpAlcGroup,_tmpSugGroup,_tmpTourismSelected,_tmpMaritalStatus,_tmpEducationQualification,_tmpMonthlyIncome,_tmpBeneficiaryCategory,_tmpIncomeSource,_tmpHouseType,_tmpHouseOwnership,_tmpLandHoldingCap,_tmpLivelihoodOption,_tmpSanitationStatus,_tmpElectricityConn,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpUplq1,_tmpUplq2,_tmpUplq3,_tmpUplq4,_tmpUplq5,_tmpUplq6,_tmpUplq7,_tmpUplq8,_tmpUplq9,_tmpUplq10,_tmpUplq11,_tmpUplq12,_tmpUplq13,_tmpUplq14,_tmpUplqeaName,_tmpUplqshgLinkedWithEA);
            _result.add(_item);
          }
          // A new list is built on every run. Observers receive a fresh object after each table
          // change, not a mutated copy of the old list.
          return _result;
        } finally {
          // The cursor is closed even if a column lookup or the mapping throws. This keeps a
          // failed run from holding the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an observable list of members whose source matches the given pattern and whose isSync
   * and isSaved flags equal the given values. The query runs off the caller's thread when the
   * LiveData becomes active, and again after each change to member_table.
   */
  @Override
  public LiveData<List<MembersTable>> getAllMembersBySavedOnly(final String source,
      final boolean isSync, final boolean isSaved) {
    // source is bound as a LIKE pattern, not compared for equality, so % and _ in it act as
    // wildcards. SQLite's LIKE ignores ASCII case by default. The flags are compared with ==
    // against 1 or 0. A row holding 2 in isSaved would read back as true but would not match
    // isSaved == 1.
    final String _sql = "SELECT * FROM member_table WHERE source LIKE  ? AND isSync == ? AND isSaved == ?";
    // The argument count, 3, must equal the number of ? placeholders in _sql. Adding a filter
    // means raising it and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Parameter indexes start at 1, so index 1 is the first ? in _sql.
    _statement.bindString(_argIndex, source);
    _argIndex = 2;
    // Booleans are stored as integers, so they are bound as 1 or 0. For example, isSync = false
    // and isSaved = true bind ?2 = 0 and ?3 = 1.
    final int _tmp = isSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = isSaved ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // The LiveData re-runs call() whenever member_table is invalidated, and only then; a write to
    // any other table does not refresh it. The bound arguments are fixed for the life of the
    // returned LiveData, so changing the filter means calling this method again. false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_table"}, false, new Callable<List<MembersTable>>() {
      @Override
      public List<MembersTable> call() throws Exception {
        // false skips copying the cursor into memory, and null passes no cancellation signal, so a
        // running query cannot be cancelled from here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if a name is absent. Renaming a
          // column in the table, such as survey_date or need_to_update, without renaming it here
          // makes every refresh fail.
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
          final int _cursorIndexOfOccupation_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation2");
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
          // The list is sized from the row count. With no matching rows it stays empty and is
          // returned as an empty list, never null.
          final List<MembersTable> _result = new ArrayList<MembersTable>(_cursor.getCount());
          // moveToNext starts before the first row, so the first call moves to row 0. It returns
          // false once the rows are used up, which ends the loop.
          while(_cursor.moveToNext()) {
            final MembersTable _item;
            final int _tmpId;
            // getInt returns 0 for an SQL NULL, so a missing id or buildingId shows up as 0, not
            // as an error.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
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
            _tmpOccupation2 = _cursor.getString(_cursorIndexOfOccupation_2);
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
            // Any non-zero stored integer reads as true. NULL reads as 0 and so as false.
            final boolean _tmpIsSaved;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp_1 != 0;
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            final String _tmpUplq1;
            // getString already returns null for an SQL NULL, so both branches give the same
            // value. The check only marks these fields as nullable. The String columns above are
            // read without it and can still come back null.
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
            // Arguments are passed by position and must follow the MembersTable constructor's
            // parameter order exactly. Almost all of them are Strings, so swapping two of them
            // still compiles and silently stores values in the wrong fields.
            _item = new MembersTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpDob,_tmpGender,_tmpRelationWithHoh,_tmpOccupation,_tmpFatherName,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpPhoto,_tmpUserLatitude,_tmpUserLongitude,_tmpUsedFor,_tmpNeedToUpdate,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpQ5,_tmpQ6,_tmpIsMarried,_tmpHasBank,_tmpEducation,_tmpEducationStatus,_tmpAnyDisability,_tmpDisabilityType,_tmpHospitalVisit3Mth,_tmpMigrationType,_tmpOccupationInVillage,_tmpOccupation2,_tmpSeasonalMigration,_tmpSectorAssociation,_tmpGroupMembership,_tmpGroupNames,_tmpDairyGroup,_tmpShgGroup,_tmpAlcGroup,_tmpSugGroup,_tmpTourismSelected,_tmpMaritalStatus,_tmpEducationQualification,_tmpMonthlyIncome,_tmpBeneficiaryCategory,_tmpIncomeSource,_tmpHouseType,_tmpHouseOwnership,_tmpLandHoldingCap,_tmpLivelihoodOption,_tmpSanitationStatus,_tmpElectricityConn,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpUplq1,_tmpUplq2,_tmpUplq3,_tmpUplq4,_tmpUplq5,_tmpUplq6,_tmpUplq7,_tmpUplq8,_tmpUplq9,_tmpUplq10,_tmpUplq11,_tmpUplq12,_tmpUplq13,_tmpUplq14,_tmpUplqeaName,_tmpUplqshgLinkedWithEA);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is finalized, not after each run. Every
      // refresh of the LiveData re-executes the same bound statement, so releasing it after the
      // first query would leave later refreshes running on a pooled statement that may already be
      // rebound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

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

  /**
   * This returns members whose source matches the given value, whose isSync and isSaved flags
   * match the two booleans, and whose hhCode is not empty. The list is re-emitted after every
   * change to member_table.
   */
  @Override
  public LiveData<List<MembersTable>> getAllMembersBySubmitLocalAndNotEmptyHhCode(final String localSubmitMembers,
      final boolean isSyncMember, final boolean isSavedMember) {
    // Rows with an empty hhCode are skipped. Rows whose hhCode is NULL are skipped too, because
    // NULL != '' is NULL in SQLite rather than true. The two boolean filters compare against the
    // integers bound below, not against the words true and false.
    final String _sql = "SELECT * from member_table WHERE source==? AND isSync == ? AND isSaved == ? AND hhCode !=''";
    // The argument count of 3 must equal the number of ? placeholders in the query. Binding
    // indexes start at 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // This is compared with == against the source column, so the match is exact and case-sensitive
    // for ordinary text.
    _statement.bindString(_argIndex, localSubmitMembers);
    _argIndex = 2;
    // SQLite has no boolean type, so true is bound as 1 and false as 0. These values must match
    // how isSync and isSaved are written and how they are read back below.
    final int _tmp = isSyncMember ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = isSavedMember ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // The query runs again whenever member_table is invalidated, and each run delivers a new list
    // to observers. Writes to other tables never trigger it, even if they affect what the caller
    // shows. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_table"}, false, new Callable<List<MembersTable>>() {
      @Override
      public List<MembersTable> call() throws Exception {
        // No cancellation signal is passed, so once a run has started it reads every matching row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the column order of SELECT *
          // does not matter. A renamed or dropped column fails here with an exception before any
          // row is read.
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
          // The list is sized from the row count up front. When nothing matches, the result is an
          // empty list, never null.
          final List<MembersTable> _result = new ArrayList<MembersTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MembersTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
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
            final boolean _tmpIsSaved;
            final int _tmp;
            // SQLite keeps these flags as integers. Any non-zero value reads as true, so a stored
            // 2 becomes true, and only 0 becomes false.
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
            final String _tmpUplq1;
            // Each uplq column is checked for NULL first, so a missing answer stays null in the
            // item instead of being read as a value.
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
            // Every value is passed by position, so this argument order must match the
            // MembersTable constructor exactly. Swapping two neighbouring String columns still
            // compiles but silently stores each value in the other field, so any column added or
            // moved in the table needs the same change here.
            _item = new MembersTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpDob,_tmpGender,_tmpRelationWithHoh,_tmpOccupation,_tmpFatherName,_tmpSource,_tmpSurveyDate,_tmpUpdatedAt,_tmpDeletedAt,_tmpPhoto,_tmpUserLatitude,_tmpUserLongitude,_tmpUsedFor,_tmpNeedToUpdate,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpQ5,_tmpQ6,_tmpIsMarried,_tmpHasBank,_tmpEducation,_tmpEducationStatus,_tmpAnyDisability,_tmpDisabilityType,_tmpHospitalVisit3Mth,_tmpMigrationType,_tmpOccupationInVillage,_tmpOccupation2,_tmpSeasonalMigration,_tmpSectorAssociation,_tmpGroupMembership,_tmpGroupNames,_tmpDairyGroup,_tmpShgGroup,_tmpAlcGroup,_tmpSugGroup,_tmpTourismSelected,_tmpMaritalStatus,_tmpEducationQualification,_tmpMonthlyIncome,_tmpBeneficiaryCategory,_tmpIncomeSource,_tmpHouseType,_tmpHouseOwnership,_tmpLandHoldingCap,_tmpLivelihoodOption,_tmpSanitationStatus,_tmpElectricityConn,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpUplq1,_tmpUplq2,_tmpUplq3,_tmpUplq4,_tmpUplq5,_tmpUplq6,_tmpUplq7,_tmpUplq8,_tmpUplq9,_tmpUplq10,_tmpUplq11,_tmpUplq12,_tmpUplq13,_tmpUplq14,_tmpUplqeaName,_tmpUplqshgLinkedWithEA);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a column or building an item throws, so a failed
          // run does not leak the cursor.
          _cursor.close();
        }
      }

      // The same bound statement is reused every time the LiveData re-runs the query, so it cannot
      // be released at the end of call(). It goes back to the pool only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This returns the largest id in member_table, or null when the table has no rows.
   */
  @Override
  public LiveData<Integer> getMaxMemberTableId() {
    // On an empty table MAX(id) still returns one row, but that row holds NULL. With ids 1, 4 and
    // 7 the result is 7.
    final String _sql = "SELECT MAX(id) FROM member_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This re-runs on every change to member_table, so the maximum is refreshed after each insert
    // or delete of a member row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_table"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // This covers the empty-table case. The value is reported as null rather than as a
            // number, so observers must handle null before computing a next id from it.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            // If no row comes back at all, the result is also null, the same as for an empty
            // table.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether or not reading the single value succeeds.
          _cursor.close();
        }
      }

      // As above, the statement lives as long as the LiveData callable, because every re-run
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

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
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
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

  /**
   * Observes rows of the given source that are synced, not yet saved and have a household code.
   */
  @Override
  public LiveData<List<MembersTable>> getMembersForBulkUpload(final String source) {
    // Rows with a NULL hhCode are also left out, because in SQL the comparison NULL != '' gives
    // NULL rather than true, so only rows with a non-empty code pass. The isSync = 1 and isSaved =
    // 0 tests compare the integers that hold the boolean flags, so a flag stored as any value
    // other than 1 does not count as synced here.
    final String _sql = "\n"
            + "SELECT * FROM member_table \n"
            + "WHERE source = ? \n"
            + "AND isSync = 1 \n"
            + "AND isSaved = 0 \n"
            + "AND hhCode != ''\n";
    // The argument count passed here must equal the number of ? placeholders in the SQL; adding a
    // placeholder without raising this count leaves the new one unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indices are 1-based, so the single source argument binds to index 1.
    _statement.bindString(_argIndex, source);
    // Any write to member_table invalidates this LiveData and runs the callable again, so
    // observers get a fresh list after each insert, update or delete on that table. The false flag
    // means the query is not wrapped in a transaction. Only member_table is tracked, so changes to
    // other tables do not trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[] {"member_table"}, false, new Callable<List<MembersTable>>() {
      @Override
      public List<MembersTable> call() throws Exception {
        // The same bound statement is reused on every re-run, so its argument stays fixed for the
        // life of this LiveData. The false flag returns the cursor without copying it first, and
        // no cancellation signal is supplied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once per run, before the row loop. Because the query is
          // SELECT *, every column named below must exist in member_table; a missing one makes
          // this lookup throw, and the whole run fails instead of returning a partial list.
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
          // The list is sized from the row count up front. When no row matches, the method returns
          // an empty list, never null.
          final List<MembersTable> _result = new ArrayList<MembersTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MembersTable _item;
            final int _tmpId;
            // The id and buildingId columns are read as plain ints, so these two fields cannot
            // carry a null into the entity.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBuildingId;
            _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            final String _tmpBuildingCode;
            // The String columns up to electricityConn are read directly, without an isNull check;
            // whatever the cursor returns for a NULL cell is passed on unchanged.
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
            final String _tmpSurvey_date;
            _tmpSurvey_date = _cursor.getString(_cursorIndexOfSurveyDate);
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
            final String _tmpNeed_to_update;
            _tmpNeed_to_update = _cursor.getString(_cursorIndexOfNeedToUpdate);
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
            // Booleans are stored as integers. Any non-zero value maps to true and zero maps to
            // false, so a stored 2 still reads as saved.
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_1 != 0;
            // Only rows with isSync = 1 reach this point because of the WHERE clause, so
            // _tmpIsSync is always true for results of this query.
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            final String _tmpUplq1;
            // The uplq columns are checked with isNull first, so an SQL NULL becomes a Java null
            // explicitly. This keeps an unanswered value distinct from an empty string.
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
            // The same null handling applies to the two uplq name and link columns, matching the
            // uplq1 to uplq14 reads above.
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
            // Arguments are passed by position and must follow the MembersTable constructor's
            // parameter order exactly. Most of them are Strings, so swapping two adjacent fields
            // still compiles but silently stores values in the wrong properties. When a column is
            // added or moved, both the constructor and this call must change together.
            _item = new MembersTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpDob,_tmpGender,_tmpRelationWithHoh,_tmpOccupation,_tmpFatherName,_tmpSource,_tmpSurvey_date,_tmpUpdatedAt,_tmpDeletedAt,_tmpPhoto,_tmpUserLatitude,_tmpUserLongitude,_tmpUsedFor,_tmpNeed_to_update,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpQ5,_tmpQ6,_tmpIsMarried,_tmpHasBank,_tmpEducation,_tmpEducationStatus,_tmpAnyDisability,_tmpDisabilityType,_tmpHospitalVisit3Mth,_tmpMigrationType,_tmpOccupationInVillage,_tmpOccupation2,_tmpSeasonalMigration,_tmpSectorAssociation,_tmpGroupMembership,_tmpGroupNames,_tmpDairyGroup,_tmpShgGroup,_tmpAlcGroup,_tmpSugGroup,_tmpTourismSelected,_tmpMaritalStatus,_tmpEducationQualification,_tmpMonthlyIncome,_tmpBeneficiaryCategory,_tmpIncomeSource,_tmpHouseType,_tmpHouseOwnership,_tmpLandHoldingCap,_tmpLivelihoodOption,_tmpSanitationStatus,_tmpElectricityConn,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpUplq1,_tmpUplq2,_tmpUplq3,_tmpUplq4,_tmpUplq5,_tmpUplq6,_tmpUplq7,_tmpUplq8,_tmpUplq9,_tmpUplq10,_tmpUplq11,_tmpUplq12,_tmpUplq13,_tmpUplq14,_tmpUplqeaName,_tmpUplqshgLinkedWithEA);
            _result.add(_item);
          }
          // The list returned here becomes the LiveData's new value and replaces the previous list
          // as a whole; earlier lists are not modified.
          return _result;
        } finally {
          // The cursor is closed even if a column lookup or the constructor throws, so a failed
          // run does not leak it.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, not after a single
      // run. The LiveData may run the same bound statement many times, and releasing it earlier
      // would break later runs. The timing of this release depends on the garbage collector and is
      // not deterministic.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This DAO uses no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
