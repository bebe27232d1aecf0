/*
 * Gives the UI access to sector rows. The sector DAO feeds a repository, reads are handed back as
 * LiveData, and changes are launched as viewModelScope coroutines that return no result to the
 * caller. Inserts and deleteAll share the single-thread writes lane, while update and delete go to
 * the general IO pool.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.SectorTable
import com.tw.alvalix.data.repository.SectorDBRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SectorDBVM(application: Application) : AndroidViewModel(application) {

    private val dao = BmmsDatabase.getDatabase(application).sectorDao()

    private val repository:SectorDBRepo

    /**
     * Has to come before getAll, since initializers run in source order and getAll reads
     * repository.
     */
    init {
        repository = SectorDBRepo(dao)
    }

//    ---------------------------- Sector -----------------------------
    val getAll:LiveData<List<SectorTable>> = repository.getAll
    // Writes start one at a time, in the order they are called, and Room runs them in that order:
    // a delete-all followed by an insert leaves the inserted rows.
    private val writes = Dispatchers.IO.limitedParallelism(1)

    fun insert(sectors: List<SectorTable>){
        // Writes are cancelled when the ViewModel is cleared.
        viewModelScope.launch(writes){
            repository.insert(sectors)
            Log.e("SurveyDBVM", sectors.toString() )
        }
    }
    fun insert(sector: SectorTable){
        viewModelScope.launch(writes){
            repository.insert(sector)
            Log.e("SurveyDBVM LIST ", sector.toString() )
        }
    }

    fun update(sector: SectorTable){
        // Runs outside the writes lane, so this update is not ordered against queued inserts or
        // deleteAll.
        viewModelScope.launch(Dispatchers.IO) {
            repository.update(sector)
        }
    }
    fun delete(sector: SectorTable){
        viewModelScope.launch(Dispatchers.IO) {
            repository.delete(sector)
        }
    }
    fun deleteAll(){
        viewModelScope.launch(writes) {
            repository.deleteAll()
        }
    }
    fun searchDatabase(searchQuery: String): LiveData<List<SectorTable>> {
        return repository.searchDatabase(searchQuery)
    }

    /**
     * The Int is passed as the repository's id argument, and the row arrives through the returned
     * LiveData.
     */
    fun searchByID(surveyId: Int): LiveData<SectorTable> {
        return repository.searchByID(id = surveyId)
    }

}
