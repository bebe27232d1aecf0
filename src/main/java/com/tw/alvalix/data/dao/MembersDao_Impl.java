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

}
