/*
 * Room DAO for building_type_count_table. It offers list inserts that replace rows on conflict,
 * single-row update and delete, a full LiveData read, a name search and a delete that clears the
 * table.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.BuildingTypeCountTable

@Dao
interface BuildingTypeCountDao {
    /**
     * REPLACE lets a freshly fetched list be inserted over the old rows: any row with the same key
     * is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBuildingCount(buildingTypeTable: List<BuildingTypeCountTable>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateBuildingCount(buildingTypeTable: BuildingTypeCountTable)

    @Delete
    suspend fun deleteBuildingCount(buildingTypeTable: BuildingTypeCountTable)

    @Query("SELECT * FROM building_type_count_table")
    fun getAllBuildingCount(): LiveData<List<BuildingTypeCountTable>>

    @Query("DELETE FROM building_type_count_table")
    suspend fun deleteAllBuildingCount()

    /**
     * Matches buildingTypeName as a substring, ignoring case for ASCII letters; an empty query
     * returns every row whose name is not null.
     */
    @Query("SELECT * FROM building_type_count_table WHERE buildingTypeName LIKE '%' || :searchQuery || '%'")
    fun searchBuildingCount(searchQuery: String): LiveData<List<BuildingTypeCountTable>>

}
