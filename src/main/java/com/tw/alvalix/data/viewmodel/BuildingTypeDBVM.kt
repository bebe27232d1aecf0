/*
 * A view model that exposes building type rows from the app database as LiveData and sends writes
 * to the repository on coroutines that are cancelled with the view model. Inserts and delete-all
 * share a one-at-a-time dispatcher, so they start in call order. Updates and single deletes run on
 * the general IO pool, with no ordering against those writes.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.dao.BuildingTypeDao
import com.tw.alvalix.data.models.BuildingTypeTable
import com.tw.alvalix.data.repository.BuildingTypeDBRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BuildingTypeDBVM(application: Application) : AndroidViewModel(application) {


    private val dao: BuildingTypeDao = BmmsDatabase.getDatabase(application).buildingTypeDao()
    private val repository= BuildingTypeDBRepo(dao)
    /**
     * Fetched once when the view model is built, so every caller of getGetAllBuildingTypes gets
     * this same LiveData.
     */
    private val getAllBuildingTypes: LiveData<List<BuildingTypeTable>> = repository.getAllBuildingType
    // Writes start one at a time, in the order they are called, and Room runs them in that order:
    // a delete-all followed by an insert leaves the inserted rows.
    private val writes = Dispatchers.IO.limitedParallelism(1)



    fun getGetAllBuildingTypes(): LiveData<List<BuildingTypeTable>> {
        return getAllBuildingTypes
    }

    fun insertData(buildingTypes: List<BuildingTypeTable>) {
        viewModelScope.launch (writes){

            repository.insertData(buildingTypes)
            // Logs the whole inserted list at error level after the repository call returns.
            Log.e("BuildingTypeDBVM",buildingTypes.toString())
        }
    }

    fun updateData(buildingType: BuildingTypeTable) {
        // Runs on the general IO pool, so it can overlap a pending insert or delete-all, or run
        // before it.
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateData(buildingType)
            Log.e("BuildingTypeDBVM"," updateData: "+buildingType.name)

        }
    }

    fun deleteItem(buildingType: BuildingTypeTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteItem(buildingType)

        }
    }

    fun deleteAll() {
        viewModelScope.launch(writes) {
            repository.deleteAll()

        }
    }

    /**
     * Each call asks the repository for a fresh LiveData for that query instead of reusing an
     * earlier one.
     */
    fun searchDatabase(searchQuery: String): LiveData<List<BuildingTypeTable>> {
        return repository.searchDatabase(searchQuery)

    }

    fun getBuildingTypeTypeById(buildingTypeID:Int):LiveData<BuildingTypeTable>?{
        return repository.getBuildingTypeTypeById(buildingTypeID)

    }

}
