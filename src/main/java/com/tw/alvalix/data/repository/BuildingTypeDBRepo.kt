package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.BuildingTypeDao
import com.tw.alvalix.data.models.BuildingTypeTable

/**
 * Pass-through over BuildingTypeDao. Inserts accept only a list, while update and delete act on
 * one row at a time.
 */
class BuildingTypeDBRepo(private val buildingTypeDao: BuildingTypeDao) {

    /**
     * Created once at construction, so all observers share this one LiveData instance.
     */
    val getAllBuildingType: LiveData<List<BuildingTypeTable>> = buildingTypeDao.getAllBuilding()

    suspend fun insertData(toDoData: List<BuildingTypeTable>) {
        buildingTypeDao.insertBuilding(toDoData)
    }

    suspend fun updateData(toDoData: BuildingTypeTable) {
        buildingTypeDao.updateBuilding(toDoData)
    }

    suspend fun deleteItem(toDoData: BuildingTypeTable) {
        buildingTypeDao.deleteBuilding(toDoData)
    }

    suspend fun deleteAll() {
        buildingTypeDao.deleteAllBuilding()
    }

    fun searchDatabase(searchQuery: String): LiveData<List<BuildingTypeTable>> {
        return buildingTypeDao.searchBuilding(searchQuery)
    }

    fun getBuildingTypeTypeById(buildingTypeID: Int): LiveData<BuildingTypeTable> {
        return buildingTypeDao.getBuildingTypeTypeById(buildingTypeID)
    }
}
