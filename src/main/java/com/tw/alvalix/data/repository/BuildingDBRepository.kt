/*
 * Connects callers to BuildingsDao for BuildingsTable rows and forwards each call without change.
 * Two all-buildings LiveData properties are created once, when the repository is built, and every
 * reader shares them. Most writes suspend, but insertBuilding and getBuildingWithMembersById are
 * plain functions: they run on the caller's thread and return only when the DAO does. Reads also
 * include joined BuildingWithMembers results.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.BuildingsDao
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.responses.BuildingWithMembers

class BuildingDBRepository(private val buildingDao: BuildingsDao) {
    val getAllBuildings: LiveData<List<BuildingsTable>> = buildingDao.getAllBuildings()
    /**
     * Initialised alongside getAllBuildings at construction, so both DAO methods are called even
     * if only one list is ever observed.
     */
    val getAllBuildingsDesc: LiveData<List<BuildingsTable>> = buildingDao.getAllBuildingsDesc()

    /**
     * Unlike the other writes here, this is not suspend: the insert runs on whatever thread calls
     * it, and the caller continues only after the DAO returns.
     */
    fun insertBuilding(building: BuildingsTable) {
        buildingDao.insertBuilding(building)
    }

    suspend fun insertBuildings(buildings: List<BuildingsTable>) {
        buildingDao.insertBuildings(buildings)
    }

    suspend fun updateBuilding(building: BuildingsTable) {
        buildingDao.updateBuilding(building)
    }

    suspend fun deleteBuilding(building: BuildingsTable) {
        buildingDao.deleteBuilding(building)
    }

    suspend fun deleteBuildings(buildings: List<BuildingsTable>) {
        buildingDao.deleteBuildings(buildings)
    }

    suspend fun deleteAllBuildings() {
        buildingDao.deleteAllBuildings()
    }

    fun searchBuildingByHoH(searchQuery: String): LiveData<List<BuildingsTable>> {
        return buildingDao.searchBuildingByHoH(searchQuery)
    }
    fun getBuildingByID(buildingID: Int): LiveData<BuildingsTable> {
        return buildingDao.getBuildingByID(buildingID)
    }

    fun getBuildingsByBuildingType(buildingType: String): LiveData<List<BuildingsTable>> {
        return buildingDao.getBuildingsByBuildingType(buildingType)
    }

    fun getBuildingByRespodent(respodent: String): LiveData<List<BuildingsTable>> {
        return buildingDao.getBuildingByRespodent(respodent)
    }

    /**
     * There are three saved filters. This one takes a Boolean, getAllBuildingsBySaved takes a
     * String, and getAllBuildingsBySavedOnly takes both, so picking one picks which DAO query
     * runs.
     */
    fun getAllSavedBuildings(saved: Boolean): LiveData<List<BuildingsTable>> {
        return buildingDao.getAllSavedBuildings(saved)
    }

    fun getAllBuildingsBySaved(saved: String): LiveData<List<BuildingsTable>> {
        return buildingDao.getAllBuildingsBySaved(saved)
    }

    fun getAllBuildingsByBuildingCode(buildingCODE: String): LiveData<List<BuildingsTable>> {
        return buildingDao.getAllBuildingsByBuildingCode(buildingCODE)
    }

    fun getAllBuildingsBySavedOnly(
        saved: String,
        isSaved: Boolean
    ): LiveData<List<BuildingsTable>> {
        return buildingDao.getAllBuildingsBySavedOnly(saved, isSaved)
    }

    fun getBuildingsWithMembers(): LiveData<List<BuildingWithMembers>> {
        return buildingDao.getBuildingsWithMembers()
    }
    /**
     * Returns the BuildingWithMembers directly rather than as LiveData, so the caller gets a
     * single value with nothing to observe for later changes.
     */
    fun getBuildingWithMembersById(buildingId: Int): BuildingWithMembers {
        return buildingDao.getBuildingWithMembersById(buildingId)
    }

}
