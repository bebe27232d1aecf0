/*
 * Exposes relationship rows to the UI and queues changes to them. The DAO from the app database
 * feeds a repository, and reads come back as LiveData straight from that repository. Each write is
 * launched as a coroutine in viewModelScope on a one-thread IO lane. Callers get no result or
 * error from writes and see changes only by observing the LiveData.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.data.repository.RelationshipDBRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RelationshipDBVM(application: Application) : AndroidViewModel(application) {

    private val relationshipDao = BmmsDatabase.getDatabase(application).relationShipDao()

    private  val repository:RelationshipDBRepo
    /**
     * Must stay above getAllRelationships, because Kotlin runs initializers and init blocks in
     * source order and that property reads repository.
     */
    init {
        repository = RelationshipDBRepo(relationshipDao)
    }

    val getAllRelationships:LiveData<List<RelationshipTable>> = repository.getAllRelationships
    // Writes start one at a time, in the order they are called, and Room runs them in that order:
    // a delete-all followed by an insert leaves the inserted rows.
    private val writes = Dispatchers.IO.limitedParallelism(1)

    fun insertData(relationship: RelationshipTable){
        // Pending writes are cancelled once the ViewModel is cleared.
        viewModelScope.launch(writes){
            repository.insertData(relationship)
            // Logged only after the repository call returns, so an insert that throws leaves no
            // log line.
            Log.e("RelationshipDBVM", " insertData: "+relationship.name )
        }
    }
    fun insertData(relationships: List<RelationshipTable>){
        viewModelScope.launch(writes){
            repository.insertData(relationships)
            Log.e("RelationshipDBVM", relationships.toString() )
        }
    }
    fun updateData(relationship: RelationshipTable){
        viewModelScope.launch(writes) {
            repository.updateData(relationship)
        }}
    fun deleteItem(relationship: RelationshipTable){
        viewModelScope.launch(writes) {
            repository.deleteItem(relationship)
        }
    }
    fun deleteAll(){
        viewModelScope.launch(writes) {
            repository.deleteAll()
        }
    }
    /**
     * No coroutine is launched here; the query's results arrive through the returned LiveData.
     */
    fun searchDatabase(searchQuery: String): LiveData<List<RelationshipTable>> {
        return repository.searchDatabase(searchQuery)
    }
    fun searchWithoutSelf(): LiveData<List<RelationshipTable>> {
        return repository.searchWithoutSelf()
    }
}
