package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.dao.BuildingTypeCountDao
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.data.repository.BuildingTypeCountDBRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Building type count ViewModel. Each write is a fire-and-forget coroutine on Dispatchers.IO in
 * viewModelScope, cancelled when the ViewModel is cleared.
 */
class BuildingTypeCountDBVM(application: Application) : AndroidViewModel(application) {

    // Read as a property by the map screens and through getGetAllBuildingTypes() by the settings
    // screen; the getter takes another JVM name so the two do not clash.
    @get:JvmName("getAllBuildingTypesLiveData")
    val getAllBuildingTypes: LiveData<List<BuildingTypeCountTable>>

    private val dao: BuildingTypeCountDao
    private val repository: BuildingTypeCountDBRepo
    // Writes start one at a time, in the order they are called, and Room runs them in that order:
    // a delete-all followed by an insert leaves the inserted rows.
    private val writes = Dispatchers.IO.limitedParallelism(1)

    /**
     * Runs once per ViewModel, so getGetAllBuildingTypes always returns the same LiveData
     * instance.
     */
    init {
        dao = BmmsDatabase.getDatabase(application).buildingTypeCountDao()
        repository = BuildingTypeCountDBRepo(dao)
        getAllBuildingTypes = repository.getAllBuildingType
    }
    fun getGetAllBuildingTypes(): LiveData<List<BuildingTypeCountTable>> = getAllBuildingTypes

    fun insertData(buildingTypeCounts: List<BuildingTypeCountTable>) {
        viewModelScope.launch(writes) {
            repository.insertData(buildingTypeCounts)
            Log.e("BuildingTypeCountDBVM", "" + buildingTypeCounts)
        }
    }


    /**
     * buildingType is logged only after the repository update returns without throwing.
     */
    fun updateData(buildingTypeCount: BuildingTypeCountTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateData(buildingTypeCount)
            Log.e("BuildingTypeCountDBVM", " updateData: "+buildingTypeCount.buildingType )
        }
    }

    fun deleteItem(buildingTypeCount: BuildingTypeCountTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteItem(buildingTypeCount)
        }
    }

    fun deleteAll() {
        viewModelScope.launch(writes) {
            repository.deleteAll()
        }
    }

    /**
     * Not launched; the repository call runs directly on the caller's thread and returns its
     * LiveData.
     */
    fun searchDatabase(searchQuery: String): LiveData<List<BuildingTypeCountTable>> {
        return repository.searchDatabase(searchQuery)
    }

}
