/*
 * Implements BmmsDatabase on Room for a schema of 22 tables. It creates those tables, checks an
 * opened SQLite file against the same definitions, empties them on request, and hands out one
 * lazily built DAO object per accessor. RoomOpenHelper drives the open path: a new file gets
 * createAllTables and then onCreate, while an existing file has its stored identity hash and
 * version compared, then runs migrations or dropAllTables. onValidateSchema then confirms the
 * resulting tables, and onOpen publishes the connection and starts invalidation tracking. The
 * table names are repeated in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding, renaming or removing a table means
 * editing all five in step.
 */
package com.tw.alvalix.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.tw.alvalix.data.dao.AnswerDao;
import com.tw.alvalix.data.dao.AnswerDao_Impl;
import com.tw.alvalix.data.dao.BlockDao;
import com.tw.alvalix.data.dao.BlockDao_Impl;
import com.tw.alvalix.data.dao.BuildingTypeCountDao;
import com.tw.alvalix.data.dao.BuildingTypeCountDao_Impl;
import com.tw.alvalix.data.dao.BuildingTypeDao;
import com.tw.alvalix.data.dao.BuildingTypeDao_Impl;
import com.tw.alvalix.data.dao.BuildingsDao;
import com.tw.alvalix.data.dao.BuildingsDao_Impl;
import com.tw.alvalix.data.dao.CountryDao;
import com.tw.alvalix.data.dao.CountryDao_Impl;
import com.tw.alvalix.data.dao.DisttDao;
import com.tw.alvalix.data.dao.DisttDao_Impl;
import com.tw.alvalix.data.dao.GpDao;
import com.tw.alvalix.data.dao.GpDao_Impl;
import com.tw.alvalix.data.dao.LocationsDao;
import com.tw.alvalix.data.dao.LocationsDao_Impl;
import com.tw.alvalix.data.dao.MemberNewDao;
import com.tw.alvalix.data.dao.MemberNewDao_Impl;
import com.tw.alvalix.data.dao.MembersDao;
import com.tw.alvalix.data.dao.MembersDao_Impl;
import com.tw.alvalix.data.dao.PassbookDao;
import com.tw.alvalix.data.dao.PassbookDao_Impl;
import com.tw.alvalix.data.dao.PermissionDao;
import com.tw.alvalix.data.dao.PermissionDao_Impl;
import com.tw.alvalix.data.dao.PlotTypeDao;
import com.tw.alvalix.data.dao.PlotTypeDao_Impl;
import com.tw.alvalix.data.dao.QuestionDao;
import com.tw.alvalix.data.dao.QuestionDao_Impl;
import com.tw.alvalix.data.dao.RelationShipDao;
import com.tw.alvalix.data.dao.RelationShipDao_Impl;
import com.tw.alvalix.data.dao.SectorDao;
import com.tw.alvalix.data.dao.SectorDao_Impl;
import com.tw.alvalix.data.dao.StateDao;
import com.tw.alvalix.data.dao.StateDao_Impl;
import com.tw.alvalix.data.dao.SurveyDao;
import com.tw.alvalix.data.dao.SurveyDao_Impl;
import com.tw.alvalix.data.dao.SurveySubmittedDao;
import com.tw.alvalix.data.dao.SurveySubmittedDao_Impl;
import com.tw.alvalix.data.dao.ToDoDao;
import com.tw.alvalix.data.dao.ToDoDao_Impl;
import com.tw.alvalix.data.dao.VillageDao;
import com.tw.alvalix.data.dao.VillageDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Relies on members inherited from the Room base class: mCallbacks, mDatabase, the transaction
 * helpers and getOpenHelper. This subclass supplies only the hooks that depend on this schema and
 * the DAO accessors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BmmsDatabase_Impl extends BmmsDatabase {
  private volatile ToDoDao _toDoDao;

  // Cached result of blockDao(). It is null until the first call and is reused after that.
  private volatile BlockDao _blockDao;

  // Cached result of buildingTypeDao(). It is assigned once, under the lock on this database
  // instance.
  private volatile BuildingTypeDao _buildingTypeDao;

  // Cached result of countryDao(). The volatile read lets callers after the first skip the lock.
  private volatile CountryDao _countryDao;

  // Cached result of disttDao(). It is null until that getter first runs.
  private volatile DisttDao _disttDao;

  // Cached result of gpDao(). It follows the same once-only, lock-guarded initialisation as the
  // other DAO fields.
  private volatile GpDao _gpDao;

  // Cached result of plotTypeDao(). It is built on first demand and shared by every later caller.
  private volatile PlotTypeDao _plotTypeDao;

  // Cached result of questionDao(). Volatile, so the lock-free fast path in the getter sees a
  // complete object.
  private volatile QuestionDao _questionDao;

  // Cached result of answerDao(). It is created on first request and not replaced afterwards.
  private volatile AnswerDao _answerDao;

  // Cached result of stateDao(). It is null until the first call and assigned once.
  private volatile StateDao _stateDao;

  // Cached result of surveyDao(). It is lazily created under the database's monitor.
  private volatile SurveyDao _surveyDao;

  // Cached result of villageDao(). It is reused for all later calls on this database instance.
  private volatile VillageDao _villageDao;

  // Cached result of buildingsDao(). It is set once inside the synchronized block of its getter.
  private volatile BuildingsDao _buildingsDao;

  // Cached result of membersDao(). Volatile so the unlocked null check is reliable across threads.
  private volatile MembersDao _membersDao;

  // Cached result of buildingTypeCountDao(). It is built lazily, once.
  private volatile BuildingTypeCountDao _buildingTypeCountDao;

  // Cached result of surveySubmittedDao(). It is null until first use.
  private volatile SurveySubmittedDao _surveySubmittedDao;

  // Cached result of permissionDao(). It is assigned only inside its getter's lock.
  private volatile PermissionDao _permissionDao;

  // Cached result of sectorDao(). It is created once and then returned without locking.
  private volatile SectorDao _sectorDao;

  // Cached result of passbookDao(). It is lazily initialised and shared.
  private volatile PassbookDao _passbookDao;

  // Backs the accessor membersNewDao(); the field and accessor names differ, so search by type
  // when tracing it. It is assigned once.
  private volatile MemberNewDao _memberNewDao;

  // Cached result of relationShipDao(). It is null until the first call.
  private volatile RelationShipDao _relationShipDao;

  // Cached result of locationsDao(). It is built on first demand under the database lock.
  private volatile LocationsDao _locationsDao;

  // Room's base class calls this while initialising the database. It wraps the schema hooks below
  // in a RoomOpenHelper and passes that callback to the SupportSQLiteOpenHelper factory taken from
  // the configuration. The SQLite layer then reports create, upgrade, downgrade and open events to
  // RoomOpenHelper, which calls back into the delegate.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 19 given to Delegate is the schema version. A file whose stored version differs goes
    // through the migrations or the destructive path configured for this database. The first hex
    // string after the delegate must match the value createAllTables writes into
    // room_master_table; RoomOpenHelper compares the two as opaque strings. Changing any table
    // definition without updating both the version and the hash makes opening an existing file
    // fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(19) {
      // Runs on a new database file and, after dropAllTables, on a destructive migration. Every
      // statement uses IF NOT EXISTS, so running it against a file that already has a table leaves
      // that table and its rows as they are rather than failing. Column names, types and NOT NULL
      // flags here must match the TableInfo expectations in onValidateSchema exactly, or a newly
      // created file fails validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT on id keeps SQLite from reusing the ids of deleted rows: if the highest id
        // ever issued was 10 and row 10 is deleted, the next insert still gets 11. All three
        // payload columns are NOT NULL, so inserting a null title, priority or description is
        // rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `test_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `priority` TEXT NOT NULL, `description` TEXT NOT NULL)");
        // disttId is an INTEGER column with no declared foreign key, so SQLite does not check it
        // against distt_table. noOfQuestions is the only nullable column here, matching
        // notNull=false in the validation for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `block_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `disttId` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `isSync` INTEGER NOT NULL, `noOfQuestions` TEXT)");
        // isChecked and isSync are stored as INTEGER columns. No column allows NULL, so every
        // insert must supply name and code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `building_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `isSync` INTEGER NOT NULL)");
        // intlCode is an INTEGER while code is TEXT. createdAt and updatedAt are plain TEXT, so
        // SQLite applies no date checks or ordering beyond text comparison.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `intlCode` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `isSync` INTEGER NOT NULL)");
        // stateId links a row to state_table only by value; no foreign key is declared, so
        // deleting a state leaves matching rows here untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `distt_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stateId` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `isSync` INTEGER NOT NULL)");
        // Same shape as block_table, with blockId in place of disttId. noOfQuestions is again
        // nullable while the other columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gp_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `blockId` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `isSync` INTEGER NOT NULL, `noOfQuestions` TEXT)");
        // Every column is NOT NULL, and there is no parent id column, unlike the block and gp
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `plot_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `isSync` INTEGER NOT NULL)");
        // mobilePos is the only nullable column in this table. The rest, including the INTEGER
        // columns pqid, hasDependent, question_section_id, position, sectionPosition, ansId,
        // isFocus and isSync, must be supplied on insert. position and sectionPosition are
        // INTEGER, so ORDER BY on them sorts numerically; the TEXT mobilePos would sort as text,
        // where '10' comes before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `question_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `surveyId` INTEGER NOT NULL, `question` TEXT NOT NULL, `questionType` TEXT NOT NULL, `questionHint` TEXT NOT NULL, `isRequired` TEXT NOT NULL, `optionValues` TEXT NOT NULL, `answer` TEXT NOT NULL, `dependQues` TEXT NOT NULL, `pqid` INTEGER NOT NULL, `hasDependent` INTEGER NOT NULL, `selectedOption` TEXT NOT NULL, `questionFor` TEXT NOT NULL, `helperText` TEXT NOT NULL, `source` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `url` TEXT NOT NULL, `imgURI` TEXT NOT NULL, `question_section_id` INTEGER NOT NULL, `section_name` TEXT NOT NULL, `position` INTEGER NOT NULL, `sectionPosition` INTEGER NOT NULL, `ansId` INTEGER NOT NULL, `mobilePos` TEXT, `isFocus` INTEGER NOT NULL, `isSync` INTEGER NOT NULL)");
        // Each row carries the survey, member, building and location codes and names alongside the
        // question fields, so reads need no joins, but changes to a name elsewhere are not
        // reflected here. The column here is spelled hasDepended, not hasDependent as in
        // question_table, and queries must use each table's own spelling. mobilePos is the only
        // nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `answer_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` INTEGER NOT NULL, `surveyId` INTEGER NOT NULL, `surveyType` TEXT NOT NULL, `surveyName` TEXT NOT NULL, `surveyReach` TEXT NOT NULL, `buildingId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `memberName` TEXT NOT NULL, `buildingCode` TEXT NOT NULL, `hhId` INTEGER NOT NULL, `hhCode` TEXT NOT NULL, `state` TEXT NOT NULL, `stateName` TEXT NOT NULL, `district` TEXT NOT NULL, `districtName` TEXT NOT NULL, `block` TEXT NOT NULL, `blockName` TEXT NOT NULL, `gp` TEXT NOT NULL, `gpName` TEXT NOT NULL, `village` TEXT NOT NULL, `villageName` TEXT NOT NULL, `buildingType` TEXT NOT NULL, `buildingTypeName` TEXT NOT NULL, `question` TEXT NOT NULL, `questionType` TEXT NOT NULL, `questionHint` TEXT NOT NULL, `isRequired` TEXT NOT NULL, `optionValues` TEXT NOT NULL, `answer` TEXT NOT NULL, `questionFor` TEXT NOT NULL, `helperText` TEXT NOT NULL, `source` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `userLatitude` TEXT NOT NULL, `userLongitude` TEXT NOT NULL, `url` TEXT NOT NULL, `pqid` INTEGER NOT NULL, `hasDepended` INTEGER NOT NULL, `isFocus` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `selectedOption` TEXT NOT NULL, `dependencyQuestion` TEXT NOT NULL, `imgURI` TEXT NOT NULL, `clickedDt` TEXT NOT NULL, `question_section_id` INTEGER NOT NULL, `section_name` TEXT NOT NULL, `position` INTEGER NOT NULL, `sectionPosition` INTEGER NOT NULL, `mobilePos` TEXT, `isChecked` INTEGER NOT NULL, `isSync` INTEGER NOT NULL)");
        // countryId holds a country row's id by value only; there is no foreign key or index on
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `state_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `isSync` INTEGER NOT NULL)");
        // Dates such as surveyStartDt, surveyEndDt and survey_date are TEXT NOT NULL, so range
        // filters in SQL compare them as strings and only give date order if the stored format
        // sorts that way. isPublish and isSync are the only INTEGER columns besides id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `survey_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `orgCode` TEXT NOT NULL, `surveyCode` TEXT NOT NULL, `surveyType` TEXT NOT NULL, `surveyPlatform` TEXT NOT NULL, `surveyGIS` TEXT NOT NULL, `surveyExistingBuilding` TEXT NOT NULL, `surveyStatus` TEXT NOT NULL, `surveyStartDt` TEXT NOT NULL, `surveyEndDt` TEXT NOT NULL, `surveyQuestType` TEXT NOT NULL, `surveyTotalQuestion` TEXT NOT NULL, `surveyMode` TEXT NOT NULL, `state` TEXT NOT NULL, `district` TEXT NOT NULL, `block` TEXT NOT NULL, `gp` TEXT NOT NULL, `village` TEXT NOT NULL, `buildingType` TEXT NOT NULL, `surveyTarget` TEXT NOT NULL, `isPublish` INTEGER NOT NULL, `survey_date` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `targetDts` TEXT NOT NULL, `surveyDatesOnwards` TEXT NOT NULL, `onlySurveyDates` TEXT NOT NULL, `restrictionOn` TEXT NOT NULL, `beneficiaryCategory` TEXT NOT NULL, `isSync` INTEGER NOT NULL)");
        // gpId links to gp_table by value only. noOfQuestions is nullable, as in block_table and
        // gp_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `village_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gpId` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `isSync` INTEGER NOT NULL, `noOfQuestions` TEXT)");
        // Every column is NOT NULL, including the many asset counts such as bicycleNumber and
        // cowNumber, which are TEXT. SQL comparisons on those counts are therefore textual unless
        // cast, so '12' sorts before '9'. isSaved, isChecked and isSync are the only INTEGER
        // columns apart from id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `buildings_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buildingCode` TEXT NOT NULL, `hoh` TEXT NOT NULL, `hhCode` TEXT NOT NULL, `state` TEXT NOT NULL, `stateName` TEXT NOT NULL, `district` TEXT NOT NULL, `districtName` TEXT NOT NULL, `block` TEXT NOT NULL, `blockName` TEXT NOT NULL, `gp` TEXT NOT NULL, `gpName` TEXT NOT NULL, `village` TEXT NOT NULL, `villageName` TEXT NOT NULL, `buildingType` TEXT NOT NULL, `buildingTypeName` TEXT NOT NULL, `geom` TEXT NOT NULL, `respondant` TEXT NOT NULL, `source` TEXT NOT NULL, `survey_date` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `deletedAt` TEXT NOT NULL, `userLatitude` TEXT NOT NULL, `userLongitude` TEXT NOT NULL, `familyId` TEXT NOT NULL, `hhCode2` TEXT NOT NULL, `phoneNo` TEXT NOT NULL, `smartPhone` TEXT NOT NULL, `casteCategory` TEXT NOT NULL, `generalAssets` TEXT NOT NULL, `liveAssets` TEXT NOT NULL, `haveLandHolding` TEXT NOT NULL, `landHoldingArea` TEXT NOT NULL, `irrigated` TEXT NOT NULL, `houseType` TEXT NOT NULL, `houseMoreThan500` TEXT NOT NULL, `electrified` TEXT NOT NULL, `spaceAvailable` TEXT NOT NULL, `spaceArea` TEXT NOT NULL, `toilet` TEXT NOT NULL, `annualIncome` TEXT NOT NULL, `soilFertility` TEXT NOT NULL, `kharifCrops` TEXT NOT NULL, `rabiCrops` TEXT NOT NULL, `zaidCrops` TEXT NOT NULL, `irrigationSource` TEXT NOT NULL, `floodImpact` TEXT NOT NULL, `drainageOptions` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `bicycleNumber` TEXT NOT NULL, `motorCycleOrScooterNumber` TEXT NOT NULL, `carOrJeepNumber` TEXT NOT NULL, `tractorOrTrolleyNumber` TEXT NOT NULL, `truckNumber` TEXT NOT NULL, `tempoNumber` TEXT NOT NULL, `televisionNumber` TEXT NOT NULL, `refrigeratorNumber` TEXT NOT NULL, `washingMachineNumber` TEXT NOT NULL, `coolerNumber` TEXT NOT NULL, `fanNumber` TEXT NOT NULL, `sewingMachineNumber` TEXT NOT NULL, `cowNumber` TEXT NOT NULL, `buffaloNumber` TEXT NOT NULL, `goatNumber` TEXT NOT NULL, `poultryNumber` TEXT NOT NULL, `pigNumber` TEXT NOT NULL, `DoYouHaveAyushmaanCard` TEXT NOT NULL)");
        // Nearly every column is NOT NULL; only uplq1 to uplq14, uplqeaName and
        // uplqshgLinkedWithEA accept NULL, matching notNull=false for those columns in the
        // validation. memberId is TEXT here but INTEGER in answer_table and survey_submitted, so
        // comparisons across those tables rely on SQLite's type conversion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `member_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buildingId` INTEGER NOT NULL, `buildingCode` TEXT NOT NULL, `hoh` TEXT NOT NULL, `hhCode` TEXT NOT NULL, `state` TEXT NOT NULL, `stateName` TEXT NOT NULL, `district` TEXT NOT NULL, `districtName` TEXT NOT NULL, `block` TEXT NOT NULL, `blockName` TEXT NOT NULL, `gp` TEXT NOT NULL, `gpName` TEXT NOT NULL, `village` TEXT NOT NULL, `villageName` TEXT NOT NULL, `buildingType` TEXT NOT NULL, `buildingTypeName` TEXT NOT NULL, `memberId` TEXT NOT NULL, `memberName` TEXT NOT NULL, `dob` TEXT NOT NULL, `gender` TEXT NOT NULL, `relationWithHoh` TEXT NOT NULL, `occupation` TEXT NOT NULL, `fatherName` TEXT NOT NULL, `source` TEXT NOT NULL, `survey_date` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `deletedAt` TEXT NOT NULL, `photo` TEXT NOT NULL, `userLatitude` TEXT NOT NULL, `userLongitude` TEXT NOT NULL, `usedFor` TEXT NOT NULL, `need_to_update` TEXT NOT NULL, `q1` TEXT NOT NULL, `q2` TEXT NOT NULL, `q3` TEXT NOT NULL, `q4` TEXT NOT NULL, `q5` TEXT NOT NULL, `q6` TEXT NOT NULL, `isMarried` TEXT NOT NULL, `hasBank` TEXT NOT NULL, `education` TEXT NOT NULL, `educationStatus` TEXT NOT NULL, `anyDisability` TEXT NOT NULL, `disabilityType` TEXT NOT NULL, `hospitalVisit3Mth` TEXT NOT NULL, `migrationType` TEXT NOT NULL, `occupationInVillage` TEXT NOT NULL, `occupation2` TEXT NOT NULL, `seasonalMigration` TEXT NOT NULL, `sectorAssociation` TEXT NOT NULL, `groupMembership` TEXT NOT NULL, `groupNames` TEXT NOT NULL, `dairyGroup` TEXT NOT NULL, `shgGroup` TEXT NOT NULL, `alcGroup` TEXT NOT NULL, `sugGroup` TEXT NOT NULL, `tourismSelected` TEXT NOT NULL, `maritalStatus` TEXT NOT NULL, `educationQualification` TEXT NOT NULL, `monthlyIncome` TEXT NOT NULL, `beneficiaryCategory` TEXT NOT NULL, `incomeSource` TEXT NOT NULL, `houseType` TEXT NOT NULL, `houseOwnership` TEXT NOT NULL, `landHoldingCap` TEXT NOT NULL, `livelihoodOption` TEXT NOT NULL, `sanitationStatus` TEXT NOT NULL, `electricityConn` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `uplq1` TEXT, `uplq2` TEXT, `uplq3` TEXT, `uplq4` TEXT, `uplq5` TEXT, `uplq6` TEXT, `uplq7` TEXT, `uplq8` TEXT, `uplq9` TEXT, `uplq10` TEXT, `uplq11` TEXT, `uplq12` TEXT, `uplq13` TEXT, `uplq14` TEXT, `uplqeaName` TEXT, `uplqshgLinkedWithEA` TEXT)");
        // Unique index over 14 member columns, in this order. Because all 14 are NOT NULL, an
        // insert whose values equal an existing row in all 14 breaks the constraint and fails,
        // unless the statement names a conflict resolution. The index name and column order must
        // match the TableInfo.Index built in the validation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_member_table_buildingId_hoh_hhCode_state_district_block_gp_village_buildingType_memberName_dob_relationWithHoh_occupation_fatherName` ON `member_table` (`buildingId`, `hoh`, `hhCode`, `state`, `district`, `block`, `gp`, `village`, `buildingType`, `memberName`, `dob`, `relationWithHoh`, `occupation`, `fatherName`)");
        // buildingCount is an INTEGER NOT NULL, so sums and ordering on it are numeric, unlike the
        // TEXT counts in buildings_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `building_type_count_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buildingType` TEXT NOT NULL, `buildingCount` INTEGER NOT NULL, `isSync` INTEGER NOT NULL)");
        // buildingId, memberId, hhId, surveyId and createdBy are INTEGER; the coordinates and all
        // timestamps are TEXT. Every column is NOT NULL, so even deletedAt must hold a value on
        // insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `survey_submitted` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `surveyReach` TEXT NOT NULL, `buildingId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `hhId` INTEGER NOT NULL, `hhCode` TEXT NOT NULL, `surveyId` INTEGER NOT NULL, `createdBy` INTEGER NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `deletedAt` TEXT NOT NULL, `source` TEXT NOT NULL, `clickedDt` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `isSync` INTEGER NOT NULL)");
        // permissionId and roleId are separate INTEGER columns from the AUTOINCREMENT id, so the
        // local id does not have to equal permissionId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `permission_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `permissionId` INTEGER NOT NULL, `roleId` INTEGER NOT NULL, `name` TEXT NOT NULL, `guardName` TEXT NOT NULL, `code` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `isSync` INTEGER NOT NULL)");
        // Its columns resemble a subset of survey_table, with target and status in place of
        // surveyTarget and surveyStatus. All are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sector_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `surveyCode` TEXT NOT NULL, `surveyExistingBuilding` TEXT NOT NULL, `status` TEXT NOT NULL, `surveyStartDt` TEXT NOT NULL, `surveyEndDt` TEXT NOT NULL, `state` TEXT NOT NULL, `district` TEXT NOT NULL, `block` TEXT NOT NULL, `gp` TEXT NOT NULL, `village` TEXT NOT NULL, `buildingType` TEXT NOT NULL, `target` TEXT NOT NULL, `isPublish` INTEGER NOT NULL, `survey_date` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `isSync` INTEGER NOT NULL)");
        // Rows are denormalised like answer_table, but hasDepended is TEXT here and INTEGER there,
        // so the same flag can compare differently in the two tables. month and year are TEXT.
        // Every column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `passbook_ans_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pbId` INTEGER NOT NULL, `bookletId` INTEGER NOT NULL, `memberName` TEXT NOT NULL, `gender` TEXT NOT NULL, `dob` TEXT NOT NULL, `buildingId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `hhId` INTEGER NOT NULL, `bookletReach` TEXT NOT NULL, `buildingCode` TEXT NOT NULL, `hhCode` TEXT NOT NULL, `orgName` TEXT NOT NULL, `programmeId` INTEGER NOT NULL, `programmeCode` TEXT NOT NULL, `status` TEXT NOT NULL, `surveyStartDt` TEXT NOT NULL, `surveyEndDt` TEXT NOT NULL, `state` TEXT NOT NULL, `stateName` TEXT NOT NULL, `district` TEXT NOT NULL, `districtName` TEXT NOT NULL, `block` TEXT NOT NULL, `blockName` TEXT NOT NULL, `gp` TEXT NOT NULL, `gpName` TEXT NOT NULL, `village` TEXT NOT NULL, `villageName` TEXT NOT NULL, `buildingType` TEXT NOT NULL, `buildingTypeName` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `question` TEXT NOT NULL, `questionType` TEXT NOT NULL, `questionHint` TEXT NOT NULL, `hasDepended` TEXT NOT NULL, `isRequired` TEXT NOT NULL, `optionValues` TEXT NOT NULL, `answer` TEXT NOT NULL, `questionFor` TEXT NOT NULL, `helperText` TEXT NOT NULL, `source` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `userLatitude` TEXT NOT NULL, `userLongitude` TEXT NOT NULL, `url` TEXT NOT NULL, `imgURI` TEXT NOT NULL, `isPublish` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `month` TEXT NOT NULL, `year` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `isFocus` INTEGER NOT NULL, `isSync` INTEGER NOT NULL)");
        // Unlike the other tables, every column except id is nullable, including INTEGER ones such
        // as buildingId, pqid, isSaved and isSync. Inserts may omit any of them, and readers must
        // handle NULL for each.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `member_new_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buildingId` INTEGER, `buildingCode` TEXT, `hoh` TEXT, `hhCode` TEXT, `state` TEXT, `stateName` TEXT, `district` TEXT, `districtName` TEXT, `block` TEXT, `blockName` TEXT, `gp` TEXT, `gpName` TEXT, `village` TEXT, `villageName` TEXT, `buildingType` TEXT, `buildingTypeName` TEXT, `memberId` TEXT, `memberName` TEXT, `quesId` TEXT, `question` TEXT, `questionType` TEXT, `questionHint` TEXT, `isRequired` TEXT, `optionValues` TEXT, `answer` TEXT, `dependQues` TEXT, `pqid` INTEGER, `hasDependent` INTEGER, `selectedOption` TEXT, `questionFor` TEXT, `helperText` TEXT, `url` TEXT, `imgURI` TEXT, `question_section_id` INTEGER, `section_name` TEXT, `position` INTEGER, `sectionPosition` INTEGER, `ansId` INTEGER, `mobilePos` TEXT, `source` TEXT, `isFocus` INTEGER, `isSaved` INTEGER, `isChecked` INTEGER, `isSync` INTEGER)");
        // Unique index over 12 nullable columns. SQLite treats NULLs as distinct in a unique
        // index, so two rows that match on 11 columns but both have NULL in the twelfth do not
        // conflict. Only rows equal and non-null in all 12 are rejected.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_member_new_table_buildingId_hoh_hhCode_state_district_block_gp_village_buildingType_memberName_question_memberId` ON `member_new_table` (`buildingId`, `hoh`, `hhCode`, `state`, `district`, `block`, `gp`, `village`, `buildingType`, `memberName`, `question`, `memberId`)");
        // A small table with name, gender and the isSync flag; every column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `relationship_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `gender` TEXT NOT NULL, `isSync` INTEGER NOT NULL)");
        // The primary key is sno, not id, and the column names are lower case (districtcode,
        // no_of_questions). Queries must use these exact names. no_of_questions is NOT NULL here,
        // while the noOfQuestions column in block, gp and village tables is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`sno` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `districtcode` TEXT NOT NULL, `blockname` TEXT NOT NULL, `blockcode` TEXT NOT NULL, `grampanchayatname` TEXT NOT NULL, `gpcode` TEXT NOT NULL, `villagename` TEXT NOT NULL, `villagecode` TEXT NOT NULL, `no_of_questions` TEXT NOT NULL, `isSync` INTEGER NOT NULL)");
        // Room's bookkeeping table, holding the schema identity hash that RoomOpenHelper reads on
        // later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row, replacing any earlier hash instead
        // of adding a second. The string must equal the first hash passed to RoomOpenHelper in
        // createOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e82fbad44c7ccd22e39cc3d609761919')");
      }

      // RoomOpenHelper calls this on a destructive migration, then builds the tables again through
      // createAllTables. It removes the 22 tables but not room_master_table; createAllTables
      // overwrites that table's row afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets a partially built or older file, missing some of these tables, be wiped
        // without an error.
        _db.execSQL("DROP TABLE IF EXISTS `test_table`");
        _db.execSQL("DROP TABLE IF EXISTS `block_table`");
        _db.execSQL("DROP TABLE IF EXISTS `building_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `country_table`");
        _db.execSQL("DROP TABLE IF EXISTS `distt_table`");
        _db.execSQL("DROP TABLE IF EXISTS `gp_table`");
        _db.execSQL("DROP TABLE IF EXISTS `plot_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `question_table`");
        _db.execSQL("DROP TABLE IF EXISTS `answer_table`");
        _db.execSQL("DROP TABLE IF EXISTS `state_table`");
        _db.execSQL("DROP TABLE IF EXISTS `survey_table`");
        _db.execSQL("DROP TABLE IF EXISTS `village_table`");
        _db.execSQL("DROP TABLE IF EXISTS `buildings_table`");
        _db.execSQL("DROP TABLE IF EXISTS `member_table`");
        _db.execSQL("DROP TABLE IF EXISTS `building_type_count_table`");
        _db.execSQL("DROP TABLE IF EXISTS `survey_submitted`");
        _db.execSQL("DROP TABLE IF EXISTS `permission_table`");
        _db.execSQL("DROP TABLE IF EXISTS `sector_table`");
        _db.execSQL("DROP TABLE IF EXISTS `passbook_ans_tbl`");
        _db.execSQL("DROP TABLE IF EXISTS `member_new_table`");
        _db.execSQL("DROP TABLE IF EXISTS `relationship_table`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        // mCallbacks comes from the builder's addCallback calls and can be null when none were
        // added. The loop notifies each callback after the drops, so they see the emptied file.
        if (mCallbacks != null) {
          // Caching the size and indexing by position avoids creating an iterator.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Invoked once, right after createAllTables on a new file. This class adds nothing of its
      // own; it only forwards to the registered callbacks, which may seed data into the empty
      // tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Invoked on every successful open, after creation or migration and validation.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Publishes the connection to the RoomDatabase base class before anything else, so the
        // tracker set-up and user callbacks below can work through this database object.
        mDatabase = _db;
        // Sets up invalidation tracking on this connection; until this runs, observers of the
        // tables in createInvalidationTracker get no change notices.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, so when they are called the connection and tracker are
        // already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes the triggers Room keeps for FTS tables so a
      // migration can alter tables without them firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // No FTS tables are declared here (the shadow table map in createInvalidationTracker is
        // empty), so this has no triggers of this schema to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables, there are no sync triggers to rebuild after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table in the file with the expected schema, in the same order as
      // createAllTables, and stops at the first mismatch. RoomOpenHelper calls it after creation
      // or migration and treats a false result as a failed open, showing the returned message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns for test_table keyed by name. The constructor argument is only an
        // initial capacity, so adding a column without changing it still works. Each Column takes
        // a name, type affinity, notNull flag, primary-key position, expected default and origin
        // tag.
        final HashMap<String, TableInfo.Column> _columnsTestTable = new HashMap<String, TableInfo.Column>(4);
        // Position 1 marks id as the first and only primary-key column; every other column passes
        // 0. notNull is true even though SQLite does not enforce NOT NULL on an INTEGER PRIMARY
        // KEY, matching the DDL text.
        _columnsTestTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("priority", new TableInfo.Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are declared on any table here, so each table's foreign-key set is
        // empty; a table read back with a foreign key would not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestTable = new HashSet<TableInfo.ForeignKey>(0);
        // test_table has no indices, so the expected set is empty; an index added by hand to the
        // file would make validation fail.
        final HashSet<TableInfo.Index> _indicesTestTable = new HashSet<TableInfo.Index>(0);
        // Bundles the expected name, columns, foreign keys and indices for comparison with what
        // SQLite reports.
        final TableInfo _infoTestTable = new TableInfo("test_table", _columnsTestTable, _foreignKeysTestTable, _indicesTestTable);
        // Reads the live definition of test_table from the open file through SQLite's table
        // metadata.
        final TableInfo _existingTestTable = TableInfo.read(_db, "test_table");
        // equals compares the table name, columns, foreign keys and indices. For example, if the
        // file's title column allowed NULL, the notNull flags would differ and this branch would
        // be taken.
        if (!_infoTestTable.equals(_existingTestTable)) {
          // The message gives the table name, the model class in parentheses, and then the
          // expected and found descriptions, so the log shows both sides. Returning here skips the
          // checks of every later table.
          return new RoomOpenHelper.ValidationResult(false, "test_table(com.tw.alvalix.data.models.ToDoData).\n"
                  + " Expected:\n" + _infoTestTable + "\n"
                  + " Found:\n" + _existingTestTable);
        }
        // Expects 6 block_table columns. Example: a file whose block_table lacks noOfQuestions
        // reads back 5 columns, equals fails, and the open is rejected with a block_table message.
        final HashMap<String, TableInfo.Column> _columnsBlockTable = new HashMap<String, TableInfo.Column>(6);
        _columnsBlockTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockTable.put("disttId", new TableInfo.Column("disttId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockTable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull=false matches the bare TEXT declaration of noOfQuestions; changing either side
        // alone would break validation of files created by the other.
        _columnsBlockTable.put("noOfQuestions", new TableInfo.Column("noOfQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlockTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlockTable = new TableInfo("block_table", _columnsBlockTable, _foreignKeysBlockTable, _indicesBlockTable);
        final TableInfo _existingBlockTable = TableInfo.read(_db, "block_table");
        if (!_infoBlockTable.equals(_existingBlockTable)) {
          return new RoomOpenHelper.ValidationResult(false, "block_table(com.tw.alvalix.data.models.BlockTable).\n"
                  + " Expected:\n" + _infoBlockTable + "\n"
                  + " Found:\n" + _existingBlockTable);
        }
        // Five building_type_table columns, all NOT NULL. isChecked and isSync are expected with
        // INTEGER affinity.
        final HashMap<String, TableInfo.Column> _columnsBuildingTypeTable = new HashMap<String, TableInfo.Column>(5);
        _columnsBuildingTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingTypeTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingTypeTable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingTypeTable.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingTypeTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuildingTypeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuildingTypeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuildingTypeTable = new TableInfo("building_type_table", _columnsBuildingTypeTable, _foreignKeysBuildingTypeTable, _indicesBuildingTypeTable);
        final TableInfo _existingBuildingTypeTable = TableInfo.read(_db, "building_type_table");
        if (!_infoBuildingTypeTable.equals(_existingBuildingTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "building_type_table(com.tw.alvalix.data.models.BuildingTypeTable).\n"
                  + " Expected:\n" + _infoBuildingTypeTable + "\n"
                  + " Found:\n" + _existingBuildingTypeTable);
        }
        // Seven country_table columns. intlCode must read back with INTEGER affinity; if it were
        // stored as TEXT in an older file, the types would differ and validation would fail.
        final HashMap<String, TableInfo.Column> _columnsCountryTable = new HashMap<String, TableInfo.Column>(7);
        _columnsCountryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("intlCode", new TableInfo.Column("intlCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryTable = new TableInfo("country_table", _columnsCountryTable, _foreignKeysCountryTable, _indicesCountryTable);
        final TableInfo _existingCountryTable = TableInfo.read(_db, "country_table");
        if (!_infoCountryTable.equals(_existingCountryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "country_table(com.tw.alvalix.data.models.CountryTable).\n"
                  + " Expected:\n" + _infoCountryTable + "\n"
                  + " Found:\n" + _existingCountryTable);
        }
        // Five distt_table columns, all NOT NULL; stateId has no index or foreign key, so the sets
        // below stay empty.
        final HashMap<String, TableInfo.Column> _columnsDisttTable = new HashMap<String, TableInfo.Column>(5);
        _columnsDisttTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisttTable.put("stateId", new TableInfo.Column("stateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisttTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisttTable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisttTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDisttTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDisttTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDisttTable = new TableInfo("distt_table", _columnsDisttTable, _foreignKeysDisttTable, _indicesDisttTable);
        final TableInfo _existingDisttTable = TableInfo.read(_db, "distt_table");
        if (!_infoDisttTable.equals(_existingDisttTable)) {
          return new RoomOpenHelper.ValidationResult(false, "distt_table(com.tw.alvalix.data.models.DisttTable).\n"
                  + " Expected:\n" + _infoDisttTable + "\n"
                  + " Found:\n" + _existingDisttTable);
        }
        // gp_table mirrors block_table: six columns with noOfQuestions as the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsGpTable = new HashMap<String, TableInfo.Column>(6);
        _columnsGpTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpTable.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpTable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull=false must stay in line with the nullable noOfQuestions declaration in
        // createAllTables.
        _columnsGpTable.put("noOfQuestions", new TableInfo.Column("noOfQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGpTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGpTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGpTable = new TableInfo("gp_table", _columnsGpTable, _foreignKeysGpTable, _indicesGpTable);
        final TableInfo _existingGpTable = TableInfo.read(_db, "gp_table");
        if (!_infoGpTable.equals(_existingGpTable)) {
          return new RoomOpenHelper.ValidationResult(false, "gp_table(com.tw.alvalix.data.models.GPTable).\n"
                  + " Expected:\n" + _infoGpTable + "\n"
                  + " Found:\n" + _existingGpTable);
        }
        // Six plot_type_table columns, all NOT NULL; the createdAt and updatedAt timestamps are
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsPlotTypeTable = new HashMap<String, TableInfo.Column>(6);
        _columnsPlotTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlotTypeTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlotTypeTable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlotTypeTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlotTypeTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlotTypeTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlotTypeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlotTypeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlotTypeTable = new TableInfo("plot_type_table", _columnsPlotTypeTable, _foreignKeysPlotTypeTable, _indicesPlotTypeTable);
        final TableInfo _existingPlotTypeTable = TableInfo.read(_db, "plot_type_table");
        if (!_infoPlotTypeTable.equals(_existingPlotTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "plot_type_table(com.tw.alvalix.data.models.PlotTypeTable).\n"
                  + " Expected:\n" + _infoPlotTypeTable + "\n"
                  + " Found:\n" + _existingPlotTypeTable);
        }
        // Expects 27 question_table columns; the map is keyed by name, so the order of these puts
        // does not matter, but each name must be spelled exactly as in the DDL.
        final HashMap<String, TableInfo.Column> _columnsQuestionTable = new HashMap<String, TableInfo.Column>(27);
        _columnsQuestionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("questionType", new TableInfo.Column("questionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("questionHint", new TableInfo.Column("questionHint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("isRequired", new TableInfo.Column("isRequired", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("optionValues", new TableInfo.Column("optionValues", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("dependQues", new TableInfo.Column("dependQues", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("pqid", new TableInfo.Column("pqid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("hasDependent", new TableInfo.Column("hasDependent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("selectedOption", new TableInfo.Column("selectedOption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("questionFor", new TableInfo.Column("questionFor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("helperText", new TableInfo.Column("helperText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("imgURI", new TableInfo.Column("imgURI", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("question_section_id", new TableInfo.Column("question_section_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("section_name", new TableInfo.Column("section_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("sectionPosition", new TableInfo.Column("sectionPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("ansId", new TableInfo.Column("ansId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mobilePos is the single nullable column of question_table, as declared in
        // createAllTables.
        _columnsQuestionTable.put("mobilePos", new TableInfo.Column("mobilePos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("isFocus", new TableInfo.Column("isFocus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionTable = new TableInfo("question_table", _columnsQuestionTable, _foreignKeysQuestionTable, _indicesQuestionTable);
        final TableInfo _existingQuestionTable = TableInfo.read(_db, "question_table");
        if (!_infoQuestionTable.equals(_existingQuestionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "question_table(com.tw.alvalix.data.models.QuestionTable).\n"
                  + " Expected:\n" + _infoQuestionTable + "\n"
                  + " Found:\n" + _existingQuestionTable);
        }
        // Expects 55 answer_table columns. Names such as hasDepended and dependencyQuestion differ
        // from the question_table spellings (hasDependent, dependQues) and must match this table's
        // own DDL.
        final HashMap<String, TableInfo.Column> _columnsAnswerTable = new HashMap<String, TableInfo.Column>(55);
        _columnsAnswerTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("surveyType", new TableInfo.Column("surveyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("surveyName", new TableInfo.Column("surveyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("surveyReach", new TableInfo.Column("surveyReach", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("memberName", new TableInfo.Column("memberName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("buildingCode", new TableInfo.Column("buildingCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("hhId", new TableInfo.Column("hhId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("hhCode", new TableInfo.Column("hhCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("stateName", new TableInfo.Column("stateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("districtName", new TableInfo.Column("districtName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("block", new TableInfo.Column("block", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("blockName", new TableInfo.Column("blockName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("gp", new TableInfo.Column("gp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("gpName", new TableInfo.Column("gpName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("village", new TableInfo.Column("village", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("villageName", new TableInfo.Column("villageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("buildingType", new TableInfo.Column("buildingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("buildingTypeName", new TableInfo.Column("buildingTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("questionType", new TableInfo.Column("questionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("questionHint", new TableInfo.Column("questionHint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("isRequired", new TableInfo.Column("isRequired", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("optionValues", new TableInfo.Column("optionValues", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("questionFor", new TableInfo.Column("questionFor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("helperText", new TableInfo.Column("helperText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("userLatitude", new TableInfo.Column("userLatitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("userLongitude", new TableInfo.Column("userLongitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("pqid", new TableInfo.Column("pqid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("hasDepended", new TableInfo.Column("hasDepended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("isFocus", new TableInfo.Column("isFocus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("selectedOption", new TableInfo.Column("selectedOption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("dependencyQuestion", new TableInfo.Column("dependencyQuestion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("imgURI", new TableInfo.Column("imgURI", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("clickedDt", new TableInfo.Column("clickedDt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("question_section_id", new TableInfo.Column("question_section_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("section_name", new TableInfo.Column("section_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("sectionPosition", new TableInfo.Column("sectionPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only notNull=false entry of answer_table, matching its bare mobilePos TEXT
        // declaration.
        _columnsAnswerTable.put("mobilePos", new TableInfo.Column("mobilePos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswerTable = new TableInfo("answer_table", _columnsAnswerTable, _foreignKeysAnswerTable, _indicesAnswerTable);
        final TableInfo _existingAnswerTable = TableInfo.read(_db, "answer_table");
        if (!_infoAnswerTable.equals(_existingAnswerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "answer_table(com.tw.alvalix.data.models.AnswerTable).\n"
                  + " Expected:\n" + _infoAnswerTable + "\n"
                  + " Found:\n" + _existingAnswerTable);
        }
        // Five state_table columns; countryId is expected as INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsStateTable = new HashMap<String, TableInfo.Column>(5);
        _columnsStateTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateTable.put("countryId", new TableInfo.Column("countryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateTable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStateTable = new TableInfo("state_table", _columnsStateTable, _foreignKeysStateTable, _indicesStateTable);
        final TableInfo _existingStateTable = TableInfo.read(_db, "state_table");
        if (!_infoStateTable.equals(_existingStateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "state_table(com.tw.alvalix.data.models.StateTable).\n"
                  + " Expected:\n" + _infoStateTable + "\n"
                  + " Found:\n" + _existingStateTable);
        }
        // Expects 30 survey_table columns, all NOT NULL; isPublish and isSync are the only INTEGER
        // columns besides the id key.
        final HashMap<String, TableInfo.Column> _columnsSurveyTable = new HashMap<String, TableInfo.Column>(30);
        _columnsSurveyTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("orgCode", new TableInfo.Column("orgCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("surveyCode", new TableInfo.Column("surveyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("surveyType", new TableInfo.Column("surveyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("surveyPlatform", new TableInfo.Column("surveyPlatform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("surveyGIS", new TableInfo.Column("surveyGIS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("surveyExistingBuilding", new TableInfo.Column("surveyExistingBuilding", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("surveyStatus", new TableInfo.Column("surveyStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("surveyStartDt", new TableInfo.Column("surveyStartDt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("surveyEndDt", new TableInfo.Column("surveyEndDt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("surveyQuestType", new TableInfo.Column("surveyQuestType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("surveyTotalQuestion", new TableInfo.Column("surveyTotalQuestion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("surveyMode", new TableInfo.Column("surveyMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("block", new TableInfo.Column("block", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("gp", new TableInfo.Column("gp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("village", new TableInfo.Column("village", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("buildingType", new TableInfo.Column("buildingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("surveyTarget", new TableInfo.Column("surveyTarget", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("isPublish", new TableInfo.Column("isPublish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("survey_date", new TableInfo.Column("survey_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("targetDts", new TableInfo.Column("targetDts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("surveyDatesOnwards", new TableInfo.Column("surveyDatesOnwards", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("onlySurveyDates", new TableInfo.Column("onlySurveyDates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("restrictionOn", new TableInfo.Column("restrictionOn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("beneficiaryCategory", new TableInfo.Column("beneficiaryCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyTable = new TableInfo("survey_table", _columnsSurveyTable, _foreignKeysSurveyTable, _indicesSurveyTable);
        final TableInfo _existingSurveyTable = TableInfo.read(_db, "survey_table");
        if (!_infoSurveyTable.equals(_existingSurveyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "survey_table(com.tw.alvalix.data.models.SurveyTable).\n"
                  + " Expected:\n" + _infoSurveyTable + "\n"
                  + " Found:\n" + _existingSurveyTable);
        }
        // village_table mirrors the block and gp tables, with gpId as the parent reference and
        // noOfQuestions nullable.
        final HashMap<String, TableInfo.Column> _columnsVillageTable = new HashMap<String, TableInfo.Column>(6);
        _columnsVillageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVillageTable.put("gpId", new TableInfo.Column("gpId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVillageTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVillageTable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVillageTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVillageTable.put("noOfQuestions", new TableInfo.Column("noOfQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVillageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVillageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVillageTable = new TableInfo("village_table", _columnsVillageTable, _foreignKeysVillageTable, _indicesVillageTable);
        final TableInfo _existingVillageTable = TableInfo.read(_db, "village_table");
        if (!_infoVillageTable.equals(_existingVillageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "village_table(com.tw.alvalix.data.models.VillageTable).\n"
                  + " Expected:\n" + _infoVillageTable + "\n"
                  + " Found:\n" + _existingVillageTable);
        }
        // Expects the 69 buildings_table columns, every one NOT NULL. The TEXT affinity of the
        // asset counts is checked too, so switching them to INTEGER in the DDL requires changing
        // these entries and the version.
        final HashMap<String, TableInfo.Column> _columnsBuildingsTable = new HashMap<String, TableInfo.Column>(69);
        _columnsBuildingsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("buildingCode", new TableInfo.Column("buildingCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("hoh", new TableInfo.Column("hoh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("hhCode", new TableInfo.Column("hhCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("stateName", new TableInfo.Column("stateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("districtName", new TableInfo.Column("districtName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("block", new TableInfo.Column("block", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("blockName", new TableInfo.Column("blockName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("gp", new TableInfo.Column("gp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("gpName", new TableInfo.Column("gpName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("village", new TableInfo.Column("village", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("villageName", new TableInfo.Column("villageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("buildingType", new TableInfo.Column("buildingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("buildingTypeName", new TableInfo.Column("buildingTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("geom", new TableInfo.Column("geom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("respondant", new TableInfo.Column("respondant", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("survey_date", new TableInfo.Column("survey_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("userLatitude", new TableInfo.Column("userLatitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("userLongitude", new TableInfo.Column("userLongitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("familyId", new TableInfo.Column("familyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("hhCode2", new TableInfo.Column("hhCode2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("smartPhone", new TableInfo.Column("smartPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("casteCategory", new TableInfo.Column("casteCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("generalAssets", new TableInfo.Column("generalAssets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("liveAssets", new TableInfo.Column("liveAssets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("haveLandHolding", new TableInfo.Column("haveLandHolding", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("landHoldingArea", new TableInfo.Column("landHoldingArea", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("irrigated", new TableInfo.Column("irrigated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("houseType", new TableInfo.Column("houseType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("houseMoreThan500", new TableInfo.Column("houseMoreThan500", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("electrified", new TableInfo.Column("electrified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("spaceAvailable", new TableInfo.Column("spaceAvailable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("spaceArea", new TableInfo.Column("spaceArea", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("toilet", new TableInfo.Column("toilet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("annualIncome", new TableInfo.Column("annualIncome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("soilFertility", new TableInfo.Column("soilFertility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("kharifCrops", new TableInfo.Column("kharifCrops", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("rabiCrops", new TableInfo.Column("rabiCrops", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("zaidCrops", new TableInfo.Column("zaidCrops", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("irrigationSource", new TableInfo.Column("irrigationSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("floodImpact", new TableInfo.Column("floodImpact", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("drainageOptions", new TableInfo.Column("drainageOptions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("bicycleNumber", new TableInfo.Column("bicycleNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("motorCycleOrScooterNumber", new TableInfo.Column("motorCycleOrScooterNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("carOrJeepNumber", new TableInfo.Column("carOrJeepNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("tractorOrTrolleyNumber", new TableInfo.Column("tractorOrTrolleyNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("truckNumber", new TableInfo.Column("truckNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("tempoNumber", new TableInfo.Column("tempoNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("televisionNumber", new TableInfo.Column("televisionNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("refrigeratorNumber", new TableInfo.Column("refrigeratorNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("washingMachineNumber", new TableInfo.Column("washingMachineNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("coolerNumber", new TableInfo.Column("coolerNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("fanNumber", new TableInfo.Column("fanNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("sewingMachineNumber", new TableInfo.Column("sewingMachineNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("cowNumber", new TableInfo.Column("cowNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("buffaloNumber", new TableInfo.Column("buffaloNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("goatNumber", new TableInfo.Column("goatNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("poultryNumber", new TableInfo.Column("poultryNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("pigNumber", new TableInfo.Column("pigNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingsTable.put("DoYouHaveAyushmaanCard", new TableInfo.Column("DoYouHaveAyushmaanCard", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuildingsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuildingsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuildingsTable = new TableInfo("buildings_table", _columnsBuildingsTable, _foreignKeysBuildingsTable, _indicesBuildingsTable);
        final TableInfo _existingBuildingsTable = TableInfo.read(_db, "buildings_table");
        if (!_infoBuildingsTable.equals(_existingBuildingsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "buildings_table(com.tw.alvalix.data.models.BuildingsTable).\n"
                  + " Expected:\n" + _infoBuildingsTable + "\n"
                  + " Found:\n" + _existingBuildingsTable);
        }
        // Expects the 88 member_table columns plus its unique index. Columns down to isSync are
        // NOT NULL; the uplq group near the end is nullable.
        final HashMap<String, TableInfo.Column> _columnsMemberTable = new HashMap<String, TableInfo.Column>(88);
        _columnsMemberTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("buildingCode", new TableInfo.Column("buildingCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("hoh", new TableInfo.Column("hoh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("hhCode", new TableInfo.Column("hhCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("stateName", new TableInfo.Column("stateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("districtName", new TableInfo.Column("districtName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("block", new TableInfo.Column("block", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("blockName", new TableInfo.Column("blockName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("gp", new TableInfo.Column("gp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("gpName", new TableInfo.Column("gpName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("village", new TableInfo.Column("village", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("villageName", new TableInfo.Column("villageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("buildingType", new TableInfo.Column("buildingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("buildingTypeName", new TableInfo.Column("buildingTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("memberId", new TableInfo.Column("memberId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("memberName", new TableInfo.Column("memberName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("dob", new TableInfo.Column("dob", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("relationWithHoh", new TableInfo.Column("relationWithHoh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("occupation", new TableInfo.Column("occupation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("fatherName", new TableInfo.Column("fatherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("survey_date", new TableInfo.Column("survey_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("userLatitude", new TableInfo.Column("userLatitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("userLongitude", new TableInfo.Column("userLongitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("usedFor", new TableInfo.Column("usedFor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("need_to_update", new TableInfo.Column("need_to_update", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("q1", new TableInfo.Column("q1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("q2", new TableInfo.Column("q2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("q3", new TableInfo.Column("q3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("q4", new TableInfo.Column("q4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("q5", new TableInfo.Column("q5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("q6", new TableInfo.Column("q6", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("isMarried", new TableInfo.Column("isMarried", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("hasBank", new TableInfo.Column("hasBank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("education", new TableInfo.Column("education", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("educationStatus", new TableInfo.Column("educationStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("anyDisability", new TableInfo.Column("anyDisability", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("disabilityType", new TableInfo.Column("disabilityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("hospitalVisit3Mth", new TableInfo.Column("hospitalVisit3Mth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("migrationType", new TableInfo.Column("migrationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("occupationInVillage", new TableInfo.Column("occupationInVillage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("occupation2", new TableInfo.Column("occupation2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("seasonalMigration", new TableInfo.Column("seasonalMigration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("sectorAssociation", new TableInfo.Column("sectorAssociation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("groupMembership", new TableInfo.Column("groupMembership", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("groupNames", new TableInfo.Column("groupNames", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("dairyGroup", new TableInfo.Column("dairyGroup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("shgGroup", new TableInfo.Column("shgGroup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("alcGroup", new TableInfo.Column("alcGroup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("sugGroup", new TableInfo.Column("sugGroup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("tourismSelected", new TableInfo.Column("tourismSelected", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("maritalStatus", new TableInfo.Column("maritalStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("educationQualification", new TableInfo.Column("educationQualification", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("monthlyIncome", new TableInfo.Column("monthlyIncome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("beneficiaryCategory", new TableInfo.Column("beneficiaryCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("incomeSource", new TableInfo.Column("incomeSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("houseType", new TableInfo.Column("houseType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("houseOwnership", new TableInfo.Column("houseOwnership", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("landHoldingCap", new TableInfo.Column("landHoldingCap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("livelihoodOption", new TableInfo.Column("livelihoodOption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("sanitationStatus", new TableInfo.Column("sanitationStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("electricityConn", new TableInfo.Column("electricityConn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From uplq1 to uplqshgLinkedWithEA every column is notNull=false, matching the
        // declarations without NOT NULL in createAllTables.
        _columnsMemberTable.put("uplq1", new TableInfo.Column("uplq1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("uplq2", new TableInfo.Column("uplq2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("uplq3", new TableInfo.Column("uplq3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("uplq4", new TableInfo.Column("uplq4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("uplq5", new TableInfo.Column("uplq5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("uplq6", new TableInfo.Column("uplq6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("uplq7", new TableInfo.Column("uplq7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("uplq8", new TableInfo.Column("uplq8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("uplq9", new TableInfo.Column("uplq9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("uplq10", new TableInfo.Column("uplq10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("uplq11", new TableInfo.Column("uplq11", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("uplq12", new TableInfo.Column("uplq12", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("uplq13", new TableInfo.Column("uplq13", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("uplq14", new TableInfo.Column("uplq14", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("uplqeaName", new TableInfo.Column("uplqeaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTable.put("uplqshgLinkedWithEA", new TableInfo.Column("uplqshgLinkedWithEA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberTable = new HashSet<TableInfo.ForeignKey>(0);
        // member_table is one of the two tables that carry an index, so this set holds the single
        // unique index described next.
        final HashSet<TableInfo.Index> _indicesMemberTable = new HashSet<TableInfo.Index>(1);
        // The expected index must match the created one in name, uniqueness (true), column list
        // and per-column order (all ASC). Reordering the columns in either place alone makes
        // validation fail even though the same columns are covered.
        _indicesMemberTable.add(new TableInfo.Index("index_member_table_buildingId_hoh_hhCode_state_district_block_gp_village_buildingType_memberName_dob_relationWithHoh_occupation_fatherName", true, Arrays.asList("buildingId","hoh","hhCode","state","district","block","gp","village","buildingType","memberName","dob","relationWithHoh","occupation","fatherName"), Arrays.asList("ASC","ASC","ASC","ASC","ASC","ASC","ASC","ASC","ASC","ASC","ASC","ASC","ASC","ASC")));
        final TableInfo _infoMemberTable = new TableInfo("member_table", _columnsMemberTable, _foreignKeysMemberTable, _indicesMemberTable);
        final TableInfo _existingMemberTable = TableInfo.read(_db, "member_table");
        if (!_infoMemberTable.equals(_existingMemberTable)) {
          return new RoomOpenHelper.ValidationResult(false, "member_table(com.tw.alvalix.data.models.MembersTable).\n"
                  + " Expected:\n" + _infoMemberTable + "\n"
                  + " Found:\n" + _existingMemberTable);
        }
        // Four building_type_count_table columns; buildingCount is expected as INTEGER, unlike the
        // TEXT counts elsewhere.
        final HashMap<String, TableInfo.Column> _columnsBuildingTypeCountTable = new HashMap<String, TableInfo.Column>(4);
        _columnsBuildingTypeCountTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingTypeCountTable.put("buildingType", new TableInfo.Column("buildingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingTypeCountTable.put("buildingCount", new TableInfo.Column("buildingCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingTypeCountTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuildingTypeCountTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuildingTypeCountTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuildingTypeCountTable = new TableInfo("building_type_count_table", _columnsBuildingTypeCountTable, _foreignKeysBuildingTypeCountTable, _indicesBuildingTypeCountTable);
        final TableInfo _existingBuildingTypeCountTable = TableInfo.read(_db, "building_type_count_table");
        if (!_infoBuildingTypeCountTable.equals(_existingBuildingTypeCountTable)) {
          return new RoomOpenHelper.ValidationResult(false, "building_type_count_table(com.tw.alvalix.data.models.BuildingTypeCountTable).\n"
                  + " Expected:\n" + _infoBuildingTypeCountTable + "\n"
                  + " Found:\n" + _existingBuildingTypeCountTable);
        }
        // Seventeen survey_submitted columns, all NOT NULL; the id-like columns are INTEGER and
        // the coordinates TEXT.
        final HashMap<String, TableInfo.Column> _columnsSurveySubmitted = new HashMap<String, TableInfo.Column>(17);
        _columnsSurveySubmitted.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveySubmitted.put("surveyReach", new TableInfo.Column("surveyReach", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveySubmitted.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveySubmitted.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveySubmitted.put("hhId", new TableInfo.Column("hhId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveySubmitted.put("hhCode", new TableInfo.Column("hhCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveySubmitted.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveySubmitted.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveySubmitted.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveySubmitted.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveySubmitted.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveySubmitted.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveySubmitted.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveySubmitted.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveySubmitted.put("clickedDt", new TableInfo.Column("clickedDt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveySubmitted.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveySubmitted.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveySubmitted = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveySubmitted = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveySubmitted = new TableInfo("survey_submitted", _columnsSurveySubmitted, _foreignKeysSurveySubmitted, _indicesSurveySubmitted);
        final TableInfo _existingSurveySubmitted = TableInfo.read(_db, "survey_submitted");
        if (!_infoSurveySubmitted.equals(_existingSurveySubmitted)) {
          return new RoomOpenHelper.ValidationResult(false, "survey_submitted(com.tw.alvalix.data.models.SurveySubmittedTable).\n"
                  + " Expected:\n" + _infoSurveySubmitted + "\n"
                  + " Found:\n" + _existingSurveySubmitted);
        }
        // Nine permission_table columns; permissionId and roleId are INTEGER NOT NULL alongside
        // the separate id key.
        final HashMap<String, TableInfo.Column> _columnsPermissionTable = new HashMap<String, TableInfo.Column>(9);
        _columnsPermissionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionTable.put("permissionId", new TableInfo.Column("permissionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionTable.put("roleId", new TableInfo.Column("roleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionTable.put("guardName", new TableInfo.Column("guardName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionTable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermissionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermissionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermissionTable = new TableInfo("permission_table", _columnsPermissionTable, _foreignKeysPermissionTable, _indicesPermissionTable);
        final TableInfo _existingPermissionTable = TableInfo.read(_db, "permission_table");
        if (!_infoPermissionTable.equals(_existingPermissionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "permission_table(com.tw.alvalix.data.models.PermissionTable).\n"
                  + " Expected:\n" + _infoPermissionTable + "\n"
                  + " Found:\n" + _existingPermissionTable);
        }
        // Eighteen sector_table columns, all NOT NULL; isPublish and isSync are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSectorTable = new HashMap<String, TableInfo.Column>(18);
        _columnsSectorTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("surveyCode", new TableInfo.Column("surveyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("surveyExistingBuilding", new TableInfo.Column("surveyExistingBuilding", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("surveyStartDt", new TableInfo.Column("surveyStartDt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("surveyEndDt", new TableInfo.Column("surveyEndDt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("block", new TableInfo.Column("block", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("gp", new TableInfo.Column("gp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("village", new TableInfo.Column("village", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("buildingType", new TableInfo.Column("buildingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("target", new TableInfo.Column("target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("isPublish", new TableInfo.Column("isPublish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("survey_date", new TableInfo.Column("survey_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectorTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectorTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSectorTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSectorTable = new TableInfo("sector_table", _columnsSectorTable, _foreignKeysSectorTable, _indicesSectorTable);
        final TableInfo _existingSectorTable = TableInfo.read(_db, "sector_table");
        if (!_infoSectorTable.equals(_existingSectorTable)) {
          return new RoomOpenHelper.ValidationResult(false, "sector_table(com.tw.alvalix.data.models.SectorTable).\n"
                  + " Expected:\n" + _infoSectorTable + "\n"
                  + " Found:\n" + _existingSectorTable);
        }
        // Expects 55 passbook_ans_tbl columns. hasDepended is TEXT here, unlike the INTEGER column
        // of the same name in answer_table, and validation checks that affinity.
        final HashMap<String, TableInfo.Column> _columnsPassbookTable = new HashMap<String, TableInfo.Column>(55);
        _columnsPassbookTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("pbId", new TableInfo.Column("pbId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("bookletId", new TableInfo.Column("bookletId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("memberName", new TableInfo.Column("memberName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("dob", new TableInfo.Column("dob", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("hhId", new TableInfo.Column("hhId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("bookletReach", new TableInfo.Column("bookletReach", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("buildingCode", new TableInfo.Column("buildingCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("hhCode", new TableInfo.Column("hhCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("orgName", new TableInfo.Column("orgName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("programmeId", new TableInfo.Column("programmeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("programmeCode", new TableInfo.Column("programmeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("surveyStartDt", new TableInfo.Column("surveyStartDt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("surveyEndDt", new TableInfo.Column("surveyEndDt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("stateName", new TableInfo.Column("stateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("districtName", new TableInfo.Column("districtName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("block", new TableInfo.Column("block", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("blockName", new TableInfo.Column("blockName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("gp", new TableInfo.Column("gp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("gpName", new TableInfo.Column("gpName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("village", new TableInfo.Column("village", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("villageName", new TableInfo.Column("villageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("buildingType", new TableInfo.Column("buildingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("buildingTypeName", new TableInfo.Column("buildingTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("questionType", new TableInfo.Column("questionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("questionHint", new TableInfo.Column("questionHint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("hasDepended", new TableInfo.Column("hasDepended", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("isRequired", new TableInfo.Column("isRequired", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("optionValues", new TableInfo.Column("optionValues", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("questionFor", new TableInfo.Column("questionFor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("helperText", new TableInfo.Column("helperText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("userLatitude", new TableInfo.Column("userLatitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("userLongitude", new TableInfo.Column("userLongitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("imgURI", new TableInfo.Column("imgURI", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("isPublish", new TableInfo.Column("isPublish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("isFocus", new TableInfo.Column("isFocus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassbookTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassbookTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPassbookTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassbookTable = new TableInfo("passbook_ans_tbl", _columnsPassbookTable, _foreignKeysPassbookTable, _indicesPassbookTable);
        final TableInfo _existingPassbookTable = TableInfo.read(_db, "passbook_ans_tbl");
        if (!_infoPassbookTable.equals(_existingPassbookTable)) {
          return new RoomOpenHelper.ValidationResult(false, "passbook_ans_tbl(com.tw.alvalix.data.models.PassbookTable).\n"
                  + " Expected:\n" + _infoPassbookTable + "\n"
                  + " Found:\n" + _existingPassbookTable);
        }
        // Expects 45 member_new_table columns; apart from id, every entry passes notNull=false,
        // matching the table's nullable declarations.
        final HashMap<String, TableInfo.Column> _columnsMemberNewTable = new HashMap<String, TableInfo.Column>(45);
        _columnsMemberNewTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Even INTEGER columns such as buildingId are nullable here, so code reading this table
        // must not assume a value is present.
        _columnsMemberNewTable.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("buildingCode", new TableInfo.Column("buildingCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("hoh", new TableInfo.Column("hoh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("hhCode", new TableInfo.Column("hhCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("stateName", new TableInfo.Column("stateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("districtName", new TableInfo.Column("districtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("block", new TableInfo.Column("block", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("blockName", new TableInfo.Column("blockName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("gp", new TableInfo.Column("gp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("gpName", new TableInfo.Column("gpName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("village", new TableInfo.Column("village", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("villageName", new TableInfo.Column("villageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("buildingType", new TableInfo.Column("buildingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("buildingTypeName", new TableInfo.Column("buildingTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("memberId", new TableInfo.Column("memberId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("memberName", new TableInfo.Column("memberName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("quesId", new TableInfo.Column("quesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("questionType", new TableInfo.Column("questionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("questionHint", new TableInfo.Column("questionHint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("isRequired", new TableInfo.Column("isRequired", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("optionValues", new TableInfo.Column("optionValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("dependQues", new TableInfo.Column("dependQues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("pqid", new TableInfo.Column("pqid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("hasDependent", new TableInfo.Column("hasDependent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("selectedOption", new TableInfo.Column("selectedOption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("questionFor", new TableInfo.Column("questionFor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("helperText", new TableInfo.Column("helperText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("imgURI", new TableInfo.Column("imgURI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("question_section_id", new TableInfo.Column("question_section_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("section_name", new TableInfo.Column("section_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("sectionPosition", new TableInfo.Column("sectionPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("ansId", new TableInfo.Column("ansId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("mobilePos", new TableInfo.Column("mobilePos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("isFocus", new TableInfo.Column("isFocus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberNewTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberNewTable = new HashSet<TableInfo.ForeignKey>(0);
        // member_new_table carries a single unique index, so this set holds one entry.
        final HashSet<TableInfo.Index> _indicesMemberNewTable = new HashSet<TableInfo.Index>(1);
        // Twelve columns, all ASC, in the same order as the CREATE UNIQUE INDEX statement; the
        // name must match character for character.
        _indicesMemberNewTable.add(new TableInfo.Index("index_member_new_table_buildingId_hoh_hhCode_state_district_block_gp_village_buildingType_memberName_question_memberId", true, Arrays.asList("buildingId","hoh","hhCode","state","district","block","gp","village","buildingType","memberName","question","memberId"), Arrays.asList("ASC","ASC","ASC","ASC","ASC","ASC","ASC","ASC","ASC","ASC","ASC","ASC")));
        final TableInfo _infoMemberNewTable = new TableInfo("member_new_table", _columnsMemberNewTable, _foreignKeysMemberNewTable, _indicesMemberNewTable);
        final TableInfo _existingMemberNewTable = TableInfo.read(_db, "member_new_table");
        if (!_infoMemberNewTable.equals(_existingMemberNewTable)) {
          return new RoomOpenHelper.ValidationResult(false, "member_new_table(com.tw.alvalix.data.models.MemberNewTable).\n"
                  + " Expected:\n" + _infoMemberNewTable + "\n"
                  + " Found:\n" + _existingMemberNewTable);
        }
        // Four relationship_table columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRelationshipTable = new HashMap<String, TableInfo.Column>(4);
        _columnsRelationshipTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshipTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshipTable.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshipTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelationshipTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelationshipTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelationshipTable = new TableInfo("relationship_table", _columnsRelationshipTable, _foreignKeysRelationshipTable, _indicesRelationshipTable);
        final TableInfo _existingRelationshipTable = TableInfo.read(_db, "relationship_table");
        if (!_infoRelationshipTable.equals(_existingRelationshipTable)) {
          return new RoomOpenHelper.ValidationResult(false, "relationship_table(com.tw.alvalix.data.models.RelationshipTable).\n"
                  + " Expected:\n" + _infoRelationshipTable + "\n"
                  + " Found:\n" + _existingRelationshipTable);
        }
        // Ten locations columns. The key column is sno, which must also read back as primary-key
        // position 1 for equals to succeed.
        final HashMap<String, TableInfo.Column> _columnsLocationsTable = new HashMap<String, TableInfo.Column>(10);
        // sno replaces id as the primary key here; renaming it would have to change the DDL, this
        // entry and the version together.
        _columnsLocationsTable.put("sno", new TableInfo.Column("sno", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationsTable.put("districtcode", new TableInfo.Column("districtcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationsTable.put("blockname", new TableInfo.Column("blockname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationsTable.put("blockcode", new TableInfo.Column("blockcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationsTable.put("grampanchayatname", new TableInfo.Column("grampanchayatname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationsTable.put("gpcode", new TableInfo.Column("gpcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationsTable.put("villagename", new TableInfo.Column("villagename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationsTable.put("villagecode", new TableInfo.Column("villagecode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationsTable.put("no_of_questions", new TableInfo.Column("no_of_questions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationsTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationsTable = new TableInfo("locations", _columnsLocationsTable, _foreignKeysLocationsTable, _indicesLocationsTable);
        final TableInfo _existingLocationsTable = TableInfo.read(_db, "locations");
        if (!_infoLocationsTable.equals(_existingLocationsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "locations(com.tw.alvalix.data.models.LocationsTable).\n"
                  + " Expected:\n" + _infoLocationsTable + "\n"
                  + " Found:\n" + _existingLocationsTable);
        }
        // Reached only when all 22 comparisons succeed; a null message signals no error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e82fbad44c7ccd22e39cc3d609761919", "1bbc823c6baaa83ae42d97a3eff36073");
    // Packs the application context, the file name from the configuration and the RoomOpenHelper
    // callback. A null name gives an in-memory database with the framework helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so a custom SupportSQLiteOpenHelper.Factory set on
    // the builder is used here in place of the default.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes the InvalidationTracker follows; it must name each table
  // created above, or observers of a missing one get no notices.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS tables exist here, so there are no shadow tables to map back to their content tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so there are no view-to-table mappings.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the created tables exactly; they are compared against table names SQLite
    // reports, so a typo here leaves that table untracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "test_table","block_table","building_type_table","country_table","distt_table","gp_table","plot_type_table","question_table","answer_table","state_table","survey_table","village_table","buildings_table","member_table","building_type_count_table","survey_submitted","permission_table","sector_table","passbook_ans_tbl","member_new_table","relationship_table","locations");
  }

  // Deletes every row of the 22 tables in one transaction and then compacts the file. The tables
  // and room_master_table stay in place. DELETE FROM does not reset AUTOINCREMENT counters: if
  // test_table's last id was 57, the next insert after clearing gets 58.
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread before any work starts, since clearing and VACUUM can
    // block.
    super.assertNotMainThread();
    // Obtaining the writable database opens the file if needed, which runs the open path,
    // including migration and validation, first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction makes the deletes all-or-nothing: if one throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      // The deletes follow the createAllTables order. With no foreign keys declared, the order has
      // no effect on whether they succeed.
      _db.execSQL("DELETE FROM `test_table`");
      _db.execSQL("DELETE FROM `block_table`");
      _db.execSQL("DELETE FROM `building_type_table`");
      _db.execSQL("DELETE FROM `country_table`");
      _db.execSQL("DELETE FROM `distt_table`");
      _db.execSQL("DELETE FROM `gp_table`");
      _db.execSQL("DELETE FROM `plot_type_table`");
      _db.execSQL("DELETE FROM `question_table`");
      _db.execSQL("DELETE FROM `answer_table`");
      _db.execSQL("DELETE FROM `state_table`");
      _db.execSQL("DELETE FROM `survey_table`");
      _db.execSQL("DELETE FROM `village_table`");
      _db.execSQL("DELETE FROM `buildings_table`");
      _db.execSQL("DELETE FROM `member_table`");
      _db.execSQL("DELETE FROM `building_type_count_table`");
      _db.execSQL("DELETE FROM `survey_submitted`");
      _db.execSQL("DELETE FROM `permission_table`");
      _db.execSQL("DELETE FROM `sector_table`");
      _db.execSQL("DELETE FROM `passbook_ans_tbl`");
      _db.execSQL("DELETE FROM `member_new_table`");
      _db.execSQL("DELETE FROM `relationship_table`");
      _db.execSQL("DELETE FROM `locations`");
      // Marks the transaction for commit; it is reached only when all 22 deletes complete.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, committing if marked successful and rolling back otherwise;
      // it also lets the invalidation tracker report the changed tables.
      super.endTransaction();
      // A FULL WAL checkpoint copies the write-ahead log into the main file. close() frees the
      // cursor returned by query.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this call was made within an outer
      // transaction, the check is true and VACUUM is skipped, leaving the freed pages in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. Room checks that
  // the builder supplies each one and fails when one is missing.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Created without a size hint; it holds one entry per DAO interface, and the same interfaces
    // back the accessors below.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ToDoDao.class, ToDoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BlockDao.class, BlockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BuildingTypeDao.class, BuildingTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DisttDao.class, DisttDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpDao.class, GpDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlotTypeDao.class, PlotTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDao.class, QuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnswerDao.class, AnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StateDao.class, StateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyDao.class, SurveyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VillageDao.class, VillageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BuildingsDao.class, BuildingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MembersDao.class, MembersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BuildingTypeCountDao.class, BuildingTypeCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveySubmittedDao.class, SurveySubmittedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionDao.class, PermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SectorDao.class, SectorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PassbookDao.class, PassbookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemberNewDao.class, MemberNewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationShipDao.class, RelationShipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationsDao.class, LocationsDao_Impl.getRequiredConverters());
    // Returned as the full map of the 22 DAO interfaces; an interface missing here would have its
    // converters left unchecked.
    return _typeConvertersMap;
  }

  // This schema defines no auto-migration specs, so the set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are declared, so the list is empty. Version changes rely on the migrations
  // or destructive fallback set when building the database.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ToDoDao toDoDao() {
    // A volatile read; a non-null value here is a completely constructed object, so it is returned
    // without locking.
    if (_toDoDao != null) {
      return _toDoDao;
    } else {
      // Locks on the database object itself, the same monitor every DAO getter uses, so first-time
      // creation of different DAOs is serialised.
      synchronized(this) {
        // The second check stops a thread that waited on the lock from replacing an instance
        // another thread just created.
        if(_toDoDao == null) {
          // The DAO receives this database, through which it reaches the open helper and
          // transactions.
          _toDoDao = new ToDoDao_Impl(this);
        }
        // Returning inside the lock hands back the value this thread either created or found
        // already set.
        return _toDoDao;
      }
    }
  }

  @Override
  public BlockDao blockDao() {
    // A cached value is returned without synchronisation.
    if (_blockDao != null) {
      return _blockDao;
    } else {
      // Only reached while _blockDao is still null; the shared monitor keeps two threads from
      // building two copies.
      synchronized(this) {
        if(_blockDao == null) {
          _blockDao = new BlockDao_Impl(this);
        }
        return _blockDao;
      }
    }
  }

  // Returns the shared BuildingTypeDao_Impl, building it under the lock on the first call.
  @Override
  public BuildingTypeDao buildingTypeDao() {
    if (_buildingTypeDao != null) {
      return _buildingTypeDao;
    } else {
      // A thread that waited here finds the field already set by the winner and skips
      // construction.
      synchronized(this) {
        if(_buildingTypeDao == null) {
          _buildingTypeDao = new BuildingTypeDao_Impl(this);
        }
        return _buildingTypeDao;
      }
    }
  }

  // Lazily creates CountryDao_Impl once; later calls take the lock-free branch.
  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      // Synchronising on this rather than on a field-specific lock means only one DAO of this
      // database is created at a time.
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  // Gives back the single DisttDao_Impl for this database, created on first use.
  @Override
  public DisttDao disttDao() {
    if (_disttDao != null) {
      return _disttDao;
    } else {
      // The re-check below keeps a thread that lost the race from overwriting the cached instance.
      synchronized(this) {
        if(_disttDao == null) {
          _disttDao = new DisttDao_Impl(this);
        }
        return _disttDao;
      }
    }
  }

  // Lazy getter for GpDao: first call builds the implementation, and later calls reuse it.
  @Override
  public GpDao gpDao() {
    if (_gpDao != null) {
      return _gpDao;
    } else {
      // Creation happens under the database's monitor; the volatile write publishes the result to
      // readers outside the lock.
      synchronized(this) {
        if(_gpDao == null) {
          _gpDao = new GpDao_Impl(this);
        }
        return _gpDao;
      }
    }
  }

  // Returns the cached PlotTypeDao_Impl or builds it once under the lock.
  @Override
  public PlotTypeDao plotTypeDao() {
    if (_plotTypeDao != null) {
      return _plotTypeDao;
    } else {
      // Only the first caller, or callers racing with it, ever enter this block.
      synchronized(this) {
        if(_plotTypeDao == null) {
          _plotTypeDao = new PlotTypeDao_Impl(this);
        }
        return _plotTypeDao;
      }
    }
  }

  // Hands out one QuestionDao_Impl per database instance using the same double-checked pattern.
  @Override
  public QuestionDao questionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      // Other threads creating a different DAO wait on this same monitor until this block exits.
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  // Lazily builds AnswerDao_Impl, and every call afterwards returns that same object.
  @Override
  public AnswerDao answerDao() {
    if (_answerDao != null) {
      return _answerDao;
    } else {
      // The null re-check inside the lock is what keeps the instance unique when two threads
      // arrive together.
      synchronized(this) {
        if(_answerDao == null) {
          _answerDao = new AnswerDao_Impl(this);
        }
        return _answerDao;
      }
    }
  }

  // Returns the single StateDao_Impl; no lock is taken once it exists.
  @Override
  public StateDao stateDao() {
    if (_stateDao != null) {
      return _stateDao;
    } else {
      // Reached only before the first successful construction completes.
      synchronized(this) {
        if(_stateDao == null) {
          _stateDao = new StateDao_Impl(this);
        }
        return _stateDao;
      }
    }
  }

  // Once-only creation of SurveyDao_Impl, cached in the volatile field.
  @Override
  public SurveyDao surveyDao() {
    if (_surveyDao != null) {
      return _surveyDao;
    } else {
      // Shares the database-wide monitor with the other DAO getters.
      synchronized(this) {
        if(_surveyDao == null) {
          _surveyDao = new SurveyDao_Impl(this);
        }
        return _surveyDao;
      }
    }
  }

  // Returns the one VillageDao_Impl for this database, building it on demand.
  @Override
  public VillageDao villageDao() {
    if (_villageDao != null) {
      return _villageDao;
    } else {
      // The waiting thread re-reads the field here instead of trusting the earlier unlocked check.
      synchronized(this) {
        if(_villageDao == null) {
          _villageDao = new VillageDao_Impl(this);
        }
        return _villageDao;
      }
    }
  }

  // Lazy getter for BuildingsDao; construction runs at most once per database object.
  @Override
  public BuildingsDao buildingsDao() {
    if (_buildingsDao != null) {
      return _buildingsDao;
    } else {
      // The volatile field written here is what the unlocked fast path reads on later calls.
      synchronized(this) {
        if(_buildingsDao == null) {
          _buildingsDao = new BuildingsDao_Impl(this);
        }
        return _buildingsDao;
      }
    }
  }

  // Returns the shared MembersDao_Impl, creating it the first time.
  @Override
  public MembersDao membersDao() {
    if (_membersDao != null) {
      return _membersDao;
    } else {
      // Only one thread builds the instance; others block here briefly and then reuse it.
      synchronized(this) {
        if(_membersDao == null) {
          _membersDao = new MembersDao_Impl(this);
        }
        return _membersDao;
      }
    }
  }

  // Lazily creates BuildingTypeCountDao_Impl and caches it for later calls.
  @Override
  public BuildingTypeCountDao buildingTypeCountDao() {
    if (_buildingTypeCountDao != null) {
      return _buildingTypeCountDao;
    } else {
      // Guarded by the same lock as every other DAO getter in this class.
      synchronized(this) {
        if(_buildingTypeCountDao == null) {
          _buildingTypeCountDao = new BuildingTypeCountDao_Impl(this);
        }
        return _buildingTypeCountDao;
      }
    }
  }

  // Returns the single SurveySubmittedDao_Impl, created on first call.
  @Override
  public SurveySubmittedDao surveySubmittedDao() {
    if (_surveySubmittedDao != null) {
      return _surveySubmittedDao;
    } else {
      // The re-check inside keeps a late thread from building a second instance.
      synchronized(this) {
        if(_surveySubmittedDao == null) {
          _surveySubmittedDao = new SurveySubmittedDao_Impl(this);
        }
        return _surveySubmittedDao;
      }
    }
  }

  // Hands out one PermissionDao_Impl per database, built lazily.
  @Override
  public PermissionDao permissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      // Construction is serialised on the database monitor shared by all getters.
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDao_Impl(this);
        }
        return _permissionDao;
      }
    }
  }

  // Returns the cached SectorDao_Impl or creates it once.
  @Override
  public SectorDao sectorDao() {
    if (_sectorDao != null) {
      return _sectorDao;
    } else {
      // Threads that lost the race read the winner's instance after acquiring the lock.
      synchronized(this) {
        if(_sectorDao == null) {
          _sectorDao = new SectorDao_Impl(this);
        }
        return _sectorDao;
      }
    }
  }

  // Lazy, once-only creation of PassbookDao_Impl.
  @Override
  public PassbookDao passbookDao() {
    if (_passbookDao != null) {
      return _passbookDao;
    } else {
      // Same lock and re-check as the other getters; the field is written at most once.
      synchronized(this) {
        if(_passbookDao == null) {
          _passbookDao = new PassbookDao_Impl(this);
        }
        return _passbookDao;
      }
    }
  }

  // The accessor is named membersNewDao but returns MemberNewDao, cached in _memberNewDao; callers
  // must use this exact name.
  @Override
  public MemberNewDao membersNewDao() {
    if (_memberNewDao != null) {
      return _memberNewDao;
    } else {
      // First callers synchronise here; once the field is set, no caller enters this branch again.
      synchronized(this) {
        if(_memberNewDao == null) {
          _memberNewDao = new MemberNewDao_Impl(this);
        }
        return _memberNewDao;
      }
    }
  }

  // Returns the single RelationShipDao_Impl, creating it under the lock on first use.
  @Override
  public RelationShipDao relationShipDao() {
    if (_relationShipDao != null) {
      return _relationShipDao;
    } else {
      // The shared monitor means this creation can briefly wait on another getter's first-time
      // construction.
      synchronized(this) {
        if(_relationShipDao == null) {
          _relationShipDao = new RelationShipDao_Impl(this);
        }
        return _relationShipDao;
      }
    }
  }

  // Lazy getter for LocationsDao, following the same double-checked pattern as the other
  // accessors.
  @Override
  public LocationsDao locationsDao() {
    if (_locationsDao != null) {
      return _locationsDao;
    } else {
      // The re-check below ensures only one LocationsDao_Impl is ever stored for this database
      // object.
      synchronized(this) {
        if(_locationsDao == null) {
          _locationsDao = new LocationsDao_Impl(this);
        }
        return _locationsDao;
      }
    }
  }
}
