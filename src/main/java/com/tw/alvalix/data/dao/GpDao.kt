/*
 * Room DAO for gp_table. It inserts lists that replace rows on conflict, updates and deletes
 * single rows, and reads as LiveData all rows, the rows of one BLOCK_ID, one row by GP_ID, or rows
 * whose English name contains a fragment.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.GPTable

@Dao
interface GpDao {
    /**
     * Inserting the same list again overwrites the stored rows rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGP(gps: List<GPTable>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateGP(gp: GPTable)

    @Delete
    suspend fun deleteGP(gp: GPTable)

    @Query("SELECT * FROM gp_table")
    fun getAllGPs(): LiveData<List<GPTable>>

    @Query("SELECT * FROM gp_table WHERE BLOCK_ID = :blockID")
    fun getGPsByBlockId(blockID: Int): LiveData<List<GPTable>>

    @Query("DELETE FROM gp_table")
    suspend fun deleteAllGPs()

    /**
     * Substring match, ignoring case for ASCII letters.
     */
    @Query("SELECT * FROM gp_table WHERE GP_NAME_ENGLISH LIKE '%' || :searchQuery || '%'")
    fun searchGP(searchQuery: String): LiveData<List<GPTable>>

    /**
     * Emits null when no row has this GP_ID.
     */
    @Query("SELECT * FROM gp_table WHERE GP_ID = :gpID")
    fun getGPById(gpID: Int): LiveData<GPTable>

}
