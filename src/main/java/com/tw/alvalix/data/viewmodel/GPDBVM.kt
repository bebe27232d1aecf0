/*
 * Mirrors the district view model for GP rows. It uses the GP DAO from the same database, launches
 * writes on the IO dispatcher in viewModelScope, and returns repository LiveData for reads. There
 * is only a list insert, so a single row must be wrapped in a list.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.dao.GpDao
import com.tw.alvalix.data.models.GPTable
import com.tw.alvalix.data.repository.GPDBRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GPDBVM(application: Application) : AndroidViewModel(application) {

    private val dao: GpDao = BmmsDatabase.getDatabase(application).gpDao()
    private val repository: GPDBRepo = GPDBRepo(dao)
    /**
     * Captured once when the view model is created, shared by all observers of this instance.
     */
    val getAllGps: LiveData<List<GPTable>> = repository.getAllGps

    fun insertData(gps: List<GPTable>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertData(gps)
            // Reached only if the list insert returns without throwing.
            Log.e("GPDBVM", "" + gps)
        }
    }

    fun updateData(gp: GPTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateData(gp)
        }
    }

    fun deleteItem(gp: GPTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteItem(gp)
        }
    }

    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAll()
        }
    }

    fun searchDatabase(searchQuery: String): LiveData<List<GPTable>> {
        return repository.searchDatabase(searchQuery)
    }

    /**
     * Returns the repository's LiveData for the given block ID without any extra filtering here.
     */
    fun getGPsByBlockId(blockID: Int): LiveData<List<GPTable>> {
        return repository.getGPsByBlockId(blockID)
    }

    fun getGPById(gpID: Int): LiveData<GPTable> {
        return repository.getGPById(gpID)
    }
}
