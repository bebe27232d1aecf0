/*
 * Passes BuildingTypeTable reads and writes straight to BuildingTypeDao. The all-types LiveData is
 * created once at construction and shared, writes suspend, and lookups by text or by id return
 * LiveData.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.BuildingTypeDao
import com.tw.alvalix.data.models.BuildingTypeTable

class BuildingTypeDBRepo(private val buildingTypeDao: BuildingTypeDao) {

    val getAllBuildingType: LiveData<List<BuildingTypeTable>> = buildingTypeDao.getAllBuilding()

    suspend fun insertData(buildingTypes: List<BuildingTypeTable>) {
        buildingTypeDao.insertBuilding(buildingTypes)
    }

    suspend fun updateData(buildingType: BuildingTypeTable) {
        buildingTypeDao.updateBuilding(buildingType)
    }

    suspend fun deleteItem(buildingType: BuildingTypeTable) {
        buildingTypeDao.deleteBuilding(buildingType)
    }

    suspend fun deleteAll() {
        buildingTypeDao.deleteAllBuilding()
    }

    fun searchDatabase(searchQuery: String): LiveData<List<BuildingTypeTable>> {
        return buildingTypeDao.searchBuilding(searchQuery)
    }

    /**
     * Declares a non-null element type, like the other by-id lookups except
     * BlockDBRepository.getBlockById.
     */
    fun getBuildingTypeTypeById(buildingTypeID: Int): LiveData<BuildingTypeTable> {
        return buildingTypeDao.getBuildingTypeTypeById(buildingTypeID)
    }
}
