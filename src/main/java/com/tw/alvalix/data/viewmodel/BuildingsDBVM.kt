/*
 * Gives the UI access to building records: reads are passed to BuildingDBRepository and come back
 * as LiveData that observers watch, while writes are launched as coroutines on the IO dispatcher
 * in viewModelScope. The repository wraps the BuildingsDao taken from BmmsDatabase when the
 * ViewModel is created, and every method goes through that one repository. Write methods return
 * before the work is done, so callers see the outcome through the LiveData streams rather than a
 * return value.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.dao.BuildingsDao
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.repository.BuildingDBRepository
import com.tw.alvalix.responses.BuildingWithMembers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BuildingsDBVM
( application: Application
) : AndroidViewModel( application )
{

    // Built from the application context that AndroidViewModel receives, so the DAO does not keep
    // an Activity alive.
    private val buildingsDao: BuildingsDao = BmmsDatabase.getDatabase(application).buildingsDao()
    private val repository: BuildingDBRepository = BuildingDBRepository(buildingsDao)

    // Read once at construction; observers then get later changes through the LiveData itself.
    val getAllBuildings: LiveData<List<BuildingsTable>> = repository.getAllBuildings
    val getAllBuildingsDesc: LiveData<List<BuildingsTable>> = repository.getAllBuildingsDesc
    // Same LiveData as getAllBuildings, exposed under a second name.
    val readAllItems: LiveData<List<BuildingsTable>> = repository.getAllBuildings


    fun insertData
            (building: BuildingsTable)
    {
        // Each call starts its own coroutine on a multi-threaded dispatcher, so two writes
        // launched back to back are not ordered; pending work is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertBuilding(building)
        }
    }

   fun insertData
           (buildings: List<BuildingsTable>)
   {
        viewModelScope.launch (Dispatchers.IO){
            repository.insertBuildings(buildings)
            // Runs only after insertBuildings returns, and logs the whole list at error level.
            Log.e("BuildingsDBVM bulk insert --> ",buildings.toString())
        }
   }

    fun updateData
            (building: BuildingsTable)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateBuilding(building)
        }
    }

    fun deleteItem
            (building: BuildingsTable)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteBuilding(building)
        }
    }

    fun deleteBuildings
            (buildings: List<BuildingsTable>)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteBuildings(buildings)
        }
    }

    fun deleteAll(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllBuildings()
        }
    }

    // With Select Options

    fun searchBuildingByHoH(hoh: String): LiveData<List<BuildingsTable>> = repository.searchBuildingByHoH(hoh)

    fun getBuildingByID(id: Int): LiveData<BuildingsTable> = repository.getBuildingByID(id)

    fun getBuildingsByBuildingType(buildingType: String): LiveData<List<BuildingsTable>> =
        repository.getBuildingsByBuildingType(buildingType)

    fun getBuildingByRespodent(respodent: String): LiveData<List<BuildingsTable>> =
        repository.getBuildingByRespodent(respodent)

    fun getAllSavedBuildings(saved: Boolean): LiveData<List<BuildingsTable>> =
        repository.getAllSavedBuildings(saved)


    fun getAllBuildingsBySaved(saved: String): LiveData<List<BuildingsTable>> =
        repository.getAllBuildingsBySaved(saved)

    fun getAllBuildingsByBuildingCode(buildingCODE: String): LiveData<List<BuildingsTable>> =
        repository.getAllBuildingsByBuildingCode(buildingCODE)


    fun getAllBuildingsBySavedOnly(saved: String, isSaved: Boolean): LiveData<List<BuildingsTable>> =
        repository.getAllBuildingsBySavedOnly(saved, isSaved)


    fun getBuildingsWithMembers(): LiveData<List<BuildingWithMembers>> {
        return repository.getBuildingsWithMembers()
    }

    // Unlike the other reads, this returns a plain object and switches no dispatcher here, so the
    // lookup runs on the calling thread.
    fun getBuildingWithMembersById(buildingId: Int): BuildingWithMembers {
        return repository.getBuildingWithMembersById(buildingId)
    }
}
