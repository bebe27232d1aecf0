package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.BuildingTypeCountDao
import com.tw.alvalix.data.models.BuildingTypeCountTable

/**
 * Pass-through over BuildingTypeCountDao. Inserts accept only a list, so a single row must be
 * wrapped first, e.g. listOf(row).
 */
class BuildingTypeCountDBRepo (private val buildingTypeCountDao: BuildingTypeCountDao) {
    /**
     * Obtained once when the repository is constructed and shared by every observer of this
     * property.
     */
    val getAllBuildingType: LiveData<List<BuildingTypeCountTable>> =
        buildingTypeCountDao.getAllBuildingCount()

    suspend fun insertData(toDoData: List<BuildingTypeCountTable>) {
        buildingTypeCountDao.insertBuildingCount(toDoData)
    }

    suspend fun updateData(toDoData: BuildingTypeCountTable) {
        buildingTypeCountDao.updateBuildingCount(toDoData)
    }

    suspend fun deleteItem(toDoData: BuildingTypeCountTable) {
        buildingTypeCountDao.deleteBuildingCount(toDoData)
    }

    suspend fun deleteAll() {
        buildingTypeCountDao.deleteAllBuildingCount()
    }

    fun searchDatabase(searchQuery: String): LiveData<List<BuildingTypeCountTable>> {
        return buildingTypeCountDao.searchBuildingCount(searchQuery)
    }


}
