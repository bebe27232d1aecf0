/*
 * Room access interface for the sector table: it gives observable LiveData reads by list, id and
 * name pattern, and suspend writes for single rows and lists.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.SectorTable

@Dao
interface SectorDao {
    /**
     * REPLACE deletes any stored row with the same key and inserts the new one, so reloaded
     * sectors overwrite old values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: List<SectorTable>)

    @Query("SELECT * FROM sector")
    fun getAll(): LiveData<List<SectorTable>>

    /**
     * The LiveData emits null while no sector has this id.
     */
    @Query("SELECT * FROM sector WHERE sector_id = :id")
    fun searchByID(id: Int): LiveData<SectorTable>

    @Query("SELECT * FROM sector WHERE sector_name LIKE :searchQuery")
    fun search(searchQuery: String): LiveData<List<SectorTable>>

    /**
     * The default ABORT strategy throws on a duplicate key, unlike the REPLACE list overload.
     */
    @Insert
    suspend fun insert(model: SectorTable)

    @Update
    suspend fun update(model: SectorTable)

    @Delete
    suspend fun delete(model: SectorTable)

    @Query("DELETE FROM sector")
    suspend fun deleteAll()
}
