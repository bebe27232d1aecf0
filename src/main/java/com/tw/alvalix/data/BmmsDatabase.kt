package com.tw.alvalix.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tw.alvalix.data.dao.AnswerDao
import com.tw.alvalix.data.dao.BlockDao
import com.tw.alvalix.data.dao.BuildingTypeCountDao
import com.tw.alvalix.data.dao.BuildingTypeDao
import com.tw.alvalix.data.dao.BuildingsDao
import com.tw.alvalix.data.dao.CountryDao
import com.tw.alvalix.data.dao.DisttDao
import com.tw.alvalix.data.dao.GpDao
import com.tw.alvalix.data.dao.LocationsDao
import com.tw.alvalix.data.dao.MemberNewDao
import com.tw.alvalix.data.dao.MembersDao
import com.tw.alvalix.data.dao.PassbookDao
import com.tw.alvalix.data.dao.PermissionDao
import com.tw.alvalix.data.dao.PlotTypeDao
import com.tw.alvalix.data.dao.QuestionDao
import com.tw.alvalix.data.dao.RelationShipDao
import com.tw.alvalix.data.dao.SectorDao
import com.tw.alvalix.data.dao.StateDao
import com.tw.alvalix.data.dao.SurveyDao
import com.tw.alvalix.data.dao.SurveySubmittedDao
import com.tw.alvalix.data.dao.ToDoDao
import com.tw.alvalix.data.dao.VillageDao
import com.tw.alvalix.data.models.*

const val ROOM_DB_VERSION = 19

/**
 * Every entity here maps to a table Room validates on open, so adding or changing one means
 * bumping ROOM_DB_VERSION and registering a matching Migration. With exportSchema false, no schema
 * JSON is written to check migrations against.
 */
@Database(
    entities = [BuildingTypeTable::class, BuildingsTable::class,
        CountryTable::class, StateTable::class,
        DisttTable::class, BlockTable::class,
        BuildingTypeCountTable::class, MembersTable::class,
        PermissionTable::class, PlotTypeTable::class,
        QuestionTable::class, RelationshipTable::class,
        VillageTable::class, GPTable::class, SectorTable::class, PassbookTable::class,
        AnswerTable::class, MemberNewTable::class, LocationsTable::class, SurveyTable::class, SurveySubmittedTable::class, ToDoData::class],
    version = ROOM_DB_VERSION,
    exportSchema = false
)
@TypeConverters(Converter::class)
abstract class BmmsDatabase : RoomDatabase() {
    abstract fun questionDao(): QuestionDao
    abstract fun answerDao(): AnswerDao
    abstract fun permissionDao(): PermissionDao
    abstract fun blockDao(): BlockDao
    abstract fun disttDao(): DisttDao
    abstract fun buildingsDao(): BuildingsDao
    abstract fun stateDao(): StateDao
    abstract fun relationShipDao(): RelationShipDao
    abstract fun membersDao(): MembersDao
    abstract fun villageDao(): VillageDao
    abstract fun locationsDao(): LocationsDao
    abstract fun gpDao(): GpDao
    abstract fun passbookDao(): PassbookDao
    abstract fun buildingTypeDao(): BuildingTypeDao
    abstract fun buildingTypeCountDao(): BuildingTypeCountDao
    abstract fun plotTypeDao(): PlotTypeDao
    abstract fun sectorDao(): SectorDao
    abstract fun countryDao(): CountryDao
    abstract fun membersNewDao(): MemberNewDao
    abstract fun surveyDao(): SurveyDao
    abstract fun surveySubmittedDao(): SurveySubmittedDao
    abstract fun toDoDao(): ToDoDao
    companion object{
        @Volatile
        private var INSTANCE: BmmsDatabase? = null

        fun getDatabase(context: Context): BmmsDatabase{
            val tempInstance = INSTANCE
            if (tempInstance != null) return tempInstance
            synchronized(this){
                INSTANCE?.let { return it }
                // The application context is used so the singleton never holds an Activity. Room
                // chains these migrations in order, so a version 14 file runs 14→15 through 18→19.
                // A file older than 11 has no path here, and Room throws on open instead of
                // rebuilding it.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    BmmsDatabase::class.java,
                    "draft_db"
                ).addMigrations(
                    MIGRATION_11_12,
                    MIGRATION_12_13,
                    MIGRATION_13_14,
                    MIGRATION_14_15,
                    MIGRATION_15_16,
                    MIGRATION_16_17,
                    MIGRATION_17_18,
                    MIGRATION_18_19
                ).build()

                // The instance is stored before returning so later calls take the unlocked path.
                INSTANCE = instance
                return instance
            }
        }

