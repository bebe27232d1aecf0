/*
 * Room access interface for the villages table: it gives LiveData reads by list, id, name pattern
 * and gp_id, and suspend single-row updates and deletes plus a bulk insert.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.VillageTable

@Dao
interface VillageDao {

    /**
     * Villages whose primary key is already stored are skipped, not replaced.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertVillage(villageTable: List<VillageTable>)

    @Query("SELECT * FROM villages")
    fun getAllVillages(): LiveData<List<VillageTable>>

    /**
     * The LiveData emits null while no village has this id.
     */
    @Query("SELECT * FROM villages WHERE id = :villageID")
    fun getVillagesByID(villageID : Int) : LiveData<VillageTable>

    @Query("SELECT * FROM villages WHERE village_name LIKE :searchQuery ")
    fun searchVillage(searchQuery : String): LiveData<List<VillageTable>>


    /**
     * This runs the same id query as getVillagesByID and gives the same null-when-absent result.
     */
    @Query("SELECT * FROM villages WHERE id = :villageId")
    fun getVillageById(villageId: Int): LiveData<VillageTable>

    /**
     * This returns every village whose gp_id equals gpID, or an empty list when none match.
     */
    @Query("SELECT * FROM villages WHERE gp_id = :gpID")
    fun getVillagesByGpID(gpID: Int): LiveData<List<VillageTable>>

    /**
     * Room matches the row by primary key; if no row has that id, nothing changes.
     */
    @Update
    suspend fun updateVillage(villageTable: VillageTable)

    @Delete
    suspend fun deleteVillage(villageTable: VillageTable)

    @Query("DELETE FROM villages")
    suspend fun deleteAllVillages()

}
