/*
 * Room DAO for district_table. It writes districts one at a time or as a list, and reads them as
 * LiveData: all districts, one by DISTT_ID, those of one STATE_ID, or by a name fragment.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.DisttTable

@Dao
interface DisttDao {
    /**
     * The single-row insert replaces a district whose key is already stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDistrict(district: DisttTable)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateDistrict(district: DisttTable)

    @Delete
    suspend fun deleteDistrict(district: DisttTable)

    /**
     * This list overload uses the default ABORT strategy: one duplicate key makes the whole batch
     * throw and roll back.
     */
    @Insert
    suspend fun insertDistrict(districts: List<DisttTable>)

    @Query("SELECT * FROM district_table")
    fun getAllDistricts(): LiveData<List<DisttTable>>

    @Query("DELETE FROM district_table")
    suspend fun deleteAllDistrict()

    /**
     * Emits null when no district has this id.
     */
    @Query("SELECT * FROM district_table WHERE DISTT_ID = :disttID")
    fun getDisttByID(disttID: Int): LiveData<DisttTable>

    /**
     * Substring search on DISTT_NAME, ignoring case for ASCII letters.
     */
    @Query("SELECT * FROM district_table WHERE DISTT_NAME LIKE '%' || :searchQuery || '%'")
    fun searchDistrict(searchQuery: String): LiveData<List<DisttTable>>

    /**
     * Lists the districts that belong to one state, in no set order.
     */
    @Query("SELECT * FROM district_table WHERE STATE_ID = :stateID")
    fun getAllDisttByStateID(stateID: Int): LiveData<List<DisttTable>>
}
