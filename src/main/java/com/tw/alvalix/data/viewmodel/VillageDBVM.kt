/*
 * Gives screens access to the village table: inserts and deletes go through VillageDBRepo on a
 * background coroutine, while the two lookups hand back the repository's LiveData directly for the
 * caller to observe. The DAO and repository are built once per ViewModel from the shared database,
 * so every call on one instance uses the same repository.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.dao.VillageDao
import com.tw.alvalix.data.models.VillageTable
import com.tw.alvalix.data.repository.VillageDBRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each write launches a separate coroutine on Dispatchers.IO in viewModelScope. It is cancelled if
 * the ViewModel is cleared, and back-to-back calls may finish in any order.
 */
class VillageDBVM(application: Application) : AndroidViewModel(application) {

    private val dao: VillageDao = BmmsDatabase.getDatabase(application).villageDao()
    private val repository: VillageDBRepo = VillageDBRepo(dao)

    fun insertData(villages: List<VillageTable>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertData(villages)
            // Logs the whole list at error level after the insert call returns, so a large list
            // gives a long log line.
            Log.e("VillageDBVM", "" + villages)
        }
    }

    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAll()
        }
    }

    fun getVillagesByGpID(gpID: Int): LiveData<List<VillageTable>> {
        return repository.getVillagesByGpID(gpID)
    }

    fun getVillagesByID(villageID: Int): LiveData<VillageTable> {
        return repository.getVillagesByID(villageID)
    }
}
