/*
 * Exposes district rows from the app's Room database to the UI, via a repository built on the
 * database's district DAO. Writes run as coroutines on the IO dispatcher in viewModelScope and
 * return at once, so callers get no completion or error signal, and unfinished work is cancelled
 * when the view model is cleared. Reads pass the repository's LiveData straight through for the
 * caller to observe.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.dao.DisttDao
import com.tw.alvalix.data.models.DisttTable
import com.tw.alvalix.data.repository.DisttDBRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DisttDBVM(application: Application) :AndroidViewModel(application) {

   private val dao: DisttDao = BmmsDatabase.getDatabase(application).disttDao()
   private val repository: DisttDBRepo = DisttDBRepo(dao)
    /**
     * Read once at construction, so every observer of this instance shares one LiveData object.
     */
    val getAllDistricts: LiveData<List<DisttTable>> = repository.getAllDistricts

    fun insertData(district: DisttTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertData(district)
            // Logged only after the repository call returns without throwing, so a failed insert
            // leaves no log line.
            Log.e("DisttDBVM", " insertData: "+district.name+" createdDt: " )
        }
    }
    fun insertData(districts: List<DisttTable>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertData(districts)
            Log.e("DisttDBVM", ""+districts)
        }
    }
    fun updateData(district: DisttTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateData(district)
        }
    }

    fun deleteItem(district: DisttTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteItem(district)

        }
    }
    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAll()
        }
    }
    /**
     * Unlike the writes, no coroutine is launched here; each call returns whatever LiveData the
     * repository gives for this query.
     */
    fun searchDatabase(searchQuery: String): LiveData<List<DisttTable>> {
        return repository.searchDatabase(searchQuery)
    }
    fun getDisttByID(dittID: Int): LiveData<DisttTable> {
        return repository.getDisttByID(dittID)
    }
    fun getAllDisttByStateID(stateID: Int): LiveData<List<DisttTable>> {
        return repository.getAllDisttByStateID(stateID)
    }
}
