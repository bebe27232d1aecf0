/*
 * Forwards inserts, updates, deletes and searches of BuildingTypeCountTable rows to
 * BuildingTypeCountDao. The full list is exposed as one LiveData, created once at construction and
 * shared by every reader.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.BuildingTypeCountDao
import com.tw.alvalix.data.models.BuildingTypeCountTable

class BuildingTypeCountDBRepo (private val buildingTypeCountDao: BuildingTypeCountDao) {
    val getAllBuildingType: LiveData<List<BuildingTypeCountTable>> =
        buildingTypeCountDao.getAllBuildingCount()

    /**
     * There is no single-row insert, so one count must be wrapped before it is passed, e.g.
     * listOf(count).
     */
    suspend fun insertData(buildingTypeCounts: List<BuildingTypeCountTable>) {
        buildingTypeCountDao.insertBuildingCount(buildingTypeCounts)
    }

    suspend fun updateData(buildingTypeCount: BuildingTypeCountTable) {
        buildingTypeCountDao.updateBuildingCount(buildingTypeCount)
    }

    suspend fun deleteItem(buildingTypeCount: BuildingTypeCountTable) {
        buildingTypeCountDao.deleteBuildingCount(buildingTypeCount)
    }

    suspend fun deleteAll() {
        buildingTypeCountDao.deleteAllBuildingCount()
    }

    fun searchDatabase(searchQuery: String): LiveData<List<BuildingTypeCountTable>> {
        return buildingTypeCountDao.searchBuildingCount(searchQuery)
    }


}
