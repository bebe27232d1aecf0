/*
 * Room DAO for building_type_table. It inserts lists that replace rows on conflict, updates and
 * deletes single rows, and offers LiveData reads of all types, of one type by BuildingTypeId and
 * by a text fragment.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.BuildingTypeTable

@Dao
interface BuildingTypeDao {
    /**
     * Rows whose key is already stored are overwritten rather than rejected, so the same list can
     * be inserted again safely.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBuilding(buildingTypeTable: List<BuildingTypeTable>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateBuilding(buildingTypeTable: BuildingTypeTable)

    @Delete
    suspend fun deleteBuilding(buildingTypeTable: BuildingTypeTable)

    @Query("SELECT * FROM building_type_table")
    fun getAllBuilding(): LiveData<List<BuildingTypeTable>>

    @Query("DELETE FROM building_type_table")
    suspend fun deleteAllBuilding()

    /**
     * Emits null when no row has this BuildingTypeId.
     */
    @Query("SELECT * FROM building_type_table WHERE BuildingTypeId = :buildingTypeID")
    fun getBuildingTypeTypeById(buildingTypeID: Int): LiveData<BuildingTypeTable>

    /**
     * Substring search on BuildingTypeText, ignoring case for ASCII letters.
     */
    @Query("SELECT * FROM building_type_table WHERE BuildingTypeText LIKE '%' || :searchQuery || '%'")
    fun searchBuilding(searchQuery: String): LiveData<List<BuildingTypeTable>>

}
