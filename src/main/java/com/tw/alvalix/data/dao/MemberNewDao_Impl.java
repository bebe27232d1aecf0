/*
 * Stores, changes and watches MemberNewTable rows in member_new_table, a wide table of 45 columns.
 * The columns hold state-to-village fields, building, member, question and answer fields, and four
 * flags at the end. Writes are suspend functions that pass a Callable to CoroutinesRoom.execute.
 * Each Callable opens a transaction, runs the insertion, update or deletion adapter or the shared
 * delete-all statement, and commits only if nothing threw. Reads return LiveData from the
 * invalidation tracker; it reruns a SELECT after any write to member_new_table and rebuilds each
 * row field by field, turning 0 and 1 back into Boolean. Every part of the class shares the
 * RoomDatabase given to the constructor.
 */
package com.tw.alvalix.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tw.alvalix.data.models.MemberNewTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for member_new_table, one row per answered member question. Every column but id is
 * nullable, so each value is bound and read with a null check.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberNewDao_Impl implements MemberNewDao {
  // The database that all adapters, the shared statement and every query here run against. Its
  // invalidation tracker links the writes below to the LiveData reads.
  private final RoomDatabase __db;

  // Turns one MemberNewTable, or each element of a list, into an INSERT OR REPLACE. Used by
  // insertMember and insertMembers.
  private final EntityInsertionAdapter<MemberNewTable> __insertionAdapterOfMemberNewTable;

  // Rewrites all 44 non-key columns of the row whose id matches the entity. Used by updateMember.
  private final EntityDeletionOrUpdateAdapter<MemberNewTable> __updateAdapterOfMemberNewTable;

  // Deletes by id only. Used both for a single entity in deleteMember and for each element of a
  // list in deleteMembers.
  private final EntityDeletionOrUpdateAdapter<MemberNewTable> __deletionAdapterOfMemberNewTable;

  // The DELETE without a WHERE clause that deleteAllMembers runs. Acquire and release let the
  // compiled statement be reused between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMembers;

  // Sets up the four write helpers once per DAO instance. Every later write only binds the
  // entity's fields and executes.
  public MemberNewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberNewTable = new EntityInsertionAdapter<MemberNewTable>(__db) {
      @Override
      protected String createQuery() {
        // 45 columns and 45 placeholders, and the bind positions below must follow this column
        // order exactly. nullif(?, 0) on the first placeholder means an entity with id 0 is
        // inserted with a NULL id so the database can choose the key. A nonzero id, say 15,
        // replaces any existing row 15 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `member_new_table` (`id`,`buildingId`,`buildingCode`,`hoh`,`hhCode`,`state`,`stateName`,`district`,`districtName`,`block`,`blockName`,`gp`,`gpName`,`village`,`villageName`,`buildingType`,`buildingTypeName`,`memberId`,`memberName`,`quesId`,`question`,`questionType`,`questionHint`,`isRequired`,`optionValues`,`answer`,`dependQues`,`pqid`,`hasDependent`,`selectedOption`,`questionFor`,`helperText`,`url`,`imgURI`,`question_section_id`,`section_name`,`position`,`sectionPosition`,`ansId`,`mobilePos`,`source`,`isFocus`,`isSaved`,`isChecked`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MemberNewTable value) {
        // id is an int, so it is bound with no null branch. The nullif in the SQL is what turns 0
        // into a new key.
        stmt.bindLong(1, value.getId());
        // buildingId is an Integer. A non-null value is unboxed and widened to long for bindLong,
        // so 42 is stored as the integer 42.
        if (value.getBuildingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBuildingId());
        }
        // buildingCode is text. getMembersByBuildingCode later compares it with LIKE, so the exact
        // spelling stored here decides what that query finds.
        if (value.getBuildingCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBuildingCode());
        }
        // hoh is the column that searchMemberByHoH matches with LIKE.
        if (value.getHoh() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHoh());
        }
        // hhCode keeps the difference between null and an empty string. Both, however, are left
        // out by getAllMembersBySubmitLocalAndNotEmptyHhCode, whose hhCode != '' test is not true
        // for either.
        if (value.getHhCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHhCode());
        }
        // Positions 6 to 15 carry the state, district, block, gp and village codes and names as
        // text, each code immediately followed by its name.
        if (value.getState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getState());
        }
        if (value.getStateName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStateName());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistrict());
        }
        if (value.getDistrictName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistrictName());
        }
        if (value.getBlock() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBlock());
        }
        if (value.getBlockName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBlockName());
        }
        if (value.getGp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGp());
        }
        if (value.getGpName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGpName());
        }
        if (value.getVillage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVillage());
        }
        if (value.getVillageName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVillageName());
        }
        // buildingType is the text that getMembersByBuildingType matches with LIKE.
        // buildingTypeName at position 17 is stored alongside it but no query here filters on it.
        if (value.getBuildingType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBuildingType());
        }
        if (value.getBuildingTypeName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBuildingTypeName());
        }
        // memberId is stored as text. It is a separate value from the integer id key that the
        // update and delete adapters use.
        if (value.getMemberId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMemberId());
        }
        if (value.getMemberName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMemberName());
        }
        // quesId is stored as text, while the other question-related keys, pqid at 28 and
        // question_section_id at 35, are stored as integers.
        if (value.getQuesId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getQuesId());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getQuestion());
        }
        if (value.getQuestionType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQuestionType());
        }
        if (value.getQuestionHint() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQuestionHint());
        }
        // Despite its name, isRequired is a String column. It is bound with bindString as it
        // stands, not turned into 1 or 0 like the four flags at the end of the row.
        if (value.isRequired() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.isRequired());
        }
        if (value.getOptionValues() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOptionValues());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAnswer());
        }
        if (value.getDependQues() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDependQues());
        }
        // pqid and hasDependent are Integers written as stored integers. hasDependent keeps
        // whatever number the entity holds rather than being reduced to 1 or 0.
        if (value.getPqid() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getPqid());
        }
        if (value.getHasDependent() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getHasDependent());
        }
        // Positions 30 to 34, selectedOption, questionFor, helperText, url and imgURI, are all
        // plain text.
        if (value.getSelectedOption() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSelectedOption());
        }
        if (value.getQuestionFor() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getQuestionFor());
        }
        if (value.getHelperText() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getHelperText());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUrl());
        }
        if (value.getImgURI() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getImgURI());
        }
        // question_section_id is an Integer and is bound with bindLong. section_name at 36 is its
        // text partner.
        if (value.getQuestion_section_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getQuestion_section_id());
        }
        if (value.getSection_name() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSection_name());
        }
        // position, sectionPosition and ansId, at 37 to 39, are Integers, so a value such as 3 is
        // stored as an integer, not as the text "3".
        if (value.getPosition() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getPosition());
        }
        if (value.getSectionPosition() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getSectionPosition());
        }
        if (value.getAnsId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getAnsId());
        }
        // mobilePos is text, even though position and sectionPosition just above are integers.
        if (value.getMobilePos() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getMobilePos());
        }
        // source is the column that most of the filtered reads test, with LIKE in some and with ==
        // in getAllMembersBySubmitLocalAndNotEmptyHhCode.
        if (value.getSource() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSource());
        }
        // The flag has three states. null is written as NULL, true as 1 and false as 0, so a
        // missing value stays distinguishable from false.
        final Integer _tmp;
        _tmp = value.isFocus() == null ? null : (value.isFocus() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp);
        }
        // isSaved is compared with == ? in three of the reads. A row written with a null isSaved
        // is stored as NULL and matches none of them, whether the caller asks for true or false.
        final Integer _tmp_1;
        _tmp_1 = value.isSaved() == null ? null : (value.isSaved() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_1);
        }
        // isChecked is stored the same three-state way. No query in this DAO filters on it.
        final Integer _tmp_2;
        _tmp_2 = value.isChecked() == null ? null : (value.isChecked() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_2);
        }
        // isSync is the last column and is also used in the == ? filters. Like isSaved, a null
        // here keeps the row out of every flag-filtered read.
        final Integer _tmp_3;
        _tmp_3 = value.isSync() == null ? null : (value.isSync() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_3);
        }
      }
    };
    this.__updateAdapterOfMemberNewTable = new EntityDeletionOrUpdateAdapter<MemberNewTable>(__db) {
      @Override
      protected String createQuery() {
        // 46 placeholders: 45 for the SET list, in the same order as the INSERT, and one for the
        // WHERE. OR REPLACE means a clash with another row on a unique key deletes that other row
        // instead of failing the update.
        return "UPDATE OR REPLACE `member_new_table` SET `id` = ?,`buildingId` = ?,`buildingCode` = ?,`hoh` = ?,`hhCode` = ?,`state` = ?,`stateName` = ?,`district` = ?,`districtName` = ?,`block` = ?,`blockName` = ?,`gp` = ?,`gpName` = ?,`village` = ?,`villageName` = ?,`buildingType` = ?,`buildingTypeName` = ?,`memberId` = ?,`memberName` = ?,`quesId` = ?,`question` = ?,`questionType` = ?,`questionHint` = ?,`isRequired` = ?,`optionValues` = ?,`answer` = ?,`dependQues` = ?,`pqid` = ?,`hasDependent` = ?,`selectedOption` = ?,`questionFor` = ?,`helperText` = ?,`url` = ?,`imgURI` = ?,`question_section_id` = ?,`section_name` = ?,`position` = ?,`sectionPosition` = ?,`ansId` = ?,`mobilePos` = ?,`source` = ?,`isFocus` = ?,`isSaved` = ?,`isChecked` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MemberNewTable value) {
        // Here id is bound as is, without nullif, so an entity with id 0 only updates a row whose
        // id is actually 0.
        stmt.bindLong(1, value.getId());
        // Positions 2 to 45 repeat the insertion binding. A null field writes NULL over whatever
        // the row held, so updating with a partly filled entity clears the fields it leaves null.
        if (value.getBuildingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBuildingId());
        }
        if (value.getBuildingCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBuildingCode());
        }
        if (value.getHoh() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHoh());
        }
        if (value.getHhCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHhCode());
        }
        if (value.getState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getState());
        }
        if (value.getStateName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStateName());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistrict());
        }
        if (value.getDistrictName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistrictName());
        }
        if (value.getBlock() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBlock());
        }
        if (value.getBlockName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBlockName());
        }
        if (value.getGp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGp());
        }
        if (value.getGpName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGpName());
        }
        if (value.getVillage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVillage());
        }
        if (value.getVillageName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVillageName());
        }
        if (value.getBuildingType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBuildingType());
        }
        if (value.getBuildingTypeName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBuildingTypeName());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMemberId());
        }
        if (value.getMemberName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMemberName());
        }
        if (value.getQuesId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getQuesId());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getQuestion());
        }
        if (value.getQuestionType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQuestionType());
        }
        if (value.getQuestionHint() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQuestionHint());
        }
        // isRequired is again bound as text, matching the insertion adapter, so a row keeps one
        // representation whether it was inserted or updated.
        if (value.isRequired() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.isRequired());
        }
        if (value.getOptionValues() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOptionValues());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAnswer());
        }
        if (value.getDependQues() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDependQues());
        }
        // pqid must stay at 28 and hasDependent at 29, because the SET list names them in that
        // order. Both are integers, so swapping them would store each value in the other column
        // without any error.
        if (value.getPqid() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getPqid());
        }
        if (value.getHasDependent() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getHasDependent());
        }
        if (value.getSelectedOption() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSelectedOption());
        }
        if (value.getQuestionFor() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getQuestionFor());
        }
        if (value.getHelperText() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getHelperText());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUrl());
        }
        if (value.getImgURI() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getImgURI());
        }
        if (value.getQuestion_section_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getQuestion_section_id());
        }
        if (value.getSection_name() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSection_name());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getPosition());
        }
        if (value.getSectionPosition() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getSectionPosition());
        }
        if (value.getAnsId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getAnsId());
        }
        if (value.getMobilePos() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getMobilePos());
        }
        if (value.getSource() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSource());
        }
        // The four flags use the same null, 1, 0 mapping as the insertion adapter. Updating a row
        // with isSync null therefore removes it from every read that filters on isSync.
        final Integer _tmp;
        _tmp = value.isFocus() == null ? null : (value.isFocus() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.isSaved() == null ? null : (value.isSaved() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.isChecked() == null ? null : (value.isChecked() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.isSync() == null ? null : (value.isSync() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_3);
        }
        // The 46th value is the WHERE id, taken from the same getId() as the SET id at position 1.
        // The row is rewritten in place and keeps its key.
        stmt.bindLong(46, value.getId());
      }
    };
    this.__deletionAdapterOfMemberNewTable = new EntityDeletionOrUpdateAdapter<MemberNewTable>(__db) {
      @Override
      protected String createQuery() {
        // The single placeholder is the entity's id. No other field of the entity affects which
        // row is removed.
        return "DELETE FROM `member_new_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MemberNewTable value) {
        // An id with no matching row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row, whatever building, member or flag values
        // it holds.
        final String _query = "DELETE FROM member_new_table";
        return _query;
      }
    };
  }

  // Suspend insert of one entity. The return type is Object because a Kotlin suspend function seen
  // from Java returns either its result or a suspension marker, and $completion receives Unit when
  // the work ends.
  @Override
  public Object insertMember(final MemberNewTable memberTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Even a single insert runs in an explicit transaction, so the insert and its commit form
        // one step that either completes or leaves the table untouched.
        __db.beginTransaction();
        try {
          // An entity with id 0 gets a new key. An entity with an existing id replaces that row.
          __insertionAdapterOfMemberNewTable.insert(memberTable);
          // Only reached if the insert did not throw. Skipping it makes the endTransaction below
          // roll back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Closes the transaction on every path. It commits only when the transaction was marked
          // successful just above.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspend update of one entity by id. The Callable is executed the same way as insertMember's.
  @Override
  public Object updateMember(final MemberNewTable memberTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows changed, and the count is dropped. An unknown id
          // completes normally with no change.
          __updateAdapterOfMemberNewTable.handle(memberTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspend delete of one entity by id, run as a transactional write.
  @Override
  public Object deleteMember(final MemberNewTable memberTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the entity's id is used to find the row, so a copy holding outdated field values
          // still deletes the right row.
          __deletionAdapterOfMemberNewTable.handle(memberTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspend delete of a whole list. All rows go in one transaction, so either every listed id is
  // removed or none is.
  @Override
  public Object deleteMembers(final List<MemberNewTable> memberTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per element, in list order. An empty list deletes
          // nothing and the transaction still commits.
          __deletionAdapterOfMemberNewTable.handleMultiple(memberTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspend insert of a list in one transaction. If the insert of any element throws, the rows
  // already inserted from the list are rolled back too.
  @Override
  public Object insertMembers(final List<MemberNewTable> memberTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is bound and inserted in turn. Elements with id 0 each get a new key,
          // while two elements with the same nonzero id leave only the later one.
          __insertionAdapterOfMemberNewTable.insert(memberTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Watches every row whose source matches the given pattern. No flag column is tested, so saved
  // and unsaved, synced and unsynced rows all appear.
  @Override
  public LiveData<List<MemberNewTable>> getAllMembersBySaved(final String source) {
    // The bound value is the whole LIKE pattern, with no wildcards added. Without % or _, it
    // matches only sources equal to it, ignoring ASCII case by default. For example, "survey"
    // finds "Survey" but not "survey2".
    final String _sql = "SELECT * FROM member_new_table WHERE source LIKE ?";
    // A pooled query with one argument slot. It is bound once here and reused each time the
    // LiveData reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // source fills slot 1 as text. The value is fixed for the life of this LiveData, so a new
    // pattern needs a new call.
    _statement.bindString(_argIndex, source);
    // Reruns the Callable whenever member_new_table is written, including by insertMembers,
    // updateMember and the deletes, as long as the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_new_table"}, false, new Callable<List<MemberNewTable>>() {
      // Runs on Room's query executor each time the LiveData refreshes, and returns a fresh list
      // built from a new cursor.
      @Override
      public List<MemberNewTable> call() throws Exception {
        // Executes the SELECT with the bound pattern and uses the returned cursor directly,
        // without copying it or passing a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up all 45 column positions once per run. If the table lacked any of these
          // columns, the lookup would throw here instead of returning wrong data.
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
          final int _cursorIndexOfQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "quesId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Capacity is the row count, so adding the rows never regrows the list. No matches
          // yields an empty list.
          final List<MemberNewTable> _result = new ArrayList<MemberNewTable>(_cursor.getCount());
          // Visits every matching row from first to last. Each iteration builds an independent
          // MemberNewTable.
          while(_cursor.moveToNext()) {
            final MemberNewTable _item;
            final int _tmpId;
            // id is the only value read without an isNull test, straight into an int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpBuildingId;
            // Integer columns such as buildingId are tested for NULL first because getInt cannot
            // return null. The test keeps a missing buildingId as null rather than 0.
            if (_cursor.isNull(_cursorIndexOfBuildingId)) {
              _tmpBuildingId = null;
            } else {
              _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            }
            final String _tmpBuildingCode;
            // Text columns get the same NULL test, so a NULL buildingCode reaches the entity as
            // null and an empty string stays an empty string.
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
            final String _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            }
            final String _tmpMemberName;
            if (_cursor.isNull(_cursorIndexOfMemberName)) {
              _tmpMemberName = null;
            } else {
              _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            }
            final String _tmpQuesId;
            if (_cursor.isNull(_cursorIndexOfQuesId)) {
              _tmpQuesId = null;
            } else {
              _tmpQuesId = _cursor.getString(_cursorIndexOfQuesId);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final String _tmpQuestionHint;
            if (_cursor.isNull(_cursorIndexOfQuestionHint)) {
              _tmpQuestionHint = null;
            } else {
              _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            }
            // isRequired is read back as text, the same way it was written. It is not converted to
            // a Boolean like the flags at the end of the row.
            final String _tmpIsRequired;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmpIsRequired = null;
            } else {
              _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            }
            final String _tmpOptionValues;
            if (_cursor.isNull(_cursorIndexOfOptionValues)) {
              _tmpOptionValues = null;
            } else {
              _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            }
            // answer is text. Whatever string the writer stored, including an empty one, comes
            // back unchanged.
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpDependQues;
            if (_cursor.isNull(_cursorIndexOfDependQues)) {
              _tmpDependQues = null;
            } else {
              _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            }
            // pqid is read as an Integer. For example, a stored 7 becomes Integer 7 and a NULL
            // stays null.
            final Integer _tmpPqid;
            if (_cursor.isNull(_cursorIndexOfPqid)) {
              _tmpPqid = null;
            } else {
              _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            }
            final Integer _tmpHasDependent;
            if (_cursor.isNull(_cursorIndexOfHasDependent)) {
              _tmpHasDependent = null;
            } else {
              _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            }
            final String _tmpSelectedOption;
            if (_cursor.isNull(_cursorIndexOfSelectedOption)) {
              _tmpSelectedOption = null;
            } else {
              _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            }
            final String _tmpQuestionFor;
            if (_cursor.isNull(_cursorIndexOfQuestionFor)) {
              _tmpQuestionFor = null;
            } else {
              _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            }
            final String _tmpHelperText;
            if (_cursor.isNull(_cursorIndexOfHelperText)) {
              _tmpHelperText = null;
            } else {
              _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            // imgURI is returned exactly as stored. Nothing here checks that it points to a file.
            final String _tmpImgURI;
            if (_cursor.isNull(_cursorIndexOfImgURI)) {
              _tmpImgURI = null;
            } else {
              _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            }
            final Integer _tmpQuestionSectionId;
            if (_cursor.isNull(_cursorIndexOfQuestionSectionId)) {
              _tmpQuestionSectionId = null;
            } else {
              _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpSectionPosition;
            if (_cursor.isNull(_cursorIndexOfSectionPosition)) {
              _tmpSectionPosition = null;
            } else {
              _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            }
            // ansId is an integer column, read with getInt after the NULL test, just like position
            // and sectionPosition above it.
            final Integer _tmpAnsId;
            if (_cursor.isNull(_cursorIndexOfAnsId)) {
              _tmpAnsId = null;
            } else {
              _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            }
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            // Each flag is rebuilt in two steps: first the raw Integer, possibly null, then the
            // Boolean derived from it.
            final Boolean _tmpIsFocus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFocus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            }
            // NULL gives null, 0 gives false and any other number gives true. For example, a
            // stored 1 reads as true.
            _tmpIsFocus = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsSaved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsSaved = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            _tmpIsSync = _tmp_3 == null ? null : _tmp_3 != 0;
            // The 45 arguments must follow the column order used by the adapters. Two adjacent
            // Strings swapped here would put, for example, the stateName value into state without
            // any error.
            _item = new MemberNewTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpQuesId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpUrl,_tmpImgURI,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpSource,_tmpIsFocus,_tmpIsSaved,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          // The list holds every row that matched the pattern. The LiveData delivers it to
          // observers in place of the previous list.
          return _result;
        } finally {
          // The cursor is closed in finally, so an exception in any of the 45 reads still releases
          // it.
          _cursor.close();
        }
      }

      // Hands the pooled query back only when this Callable is garbage collected, which is after
      // the LiveData that reruns it can no longer be used.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches rows matching a source pattern and exact values of two flags. For example, ("survey",
  // false, true) returns rows with a matching source that have isSync 0 and isSaved 1.
  @Override
  public LiveData<List<MemberNewTable>> getAllMembersBySavedOnly(final String source, final boolean isSync, final boolean isSaved) {
    // The == tests compare with the 1 or 0 bound below, so rows whose isSync or isSaved is NULL
    // are never returned, whatever booleans are passed.
    final String _sql = "SELECT * FROM member_new_table WHERE source LIKE ? AND isSync == ? AND isSaved == ?";
    // Three argument slots, numbered 1 to 3 in the order the placeholders appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The source pattern goes to slot 1 and follows the LIKE rules of getAllMembersBySaved: any
    // wildcards must come from the caller.
    _statement.bindString(_argIndex, source);
    _argIndex = 2;
    // isSync becomes 1 or 0, the same encoding the adapters store, so true finds rows written with
    // isSync true.
    final int _tmp = isSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // isSaved is encoded the same way and goes to slot 3. Passing the two booleans in the wrong
    // order would swap which flag each one filters.
    final int _tmp_1 = isSaved ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // The invalidation tracker reruns this filter after any change to member_new_table. A row
    // whose flags are updated therefore moves into or out of the list on the next emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_new_table"}, false, new Callable<List<MemberNewTable>>() {
      @Override
      public List<MemberNewTable> call() throws Exception {
        // Runs the three-parameter SELECT once per refresh. The parameters stay the values bound
        // when the LiveData was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "quesId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Sized to the number of matches. With no matches the observers receive an empty list.
          final List<MemberNewTable> _result = new ArrayList<MemberNewTable>(_cursor.getCount());
          // Every row returned here already satisfies both flag tests. The flags read back below
          // can only be the values that were asked for.
          while(_cursor.moveToNext()) {
            final MemberNewTable _item;
            final int _tmpId;
            // The int id read here is the key that updateMember and deleteMember use to find this
            // row again.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpBuildingId;
            if (_cursor.isNull(_cursorIndexOfBuildingId)) {
              _tmpBuildingId = null;
            } else {
              _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            }
            final String _tmpBuildingCode;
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
            final String _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            }
            final String _tmpMemberName;
            if (_cursor.isNull(_cursorIndexOfMemberName)) {
              _tmpMemberName = null;
            } else {
              _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            }
            final String _tmpQuesId;
            if (_cursor.isNull(_cursorIndexOfQuesId)) {
              _tmpQuesId = null;
            } else {
              _tmpQuesId = _cursor.getString(_cursorIndexOfQuesId);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final String _tmpQuestionHint;
            if (_cursor.isNull(_cursorIndexOfQuestionHint)) {
              _tmpQuestionHint = null;
            } else {
              _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            }
            final String _tmpIsRequired;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmpIsRequired = null;
            } else {
              _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            }
            final String _tmpOptionValues;
            if (_cursor.isNull(_cursorIndexOfOptionValues)) {
              _tmpOptionValues = null;
            } else {
              _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpDependQues;
            if (_cursor.isNull(_cursorIndexOfDependQues)) {
              _tmpDependQues = null;
            } else {
              _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            }
            // pqid is kept as an Integer, so a NULL stays distinguishable from an actual 0.
            final Integer _tmpPqid;
            if (_cursor.isNull(_cursorIndexOfPqid)) {
              _tmpPqid = null;
            } else {
              _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            }
            // hasDependent is read as a plain Integer, not as a Boolean. A stored 2 comes back as
            // 2.
            final Integer _tmpHasDependent;
            if (_cursor.isNull(_cursorIndexOfHasDependent)) {
              _tmpHasDependent = null;
            } else {
              _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            }
            final String _tmpSelectedOption;
            if (_cursor.isNull(_cursorIndexOfSelectedOption)) {
              _tmpSelectedOption = null;
            } else {
              _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            }
            final String _tmpQuestionFor;
            if (_cursor.isNull(_cursorIndexOfQuestionFor)) {
              _tmpQuestionFor = null;
            } else {
              _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            }
            final String _tmpHelperText;
            if (_cursor.isNull(_cursorIndexOfHelperText)) {
              _tmpHelperText = null;
            } else {
              _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpImgURI;
            if (_cursor.isNull(_cursorIndexOfImgURI)) {
              _tmpImgURI = null;
            } else {
              _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            }
            final Integer _tmpQuestionSectionId;
            if (_cursor.isNull(_cursorIndexOfQuestionSectionId)) {
              _tmpQuestionSectionId = null;
            } else {
              _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpSectionPosition;
            if (_cursor.isNull(_cursorIndexOfSectionPosition)) {
              _tmpSectionPosition = null;
            } else {
              _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            }
            // ansId follows the same rule: a NULL stays null and any stored integer is returned as
            // is.
            final Integer _tmpAnsId;
            if (_cursor.isNull(_cursorIndexOfAnsId)) {
              _tmpAnsId = null;
            } else {
              _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            }
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            // isFocus is not part of this query's filter. It can therefore be null, true or false
            // in the results.
            final Boolean _tmpIsFocus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFocus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            }
            // Turns the raw value into a Boolean: a NULL gives null, and otherwise the value is
            // compared with 0.
            _tmpIsFocus = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsSaved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            // Because the query required isSaved == ?, this is never null here and always equals
            // the isSaved argument.
            _tmpIsSaved = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            // Likewise, the isSync filter guarantees a non-null value equal to the isSync
            // argument.
            _tmpIsSync = _tmp_3 == null ? null : _tmp_3 != 0;
            // Arguments are passed in column order, ending with the four flags isFocus, isSaved,
            // isChecked and isSync.
            _item = new MemberNewTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpQuesId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpUrl,_tmpImgURI,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpSource,_tmpIsFocus,_tmpIsSaved,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          // Returns only the rows that passed all three filters, in the order SQLite produced
          // them, since there is no ORDER BY.
          return _result;
        } finally {
          // Closed on every path, including when a row fails to build.
          _cursor.close();
        }
      }

      // The query object goes back to the pool only when this Callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches rows with an exact source, two flag values and a non-empty hhCode. For example, hhCode
  // "" or NULL excludes a row even when every other condition matches.
  @Override
  public LiveData<List<MemberNewTable>> getAllMembersBySubmitLocalAndNotEmptyHhCode(final String source, final boolean isSync, final boolean isSaved) {
    // source == ? is an exact match, unlike the LIKE used elsewhere: % has no special meaning, and
    // case counts under the default collation. hhCode != '' is not true for NULL, so rows without
    // an hhCode are excluded as well as rows with an empty one.
    final String _sql = "SELECT * FROM member_new_table WHERE source == ? AND isSync == ? AND isSaved == ? AND hhCode != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The exact source string fills slot 1. "Survey" and "survey" select different rows here.
    _statement.bindString(_argIndex, source);
    _argIndex = 2;
    // The isSync boolean becomes 1 or 0 for slot 2. Rows whose stored isSync is NULL match neither
    // value.
    final int _tmp = isSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // The isSaved boolean becomes 1 or 0 for slot 3, under the same NULL rule as isSync.
    final int _tmp_1 = isSaved ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // Any write to member_new_table reruns this filter. Setting a row's hhCode from empty to a
    // value, for example, adds the row to the next emitted list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_new_table"}, false, new Callable<List<MemberNewTable>>() {
      @Override
      public List<MemberNewTable> call() throws Exception {
        // Runs the four-condition SELECT. Three of the conditions use the values bound above, and
        // the hhCode test is fixed in the SQL.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
          final int _cursorIndexOfHoh = CursorUtil.getColumnIndexOrThrow(_cursor, "hoh");
          // hhCode's position is looked up like every other column's. The WHERE clause has already
          // guaranteed that its value is not empty.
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
          final int _cursorIndexOfQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "quesId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // An empty list here means no row met all four conditions.
          final List<MemberNewTable> _result = new ArrayList<MemberNewTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberNewTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpBuildingId;
            if (_cursor.isNull(_cursorIndexOfBuildingId)) {
              _tmpBuildingId = null;
            } else {
              _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            }
            final String _tmpBuildingCode;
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
            // Because of hhCode != '', every row here has a non-empty hhCode. The NULL test below
            // therefore always takes the else branch for this query.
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
            final String _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            }
            final String _tmpMemberName;
            if (_cursor.isNull(_cursorIndexOfMemberName)) {
              _tmpMemberName = null;
            } else {
              _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            }
            final String _tmpQuesId;
            if (_cursor.isNull(_cursorIndexOfQuesId)) {
              _tmpQuesId = null;
            } else {
              _tmpQuesId = _cursor.getString(_cursorIndexOfQuesId);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final String _tmpQuestionHint;
            if (_cursor.isNull(_cursorIndexOfQuestionHint)) {
              _tmpQuestionHint = null;
            } else {
              _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            }
            final String _tmpIsRequired;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmpIsRequired = null;
            } else {
              _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            }
            final String _tmpOptionValues;
            if (_cursor.isNull(_cursorIndexOfOptionValues)) {
              _tmpOptionValues = null;
            } else {
              _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpDependQues;
            if (_cursor.isNull(_cursorIndexOfDependQues)) {
              _tmpDependQues = null;
            } else {
              _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            }
            final Integer _tmpPqid;
            if (_cursor.isNull(_cursorIndexOfPqid)) {
              _tmpPqid = null;
            } else {
              _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            }
            final Integer _tmpHasDependent;
            if (_cursor.isNull(_cursorIndexOfHasDependent)) {
              _tmpHasDependent = null;
            } else {
              _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            }
            final String _tmpSelectedOption;
            if (_cursor.isNull(_cursorIndexOfSelectedOption)) {
              _tmpSelectedOption = null;
            } else {
              _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            }
            final String _tmpQuestionFor;
            if (_cursor.isNull(_cursorIndexOfQuestionFor)) {
              _tmpQuestionFor = null;
            } else {
              _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            }
            final String _tmpHelperText;
            if (_cursor.isNull(_cursorIndexOfHelperText)) {
              _tmpHelperText = null;
            } else {
              _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpImgURI;
            if (_cursor.isNull(_cursorIndexOfImgURI)) {
              _tmpImgURI = null;
            } else {
              _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            }
            final Integer _tmpQuestionSectionId;
            if (_cursor.isNull(_cursorIndexOfQuestionSectionId)) {
              _tmpQuestionSectionId = null;
            } else {
              _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpSectionPosition;
            if (_cursor.isNull(_cursorIndexOfSectionPosition)) {
              _tmpSectionPosition = null;
            } else {
              _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            }
            final Integer _tmpAnsId;
            if (_cursor.isNull(_cursorIndexOfAnsId)) {
              _tmpAnsId = null;
            } else {
              _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            }
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            // source comes back non-null in this query's results and equal to the bound string,
            // because of source == ?.
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final Boolean _tmpIsFocus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFocus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            }
            _tmpIsFocus = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsSaved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            // Filtered by isSaved == ?, so this is never null here.
            _tmpIsSaved = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            // Filtered by isSync == ?, so this is never null here.
            _tmpIsSync = _tmp_3 == null ? null : _tmp_3 != 0;
            // Every argument is still passed in the fixed column order. The filters only limit
            // which rows get this far.
            _item = new MemberNewTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpQuesId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpUrl,_tmpImgURI,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpSource,_tmpIsFocus,_tmpIsSaved,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          // The returned list holds only rows with the requested source, flag values and a
          // non-empty hhCode.
          return _result;
        } finally {
          // Releases the cursor whether or not all rows were built.
          _cursor.close();
        }
      }

      // Returns the query object to the pool once this Callable is unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches the rows of one building that also match a source pattern and two flag values. For
  // example, (5, "survey", false, true) gives building 5's rows with a matching source, isSync 0
  // and isSaved 1.
  @Override
  public LiveData<List<MemberNewTable>> getAllMembersByBuildingIdAndSavedOnly(final int buildingID, final String source, final boolean isSync, final boolean isSaved) {
    // Four placeholders in order: buildingId, source, isSync, isSaved. buildingId uses =, so a row
    // with a NULL buildingId never matches.
    final String _sql = "SELECT * FROM member_new_table WHERE buildingId = ? AND source LIKE ? AND isSync == ? AND isSaved == ?";
    // Four argument slots, filled in the same order as the placeholders above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // buildingID is widened to long for slot 1, the only integer argument apart from the encoded
    // flags.
    _statement.bindLong(_argIndex, buildingID);
    _argIndex = 2;
    // The source pattern goes to slot 2 and is matched with LIKE, so any wildcards must come from
    // the caller.
    _statement.bindString(_argIndex, source);
    _argIndex = 3;
    // isSync becomes 1 or 0 for slot 3. A NULL isSync in a row never matches.
    final int _tmp = isSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    // isSaved becomes 1 or 0 for slot 4, the last placeholder.
    final int _tmp_1 = isSaved ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // Only member_new_table is watched. A change to another building's rows still reruns this
    // query, although its result may not change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_new_table"}, false, new Callable<List<MemberNewTable>>() {
      @Override
      public List<MemberNewTable> call() throws Exception {
        // Runs the SELECT with all four bound values, which stay fixed for this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "quesId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list holds the rows of one building. An unknown building id gives an empty list,
          // not null.
          final List<MemberNewTable> _result = new ArrayList<MemberNewTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberNewTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Because buildingId = ? matched, this is never null in these results and always
            // equals buildingID.
            final Integer _tmpBuildingId;
            if (_cursor.isNull(_cursorIndexOfBuildingId)) {
              _tmpBuildingId = null;
            } else {
              _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            }
            final String _tmpBuildingCode;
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
            final String _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            }
            final String _tmpMemberName;
            if (_cursor.isNull(_cursorIndexOfMemberName)) {
              _tmpMemberName = null;
            } else {
              _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            }
            final String _tmpQuesId;
            if (_cursor.isNull(_cursorIndexOfQuesId)) {
              _tmpQuesId = null;
            } else {
              _tmpQuesId = _cursor.getString(_cursorIndexOfQuesId);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final String _tmpQuestionHint;
            if (_cursor.isNull(_cursorIndexOfQuestionHint)) {
              _tmpQuestionHint = null;
            } else {
              _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            }
            final String _tmpIsRequired;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmpIsRequired = null;
            } else {
              _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            }
            final String _tmpOptionValues;
            if (_cursor.isNull(_cursorIndexOfOptionValues)) {
              _tmpOptionValues = null;
            } else {
              _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpDependQues;
            if (_cursor.isNull(_cursorIndexOfDependQues)) {
              _tmpDependQues = null;
            } else {
              _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            }
            final Integer _tmpPqid;
            if (_cursor.isNull(_cursorIndexOfPqid)) {
              _tmpPqid = null;
            } else {
              _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            }
            final Integer _tmpHasDependent;
            if (_cursor.isNull(_cursorIndexOfHasDependent)) {
              _tmpHasDependent = null;
            } else {
              _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            }
            final String _tmpSelectedOption;
            if (_cursor.isNull(_cursorIndexOfSelectedOption)) {
              _tmpSelectedOption = null;
            } else {
              _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            }
            final String _tmpQuestionFor;
            if (_cursor.isNull(_cursorIndexOfQuestionFor)) {
              _tmpQuestionFor = null;
            } else {
              _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            }
            final String _tmpHelperText;
            if (_cursor.isNull(_cursorIndexOfHelperText)) {
              _tmpHelperText = null;
            } else {
              _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpImgURI;
            if (_cursor.isNull(_cursorIndexOfImgURI)) {
              _tmpImgURI = null;
            } else {
              _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            }
            final Integer _tmpQuestionSectionId;
            if (_cursor.isNull(_cursorIndexOfQuestionSectionId)) {
              _tmpQuestionSectionId = null;
            } else {
              _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpSectionPosition;
            if (_cursor.isNull(_cursorIndexOfSectionPosition)) {
              _tmpSectionPosition = null;
            } else {
              _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            }
            final Integer _tmpAnsId;
            if (_cursor.isNull(_cursorIndexOfAnsId)) {
              _tmpAnsId = null;
            } else {
              _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            }
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            // source here matched the LIKE pattern, so it is non-null but may differ in ASCII case
            // from the bound pattern.
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final Boolean _tmpIsFocus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFocus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            }
            _tmpIsFocus = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsSaved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            // Non-null and equal to the isSaved argument, because of the filter.
            _tmpIsSaved = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            // Non-null and equal to the isSync argument, because of the filter.
            _tmpIsSync = _tmp_3 == null ? null : _tmp_3 != 0;
            // Built with the same argument order as in the other reads, so a change to the column
            // order must be made in every read method at once.
            _item = new MemberNewTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpQuesId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpUrl,_tmpImgURI,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpSource,_tmpIsFocus,_tmpIsSaved,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          // Delivers this building's filtered rows to observers, replacing the previous list.
          return _result;
        } finally {
          // Closed in finally so that a failure while building a row does not leave the cursor
          // open.
          _cursor.close();
        }
      }

      // Releases the pooled query only once the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches the whole table, sorted by id. The list is rebuilt after every write to
  // member_new_table.
  @Override
  public LiveData<List<MemberNewTable>> getAllMembers() {
    // ORDER BY id ASC gives a stable order: ids 3, 1, 2 always come back as 1, 2, 3. This is
    // unlike the unfiltered gp read, which has no ORDER BY.
    final String _sql = "SELECT * FROM member_new_table ORDER BY id ASC";
    // No argument slots are needed, but a pooled query object is still taken and held for the life
    // of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any insert, update or delete on member_new_table reruns this full read. On a large table
    // each emission rebuilds every row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_new_table"}, false, new Callable<List<MemberNewTable>>() {
      @Override
      public List<MemberNewTable> call() throws Exception {
        // Runs the sorted SELECT. The cursor yields rows in ascending id order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "quesId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Capacity equals the total row count, because no filter is applied.
          final List<MemberNewTable> _result = new ArrayList<MemberNewTable>(_cursor.getCount());
          // Rows arrive in ascending id order, so the list keeps that order.
          while(_cursor.moveToNext()) {
            final MemberNewTable _item;
            final int _tmpId;
            // The id read here is what keeps the list sorted and what identifies the row for later
            // updates and deletes.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpBuildingId;
            if (_cursor.isNull(_cursorIndexOfBuildingId)) {
              _tmpBuildingId = null;
            } else {
              _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            }
            final String _tmpBuildingCode;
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
              // Like the other text columns, districtName is passed through unchanged, with NULL
              // becoming null.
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
            final String _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            }
            final String _tmpMemberName;
            if (_cursor.isNull(_cursorIndexOfMemberName)) {
              _tmpMemberName = null;
            } else {
              _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            }
            final String _tmpQuesId;
            if (_cursor.isNull(_cursorIndexOfQuesId)) {
              _tmpQuesId = null;
            } else {
              _tmpQuesId = _cursor.getString(_cursorIndexOfQuesId);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final String _tmpQuestionHint;
            if (_cursor.isNull(_cursorIndexOfQuestionHint)) {
              _tmpQuestionHint = null;
            } else {
              _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            }
            final String _tmpIsRequired;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmpIsRequired = null;
            } else {
              _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            }
            final String _tmpOptionValues;
            if (_cursor.isNull(_cursorIndexOfOptionValues)) {
              _tmpOptionValues = null;
            } else {
              _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpDependQues;
            if (_cursor.isNull(_cursorIndexOfDependQues)) {
              _tmpDependQues = null;
            } else {
              _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            }
            final Integer _tmpPqid;
            if (_cursor.isNull(_cursorIndexOfPqid)) {
              _tmpPqid = null;
            } else {
              _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            }
            final Integer _tmpHasDependent;
            if (_cursor.isNull(_cursorIndexOfHasDependent)) {
              _tmpHasDependent = null;
            } else {
              _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            }
            final String _tmpSelectedOption;
            if (_cursor.isNull(_cursorIndexOfSelectedOption)) {
              _tmpSelectedOption = null;
            } else {
              _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            }
            final String _tmpQuestionFor;
            if (_cursor.isNull(_cursorIndexOfQuestionFor)) {
              _tmpQuestionFor = null;
            } else {
              _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            }
            final String _tmpHelperText;
            if (_cursor.isNull(_cursorIndexOfHelperText)) {
              _tmpHelperText = null;
            } else {
              _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpImgURI;
            if (_cursor.isNull(_cursorIndexOfImgURI)) {
              _tmpImgURI = null;
            } else {
              _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            }
            final Integer _tmpQuestionSectionId;
            if (_cursor.isNull(_cursorIndexOfQuestionSectionId)) {
              _tmpQuestionSectionId = null;
            } else {
              _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpSectionPosition;
            if (_cursor.isNull(_cursorIndexOfSectionPosition)) {
              _tmpSectionPosition = null;
            } else {
              _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            }
            final Integer _tmpAnsId;
            if (_cursor.isNull(_cursorIndexOfAnsId)) {
              _tmpAnsId = null;
            } else {
              _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            }
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final Boolean _tmpIsFocus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFocus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            }
            _tmpIsFocus = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsSaved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsSaved = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            _tmpIsSync = _tmp_3 == null ? null : _tmp_3 != 0;
            // Each row becomes a new object, so the lists from two emissions never share
            // instances.
            _item = new MemberNewTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpQuesId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpUrl,_tmpImgURI,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpSource,_tmpIsFocus,_tmpIsSaved,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          // Returns every row, lowest id first, or an empty list when the table is empty.
          return _result;
        } finally {
          // Releases the cursor on every path.
          _cursor.close();
        }
      }

      // The query object returns to the pool after this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches the single row with the highest id. It emits null while the table is empty and a new
  // object after each write to member_new_table.
  @Override
  public LiveData<MemberNewTable> getLastMember() {
    // ORDER BY id DESC LIMIT 1 keeps only the top id. For example, with ids 4, 9 and 6 the result
    // is row 9.
    final String _sql = "SELECT * FROM member_new_table ORDER BY id DESC LIMIT 1";
    // No argument slots are needed. The pooled query is still held until finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the whole table, because any insert or delete can change which row has the highest
    // id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_new_table"}, false, new Callable<MemberNewTable>() {
      @Override
      public MemberNewTable call() throws Exception {
        // Runs the limited SELECT, which returns at most one row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "quesId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Declared without a value so that the branch below must assign it exactly once, either
          // to a built entity or to null.
          final MemberNewTable _result;
          // moveToFirst is false when the table is empty, which leads to the null branch.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // The id read here is the largest in the table at the time of this run.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpBuildingId;
            if (_cursor.isNull(_cursorIndexOfBuildingId)) {
              _tmpBuildingId = null;
            } else {
              _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            }
            final String _tmpBuildingCode;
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
            final String _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            }
            final String _tmpMemberName;
            if (_cursor.isNull(_cursorIndexOfMemberName)) {
              _tmpMemberName = null;
            } else {
              _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            }
            final String _tmpQuesId;
            if (_cursor.isNull(_cursorIndexOfQuesId)) {
              _tmpQuesId = null;
            } else {
              _tmpQuesId = _cursor.getString(_cursorIndexOfQuesId);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final String _tmpQuestionHint;
            if (_cursor.isNull(_cursorIndexOfQuestionHint)) {
              _tmpQuestionHint = null;
            } else {
              _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            }
            final String _tmpIsRequired;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmpIsRequired = null;
            } else {
              _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            }
            final String _tmpOptionValues;
            if (_cursor.isNull(_cursorIndexOfOptionValues)) {
              _tmpOptionValues = null;
            } else {
              _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpDependQues;
            if (_cursor.isNull(_cursorIndexOfDependQues)) {
              _tmpDependQues = null;
            } else {
              _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            }
            final Integer _tmpPqid;
            if (_cursor.isNull(_cursorIndexOfPqid)) {
              _tmpPqid = null;
            } else {
              _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            }
            final Integer _tmpHasDependent;
            if (_cursor.isNull(_cursorIndexOfHasDependent)) {
              _tmpHasDependent = null;
            } else {
              _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            }
            final String _tmpSelectedOption;
            if (_cursor.isNull(_cursorIndexOfSelectedOption)) {
              _tmpSelectedOption = null;
            } else {
              _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            }
            final String _tmpQuestionFor;
            if (_cursor.isNull(_cursorIndexOfQuestionFor)) {
              _tmpQuestionFor = null;
            } else {
              _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            }
            final String _tmpHelperText;
            if (_cursor.isNull(_cursorIndexOfHelperText)) {
              _tmpHelperText = null;
            } else {
              _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpImgURI;
            if (_cursor.isNull(_cursorIndexOfImgURI)) {
              _tmpImgURI = null;
            } else {
              _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            }
            final Integer _tmpQuestionSectionId;
            if (_cursor.isNull(_cursorIndexOfQuestionSectionId)) {
              _tmpQuestionSectionId = null;
            } else {
              _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpSectionPosition;
            if (_cursor.isNull(_cursorIndexOfSectionPosition)) {
              _tmpSectionPosition = null;
            } else {
              _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            }
            final Integer _tmpAnsId;
            if (_cursor.isNull(_cursorIndexOfAnsId)) {
              _tmpAnsId = null;
            } else {
              _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            }
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final Boolean _tmpIsFocus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFocus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            }
            _tmpIsFocus = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsSaved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsSaved = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            _tmpIsSync = _tmp_3 == null ? null : _tmp_3 != 0;
            // A single entity is built with the same 45-argument order as the list reads.
            _result = new MemberNewTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpQuesId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpUrl,_tmpImgURI,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpSource,_tmpIsFocus,_tmpIsSaved,_tmpIsChecked,_tmpIsSync);
          } else {
            // An empty table gives null, and observers receive null rather than an error.
            _result = null;
          }
          // Either the highest-id row or null.
          return _result;
        } finally {
          // Closed in finally, including when the table was empty.
          _cursor.close();
        }
      }

      // Hands the query back to the pool once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches the row whose id equals memberId. Despite the parameter name, this is matched against
  // the integer id key, not the memberId text column.
  @Override
  public LiveData<MemberNewTable> getMemberByID(final int memberId) {
    // Matches the integer id key with =, so at most one row is expected.
    final String _sql = "SELECT * FROM member_new_table WHERE id = ?";
    // One argument slot, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // memberId is widened to long for slot 1. An id that does not exist makes the LiveData emit
    // null.
    _statement.bindLong(_argIndex, memberId);
    // Reruns after every write to member_new_table, so an update to this row produces a new object
    // and a delete produces null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_new_table"}, false, new Callable<MemberNewTable>() {
      @Override
      public MemberNewTable call() throws Exception {
        // Runs the lookup by id with the value bound when the LiveData was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "quesId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Assigned exactly once in the branch below.
          final MemberNewTable _result;
          // Only the first row is read. If no row has this id, the else branch returns null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpBuildingId;
            if (_cursor.isNull(_cursorIndexOfBuildingId)) {
              _tmpBuildingId = null;
            } else {
              _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            }
            final String _tmpBuildingCode;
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
            final String _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            }
            final String _tmpMemberName;
            if (_cursor.isNull(_cursorIndexOfMemberName)) {
              _tmpMemberName = null;
            } else {
              _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            }
            final String _tmpQuesId;
            if (_cursor.isNull(_cursorIndexOfQuesId)) {
              _tmpQuesId = null;
            } else {
              _tmpQuesId = _cursor.getString(_cursorIndexOfQuesId);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final String _tmpQuestionHint;
            if (_cursor.isNull(_cursorIndexOfQuestionHint)) {
              _tmpQuestionHint = null;
            } else {
              _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            }
            final String _tmpIsRequired;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmpIsRequired = null;
            } else {
              _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            }
            final String _tmpOptionValues;
            if (_cursor.isNull(_cursorIndexOfOptionValues)) {
              _tmpOptionValues = null;
            } else {
              _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpDependQues;
            if (_cursor.isNull(_cursorIndexOfDependQues)) {
              _tmpDependQues = null;
            } else {
              _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            }
            final Integer _tmpPqid;
            if (_cursor.isNull(_cursorIndexOfPqid)) {
              _tmpPqid = null;
            } else {
              _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            }
            final Integer _tmpHasDependent;
            if (_cursor.isNull(_cursorIndexOfHasDependent)) {
              _tmpHasDependent = null;
            } else {
              _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            }
            final String _tmpSelectedOption;
            if (_cursor.isNull(_cursorIndexOfSelectedOption)) {
              _tmpSelectedOption = null;
            } else {
              _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            }
            final String _tmpQuestionFor;
            if (_cursor.isNull(_cursorIndexOfQuestionFor)) {
              _tmpQuestionFor = null;
            } else {
              _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            }
            final String _tmpHelperText;
            if (_cursor.isNull(_cursorIndexOfHelperText)) {
              _tmpHelperText = null;
            } else {
              _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpImgURI;
            if (_cursor.isNull(_cursorIndexOfImgURI)) {
              _tmpImgURI = null;
            } else {
              _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            }
            final Integer _tmpQuestionSectionId;
            if (_cursor.isNull(_cursorIndexOfQuestionSectionId)) {
              _tmpQuestionSectionId = null;
            } else {
              _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpSectionPosition;
            if (_cursor.isNull(_cursorIndexOfSectionPosition)) {
              _tmpSectionPosition = null;
            } else {
              _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            }
            final Integer _tmpAnsId;
            if (_cursor.isNull(_cursorIndexOfAnsId)) {
              _tmpAnsId = null;
            } else {
              _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            }
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final Boolean _tmpIsFocus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFocus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            }
            _tmpIsFocus = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsSaved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsSaved = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            _tmpIsSync = _tmp_3 == null ? null : _tmp_3 != 0;
            // The entity is rebuilt from the current row, so it reflects the latest update.
            _result = new MemberNewTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpQuesId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpUrl,_tmpImgURI,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpSource,_tmpIsFocus,_tmpIsSaved,_tmpIsChecked,_tmpIsSync);
          } else {
            // No row with this id, for example after deleteMember, gives null.
            _result = null;
          }
          // Either the current row or null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches all rows for one building, with no source or flag filter.
  @Override
  public LiveData<List<MemberNewTable>> getMembersByBuildingID(final int buildingID) {
    // Matches buildingId with =. Rows with a NULL buildingId never appear, whatever id is passed.
    final String _sql = "SELECT * FROM member_new_table WHERE buildingId = ?";
    // One argument slot, for the building id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // buildingID is widened to long for slot 1.
    _statement.bindLong(_argIndex, buildingID);
    // Reruns on every write to member_new_table, whichever building the write touched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_new_table"}, false, new Callable<List<MemberNewTable>>() {
      @Override
      public List<MemberNewTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "quesId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // An unknown building gives an empty list.
          final List<MemberNewTable> _result = new ArrayList<MemberNewTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberNewTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Every row here matched the building id, so this NULL test always takes the else
            // branch for this query.
            final Integer _tmpBuildingId;
            if (_cursor.isNull(_cursorIndexOfBuildingId)) {
              _tmpBuildingId = null;
            } else {
              _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            }
            final String _tmpBuildingCode;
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
            final String _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            }
            final String _tmpMemberName;
            if (_cursor.isNull(_cursorIndexOfMemberName)) {
              _tmpMemberName = null;
            } else {
              _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            }
            final String _tmpQuesId;
            if (_cursor.isNull(_cursorIndexOfQuesId)) {
              _tmpQuesId = null;
            } else {
              _tmpQuesId = _cursor.getString(_cursorIndexOfQuesId);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final String _tmpQuestionHint;
            if (_cursor.isNull(_cursorIndexOfQuestionHint)) {
              _tmpQuestionHint = null;
            } else {
              _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            }
            final String _tmpIsRequired;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmpIsRequired = null;
            } else {
              _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            }
            final String _tmpOptionValues;
            if (_cursor.isNull(_cursorIndexOfOptionValues)) {
              _tmpOptionValues = null;
            } else {
              _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpDependQues;
            if (_cursor.isNull(_cursorIndexOfDependQues)) {
              _tmpDependQues = null;
            } else {
              _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            }
            final Integer _tmpPqid;
            if (_cursor.isNull(_cursorIndexOfPqid)) {
              _tmpPqid = null;
            } else {
              _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            }
            final Integer _tmpHasDependent;
            if (_cursor.isNull(_cursorIndexOfHasDependent)) {
              _tmpHasDependent = null;
            } else {
              _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            }
            final String _tmpSelectedOption;
            if (_cursor.isNull(_cursorIndexOfSelectedOption)) {
              _tmpSelectedOption = null;
            } else {
              _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            }
            final String _tmpQuestionFor;
            if (_cursor.isNull(_cursorIndexOfQuestionFor)) {
              _tmpQuestionFor = null;
            } else {
              _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            }
            final String _tmpHelperText;
            if (_cursor.isNull(_cursorIndexOfHelperText)) {
              _tmpHelperText = null;
            } else {
              _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpImgURI;
            if (_cursor.isNull(_cursorIndexOfImgURI)) {
              _tmpImgURI = null;
            } else {
              _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            }
            final Integer _tmpQuestionSectionId;
            if (_cursor.isNull(_cursorIndexOfQuestionSectionId)) {
              _tmpQuestionSectionId = null;
            } else {
              _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpSectionPosition;
            if (_cursor.isNull(_cursorIndexOfSectionPosition)) {
              _tmpSectionPosition = null;
            } else {
              _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            }
            final Integer _tmpAnsId;
            if (_cursor.isNull(_cursorIndexOfAnsId)) {
              _tmpAnsId = null;
            } else {
              _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            }
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final Boolean _tmpIsFocus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFocus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            }
            _tmpIsFocus = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsSaved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsSaved = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            _tmpIsSync = _tmp_3 == null ? null : _tmp_3 != 0;
            // Same constructor order as every other read. Only the WHERE clause differs between
            // these methods.
            _item = new MemberNewTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpQuesId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpUrl,_tmpImgURI,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpSource,_tmpIsFocus,_tmpIsSaved,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          // All of the building's rows, in SQLite's order, since there is no ORDER BY.
          return _result;
        } finally {
          // Closed in finally even when building a row throws.
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable can no longer be reached.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches rows whose buildingCode matches a LIKE pattern supplied by the caller.
  @Override
  public LiveData<List<MemberNewTable>> getMembersByBuildingCode(final String buildingCode) {
    // No wildcards are added. "B-12" matches only codes equal to it ignoring ASCII case, while
    // "B-1%" would also match "B-10" and "B-12". A _ in a code also acts as a single-character
    // wildcard.
    final String _sql = "SELECT * FROM member_new_table WHERE buildingCode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // buildingCode fills slot 1 as text.
    _statement.bindString(_argIndex, buildingCode);
    // Watches member_new_table. Changing a row's buildingCode can move it into or out of this
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_new_table"}, false, new Callable<List<MemberNewTable>>() {
      @Override
      public List<MemberNewTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "quesId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // No match gives an empty list.
          final List<MemberNewTable> _result = new ArrayList<MemberNewTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberNewTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpBuildingId;
            if (_cursor.isNull(_cursorIndexOfBuildingId)) {
              _tmpBuildingId = null;
            } else {
              _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            }
            // Never null here, because a NULL buildingCode cannot match LIKE.
            final String _tmpBuildingCode;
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
            final String _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            }
            final String _tmpMemberName;
            if (_cursor.isNull(_cursorIndexOfMemberName)) {
              _tmpMemberName = null;
            } else {
              _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            }
            final String _tmpQuesId;
            if (_cursor.isNull(_cursorIndexOfQuesId)) {
              _tmpQuesId = null;
            } else {
              _tmpQuesId = _cursor.getString(_cursorIndexOfQuesId);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final String _tmpQuestionHint;
            if (_cursor.isNull(_cursorIndexOfQuestionHint)) {
              _tmpQuestionHint = null;
            } else {
              _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            }
            final String _tmpIsRequired;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmpIsRequired = null;
            } else {
              _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            }
            final String _tmpOptionValues;
            if (_cursor.isNull(_cursorIndexOfOptionValues)) {
              _tmpOptionValues = null;
            } else {
              _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpDependQues;
            if (_cursor.isNull(_cursorIndexOfDependQues)) {
              _tmpDependQues = null;
            } else {
              _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            }
            final Integer _tmpPqid;
            if (_cursor.isNull(_cursorIndexOfPqid)) {
              _tmpPqid = null;
            } else {
              _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            }
            final Integer _tmpHasDependent;
            if (_cursor.isNull(_cursorIndexOfHasDependent)) {
              _tmpHasDependent = null;
            } else {
              _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            }
            final String _tmpSelectedOption;
            if (_cursor.isNull(_cursorIndexOfSelectedOption)) {
              _tmpSelectedOption = null;
            } else {
              _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            }
            final String _tmpQuestionFor;
            if (_cursor.isNull(_cursorIndexOfQuestionFor)) {
              _tmpQuestionFor = null;
            } else {
              _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            }
            final String _tmpHelperText;
            if (_cursor.isNull(_cursorIndexOfHelperText)) {
              _tmpHelperText = null;
            } else {
              _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpImgURI;
            if (_cursor.isNull(_cursorIndexOfImgURI)) {
              _tmpImgURI = null;
            } else {
              _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            }
            final Integer _tmpQuestionSectionId;
            if (_cursor.isNull(_cursorIndexOfQuestionSectionId)) {
              _tmpQuestionSectionId = null;
            } else {
              _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpSectionPosition;
            if (_cursor.isNull(_cursorIndexOfSectionPosition)) {
              _tmpSectionPosition = null;
            } else {
              _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            }
            final Integer _tmpAnsId;
            if (_cursor.isNull(_cursorIndexOfAnsId)) {
              _tmpAnsId = null;
            } else {
              _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            }
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final Boolean _tmpIsFocus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFocus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            }
            _tmpIsFocus = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsSaved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsSaved = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            _tmpIsSync = _tmp_3 == null ? null : _tmp_3 != 0;
            // Built in column order, like every other read.
            _item = new MemberNewTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpQuesId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpUrl,_tmpImgURI,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpSource,_tmpIsFocus,_tmpIsSaved,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          // Rows whose buildingCode matched the pattern.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only after the Callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches rows whose hhCode matches a LIKE pattern supplied by the caller.
  @Override
  public LiveData<List<MemberNewTable>> getMembersByHHCode(final String hhCode) {
    // As with the other LIKE lookups here, the pattern is used as given. An empty string matches
    // only rows whose hhCode is empty, and a NULL hhCode never matches.
    final String _sql = "SELECT * FROM member_new_table WHERE hhCode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The hhCode pattern fills slot 1 as text.
    _statement.bindString(_argIndex, hhCode);
    // Reruns after any write to member_new_table while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_new_table"}, false, new Callable<List<MemberNewTable>>() {
      @Override
      public List<MemberNewTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "quesId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Empty when no hhCode matches.
          final List<MemberNewTable> _result = new ArrayList<MemberNewTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberNewTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpBuildingId;
            if (_cursor.isNull(_cursorIndexOfBuildingId)) {
              _tmpBuildingId = null;
            } else {
              _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            }
            final String _tmpBuildingCode;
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
            // Never null in these results, because the LIKE test is not true for NULL.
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
            final String _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            }
            final String _tmpMemberName;
            if (_cursor.isNull(_cursorIndexOfMemberName)) {
              _tmpMemberName = null;
            } else {
              _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            }
            final String _tmpQuesId;
            if (_cursor.isNull(_cursorIndexOfQuesId)) {
              _tmpQuesId = null;
            } else {
              _tmpQuesId = _cursor.getString(_cursorIndexOfQuesId);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final String _tmpQuestionHint;
            if (_cursor.isNull(_cursorIndexOfQuestionHint)) {
              _tmpQuestionHint = null;
            } else {
              _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            }
            final String _tmpIsRequired;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmpIsRequired = null;
            } else {
              _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            }
            final String _tmpOptionValues;
            if (_cursor.isNull(_cursorIndexOfOptionValues)) {
              _tmpOptionValues = null;
            } else {
              _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpDependQues;
            if (_cursor.isNull(_cursorIndexOfDependQues)) {
              _tmpDependQues = null;
            } else {
              _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            }
            final Integer _tmpPqid;
            if (_cursor.isNull(_cursorIndexOfPqid)) {
              _tmpPqid = null;
            } else {
              _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            }
            final Integer _tmpHasDependent;
            if (_cursor.isNull(_cursorIndexOfHasDependent)) {
              _tmpHasDependent = null;
            } else {
              _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            }
            final String _tmpSelectedOption;
            if (_cursor.isNull(_cursorIndexOfSelectedOption)) {
              _tmpSelectedOption = null;
            } else {
              _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            }
            final String _tmpQuestionFor;
            if (_cursor.isNull(_cursorIndexOfQuestionFor)) {
              _tmpQuestionFor = null;
            } else {
              _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            }
            final String _tmpHelperText;
            if (_cursor.isNull(_cursorIndexOfHelperText)) {
              _tmpHelperText = null;
            } else {
              _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpImgURI;
            if (_cursor.isNull(_cursorIndexOfImgURI)) {
              _tmpImgURI = null;
            } else {
              _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            }
            final Integer _tmpQuestionSectionId;
            if (_cursor.isNull(_cursorIndexOfQuestionSectionId)) {
              _tmpQuestionSectionId = null;
            } else {
              _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpSectionPosition;
            if (_cursor.isNull(_cursorIndexOfSectionPosition)) {
              _tmpSectionPosition = null;
            } else {
              _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            }
            final Integer _tmpAnsId;
            if (_cursor.isNull(_cursorIndexOfAnsId)) {
              _tmpAnsId = null;
            } else {
              _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            }
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final Boolean _tmpIsFocus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFocus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            }
            _tmpIsFocus = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsSaved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsSaved = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            _tmpIsSync = _tmp_3 == null ? null : _tmp_3 != 0;
            // Every read goes through the same 45-argument constructor.
            _item = new MemberNewTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpQuesId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpUrl,_tmpImgURI,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpSource,_tmpIsFocus,_tmpIsSaved,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          // All rows whose hhCode matched.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object returns to the pool when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches rows whose buildingType matches a LIKE pattern supplied by the caller.
  // buildingTypeName is not searched.
  @Override
  public LiveData<List<MemberNewTable>> getMembersByBuildingType(final String buildingType) {
    // The caller's text is the whole pattern. Matching ignores ASCII case by default and treats %
    // and _ as wildcards.
    final String _sql = "SELECT * FROM member_new_table WHERE buildingType LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // buildingType fills slot 1 as text.
    _statement.bindString(_argIndex, buildingType);
    // Watches member_new_table, so changing a row's buildingType refreshes this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_new_table"}, false, new Callable<List<MemberNewTable>>() {
      @Override
      public List<MemberNewTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "quesId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // No matches gives an empty list.
          final List<MemberNewTable> _result = new ArrayList<MemberNewTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberNewTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpBuildingId;
            if (_cursor.isNull(_cursorIndexOfBuildingId)) {
              _tmpBuildingId = null;
            } else {
              _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            }
            final String _tmpBuildingCode;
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
            // Non-null here, since a NULL buildingType never satisfies LIKE.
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
            final String _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            }
            final String _tmpMemberName;
            if (_cursor.isNull(_cursorIndexOfMemberName)) {
              _tmpMemberName = null;
            } else {
              _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            }
            final String _tmpQuesId;
            if (_cursor.isNull(_cursorIndexOfQuesId)) {
              _tmpQuesId = null;
            } else {
              _tmpQuesId = _cursor.getString(_cursorIndexOfQuesId);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final String _tmpQuestionHint;
            if (_cursor.isNull(_cursorIndexOfQuestionHint)) {
              _tmpQuestionHint = null;
            } else {
              _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            }
            final String _tmpIsRequired;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmpIsRequired = null;
            } else {
              _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            }
            final String _tmpOptionValues;
            if (_cursor.isNull(_cursorIndexOfOptionValues)) {
              _tmpOptionValues = null;
            } else {
              _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpDependQues;
            if (_cursor.isNull(_cursorIndexOfDependQues)) {
              _tmpDependQues = null;
            } else {
              _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            }
            final Integer _tmpPqid;
            if (_cursor.isNull(_cursorIndexOfPqid)) {
              _tmpPqid = null;
            } else {
              _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            }
            final Integer _tmpHasDependent;
            if (_cursor.isNull(_cursorIndexOfHasDependent)) {
              _tmpHasDependent = null;
            } else {
              _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            }
            final String _tmpSelectedOption;
            if (_cursor.isNull(_cursorIndexOfSelectedOption)) {
              _tmpSelectedOption = null;
            } else {
              _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            }
            final String _tmpQuestionFor;
            if (_cursor.isNull(_cursorIndexOfQuestionFor)) {
              _tmpQuestionFor = null;
            } else {
              _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            }
            final String _tmpHelperText;
            if (_cursor.isNull(_cursorIndexOfHelperText)) {
              _tmpHelperText = null;
            } else {
              _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpImgURI;
            if (_cursor.isNull(_cursorIndexOfImgURI)) {
              _tmpImgURI = null;
            } else {
              _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            }
            final Integer _tmpQuestionSectionId;
            if (_cursor.isNull(_cursorIndexOfQuestionSectionId)) {
              _tmpQuestionSectionId = null;
            } else {
              _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpSectionPosition;
            if (_cursor.isNull(_cursorIndexOfSectionPosition)) {
              _tmpSectionPosition = null;
            } else {
              _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            }
            final Integer _tmpAnsId;
            if (_cursor.isNull(_cursorIndexOfAnsId)) {
              _tmpAnsId = null;
            } else {
              _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            }
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final Boolean _tmpIsFocus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFocus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            }
            _tmpIsFocus = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsSaved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsSaved = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            _tmpIsSync = _tmp_3 == null ? null : _tmp_3 != 0;
            // Same field order as the insertion adapter's column list.
            _item = new MemberNewTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpQuesId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpUrl,_tmpImgURI,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpSource,_tmpIsFocus,_tmpIsSaved,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          // Rows whose buildingType matched the pattern.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query after the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches rows whose hoh matches the given LIKE pattern. Unlike searchGP, no % is added around
  // the value.
  @Override
  public LiveData<List<MemberNewTable>> searchMemberByHoH(final String hoh) {
    // Passing "ab" finds only an hoh equal to "ab" ignoring ASCII case. The caller must pass
    // "%ab%" to find an hoh containing "ab".
    final String _sql = "SELECT * FROM member_new_table WHERE hoh LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The hoh pattern fills slot 1. It is bound as data, so quotes in it cannot change the SQL.
    _statement.bindString(_argIndex, hoh);
    // Reruns after any write to member_new_table, for example when a row's hoh is edited.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member_new_table"}, false, new Callable<List<MemberNewTable>>() {
      @Override
      public List<MemberNewTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "quesId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "questionHint");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValues");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDependQues = CursorUtil.getColumnIndexOrThrow(_cursor, "dependQues");
          final int _cursorIndexOfPqid = CursorUtil.getColumnIndexOrThrow(_cursor, "pqid");
          final int _cursorIndexOfHasDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDependent");
          final int _cursorIndexOfSelectedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
          final int _cursorIndexOfQuestionFor = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFor");
          final int _cursorIndexOfHelperText = CursorUtil.getColumnIndexOrThrow(_cursor, "helperText");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImgURI = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURI");
          final int _cursorIndexOfQuestionSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_section_id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSectionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPosition");
          final int _cursorIndexOfAnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "ansId");
          final int _cursorIndexOfMobilePos = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePos");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocus");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Empty when no hoh matches the pattern.
          final List<MemberNewTable> _result = new ArrayList<MemberNewTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberNewTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpBuildingId;
            if (_cursor.isNull(_cursorIndexOfBuildingId)) {
              _tmpBuildingId = null;
            } else {
              _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
            }
            final String _tmpBuildingCode;
            if (_cursor.isNull(_cursorIndexOfBuildingCode)) {
              _tmpBuildingCode = null;
            } else {
              _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            }
            // Never null here, because only rows whose hoh satisfied LIKE are returned.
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
            final String _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            }
            final String _tmpMemberName;
            if (_cursor.isNull(_cursorIndexOfMemberName)) {
              _tmpMemberName = null;
            } else {
              _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            }
            final String _tmpQuesId;
            if (_cursor.isNull(_cursorIndexOfQuesId)) {
              _tmpQuesId = null;
            } else {
              _tmpQuesId = _cursor.getString(_cursorIndexOfQuesId);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final String _tmpQuestionHint;
            if (_cursor.isNull(_cursorIndexOfQuestionHint)) {
              _tmpQuestionHint = null;
            } else {
              _tmpQuestionHint = _cursor.getString(_cursorIndexOfQuestionHint);
            }
            final String _tmpIsRequired;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmpIsRequired = null;
            } else {
              _tmpIsRequired = _cursor.getString(_cursorIndexOfIsRequired);
            }
            final String _tmpOptionValues;
            if (_cursor.isNull(_cursorIndexOfOptionValues)) {
              _tmpOptionValues = null;
            } else {
              _tmpOptionValues = _cursor.getString(_cursorIndexOfOptionValues);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpDependQues;
            if (_cursor.isNull(_cursorIndexOfDependQues)) {
              _tmpDependQues = null;
            } else {
              _tmpDependQues = _cursor.getString(_cursorIndexOfDependQues);
            }
            final Integer _tmpPqid;
            if (_cursor.isNull(_cursorIndexOfPqid)) {
              _tmpPqid = null;
            } else {
              _tmpPqid = _cursor.getInt(_cursorIndexOfPqid);
            }
            final Integer _tmpHasDependent;
            if (_cursor.isNull(_cursorIndexOfHasDependent)) {
              _tmpHasDependent = null;
            } else {
              _tmpHasDependent = _cursor.getInt(_cursorIndexOfHasDependent);
            }
            final String _tmpSelectedOption;
            if (_cursor.isNull(_cursorIndexOfSelectedOption)) {
              _tmpSelectedOption = null;
            } else {
              _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
            }
            final String _tmpQuestionFor;
            if (_cursor.isNull(_cursorIndexOfQuestionFor)) {
              _tmpQuestionFor = null;
            } else {
              _tmpQuestionFor = _cursor.getString(_cursorIndexOfQuestionFor);
            }
            final String _tmpHelperText;
            if (_cursor.isNull(_cursorIndexOfHelperText)) {
              _tmpHelperText = null;
            } else {
              _tmpHelperText = _cursor.getString(_cursorIndexOfHelperText);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpImgURI;
            if (_cursor.isNull(_cursorIndexOfImgURI)) {
              _tmpImgURI = null;
            } else {
              _tmpImgURI = _cursor.getString(_cursorIndexOfImgURI);
            }
            final Integer _tmpQuestionSectionId;
            if (_cursor.isNull(_cursorIndexOfQuestionSectionId)) {
              _tmpQuestionSectionId = null;
            } else {
              _tmpQuestionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpSectionPosition;
            if (_cursor.isNull(_cursorIndexOfSectionPosition)) {
              _tmpSectionPosition = null;
            } else {
              _tmpSectionPosition = _cursor.getInt(_cursorIndexOfSectionPosition);
            }
            final Integer _tmpAnsId;
            if (_cursor.isNull(_cursorIndexOfAnsId)) {
              _tmpAnsId = null;
            } else {
              _tmpAnsId = _cursor.getInt(_cursorIndexOfAnsId);
            }
            final String _tmpMobilePos;
            if (_cursor.isNull(_cursorIndexOfMobilePos)) {
              _tmpMobilePos = null;
            } else {
              _tmpMobilePos = _cursor.getString(_cursorIndexOfMobilePos);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final Boolean _tmpIsFocus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFocus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFocus);
            }
            _tmpIsFocus = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsSaved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsSaved = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsSync;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            _tmpIsSync = _tmp_3 == null ? null : _tmp_3 != 0;
            // Built in the same column order as every other read method.
            _item = new MemberNewTable(_tmpId,_tmpBuildingId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGp,_tmpGpName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpMemberId,_tmpMemberName,_tmpQuesId,_tmpQuestion,_tmpQuestionType,_tmpQuestionHint,_tmpIsRequired,_tmpOptionValues,_tmpAnswer,_tmpDependQues,_tmpPqid,_tmpHasDependent,_tmpSelectedOption,_tmpQuestionFor,_tmpHelperText,_tmpUrl,_tmpImgURI,_tmpQuestionSectionId,_tmpSectionName,_tmpPosition,_tmpSectionPosition,_tmpAnsId,_tmpMobilePos,_tmpSource,_tmpIsFocus,_tmpIsSaved,_tmpIsChecked,_tmpIsSync);
            _result.add(_item);
          }
          // Every row whose hoh matched.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled query back once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend call that empties member_new_table in one transaction. Every LiveData read above then
  // emits an empty list, or null for the single-row reads.
  @Override
  public Object deleteAllMembers(final Continuation<? super Unit> $completion) {
    // The true argument makes CoroutinesRoom.execute run the Callable as a transactional write.
    // $completion is resumed with Unit afterwards.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction opens. The outer finally gives it
        // back even if the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMembers.acquire();
        try {
          // The transaction is opened inside the statement's try, so endTransaction always runs
          // before the statement is released.
          __db.beginTransaction();
          try {
            // Removes every row. The number of deleted rows is returned and discarded.
            _stmt.executeUpdateDelete();
            // Marks the delete for commit. Without this, the endTransaction below would restore
            // every row.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Ends the transaction on every path. It commits only when it was marked successful.
            __db.endTransaction();
          }
        } finally {
          // Returns the compiled statement so the next deleteAllMembers can reuse it.
          __preparedStmtOfDeleteAllMembers.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps directly to an int, Integer, Boolean or String
  // through the code above. This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
