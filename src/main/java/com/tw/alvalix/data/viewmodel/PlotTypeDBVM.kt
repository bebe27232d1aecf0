/*
 * Gives screens access to the plot-type table through a PlotTypeDBRepo built on the BmmsDatabase
 * DAO. Reads are LiveData taken from the repository, and writes run in viewModelScope on
 * Dispatchers.IO and return without waiting.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.dao.PlotTypeDao
import com.tw.alvalix.data.models.PlotTypeTable
import com.tw.alvalix.data.repository.PlotTypeDBRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlotTypeDBVM(application: Application): AndroidViewModel(application) {
    private val dao: PlotTypeDao = BmmsDatabase.getDatabase(application).plotTypeDao()
    private val repository: PlotTypeDBRepo = PlotTypeDBRepo(dao)
    val getAllPlotType: LiveData<List<PlotTypeTable>> = repository.getAllPlotTypes
    /**
     * Holds the last job in the insert and delete-all chain, and each new chained job joins it
     * before writing. For example, deleteAll() then insertData(a) makes the insert wait until the
     * delete finishes, which leaves a in the table.
     */
    private var lastWrite: Job? = null

    fun insertData(plotType: PlotTypeTable) {
        val previous = lastWrite
        lastWrite = viewModelScope.launch(Dispatchers.IO) {
            previous?.join()
            repository.insertData(plotType)
        }
    }
    /**
     * This write is not part of the lastWrite chain, so its order relative to queued inserts and
     * delete-all is not fixed.
     */
    fun updateData(plotType: PlotTypeTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateData(plotType)
        }
    }
    fun deleteItem(plotType: PlotTypeTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteItem(plotType)
        }
    }
    fun deleteAll() {
        val previous = lastWrite
        lastWrite = viewModelScope.launch(Dispatchers.IO) {
            previous?.join()
            repository.deleteAll()
        }
    }
    fun searchDatabase(searchQuery: String): LiveData<List<PlotTypeTable>> {
        return repository.searchDatabase(searchQuery)
    }
}
