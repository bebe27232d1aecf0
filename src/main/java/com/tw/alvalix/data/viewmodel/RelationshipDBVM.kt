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

/**
 * ViewModel for relationship rows. Writes run off the main thread, and reads come back as
 * LiveData.
 */
class RelationshipDBVM(application: Application) : AndroidViewModel(application) {

    private val relationshipDao = BmmsDatabase.getDatabase(application).relationShipDao()

    private  val repository:RelationshipDBRepo
    /**
     * Keep this block above getAllRelationships. Kotlin runs initializers in declaration order, so
     * moving it below would leave repository unset when that property reads it.
     */
    init {
        repository = RelationshipDBRepo(relationshipDao)
    }

    val getAllRelationships:LiveData<List<RelationshipTable>> = repository.getAllRelationships

    fun insertData(toDoData: RelationshipTable){
        // Each write is its own launch on a thread pool, so two calls made back to back may finish
        // in either order. Pending writes are cancelled once the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO){
            repository.insertData(toDoData)
            Log.e("RelationshipDBVM", " insertData: "+toDoData.name )
        }
    }
    fun insertData(toDoData: List<RelationshipTable>){
        viewModelScope.launch(Dispatchers.IO){
            repository.insertData(toDoData)
            Log.e("RelationshipDBVM", toDoData.toString() )
        }
    }
    fun updateData(toDoData: RelationshipTable){
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateData(toDoData)
        }}
    fun deleteItem(toDoData: RelationshipTable){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteItem(toDoData)
        }
    }
    fun deleteAll(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAll()
        }
    }
    fun searchDatabase(searchQuery: String): LiveData<List<RelationshipTable>> {
        return repository.searchDatabase(searchQuery)
    }
    fun searchWithoutSelf(): LiveData<List<RelationshipTable>> {
        return repository.searchWithoutSelf()
    }
}
