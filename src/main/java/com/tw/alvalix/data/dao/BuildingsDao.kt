/*
 * Room DAO for buildings_table. It writes buildings one at a time or as lists, counts them, and
 * reads them as LiveData filtered by the bulkUpload source, by sync flag, or by a substring of
 * respondent, type, code or head of household. Two reads go through the BuildingWithMembers
 * relation, which loads each building together with its members. Apart from insertBuilding and
 * getBuildingWithMembersById, which run on the calling thread, the writes and counts are suspend
 * functions, and the list reads are LiveData that refresh whenever the table changes.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.responses.BuildingWithMembers

@Dao
interface BuildingsDao {
    /**
     * Neither suspend nor LiveData, so it blocks the calling thread. Room rejects such calls on
     * the main thread unless the database was built to allow them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBuilding(buildingTable: BuildingsTable)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateBuilding(buildingTable: BuildingsTable)

    @Delete
    suspend fun deleteBuilding(buildingTable: BuildingsTable)

    @Transaction
    @Delete
    suspend fun deleteBuildings(buildingTable: List<BuildingsTable>)

    /**
     * Default ABORT: a key that is already stored makes the call throw, and no building from the
     * list is kept.
     */
    @Insert
    suspend fun insertBuildings(buildingTable: List<BuildingsTable>)

    @Query("SELECT * FROM buildings_table WHERE bulkUpload = :source ORDER BY ID DESC")
    fun getAllBuildingsBySaved(source: String): LiveData<List<BuildingsTable>>

    /**
     * Room binds isSaved as 1 or 0 and compares it with the isSync column. Newest ID first.
     */
    @Query("SELECT * FROM buildings_table WHERE bulkUpload = :source AND isSync = :isSaved ORDER BY ID DESC")
    fun getAllBuildingsBySavedOnly(source: String, isSaved: Boolean): LiveData<List<BuildingsTable>>

    /**
     * LIMIT 0,1 means offset 0 and count 1, so the list holds at most one row, the one with the
     * highest _id, and is empty when the table is.
     */
    @Query(
        "SELECT * FROM buildings_table ORDER BY _id DESC limit 0,1"
    )
    fun getAllBuildings(): LiveData<List<BuildingsTable>>

    @Query(
        "SELECT * FROM buildings_table where isSync = :saved ORDER BY ID DESC"
    )
    /**
     * Sorted by ID rather than by _id, unlike getAllBuildings.
     */
    fun getAllSavedBuildings(saved: Boolean): LiveData<List<BuildingsTable>>

    @Query("SELECT * FROM buildings_table ORDER BY ID DESC")
    fun getAllBuildingsDesc(): LiveData<List<BuildingsTable>>

    @Query("SELECT * FROM buildings_table WHERE respodent LIKE '%' || :respodent || '%' ORDER BY ID ASC")
    fun getBuildingByRespodent(respodent: String): LiveData<List<BuildingsTable>>

    @Query("SELECT * FROM buildings_table WHERE  ID = :buildingID ORDER BY ID DESC")
    fun getBuildingByID(buildingID: Int): LiveData<BuildingsTable>

    @Query("SELECT * FROM buildings_table WHERE   buildingType LIKE '%' || :buildingType || '%' ORDER BY ID DESC")
    fun getBuildingsByBuildingType(buildingType: String): LiveData<List<BuildingsTable>>

    @Query("SELECT * FROM buildings_table WHERE   buildingCode LIKE '%' || :buildingCODE || '%' ORDER BY ID DESC")
    fun getAllBuildingsByBuildingCode(buildingCODE: String): LiveData<List<BuildingsTable>>

    @Transaction
    @Query("SELECT * FROM buildings_table")
    fun getBuildingsWithMembers(): LiveData<List<BuildingWithMembers>>

    /**
     * Blocking relation read that returns the object directly, so it must be called off the main
     * thread.
     */
    @Transaction
    @Query("SELECT * FROM buildings_table WHERE ID = :buildingId")
    fun getBuildingWithMembersById(buildingId: Int): BuildingWithMembers

    // Query to search for households by head of household name
    @Query("SELECT * FROM buildings_table WHERE head_of_household LIKE '%' || :hoh || '%' ORDER BY `ID` ASC")
    fun searchBuildingByHoH(hoh: String): LiveData<List<BuildingsTable>>

    /**
     * Counts rows from one bulkUpload source whose isSync is 0.
     */
    @Query("SELECT COUNT(*) FROM buildings_table where isSync=0 and bulkUpload=:source")
    suspend fun getPendingBuildingsCount(source: String): Int

    /**
     * Total number of buildings, whether synced or not.
     */
    @Query("SELECT COUNT(*) FROM buildings_table")
    suspend fun getBuildingsCount(): Int

    @Query("DELETE FROM buildings_table")
    suspend fun deleteAllBuildings()

}
