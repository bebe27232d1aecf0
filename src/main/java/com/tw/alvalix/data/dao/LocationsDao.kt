/*
 * Room DAO for locations_table, whose reads form a chain of pickers. First come the distinct State
 * values, then the distinct Country values for one State, then the distinct GP values for one
 * Country, and finally getQuestions returns one row by its Country, GP and Village. Each distinct
 * read is sorted ascending and returns LiveData of plain strings, so the value picked at one step
 * becomes the filter for the next. Write methods replace rows on conflict, and deleteAllGPs clears
 * the table.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.LocationsTable

@Dao
interface LocationsDao {
    /**
     * REPLACE lets a location list be inserted again over rows with the same keys.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGP(locations: List<LocationsTable>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateGP(location: LocationsTable)

    @Delete
    suspend fun deleteGP(location: LocationsTable)

    @Query("SELECT * FROM locations_table")
    fun getAllGPs(): LiveData<List<LocationsTable>>

    @Query("SELECT * FROM locations_table WHERE Country = :blockID")
    fun getGPsByBlockId(blockID: Int): LiveData<List<LocationsTable>>

    /**
     * First step of the chain: every distinct State, sorted A to Z.
     */
    @Query("SELECT DISTINCT State FROM locations_table ORDER BY State ASC")
    fun getUniqueBlockNamesAsc(): LiveData<List<String>>

    @Query("DELETE FROM locations_table")
    suspend fun deleteAllGPs()

    @Query("SELECT * FROM locations_table WHERE GP LIKE '%' || :searchQuery || '%'")
    fun searchGP(searchQuery: String): LiveData<List<LocationsTable>>

    @Query("SELECT * FROM locations_table WHERE ID = :gpID")
    fun getGPById(gpID: Int): LiveData<LocationsTable>


    /**
     * Second step: the distinct Country values inside the State passed as blockType.
     */
    @Query("SELECT DISTINCT Country FROM locations_table WHERE State = :blockType ORDER BY Country ASC")
    fun getUniqueGpNamesAsc(blockType: String): LiveData<List<String>>

    /**
     * Third step: the distinct GP values for the Country passed as gp.
     */
    @Query("SELECT DISTINCT GP FROM locations_table WHERE Country = :gp ORDER BY GP ASC")
    fun getUniqueVillageNamesAsc(gp: String): LiveData<List<String>>


    /**
     * All three columns must match exactly. Because the WHERE clause fixes every ORDER BY column,
     * the sort does not decide which row is picked when several rows match, and LIMIT 1 keeps one
     * of them. Emits null when no row matches.
     */
    @Query(
        """
    SELECT * FROM locations_table 
    WHERE Country = :block
      AND GP = :gp
      AND Village = :village
    ORDER BY Country ASC, GP ASC, Village ASC
    LIMIT 1
"""
    )
    fun getQuestions(
        block: String,
        gp: String,
        village: String,
    ): LiveData<LocationsTable>
}