        /**
         * IMPORTANT: Migration will help the database to upgrade from lower versions to the new
         * version without having to rebuild the database and so save the data.
         */
        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // DEFAULT '' fills the new column for rows that already exist, so the mapped field
                // sees '' there rather than NULL.
                database.execSQL("ALTER TABLE question_table ADD COLUMN mobilePos TEXT DEFAULT ''")
                database.execSQL("ALTER TABLE answer_table ADD COLUMN mobilePos TEXT DEFAULT ''")
            }
        }

        /**
         * IMPORTANT: Migration will help the database to upgrade from lower versions to the new
         * version without having to rebuild the database and so save the data.
         */
        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Room compares this table to the MemberNewTable entity after migrating, so names,
                // types, nullability and defaults must match it exactly. Under the UNIQUE
                // constraint, SQLite treats NULLs as distinct, so rows with a NULL in any listed
                // column never collide.
                database.execSQL("""CREATE TABLE IF NOT EXISTS member_new_table (
    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0,
    buildingId INTEGER NOT NULL DEFAULT 0,
    buildingCode TEXT DEFAULT '',
    hoh TEXT DEFAULT '',
    hhCode TEXT DEFAULT '',
    state TEXT DEFAULT '',
    stateName TEXT DEFAULT '',
    district TEXT DEFAULT '',
    districtName TEXT DEFAULT '',
    block TEXT DEFAULT '',
    blockName TEXT DEFAULT '',
    gp TEXT DEFAULT '',
    gpName TEXT DEFAULT '',
    village TEXT DEFAULT '',
    villageName TEXT DEFAULT '',
    buildingType TEXT DEFAULT '',
    buildingTypeName TEXT DEFAULT '',
    memberId TEXT DEFAULT '',
    memberName TEXT DEFAULT '',
    
    quesId TEXT DEFAULT '',
    question TEXT DEFAULT '',
    questionType TEXT DEFAULT '',
    questionHint TEXT DEFAULT '',
    isRequired TEXT DEFAULT '',
    optionValues TEXT DEFAULT '',
    answer TEXT DEFAULT '',
    dependQues TEXT DEFAULT '',
    pqid INTEGER NOT NULL DEFAULT 0,
    hasDependent INTEGER NOT NULL DEFAULT 0,
    selectedOption TEXT DEFAULT '',
    questionFor TEXT DEFAULT '',
    helperText TEXT DEFAULT '',
    
    url TEXT DEFAULT '',
    imgURI TEXT DEFAULT '',
    question_section_id INTEGER NOT NULL DEFAULT 0,
    section_name TEXT DEFAULT '',
    position INTEGER NOT NULL DEFAULT 0,
    sectionPosition INTEGER NOT NULL DEFAULT 0,
    ansId INTEGER NOT NULL DEFAULT 0,
    mobilePos TEXT DEFAULT '',
    source TEXT DEFAULT '',
    isFocus INTEGER NOT NULL DEFAULT 0,
    isSaved INTEGER NOT NULL DEFAULT 0,
    isChecked INTEGER NOT NULL DEFAULT 0,
    isSync INTEGER NOT NULL DEFAULT 0,

    UNIQUE(buildingId, hoh, hhCode, state, district, block, gp, village, buildingType, memberName, question, memberId)
)""")
            }
        }

        /**
         * IMPORTANT: Migration will help the database to upgrade from lower versions to the new
         * version without having to rebuild the database and so save the data.
         */
        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every column is NOT NULL without a default, which is only workable because the
                // table starts empty. Inserts must supply every value.
                database.execSQL("""CREATE TABLE IF NOT EXISTS locations (
    sno INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    districtcode TEXT NOT NULL,
    blockname TEXT NOT NULL,
    blockcode TEXT NOT NULL,
    grampanchayatname TEXT NOT NULL,
    gpcode TEXT NOT NULL,
    villagename TEXT NOT NULL,
    villagecode TEXT NOT NULL,
    no_of_questions TEXT NOT NULL,
    isSync INTEGER NOT NULL
)""")
            }
        }

        /**
         * IMPORTANT: Migration will help the database to upgrade from lower versions to the new
         * version without having to rebuild the database and so save the data.
         */
        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No default is given, so existing rows hold NULL here and the entity field must
                // be nullable.
                database.execSQL("ALTER TABLE block_table ADD COLUMN noOfQuestions TEXT")
                database.execSQL("ALTER TABLE village_table ADD COLUMN noOfQuestions TEXT")
            }
        }

        /**
         * IMPORTANT: Migration will help the database to upgrade from lower versions to the new
         * version without having to rebuild the database and so save the data.
         */
        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite ALTER TABLE adds one column per statement, hence one call per column. All
                // of them are nullable and start as NULL on existing rows.
                database.execSQL("ALTER TABLE member_table ADD COLUMN uplq1 TEXT")
                database.execSQL("ALTER TABLE member_table ADD COLUMN uplq2 TEXT")
                database.execSQL("ALTER TABLE member_table ADD COLUMN uplq3 TEXT")
                database.execSQL("ALTER TABLE member_table ADD COLUMN uplq4 TEXT")
                database.execSQL("ALTER TABLE member_table ADD COLUMN uplq5 TEXT")
                database.execSQL("ALTER TABLE member_table ADD COLUMN uplq6 TEXT")
                database.execSQL("ALTER TABLE member_table ADD COLUMN uplq7 TEXT")
                database.execSQL("ALTER TABLE member_table ADD COLUMN uplq8 TEXT")
                database.execSQL("ALTER TABLE member_table ADD COLUMN uplq9 TEXT")
                database.execSQL("ALTER TABLE member_table ADD COLUMN uplq10 TEXT")
                database.execSQL("ALTER TABLE member_table ADD COLUMN uplq11 TEXT")
                database.execSQL("ALTER TABLE member_table ADD COLUMN uplq12 TEXT")
                database.execSQL("ALTER TABLE member_table ADD COLUMN uplq13 TEXT")
                database.execSQL("ALTER TABLE member_table ADD COLUMN uplq14 TEXT")
                database.execSQL("ALTER TABLE member_table ADD COLUMN eaName TEXT")
                database.execSQL("ALTER TABLE member_table ADD COLUMN uplqshgLinkedWithEA TEXT")
                database.execSQL("ALTER TABLE member_table ADD COLUMN uplqeaName TEXT")
            }
        }

        /**
         * IMPORTANT: Migration will help the database to upgrade from lower versions to the new
         * version without having to rebuild the database and so save the data.
         */
        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE gp_table ADD COLUMN noOfQuestions TEXT")
            }
        }

        /**
         * IMPORTANT: Migration will help the database to upgrade from lower versions to the new
         * version without having to rebuild the database and so save the data.
         */
        val MIGRATION_17_18 = object : Migration(17, 18) {

            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite refuses to add a NOT NULL column without a non-null default, so the empty
                // string is required here. Existing rows get '' in each new column.
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN bicycleNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN motorCycleOrScooterNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN carOrJeepNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN tractorOrTrolleyNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN truckNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN tempoNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN televisionNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN refrigeratorNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN washingMachineNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN coolerNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN fanNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN sewingMachineNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN cowNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN buffaloNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN goatNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN poultryNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN pigNumber TEXT NOT NULL DEFAULT ''")


            }
        }


        /**
         * IMPORTANT: Migration will help the database to upgrade from lower versions to the new
         * version without having to rebuild the database and so save the data.
         */
        val MIGRATION_18_19 = object : Migration(18, 19) {

            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite matches column names case-insensitively, so no other column in this table
                // may differ from this name only by case.
                database.execSQL("ALTER TABLE buildings_table ADD COLUMN DoYouHaveAyushmaanCard TEXT NOT NULL DEFAULT ''")
            }
        }
    }

}
